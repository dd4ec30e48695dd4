/*
 * Contract for the Perfect form. The presenter supplies option lists for height, marriage,
 * education, occupation and income, and uploads the form; the view builds itself and hears when
 * submission succeeds.
 */
package com.albelix.ui.activity.login;

import com.albelix.ui.BaseView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PerfectContract {
    interface Presenter {
        ArrayList<String> getHeightOptions();
        ArrayList<String> getMarriageOptions();
        ArrayList<String>getEducationOptions();
        ArrayList<String>getOccupationOptions();
        ArrayList<String>getMoneyOptions();

        void submitInfo(String url, HashMap<String,String>entity, List<File> files);
    }

    interface PerfectView extends BaseView<Presenter> {
        void initView();

        void onSubmitSuccess();

    }
}
