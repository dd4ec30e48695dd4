/*
 * Adds a header about the other user and a VIP prompt to the Rong IM kit's conversation screen.
 * onCreateView inflates and binds the layout and creates a ChatPresenterImpl, and
 * onActivityCreated then calls presenter.start. initViews reads the target id from the host
 * ConversationActivity. Unless that id is the customer-service one, it wires the click listeners,
 * asks the presenter for the other user's info and Weixin id, and installs a send-message
 * listener. Results come back through showUserInfo, showWeixin and showError.
 */
package com.albelix.ui.activity.main.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albelix.ui.R;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.transform.CircleCropTransform;

import io.rong.imkit.RongContext;
import io.rong.imkit.fragment.ConversationFragment;

public class ChatFragment extends ConversationFragment implements ChatContract.ChatView{

    ChatContract.ChatPresenter presenter;

    @Bind(R.id.idUserInf)
    RelativeLayout userPart;

    @Bind(R.id.idHead)
    ImageView headIv;

    @Bind(R.id.idF)
    TextView ageAreaTv;

    @Bind(R.id.idS)
    TextView marriageIncomeTv;

    @Bind(R.id.idT)
    TextView weixinTv;

    @Bind(R.id.idPrompt)
    View promptView;

    TextView openVipButton;

    String weixin;

    @Override
    public void initViews() {
        // The cast requires this fragment to be hosted by ConversationActivity; any other host
        // throws ClassCastException.
        String targetId = ((ConversationActivity)getActivity()).getTargetId();
        // A customer-service conversation hides the whole user panel and skips every request and
        // listener in the else branch.
        if (targetId.equals("YOUR_CUSTOMER_SERVICE_ID")) {
            userPart.setVisibility(View.GONE);
        } else {
            headIv.setOnClickListener(new UserInfoClickListener(this));

            weixinTv.setText("微信号: 点击查看");
            weixinTv.setOnClickListener(new WeixinClickListener(this));

            presenter.requestWeixin(((ConversationActivity) getActivity()).getTargetId());
            presenter.loadUserInfo(((ConversationActivity)getActivity()).getTargetId(), getActivity());

            openVipButton = (TextView) getView().findViewById(R.id.idOpenVipBt);
            openVipButton.setOnClickListener(new VipClickListener(this));
            // The open-VIP button is made visible only for a non-VIP user with no prompt due;
            // otherwise it keeps the visibility set in the layout.
            if (!presenter.isVip() && !presenter.shouldShowPrompt()) {
                openVipButton.setVisibility(View.VISIBLE);
            }
            // The listener is set on the shared RongContext instance, so it stays in effect until
            // another call replaces it.
            RongContext.getInstance().setOnSendMessageListener(new ChatSendListener(this));
        }
    }

    @Override
    public void onResult(ChatContract.ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showUserInfo(Consumer consumer) {
        // The avatar is loaded only when this runs on the main thread; the two text lines are
        // filled either way.
        if (com.bumptech.glide.util.Util.isOnMainThread()) {
            Glide.with(getActivity())
                    .load(consumer.getAvatar())
                    .placeholder(R.drawable.default_avatar)
                    .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new CircleCropTransform(getActivity())})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(headIv);
        }
        // For example, age 28 and area Beijing give "28,Beijing"; the second line always starts
        // with the fixed unmarried label, followed by the income.
        ageAreaTv.setText(consumer.getAge() + "," + consumer.getArea());
        marriageIncomeTv.setText("未婚," + consumer.getIncome());
    }

    @Override
    public void showError(final String error) {
        // A response that arrives after the fragment has been detached finds no activity, so the
        // toast is skipped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWeixin(String weixin) {
        // Stored for later use; weixinTv keeps its placeholder text.
        this.weixin = weixin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.chat_fragment_view, container, false);
        ButterKnife.bind(this, v);

        // The new instance is not kept here; the presenter field is filled only through onResult,
        // and start in onActivityCreated depends on it.
        new ChatPresenterImpl(this, getActivity());

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
