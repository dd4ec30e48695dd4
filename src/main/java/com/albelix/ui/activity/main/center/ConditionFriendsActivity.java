/*
 * Lets the user set partner criteria (age, city, height, education, income) and submit them.
 * onCreate binds the views, reads the cached User and builds the presenter; listeners and
 * displayed values wait until loadData. Each row opens a dialog whose title string names the
 * condition. saveCondition stores a chosen value on the User by that title and refreshes the
 * labels. The confirm view posts the User's current values through the presenter.
 */
package com.albelix.ui.activity.main.center;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.dao.User;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.widget.CityPickerLayout;
import com.albelix.ui.widget.WheelView;

import java.util.HashMap;

import me.drakeet.materialdialog.MaterialDialog;

public class ConditionFriendsActivity extends AppCompatActivity implements View.OnClickListener,ConditionOptionsContract.ConditionOptionsView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.id_condition_friends_age)
    RelativeLayout id_condition_friends_age;
    @Bind(R.id.id_condition_friends_address)
    RelativeLayout id_condition_friends_address;
    @Bind(R.id.id_condition_friends_bodyheight)
    RelativeLayout id_condition_friends_bodyheight;
    @Bind(R.id.id_condition_friends_acadmic_background)
    RelativeLayout id_condition_friends_acadmic_background;
    @Bind(R.id.id_condition_friends_income)
    RelativeLayout id_condition_friends_income;
    @Bind(R.id.tv_condition_friends_ensure)
    TextView tv_condition_friends_ensure;

    @Bind(R.id.tv_condition_friends_age)
    TextView tv_condition_friends_age;
    @Bind(R.id.tv_condition_friends_address)
    TextView tv_condition_friends_address;
    @Bind(R.id.tv_condition_friends_bodyheight)
    TextView tv_condition_friends_bodyheight;
    @Bind(R.id.tv_condition_friends_acadmic_background)
    TextView tv_condition_friends_acadmic_background;
    @Bind(R.id.tv_condition_friends_income)
    TextView tv_condition_friends_income;
   /**
    * The shared User instance from UserCache. saveCondition changes it in place, and the submit
    * reads from it.
    */
   private User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_friends);
        ButterKnife.bind(this);
        // If the cache returns null, showConditions and saveCondition do nothing.
        user = UserCache.getInstance(this).getUser();

        // Clicks are not bound here; loadData binds them and fills the labels.
        presenter = new ConditionOptionsPresenter(this,this);

    }

    private void showConditions() {
        // The age label doubles as the check that views are bound.
        if(tv_condition_friends_age!=null&&user!=null){
            // The labels show the maximum age and maximum height, the same fields that
            // saveCondition writes.
            tv_condition_friends_age.setText(user.getQ_age_max());
            tv_condition_friends_address.setText(user.getQ_r_city());
            tv_condition_friends_bodyheight.setText(user.getQ_height_max());
            tv_condition_friends_acadmic_background.setText(user.getQ_edu());
            tv_condition_friends_income.setText(user.getQ_income());
        }
    }

    private void bindListeners() {
        // The back arrow uses a separate listener that holds this activity, not onClick.
        toolbar.setNavigationOnClickListener(new ConditionCloseListener(this));
        id_condition_friends_age.setOnClickListener(this);
        id_condition_friends_address.setOnClickListener(this);
        id_condition_friends_bodyheight.setOnClickListener(this);
        id_condition_friends_acadmic_background.setOnClickListener(this);
        id_condition_friends_income.setOnClickListener(this);
        tv_condition_friends_ensure.setOnClickListener(this);
    }

    /**
     * The title goes to the confirm listener and is the key saveCondition matches on, so these
     * titles must equal the strings there exactly. dialog keeps only the latest dialog.
     */
    private void showPickerDialog(View view,String title,TextView textView) {
        dialog = null;
        dialog = new MaterialDialog(this).setTitle(title).setContentView(view)
                .setNegativeButton("取消",new ConditionDismissListener(this)).setPositiveButton("确定",new ConditionConfirmListener(this,title)).setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Reassigned each time a picker opens, so these refer only to the picker in the most recently
     * shown dialog.
     */
    WheelView wheelView;
    CityPickerLayout cityPicker;

    private TextView cityShowView;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_condition_friends_age:
                View ageSelectView = View.inflate(this,R.layout.select_dialog_view,null);
                wheelView = (WheelView) ageSelectView.findViewById(R.id.wheelView);
                // Each wheel dialog reuses the same layout and loads its list from the presenter.
                wheelView.setData(presenter.getAgeOptions());
                showPickerDialog(ageSelectView,"年龄",tv_condition_friends_age);
                break;
            case R.id.id_condition_friends_address:
                View cityPickerView = View.inflate(this,R.layout.self_city_dialog_view,null);
                cityPicker = (CityPickerLayout) cityPickerView.findViewById(R.id.city_picker);
                cityShowView = (TextView) findViewById(R.id.idCityShowTex);
                showPickerDialog(cityPickerView,"居住地",tv_condition_friends_address);
                break;
            case R.id.id_condition_friends_bodyheight:
                View heightSelectView = View.inflate(this,R.layout.select_dialog_view,null);
                wheelView = (WheelView) heightSelectView.findViewById(R.id.wheelView);
                wheelView.setData(presenter.getHeightOptions());
                showPickerDialog(heightSelectView,"身高",tv_condition_friends_bodyheight);
                break;
            case R.id.id_condition_friends_acadmic_background:
                View educationSelectView = View.inflate(this,R.layout.select_dialog_view,null);
                wheelView = (WheelView) educationSelectView.findViewById(R.id.wheelView);
                wheelView.setData(presenter.getEducationOptions());
                showPickerDialog(educationSelectView,"学历",tv_condition_friends_acadmic_background);
                break;
            case R.id.id_condition_friends_income:
                View incomeSelectView = View.inflate(this,R.layout.select_dialog_view,null);
                wheelView = (WheelView) incomeSelectView.findViewById(R.id.wheelView);
                wheelView.setData(presenter.getIncomeOptions());
                showPickerDialog(incomeSelectView,"月收入",tv_condition_friends_income);
                break;
            case R.id.tv_condition_friends_ensure:
                // Values come from the User object, not from the labels, so only what
                // saveCondition stored is sent.
                HashMap<String,String> params = new HashMap<>();
                params.put("uid",user.getUid());
                params.put("q_age_max",user.getQ_age_max());
                params.put("q_r_city",user.getQ_r_city());
                params.put("q_edu",user.getQ_edu());
                params.put("q_income",user.getQ_income());
                params.put("q_height_max",user.getQ_height_max());
                // The result arrives through showToast or showError.
                presenter.submitCondition(this, "http://app.service.example/index.php?c=passport&m=update_user",params);
                break;
        }
    }
    MaterialDialog dialog;
    @Override
    public void setPresenter(ConditionOptionsContract.ConditionOptionsSource presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        // Closes the screen after showing the message; showError, by contrast, keeps it open.
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        this.finish();
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadData() {
        // Listeners are bound here, so taps do nothing until this runs.
        bindListeners();
        showConditions();
    }

    private ConditionOptionsContract.ConditionOptionsSource presenter;

    public void saveCondition(String title,String value) {
        if(user!=null){
            // For the height title and value "170", q_height_max becomes "170" and the labels
            // refresh. An unmatched title changes nothing but still refreshes.
            if("居住地".equals(title)){
                user.setQ_r_city(value);
            }else if("年龄".equals(title)){
                user.setQ_age_max(value);
            }else if("身高".equals(title)){
                user.setQ_height_max(value);
            }else if("学历".equals(title)){
                user.setQ_edu(value);
            }else if("月收入".equals(title)){
                user.setQ_income(value);
            }
            showConditions();
        }
    }
}
