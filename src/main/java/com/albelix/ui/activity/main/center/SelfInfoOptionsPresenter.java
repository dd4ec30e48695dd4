/*
 * Supplies the self-info pickers with option lists and posts a single field update. Lists come
 * from fixed numeric ranges, inline literals, or string-array resources, copied into new lists on
 * every call. The constructor gives itself to the view and starts loadData. submitInfo hands key
 * and value to SelfInfoUpdateCallback so that the result can name the field.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;
import android.content.res.Resources;

import com.albelix.ui.R;
import com.albelix.ui.http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SelfInfoOptionsPresenter — 个人信息选项 presenter.
 */
public class SelfInfoOptionsPresenter implements SelfInfoOptionsContract.SelfInfoOptionsSource {

    SelfInfoOptionsContract.SelfInfoOptionsView view;
    private Context context;

    public SelfInfoOptionsPresenter(SelfInfoOptionsContract.SelfInfoOptionsView view, Context context) {
        this.view = view;
        this.context = context;
        // The view holds this source before loadData runs, so loading can already call the option
        // getters.
        view.onResult(this);
        view.loadData();
    }

    @Override
    public ArrayList<String> getHeightOptions() {
        ArrayList<String> list = new ArrayList<>();
        // The range 150 inclusive to 191 exclusive gives 41 entries, "150cm" through "190cm", the
        // same heights the condition screen offers.
        for (int i = 150; i < 191; i++) {
            list.add(i + "cm");
        }
        return list;
    }

    @Override
    public ArrayList<String> getWeightOptions() {
        Resources res = context.getResources();
        // The weight, income, education, occupation, and zodiac lists are copied from resource
        // arrays in resource order; an empty array gives an empty list.
        String[] weights = res.getStringArray(R.array.weight);
        ArrayList<String> list = new ArrayList<>();
        for (String w : weights) {
            list.add(w);
        }
        return list;
    }

    @Override
    public ArrayList<String> getIncomeOptions() {
        Resources res = context.getResources();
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
    public ArrayList<String> getOccupationOptions() {
        Resources res = context.getResources();
        String[] occ = res.getStringArray(R.array.occupation);
        ArrayList<String> list = new ArrayList<>();
        for (String o : occ) {
            list.add(o);
        }
        return list;
    }

    @Override
    public ArrayList<String> getMaritalOptions() {
        ArrayList<String> list = new ArrayList<>();
        // Marital and gender options are fixed in code rather than read from resources, and they
        // are returned in this order.
        list.add("未婚");
        list.add("已婚");
        list.add("离异");
        list.add("丧偶");
        return list;
    }

    @Override
    public ArrayList<String> getGenderOptions() {
        ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        return list;
    }

    @Override
    public ArrayList<String> getZodiacOptions() {
        Resources res = context.getResources();
        String[] xinzuo = res.getStringArray(R.array.xinzuo);
        ArrayList<String> list = new ArrayList<>();
        for (String s : xinzuo) {
            list.add(s);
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

    @Override
    public void submitInfo(Context context, String key, String url, HashMap<String, String> params, String value) {
        // Only params are posted. key and value ride on the callback, so showUpdated can report
        // them on success.
        HttpUtils.post(url, params, new SelfInfoUpdateCallback(this, key, value));
    }
}
