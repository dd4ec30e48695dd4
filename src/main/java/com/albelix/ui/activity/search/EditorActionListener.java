/*
 * Runs a search when the keyboard's search action fires: the box text is trimmed, parsed as a
 * number and sent to the activity's presenter together with the cached user's uid.
 */
package com.albelix.ui.activity.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.CommonUtils;

class EditorActionListener implements TextView.OnEditorActionListener {
    private final SearchActivity activity;

    EditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {

            // Other actions return false at once; this branch also ends in return false, so the
            // event is never reported as consumed.
            case EditorInfo.IME_ACTION_SEARCH:
                String s = activity.et_search_text.getText().toString();
                // This check runs before trimming, so text of only spaces passes it.
                if (!TextUtils.isEmpty(s)) {

                    int aid = CommonUtils.parseIntSafe(s.trim());

                    activity.presenter.search(activity, aid, UserCache.getInstance(activity).getUser().getUid());
                } else {
                    Toast.makeText(activity, "输入不为空", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                return false;
        }

        return false;
    }
}
