// Stand-in for MaterialDialog (me.drakeet.materialdialog.MaterialDialog): a builder around a framework AlertDialog
// with title, message, content view and two buttons whose View.OnClickListeners run on click (they dismiss it
// themselves).
package me.drakeet.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class MaterialDialog {
    private final Context context;
    private AlertDialog dialog;
    private CharSequence title;
    private CharSequence message;
    private View contentView;
    private String positiveText;
    private String negativeText;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private boolean canceledOnTouchOutside;

    public MaterialDialog(Context context) {
        this.context = context;
    }

    public MaterialDialog setMessage(int messageRes) {
        message = context.getText(messageRes);
        return this;
    }

    public MaterialDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MaterialDialog setContentView(View view) {
        contentView = view;
        return this;
    }

    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public MaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (contentView != null && contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title).setMessage(message).setView(contentView);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, null);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        if (positiveText != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(positiveListener);
        }
        if (negativeText != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(negativeListener);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
