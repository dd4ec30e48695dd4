/*
 * Cancel action of the update dialog, whose effect is fixed at construction. When finishOnClick is
 * set it closes the splash activity; otherwise it dismisses the dialog and hides the view's
 * progress indicator.
 */
package com.albelix.ui.activity.login;

import android.content.Context;
import android.view.View;

import com.albelix.ui.dialog.DialogListeners;
import com.albelix.ui.dialog.UpdateDialog;

class ExitDialogClickListener implements DialogListeners.CancelListener {
    final Context context;
    final UpdateDialog dialog;
    final boolean finishOnClick;
    final SplashPresenter presenter;

    ExitDialogClickListener(SplashPresenter presenter, boolean finishOnClick, Context context, UpdateDialog dialog) {
        this.presenter = presenter;
        this.finishOnClick = finishOnClick;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.finishOnClick) {
            ((SplashActivity) this.context).finish();
        } else {
            this.dialog.dismiss();
            presenter.view.setProgressVisible(false);
        }
    }
}
