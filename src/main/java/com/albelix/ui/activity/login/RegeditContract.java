/*
 * Contract implemented by AgePresenter for the Regedit screen. The presenter supplies age options
 * and uploads the form; the view builds itself, reacts to a successful submission and shows error
 * text.
 */
package com.albelix.ui.activity.login;

import com.albelix.ui.BaseView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegeditContract {
    interface Presenter {
        ArrayList<String> getAgeOptions();

        void submitInfo(String url, HashMap<String,String>entity, List<File> files);
    }

    interface RegeditView extends BaseView<Presenter> {

        void initView();

        void onSubmitSuccess();

        void showError(String s);
    }
}
