/*
 * Contract for the self-info screen. The source supplies option lists for each editable profile
 * field and submits one field change. The view is told which key and value were updated, or is
 * shown an error.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SelfInfoOptionsContract — 个人信息选项 MVP contract.
 * All option lists + submit flow.
 */
public class SelfInfoOptionsContract {

    interface SelfInfoOptionsView extends BaseView<SelfInfoOptionsSource> {
        void showUpdated(String key, String value);
        void showError(String msg);
        void loadData();
    }

    interface SelfInfoOptionsSource {
        ArrayList<String> getHeightOptions();
        ArrayList<String> getWeightOptions();
        ArrayList<String> getIncomeOptions();
        ArrayList<String> getEducationOptions();
        ArrayList<String> getOccupationOptions();
        ArrayList<String> getMaritalOptions();
        ArrayList<String> getGenderOptions();
        ArrayList<String> getZodiacOptions();
        ArrayList<String> getAgeOptions();
        /**
         * key and value travel with the request so the update result can name the field that
         * changed.
         */
        void submitInfo(Context context, String key, String url, HashMap<String, String> params, String value);
    }
}
