/*
 * Supplies the friend-condition pickers with option lists and posts the chosen condition to the
 * server. Lists are built either from fixed numeric ranges or from string-array resources. The
 * constructor wires itself into the view and starts loading, and save results return to that same
 * view through ConditionSaveCallback.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;
import android.content.res.Resources;

import com.albelix.ui.R;
import com.albelix.ui.http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ConditionOptionsPresenter — 交友条件选项 presenter.
 */
public class ConditionOptionsPresenter implements ConditionOptionsContract.ConditionOptionsSource {

    ConditionOptionsContract.ConditionOptionsView view;
    private final Context context;

    public ConditionOptionsPresenter(ConditionOptionsContract.ConditionOptionsView view, Context context) {
        this.view = view;
        this.context = context;
        // The view holds its source before loadData runs, so loading can already call the option
        // getters.
        view.onResult(this);
        view.loadData();
    }

    @Override
    public ArrayList<String> getHeightOptions() {
        ArrayList<String> list = new ArrayList<>();
        // The bounds run from 150 inclusive to 191 exclusive, giving 41 entries: "150cm" through
        // "190cm".
        for (int i = 150; i < 191; i++) {
            list.add(i + "cm");
        }
        return list;
    }

    @Override
    public void submitCondition(Context context, String url, HashMap<String, String> params) {
        // ConditionSaveCallback turns the response into a toast or an error on the view.
        HttpUtils.post(url, params, new ConditionSaveCallback(this));
    }

    @Override
    public ArrayList<String> getIncomeOptions() {
        Resources res = context.getResources();
        // Each call reads the resource array again and copies it into a new list in resource
        // order; an empty array gives an empty list.
        String[] money = res.getStringArray(R.array.money);
        ArrayList<String> list = new ArrayList<>();
        for (String m : money) {
            list.add(m);
        }
        return list;
    }

    @Override
    public ArrayList<String> getEducationOptions() {
        Resources res = context.getResources();
        String[] edu = res.getStringArray(R.array.education);
        ArrayList<String> list = new ArrayList<>();
        for (String e : edu) {
            list.add(e);
        }
        return list;
    }

    @Override
    public ArrayList<String> getAgeOptions() {
        ArrayList<String> list = new ArrayList<>();
        // The range 18 to 60 inclusive gives 43 entries, "18岁" through "60岁".
        for (int i = 18; i < 61; i++) {
            list.add(i + "岁");
        }
        return list;
    }
}
