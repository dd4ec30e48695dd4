/*
 * Themed dialog with a title, a message and up to three buttons. The constructor inflates the
 * layout and wires all three buttons to this class's onClick, which cancels the dialog first and
 * then calls whichever listener the matching setter stored. The setters change each button's text,
 * visibility and listener. showDialog fills everything in one call, supplying default labels,
 * before showing the dialog.
 */
package com.albelix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albelix.ui.R;
import com.albelix.ui.dialog.DialogListeners.CancelListener;
import com.albelix.ui.dialog.DialogListeners.ConfirmListener;
import com.albelix.ui.dialog.DialogListeners.NeutralListener;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    private TextView cancelButton;
    private TextView neutralButton;
    private TextView confirmButton;
    private TextView contentText;
    private TextView titleText;
    private View neutralDivider;
    private View cancelDivider;

    private ConfirmListener confirmListener;
    private NeutralListener neutralListener;
    private CancelListener cancelListener;

    private Context context;

    /**
     * initViews runs during construction and looks up every view, so the setters can rely on them
     * afterwards. Touching outside the dialog cancels it.
     */
    public UpdateDialog(Context context) {
        super(context, R.style._dialog_bg);
        this.context = context;
        initViews();
        this.setCanceledOnTouchOutside(true);
    }

    public void initViews() {
        this.setContentView(R.layout.dialog_updateapk);
        titleText = (TextView) findViewById(R.id.tv_title);
        this.contentText = (TextView) findViewById(R.id.content);
        this.cancelButton = (TextView) findViewById(R.id.textView1);
        this.confirmButton = (TextView) findViewById(R.id.textView2);
        this.neutralButton = (TextView) findViewById(R.id.textView3);
        this.neutralDivider = findViewById(R.id.line_1);
        this.cancelDivider = findViewById(R.id.line_2);
        this.cancelButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.neutralButton.setOnClickListener(this);
    }

    public void setContent(String contentText) {
        if (this.contentText != null) {
            this.contentText.setText(contentText);
        }
    }

    /**
     * An empty or null label hides the button together with its divider, and any other label shows
     * both. The listener is stored even when the button is hidden.
     */
    public void setCancelButton(String cancel, CancelListener cancelListener) {
        if (cancelButton != null) {
            cancelButton.setText(cancel);
            if (TextUtils.isEmpty(cancel)) {
                cancelButton.setVisibility(View.GONE);
                cancelDivider.setVisibility(View.GONE);
            } else {
                cancelButton.setVisibility(View.VISIBLE);
                cancelDivider.setVisibility(View.VISIBLE);
            }
            this.cancelListener = cancelListener;
        }
    }

    /**
     * Unlike the other setters, this one always makes the button visible and has no divider to
     * toggle, so it cannot hide the confirm button.
     */
    public void setConfirmButton(String confirm, ConfirmListener confirmListener) {
        if (confirmButton != null) {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(confirm);
            this.confirmListener = confirmListener;
        }
    }

    /**
     * Follows the same rule as setCancelButton: null or empty text hides the button and its
     * divider.
     */
    public void setNeutralButton(String neutral, NeutralListener neutralListener) {
        if (neutralButton != null) {
            neutralButton.setText(neutral);
            if (TextUtils.isEmpty(neutral)) {
                neutralButton.setVisibility(View.GONE);
                neutralDivider.setVisibility(View.GONE);
            } else {
                neutralButton.setVisibility(View.VISIBLE);
                neutralDivider.setVisibility(View.VISIBLE);
            }
            this.neutralListener = neutralListener;
        }
    }

    /**
     * Example: showDialog(t, c, "", null, cl, fl) hides the neutral button, gives cancel and
     * confirm their default labels, and stores cl and fl. An empty title or content leaves the
     * earlier text in place rather than clearing it.
     */
    public void showDialog(String title, String content, String cancelText, String confirmText, CancelListener cancelListener, ConfirmListener confirmListener) {
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            setContent(content);
        }
        // Passing null hides the neutral button and clears its listener, so only cancel and
        // confirm appear.
        setNeutralButton(null, null);
        if (!TextUtils.isEmpty(cancelText)) {
            setCancelButton(cancelText, cancelListener);
        } else {
            setCancelButton("取消", cancelListener);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            setConfirmButton(confirmText, confirmListener);
        } else {
            setConfirmButton("确定", confirmListener);
        }
        show();
    }

    public void setTitleText(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // cancel runs before the listener, so a listener always finds the dialog already
        // dismissed. Ids other than the three buttons are ignored.
        switch (v.getId()) {
            case R.id.textView1:
                this.cancel();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                break;
            case R.id.textView2:
                this.cancel();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                break;
            case R.id.textView3:
                this.cancel();
                if (neutralListener != null) {
                    neutralListener.onClick(v);
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
