/*
 * Presenter for the Perfect form. It binds itself to the view and calls initView, then serves the
 * picker option lists. Height and marriage are built in code, while income, education and
 * occupation are copied from string-array resources through the context. submitInfo uploads fields
 * and files through HttpUtils, and PerfectSubmitCallback reports success back to the view.
 */
package com.albelix.ui.activity.login;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PerfectPresenter implements PerfectContract.Presenter {
    PerfectContract.PerfectView view;
    private Context context;

    public PerfectPresenter(PerfectContract.PerfectView view, Context context) {
        this.view = view;
        this.context = context;

        // onResult is called before initView, so the view holds the presenter by the time it
        // builds its widgets.
        view.onResult(this);
        view.initView();
    }

    @Override
    public ArrayList<String> getMoneyOptions() {
        // 月收入
        String[] incomes = context.getResources().getStringArray(com.albelix.ui.R.array.money);
        // Each call returns a new mutable list, so callers can change it without touching the
        // resource array.
        ArrayList<String> moneyOptions = new ArrayList<>();
        for(String income : incomes ){
            moneyOptions.add(income);
        }
        return moneyOptions;
    }

    @Override
    public void submitInfo(String url,HashMap<String, String> entity, List<File> files) {
        // 上传
        HttpUtils.uploadFiles(context,url,entity, files, new PerfectSubmitCallback(this));
    }

    @Override
    public ArrayList<String> getMarriageOptions() {
        // Four fixed labels in this order, so a picker index maps to that position.
        ArrayList<String> marriageOptions = new ArrayList();
        marriageOptions.add("未婚");
        marriageOptions.add("已婚");
        marriageOptions.add("离异");
        marriageOptions.add("丧偶");
        return marriageOptions;
    }

    @Override
    public ArrayList<String> getHeightOptions() {
        ArrayList<String> heightOptions = new ArrayList();
        // 150 inclusive to 191 exclusive gives 41 labels, 150cm through 190cm.
        for (int x = 150; x < 191; x++) {
            heightOptions.add(x + "cm");
        }
        return heightOptions;
    }

    @Override
    public ArrayList<String> getEducationOptions() {
        // 学历
        String[] edus = context.getResources().getStringArray(com.albelix.ui.R.array.education);
        ArrayList<String> eduOptions = new ArrayList<>();
        for(String edu : edus ){
            eduOptions.add(edu);
        }
        return eduOptions;
    }

    @Override
    public ArrayList<String> getOccupationOptions() {
//            职业
        String[] occupations = context.getResources().getStringArray(com.albelix.ui.R.array.occupation);
        ArrayList<String> occOptions = new ArrayList<>();
        for(String occupation : occupations ){
            occOptions.add(occupation);
        }
        return occOptions;
    }
}
