/*
 * Opens a single image with no title bar and no status bar; those window settings are applied
 * before the layout is set, and then Glide loads the picpath extra into the layout's image view.
 */
package com.albelix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albelix.ui.R;

/**
 * Shows one photo full screen; its URL or path comes in the "picpath" extra.
 */
public class PhotoViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the platform throws if
        // features are requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_view);
        ImageView photoView = (ImageView) findViewById(R.id.photo_view);
        Glide.with(this).load(getIntent().getStringExtra("picpath"))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);
    }
}
