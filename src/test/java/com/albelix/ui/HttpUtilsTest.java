/*
 * Sends HttpUtils' three request kinds to a url and records which callback each one receives.
 * outcomes fires a GET, a POST and an upload of an empty file list at the same url, fills one slot
 * per request and returns them in that order, so each test compares all three with a single
 * expected outcome built by thrice. The body's code field picks onSuccess, onError or onOtherCode,
 * while an unparsable body or an unreachable host ends in onError with a fixed message.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.ProgressDialog;

import com.albelix.ui.http.HttpUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The transport's branches, through HttpUtils against the running stand-in. */
public class HttpUtilsTest extends AppTestBase {

    /** What each of GET, POST and upload hands the caller for the url. */
    private List<String> outcomes(String url) throws Exception {
        String[] seen = new String[3];
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", "1001");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HttpUtils.get(url, record(seen, 0));
        HttpUtils.post(url, params, record(seen, 1));
        HttpUtils.uploadFiles(activity, url, params, new ArrayList<File>(), record(seen, 2));
        // The upload shows its progress dialog at once with the uploading message, and that dialog
        // must be dismissed once all three answers are in.
        assertEquals("正在上传...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        waitFor(() -> seen[0] != null && seen[1] != null && seen[2] != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return Arrays.asList(seen);
    }

    private static org.robolectric.shadows.ShadowProgressDialog shadowOf(ProgressDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog);
    }

    private static HttpUtils.ResponseCallback record(String[] seen, int i) {
        return new HttpUtils.ResponseCallback() {
            @Override
            public void onError(String msg) {
                // A second callback for the same slot overwrites the record with twice, so a
                // request answered more than once fails the equality check.
                seen[i] = seen[i] == null ? "error " + msg : "twice";
            }

            @Override
            public void onSuccess(JSONObject data) {
                // On success the appid inside the data object is recorded.
                seen[i] = seen[i] == null ? "ok " + data.optJSONObject("data").optString("appid") : "twice";
            }

            @Override
            public void onOtherCode(JSONObject response, int code) {
                seen[i] = seen[i] == null ? "other " + code + " " + response.optString("errmsg") : "twice";
            }
        };
    }

    private static List<String> thrice(String s) {
        return Arrays.asList(s, s, s);
    }

    @Test
    public void bodyCodePicksTheBranch() throws Exception {
        // A known endpoint reaches onSuccess, and an unknown one reaches onError carrying the
        // server's message.
        assertEquals(thrice("ok YOUR_WECHAT_APP_ID"), outcomes("http://app.backend.example/index.php?c=passport&m=appinfo"));
        assertEquals(thrice("error 接口不存在"), outcomes("http://app.backend.example/index.php?c=none&m=none"));
        // the WeChat oauth reply has no code: neither 200 nor 500
        assertEquals(thrice("other 0 invalid code"), outcomes("https://api.weixin.qq.com/sns/oauth2/access_token?code=bad"));
    }

    @Test
    public void unreadableBodyAndNoAnswerGiveFixedMessages() throws Exception {
        // A body that is not valid JSON gives the parse-error message with its fixed suffix.
        assertEquals(thrice("error 数据解析异常:code:1001"), outcomes("http://app.example/index.php?c=other&m=aboutAct"));
        // Port 1 on localhost refuses connections, so all three requests fail with the
        // network-error message.
        System.setProperty("albelix.server", "http://127.0.0.1:1");
        assertEquals(thrice("error 网络异常,请检查网络"), outcomes("http://app.backend.example/index.php?c=passport&m=appinfo"));
    }
}
