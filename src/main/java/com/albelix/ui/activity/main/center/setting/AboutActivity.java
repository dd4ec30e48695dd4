/*
 * Shows the about screen: it binds the views, makes the toolbar's navigation icon close the
 * activity, and prints the version name prefixed with "V". For example, version name "1.2" appears
 * as "V1.2".
 */
package com.albelix.ui.activity.main.center.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.util.CommonUtils;

public class AboutActivity extends AppCompatActivity{

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.idAppVersion)
    TextView idAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_view);
        // Binding must follow setContentView because the binder searches the inflated layout;
        // before this call the fields are null.
        ButterKnife.bind(this);
        //返回点击的事件
        toolbar.setNavigationOnClickListener(new AboutBackClickListener(this));

        //把版本号加上
        idAppVersion.setText("V" + CommonUtils.getVersionName(this));
    }
}
