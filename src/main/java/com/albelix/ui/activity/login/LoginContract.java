/*
 * Declares the login presenter's single call, and a login view that can also open conversations.
 */
package com.albelix.ui.activity.login;

import java.util.HashMap;

public class LoginContract {
    interface Presenter {
        void login(String url, HashMap<String, String> entity);
    }

    interface LoginView extends FormContract.FormView {
        void openConversations();
    }
}
