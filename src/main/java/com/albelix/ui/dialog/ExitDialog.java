/*
 * Wraps a MaterialDialog that asks the user whether to leave and greets them by the cached user's
 * name. The negative button exits through ExitAppListener, and the positive one only dismisses the
 * dialog.
 */
package com.albelix.ui.dialog;

import android.content.Context;

import com.albelix.ui.R;
import com.albelix.ui.user.UserCache;

import me.drakeet.materialdialog.MaterialDialog;

public class ExitDialog {

    MaterialDialog dialog;

    Context context;

    private static ExitDialog instance;

    /**
     * Each call discards the previous static instance and builds a fresh one, so the latest
     * context is the one kept.
     */
    public static ExitDialog create(Context context) {
        instance = null;
        instance = new ExitDialog(context);
        return instance;
    }

    public ExitDialog(Context context) {
        this.context = context;
        dialog = new MaterialDialog(context);
    }

    public MaterialDialog buildDialog() {

        dialog
                .setMessage(R.string.exit)
                .setTitle("Hi, " + UserCache.getInstance(context).getUser().getName())
                .setNegativeButton("稍后再来", new ExitAppListener(this))
                .setPositiveButton("留下来看看", new DismissDialogListener(this));

        return dialog;

    }


}
