/*
 * Screen where the user enters a phone number, asks for a verification code and then submits that
 * code. Click handling checks the input, builds a request map holding the cached user's uid and
 * hands it to the presenter, which answers through showToast, showError or showResult. Asking for
 * a code also locks the code button and starts a countdown run through the handler, and
 * resetAuthButton undoes that. ButterKnife.bind in onCreate has to run before initView or any
 * click, since it fills every widget field.
 */
package com.albelix.ui.activity.main.center;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.CommonUtils;
import com.albelix.ui.util.LoadingDialog;
import com.albelix.ui.widget.MaterialEditText;

import java.util.HashMap;

public class PhoneConfirmationActivity extends AppCompatActivity implements View.OnClickListener, PhoneCodeContract.PhoneCodeView {

    @Bind(R.id.idPhoneNumEt)
    MaterialEditText idPhoneNumEt;
    @Bind(R.id.idGetAuthCodeBt)
    Button idGetAuthCodeBt;
    @Bind(R.id.idAuthCodeEt)
    MaterialEditText idAuthCodeEt;
    @Bind(R.id.idButton)
    Button idButton;

    /**
     * Remaining countdown value; startCountdown seeds it at 80 and resetAuthButton sets it to 0.
     */
    int countdown;
    /**
     * Built around this activity and sent message 1001 by startCountdown; onDestroy removes
     * pending 1001 messages and then nulls it.
     */
    Handler handler = new PhoneConfirmHandler(this);

    /**
     * Assigned only in setPresenter; onCreate does not keep the presenter it constructs, so
     * onClick depends on setPresenter having been called first.
     */
    private PhoneCodeContract.PhoneCodePresenter presenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void setPresenter(PhoneCodeContract.PhoneCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String msg) {
        // Closes the loading dialog opened during verification, so a failed request does not leave
        // it on screen.
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initView() {
        idGetAuthCodeBt.setOnClickListener(this);
        idButton.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new PhoneConfirmBackListenerHolder.Factory().create(this));
    }

    @Override
    public void showResult(String msg) {
        // A result closes the loading dialog from the verify step, shows the message and finishes
        // the activity, ending this screen.
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    // Disables the code button and starts the countdown driven by the handler
    protected void startCountdown() {
        countdown = 80;
        idGetAuthCodeBt.setClickable(false);
        idGetAuthCodeBt.setEnabled(false);
        idGetAuthCodeBt.setBackgroundResource(R.drawable.y_round_corner_gray_bg);
        handler.sendEmptyMessage(1001);
    }

    /**
     * Returns the code button to its clickable blue state and removes any queued 1001 message,
     * which stops further countdown ticks.
     */
    protected void resetAuthButton() {
        countdown = 0;
        idGetAuthCodeBt.setClickable(true);
        idGetAuthCodeBt.setEnabled(true);
        idGetAuthCodeBt.setText("免费获取验证码");
        idGetAuthCodeBt.setBackgroundResource(R.drawable.y_round_corner_blue_bg);
        handler.removeMessages(1001);
    }


    @Override
    public void onClick(View v) {
        String phone;
        HashMap<String, String> params;
        switch (v.getId()) {
            case R.id.idGetAuthCodeBt:
                phone = idPhoneNumEt.getText().toString();
                // Checked before anything is sent, so an invalid number neither reaches the
                // presenter nor starts the countdown.
                if (!CommonUtils.isPhoneNumber(phone)) {
                    Toast.makeText(PhoneConfirmationActivity.this, "您输入的手机号有误请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                params = new HashMap<>();
                params.put("uid", UserCache.getInstance(this).getUser().getUid());
                params.put("mobile", phone);
                params.put("plat", "同城送爱");
                presenter.sendCode("http://app.server.example/index.php?c=sms&m=send", params);
                // The countdown starts as soon as the send request is handed off, without waiting
                // for the server's answer.
                startCountdown();
                break;
            case R.id.idButton:
                phone = idPhoneNumEt.getText().toString();
                if (!CommonUtils.isPhoneNumber(phone)) {
                    Toast.makeText(PhoneConfirmationActivity.this, "您输入的手机号有误请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                String code = idAuthCodeEt.getText().toString();
                // Only emptiness is checked here; the code's length or format is left to the
                // server.
                if (TextUtils.isEmpty(code)){
                    Toast.makeText(PhoneConfirmationActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                params = new HashMap<>();
                params.put("uid", UserCache.getInstance(this).getUser().getUid());
                params.put("mobile", phone);
                params.put("code", code);
                presenter.verifyCode("http://app.server.example/index.php?c=sms&m=checkcode", params);
                // Opened after verifyCode is called; showResult or showError dismisses it.
                LoadingDialog.getInstance().show(this, "正在获取数据...");
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_confirm_view);
        ButterKnife.bind(this);
        new PhoneCodePresenterImpl(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(1001);
            handler = null;
        }
    }
}
