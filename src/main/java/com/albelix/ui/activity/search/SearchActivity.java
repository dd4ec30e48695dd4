/*
 * Search screen for looking up one user by numeric id, with a text box, a clear button, a
 * cancel-or-search button and a result card. onCreate binds the views and then builds a
 * SearchPresenter, which sets itself as the presenter and calls initListeners. The keyboard action
 * or the button sends the parsed id to the presenter. Its callback then fills the card through
 * showConsumer or reports a failure through showToast.
 */
package com.albelix.ui.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albelix.ui.R;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.transform.CircleCropTransform;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.CommonUtils;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener, SearchContract.SearchView{
    @Bind(R.id.et_search_text)
    EditText et_search_text;
    @Bind(R.id.rl_cancel)
    RelativeLayout rl_cancel;
    @Bind(R.id.tv_cancel)
    TextView tv_cancel;
    @Bind(R.id.rl_show)
    RelativeLayout rl_show;

    @Bind(R.id.id_attention_item_head)
    ImageView headerIv;

    @Bind(R.id.id_attention_item_name)
    TextView nameTv;

    @Bind(R.id.id_attention_item_age)
    TextView ageTv;

    @Bind(R.id.id_attention_item_bodyh)
    TextView heightTv;

    @Bind(R.id.id_attention_item_time)
    TextView timeTv;

    /**
     * SearchPresenter's constructor sets this field, and the listeners read it only when an event
     * fires.
     */
    SearchContract.Presenter presenter;

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showConsumer(Consumer consumer) {
        // ButterKnife.unbind in onDestroy sets rl_show to null, so a result that comes back after
        // the screen is gone is dropped.
        if (rl_show != null) {
            rl_show.setVisibility(View.VISIBLE);
            bindConsumer(consumer);
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(SearchActivity.this,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call replaces the card's click listener, so a click on the card opens the consumer
     * shown most recently.
     */
    public void bindConsumer(final Consumer consumer){

        nameTv.setText(consumer.getNickname());
        ageTv.setText(consumer.getAge());
        heightTv.setText(consumer.getHigh());
        // The distance is shown with a km suffix, so a distance of 3 reads as 3km.
        timeTv.setText(consumer.getDistance()+"km");

        Glide.with(this).load(consumer.getAvatar()).transform(new CircleCropTransform(this)).placeholder(R.drawable.empty_head).into(headerIv);
        rl_show.setOnClickListener(new ResultClickListener(this, consumer));
    }
    @Override
    public void initListeners(){
        // The card and the clear button start hidden, and the text watcher shows the clear button
        // once text is typed.
        rl_show.setVisibility(View.GONE);
        rl_cancel.setVisibility(View.GONE);
        rl_cancel.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        et_search_text.addTextChangedListener(new SearchTextWatcher(this));
        et_search_text.setOnEditorActionListener(new EditorActionListener(this));
    }
    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is hidden when no view has focus, because the window token comes from the
        // focused view.
        if (imm != null && getCurrentFocus() != null) {

            IBinder ibinder = getCurrentFocus().getWindowToken();
            if (imm.isActive()) {
                if (ibinder != null)
                    imm.hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel:
                // Clearing the text fires SearchTextWatcher, which hides this button and resets
                // the other button's label.
                et_search_text.setText("");
                break;
            case R.id.tv_cancel:
                // the button reads "cancel" while the input is empty, otherwise it starts a search
                if ("取消".equals(tv_cancel.getText())) {
                    finish();
                } else {
                    String s = et_search_text.getText().toString();
                    // Uses the same check and parse as the keyboard search action in
                    // EditorActionListener.
                    if (!TextUtils.isEmpty(s)) {
                        int aid = CommonUtils.parseIntSafe(s.trim());

                        presenter.search(this, aid, UserCache.getInstance(this).getUser().getUid());
                    } else {
                        Toast.makeText(this, "输入不为空", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before the presenter is built, because its constructor calls
        // initListeners, which uses the bound views.
        ButterKnife.bind(this);
        new SearchPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // hideKeyboard runs before unbind; it works through the focused view and does not read the
        // bound fields.
        hideKeyboard();
        ButterKnife.unbind(this);
    }

}
