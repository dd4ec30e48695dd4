/*
 * Contract for the greeting screen. The presenter loads recommendations for a uid and greets a
 * list of consumers; the view shows that list with its desc and avatar, plus toasts and errors.
 */
package com.albelix.ui.activity.login;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.Consumer;

import java.util.List;

public class SayHiContract {
    interface Presenter {
        void loadRecommend(String uid);

        void sayHi(String uid, List<Consumer> consumers);
    }

    interface SayHiView extends BaseView<Presenter> {
        void showRecommendList(List<Consumer> list, String desc, String avatar);
        void showToast(String msg);
        void showError(String s);

        void initView();
    }
}
