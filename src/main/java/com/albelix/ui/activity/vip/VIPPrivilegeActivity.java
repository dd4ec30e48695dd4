/*
 * Screen that lists VIP privileges. onCreate inflates the layout, binds the views through
 * ButterKnife and then creates a VipPrivilegePresenter, whose constructor calls back setPresenter
 * and setListeners on this activity. Binding must come first because setListeners touches the
 * bound views. Row clicks go through onClick by view id, and the toolbar's navigation button
 * closes the screen.
 */
package com.albelix.ui.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

public class VIPPrivilegeActivity extends AppCompatActivity implements View.OnClickListener, VipPrivilegeContract.VipPrivilegeView {


    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.ll_vip_privilege)
    LinearLayout ll_vip_privilege;

    @Bind(R.id.rl_phone_bill)
    RelativeLayout rl_phone_bill;

    @Bind(R.id.rl_qq_server)
    RelativeLayout rl_qq_server;

    private VipPrivilegeContract.Presenter presenter;

    @Override
    public void setPresenter(VipPrivilegeContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void setListeners() {
        // The navigation icon finishes the activity through VipPrivilegeCloseListener, while the
        // three rows share this activity's onClick.
        toolbar.setNavigationOnClickListener(new VipPrivilegeCloseListener(this));
       ll_vip_privilege.setOnClickListener(this);
       rl_phone_bill.setOnClickListener(this);
       rl_qq_server.setOnClickListener(this);
    }

    @Override
           public void onClick(View v) {
        // Dispatch by view id. The privilege row opens VIPActivity, the phone bill row only shows
        // a toast, and the service row opens a customer service chat through RongIM. Other ids are
        // ignored.
        switch (v.getId()) {
            case R.id.ll_vip_privilege:
                startActivity(new Intent(this,VIPActivity.class));
                break;
            case R.id.rl_phone_bill:
                Toast.makeText(this, "领话费", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_qq_server:
                CSCustomServiceInfo csCustomServiceInfo = new CSCustomServiceInfo.Builder().nickName("同城送爱红娘").build();
                RongIM.getInstance().startCustomerServiceChat(VIPPrivilegeActivity.this, "YOUR_CUSTOMER_SERVICE_ID", "同城送爱红娘", csCustomServiceInfo);
                break;
            default:
                break;
        }

    }
    @Override
         protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_privilege);
        ButterKnife.bind(this);
        // The presenter is not stored here. It hands itself back through setPresenter, which keeps
        // it reachable from the activity.
        new VipPrivilegePresenter(this);
    }





    }
