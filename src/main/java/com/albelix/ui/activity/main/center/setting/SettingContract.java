/*
 * Declares the settings view, which fills its initial texts, and an update checker that takes a
 * context and the current version code.
 */
package com.albelix.ui.activity.main.center.setting;

import android.content.Context;

import com.albelix.ui.BaseView;

public class SettingContract {

    interface SettingView extends BaseView<UpdateChecker>{
        void initView();
    }

    interface UpdateChecker {
        void checkUpdate(Context context, int currentVersion);
    }
}
