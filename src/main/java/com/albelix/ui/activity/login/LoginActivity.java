/*
 * Login screen: it checks that both fields hold text, then hands the credentials and the login URL
 * to its presenter. Results come back through onSuccess, showError and openConversations. Views
 * are bound in onCreate before the LoginPresenter is built, and the button's listener is attached
 * only when initView runs.
 */
package com.albelix.ui.activity.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.widget.MaterialEditText;

import io.rong.imkit.RongIM;

import java.util.HashMap;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener,LoginContract.LoginView {
    @Bind(R.id.idLoginButton)
    Button loginBt;

    @Bind(R.id.idUserNameEt)
    MaterialEditText idUserNameEt;

    @Bind(R.id.idUserPswEt)
    MaterialEditText idUserPswEt;

    private LoginContract.Presenter presenter;
    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        loginBt.setOnClickListener(this);
    }

    @Override
    public void openConversations(){
        // The instance is checked first, so the conversation list opens only when RongIM has one.
        if (RongIM.getInstance() != null )
            RongIM.getInstance().startConversationList(this);
    }
    @Override
    public void onSuccess() {
        // RESULT_OK lets an activity that started this one for a result know the login went
        // through before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        String userName = idUserNameEt.getText().toString();
        // The name is checked before the password is even read, so an empty name shows only its
        // own message.
        if(TextUtils.isEmpty(userName)){
            Toast.makeText(LoginActivity.this,"用户名不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        String userPsw = idUserPswEt.getText().toString();
        if(TextUtils.isEmpty(userPsw)){
            Toast.makeText(LoginActivity.this,"密码不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String,String> param = new HashMap<>();
        param.put("user",userName);
        param.put("password",userPsw);
        presenter.login("https://app.service.example/index.php?c=passport&m=login",param);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_view);
        // Binding comes before the presenter is created, so the view fields are set before
        // anything the presenter calls on this view.
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this,this);
    }
}
