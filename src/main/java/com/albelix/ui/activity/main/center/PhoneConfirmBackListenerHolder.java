/*
 * Creates a new PhoneConfirmBackListener for the given activity on every create call; the holder
 * keeps no state.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

/** Hands PhoneConfirmationActivity its toolbar back listener. */
class PhoneConfirmBackListenerHolder {

    static class Factory {
        View.OnClickListener create(PhoneConfirmationActivity activity) {
            return new PhoneConfirmBackListener(activity);
        }
    }
}
