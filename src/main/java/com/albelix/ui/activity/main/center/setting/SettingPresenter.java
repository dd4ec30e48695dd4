/*
 * Runs the version check for the settings screen and reacts to its result. checkUpdate opens a
 * loading dialog and posts the app's version code. UpdateCallback closes that loading dialog on
 * every outcome, and on success it calls showUpdateDialog, whose two buttons are handled by
 * CancelClickListener and ConfirmClickListener.
 */
package com.albelix.ui.activity.main.center.setting;

import android.content.Context;

import com.albelix.ui.dao.UpdateBean;
import com.albelix.ui.dialog.UpdateDialog;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.CommonUtils;
import com.albelix.ui.util.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter implements SettingContract.UpdateChecker {

    private SettingContract.SettingView view;

    public SettingPresenter(SettingContract.SettingView view) {
        // The view receives its presenter before initView runs, so initView can already reach the
        // presenter.
        view.setPresenter(this);
        this.view = view;
        view.initView();
    }

    /**
     * 检测更新
     * @param context
     * @param currentVersion
     */
    @Override
    public void checkUpdate(final Context context, int currentVersion) {
        LoadingDialog.getInstance().show(context, "正在检查更新...");
        HashMap<String, String> params = new HashMap<>();
        // The version code is turned into a string because the request parameters form a
        // string-to-string map.
        params.put("version", CommonUtils.getVersionCode(context)+"");
        HttpUtils.post("https://api.example/index.php?c=other&m=sysup", params, new UpdateCallback(this, context));
    }

    /**
     * 显示软件更新弹窗
     *
     * @param context
     * @param bean
     */
    public void showUpdateDialog(final Context context, final UpdateBean bean) {
        String msg = "发现新版本，是否需要升级？\n\n" + getUpdateNotice() + bean.getContent();
        final UpdateDialog dialog = new UpdateDialog(context);
        // Touches outside the dialog are ignored; each of the two button listeners dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.showDialog("发现新版本", msg, "取消", "升级", new CancelClickListener(this, dialog),
                new ConfirmClickListener(this, context, bean, dialog));

    }

    private String getUpdateNotice() {
        return "";
    }
}
