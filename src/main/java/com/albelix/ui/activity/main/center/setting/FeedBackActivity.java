/*
 * Feedback form screen that checks the contact and content fields, then hands them to its
 * presenter with the cached user's uid. onCreate inflates and binds the views, then creates
 * FeedBackPresenterImpl, whose constructor calls setPresenter and initView back on this activity.
 * That way listeners are attached only after the fields exist. On success the screen shows a toast
 * and closes; on error it shows a toast and stays open.
 */
package com.albelix.ui.activity.main.center.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.user.UserCache;

import java.util.HashMap;

public class FeedBackActivity extends AppCompatActivity implements View.OnClickListener, FeedBackContract.FeedBackView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.bt_feed_back_send)
    Button bt_feed_back_send;

    @Bind(R.id.et_feed_back_contact)
    EditText et_feed_back_contact;

    @Bind(R.id.et_feed_back_content)
    EditText et_feed_back_content;

    /**
     * Assigned by setPresenter during the presenter's construction; onCreate then stores the same
     * instance again.
     */
    private FeedBackContract.FeedBackPresenter presenter;


    @Override
    public void setPresenter(FeedBackContract.FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initView() {
        //返回点击的事件
        toolbar.setNavigationOnClickListener(new FeedBackBackClickListener(this));
        bt_feed_back_send.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the send button is routed to this listener; any other id does nothing.
        switch (v.getId()){
            case R.id.bt_feed_back_send:
                String contact = et_feed_back_contact.getText().toString();
                // An empty contact stops submission before content is checked, so a form with both
                // fields blank reports only the missing contact. TextUtils.isEmpty rejects "" but
                // accepts whitespace-only text.
                if(TextUtils.isEmpty(contact)){
                    Toast.makeText(this,"请输入联系方式",Toast.LENGTH_SHORT).show();
                    return;
                }
                String content = et_feed_back_content.getText().toString();
                if(TextUtils.isEmpty(content)){
                    Toast.makeText(this,"请输入您的意见和建议",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries three parameters: uid, contacts and content. The uid comes
                // from the cached user, so a user must be logged in.
                HashMap<String ,String> params = new HashMap<String, String>();
                params.put("uid", UserCache.getInstance(this).getUser().getUid());
                params.put("contacts",contact);
                params.put("content",content);
                presenter.post("http://app.example/index.php?c=other&m=feedback", params);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back_view);
        ButterKnife.bind(this);
        // The constructor already calls setPresenter and initView on this activity before this
        // assignment completes.
        presenter=new FeedBackPresenterImpl(this);

    }
}
