/*
 * Presenter for the age form. It binds itself to the view and then has the view build its widgets,
 * supplies the selectable ages, and uploads the form, leaving the reply to AgeSubmitCallback.
 */
package com.albelix.ui.activity.login;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgePresenter implements RegeditContract.Presenter {
    RegeditContract.RegeditView view;
    private Context context;

    public AgePresenter(RegeditContract.RegeditView view, Context context) {
        this.view = view;
        this.context = context;

        view.onResult(this);
        view.initView();
    }

    @Override
    public ArrayList<String> getAgeOptions() {
        ArrayList<String> ageOptions = new ArrayList<>();
        // The exclusive bound 61 yields 43 labels, with 18岁 first and 60岁 last.
        for (int x = 18; x < 61; x++) {
            ageOptions.add(x + "岁");
        }
        return ageOptions;
    }

    @Override
    public void submitInfo(String url,HashMap<String, String> entity, List<File> files) {
        HttpUtils.uploadFiles(context,url,entity, files, new AgeSubmitCallback(this));
    }
}
