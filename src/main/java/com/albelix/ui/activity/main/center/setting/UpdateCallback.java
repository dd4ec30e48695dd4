/*
 * Receives the response to SettingPresenter.checkUpdate. Each of the three outcomes first closes
 * the loading dialog that checkUpdate opened. Only a success goes on to build an UpdateBean and
 * show the update dialog.
 */
package com.albelix.ui.activity.main.center.setting;

import android.content.Context;
import android.widget.Toast;

import com.albelix.ui.dao.UpdateBean;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.util.LoadingDialog;

import org.json.JSONObject;

class UpdateCallback implements HttpUtils.ResponseCallback {
    final SettingPresenter presenter;
    final Context context;

    UpdateCallback(SettingPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onError(String errorMsg) {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(context, "当前为最新版本", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        LoadingDialog.getInstance().dismiss();
        // The download address and the description come from the url and desc fields of the data
        // object; for example, {"data":{"url":"u","desc":"d"}} yields a bean with app URL u and
        // content d.
        JSONObject data= JsonUtils.getJSONObject(jsonObject,"data");
        String url = JsonUtils.getString(data,"url");
        String desc = JsonUtils.getString(data,"desc");
        UpdateBean bean = new UpdateBean();
        bean.setAppUrl(url);
        bean.setContent(desc);
        presenter.showUpdateDialog(context, bean);
    }

    @Override
    public void onOtherCode(JSONObject jsonObject,int otherCode) {
        LoadingDialog.getInstance().dismiss();
    }
}
