/*
 * Displays a remote activities page in a WebView under a toolbar whose navigation icon closes the
 * screen.
 */
package com.albelix.ui.activity.main.center.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;

public class HDActivity extends AppCompatActivity{

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.wb_active)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hd_activity_view);
        // Binding must come before the fields are used below.
        ButterKnife.bind(this);
        //返回点击的事件
        toolbar.setNavigationOnClickListener(new HDBackClickListener(this));
        // The page URL is fixed; nothing from the intent changes it.
        webView.loadUrl("http://app.example/index.php?c=other&m=aboutAct");
        // HDWebViewClient keeps link navigation inside this WebView rather than passing it
        // elsewhere.
        webView.setWebViewClient(new HDWebViewClient(this));
    }
}
