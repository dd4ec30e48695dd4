/*
 * Defines the two sides of the friend-condition screen. The view shows errors and toasts and loads
 * its data. The source supplies picker option lists and submits the chosen condition.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ConditionOptionsContract — 交友条件选项 MVP contract.
 * Covers getHeightOptions, getIncomeOptions, getEducationOptions, getAgeOptions, submitCondition.
 */
public class ConditionOptionsContract {

    /**
     * The presenter hands itself to this view through onResult and only then calls loadData.
     */
    interface ConditionOptionsView extends BaseView<ConditionOptionsSource> {
        void showError(String msg);
        void showToast(String text);
        void loadData();
    }

    interface ConditionOptionsSource {
        ArrayList<String> getHeightOptions();
        ArrayList<String> getIncomeOptions();
        ArrayList<String> getEducationOptions();
        ArrayList<String> getAgeOptions();
        void submitCondition(Context context, String url, HashMap<String, String> params);
    }
}
