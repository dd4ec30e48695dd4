package com.albelix.ui.activity.main.center;

import android.view.View;

/** Hands PhoneConfirmationActivity its toolbar back listener. */
class PhoneConfirmHandlerBackListenerHolder {

    static class Empty {
        View.OnClickListener wrap(PhoneConfirmationActivity activity) {
            return new PhoneConfirmBackListener(activity);
        }
    }
}
