/*
 * The screen where a newly registered user picks a gender and an age and submits them. onCreate
 * binds the views and constructs an AgePresenter with this view. The presenter field is filled
 * only through setPresenter, and initView wires the listeners. The age row opens a dialog whose
 * wheel shows the presenter's age options. The OK button posts uid, sex and age to the update_user
 * endpoint, and on success the screen moves on to PerfectActivity.
 */
package com.albelix.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.widget.WheelView;

import me.drakeet.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class RegeditActivity extends AppCompatActivity implements RegeditContract.RegeditView, View.OnClickListener {

    @Bind(R.id.rg_gender)
    RadioGroup genderGroup;

    @Bind(R.id.rb_female)
    RadioButton rb_female;

    @Bind(R.id.rb_male)
    RadioButton rb_male;

    @Bind(R.id.idRegeditAge)
    RelativeLayout ageItem;

    @Bind(R.id.tv_age)
    TextView tv_age;

    @Bind(R.id.idRegeditOkBt)
    Button okBt;

    /**
     * Starts as 男, so if the gender is never changed the submit sends sex 2.
     */
    String gender = "男";
    WheelView wheelView;
    MaterialDialog dialog;
    /**
     * Stays null until setPresenter runs, and onClick dereferences it on both buttons.
     */
    private RegeditContract.Presenter presenter;

    @Override
    public void setPresenter(RegeditContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        genderGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
        ageItem.setOnClickListener(this);
        okBt.setOnClickListener(this);
    }

    @Override
    public void onSubmitSuccess() {
        startActivity(new Intent(this, PerfectActivity.class));
        finish();
    }

    @Override
    public void showError(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.idRegeditAge:
                // A new dialog view and WheelView are built on every tap. The fields keep the
                // latest ones, and the dialog's button listeners receive them through this
                // activity.
                View view = View.inflate(this, R.layout.select_dialog_view, null);
                wheelView = (WheelView) view.findViewById(R.id.wheelView);
                wheelView.setData(presenter.getAgeOptions());
                dialog = new MaterialDialog(this)
                        .setTitle("年龄")
                        .setContentView(view)
                        .setNegativeButton("取消", new RegeditDismissClickListener(this))
                        .setPositiveButton("确定", new RegeditSelectClickListener(this, tv_age))
                        .setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.idRegeditOkBt:
                HashMap<String, String> map = new HashMap<>();
                // Needs a cached user, since the result of getUser is dereferenced directly.
                map.put("uid", UserCache.getInstance(this).getUser().getUid());
                // 男 maps to 2 and any other value maps to 1, so 女 gives sex=1.
                map.put("sex", "男".equals(gender) ? "2" : "1");
                // The age sent is whatever text tv_age shows at the moment of the tap.
                map.put("age", tv_age.getText().toString());
                // An empty file list is passed, so this request carries form fields only.
                presenter.submitInfo("http://app.service.example/index.php?c=passport&m=update_user", map, new ArrayList<File>());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regedit);
        ButterKnife.bind(this);
        new AgePresenter(this, this);
    }
}
