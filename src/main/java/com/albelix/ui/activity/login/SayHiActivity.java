/*
 * A post-login screen that shows recommended users in a three-column grid, with a description and
 * an avatar, and lets the user greet them or skip to MainActivity. onCreate binds the views and
 * constructs a SayHiPresenter with this view. initView wires the buttons and asks the presenter
 * for recommendations for the cached user's uid. showRecommendList then fills the grid when the
 * result arrives.
 */
package com.albelix.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albelix.ui.R;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.main.home.adapter.RecommandAdapter;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.user.UserCache;

import java.util.ArrayList;
import java.util.List;

public class SayHiActivity extends AppCompatActivity implements SayHiContract.SayHiView, View.OnClickListener {

    @Bind(R.id.idSayHiHead)
    ImageView head;

    @Bind(R.id.idSayHiDesc)
    TextView descTv;

    @Bind(R.id.idSayHiList)
    RecyclerView recyclerView;

    @Bind(R.id.idSayHiBt)
    Button sayHiBt;

    @Bind(R.id.idSayHiSkip)
    TextView skipTv;

    SayHiContract.Presenter presenter;
    /**
     * Replaced, not merged, by each showRecommendList call, and the adapter is given that same
     * list object.
     */
    List<Consumer> consumers = new ArrayList<>();

    @Override
    public void setPresenter(SayHiContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        sayHiBt.setOnClickListener(new SayHiClickListener(this));
        skipTv.setOnClickListener(this);
        // Requires setPresenter to have run and UserCache to hold a user, because both are
        // dereferenced here.
        presenter.loadRecommend(UserCache.getInstance(this).getUser().getUid());
    }

    @Override
    public void showRecommendList(List<Consumer> list, String desc, String avatar) {
        consumers = list;
        // A new adapter is set on every result instead of updating the old one.
        recyclerView.setAdapter(new RecommandAdapter(getLayoutInflater(), this, consumers));
        descTv.setText(desc);
        Glide.with(this).load(avatar).into(head);
    }

    /**
     * Package-private so other classes in this package can end the flow. finish removes this
     * screen so that back does not return to it.
     */
    void finishPage() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        finishPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sayhi);
        ButterKnife.bind(this);
        new SayHiPresenter(this, this);
    }
}
