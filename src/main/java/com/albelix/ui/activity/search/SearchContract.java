package com.albelix.ui.activity.search;

import android.content.Context;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.Consumer;

/**
 * Pairs the search view, which shows a consumer or a toast and sets up listeners, with a presenter
 * that searches by aid and uid.
 */
public class SearchContract {

    interface SearchView extends BaseView<SearchContract.Presenter> {
        void showConsumer(Consumer consumer);
        void showToast(String message);
        void initListeners();
    }

    interface Presenter {
        void search(Context context, int aid, String uid);
    }
}
