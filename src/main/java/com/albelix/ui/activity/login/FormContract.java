/*
 * Defines the presenter and view roles for a form screen: a form presenter is a login presenter
 * whose login call simply posts the given URL and fields.
 */
package com.albelix.ui.activity.login;

import com.albelix.ui.BaseView;

import java.util.HashMap;

public class FormContract {
    interface FormPresenter extends LoginContract.Presenter {
        void post(String url, HashMap<String, String> entity);

        @Override
        default void login(String url, HashMap<String, String> entity) {
            post(url, entity);
        }
    }

    interface FormView extends BaseView<LoginContract.Presenter> {
        void initView();

        void onSuccess();

        void showError(String s);
    }
}
