/*
 * Reads the photo list and the start index from the launching intent, hands the list to
 * PhotoPagerAdapter and moves the pager to that index. The window is made title-less and full
 * screen before the layout is set.
 */
package com.albelix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;

import com.albelix.ui.R;
import com.albelix.ui.dao.PhotosBean;

import java.util.ArrayList;

/**
 * Full-screen, swipeable view of a user's photos ("pics"), opened at "picposition".
 */
public class PhotoViewUserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_view_user);
        // The extra must have been put as an ArrayList of PhotosBean, since the unchecked cast
        // takes it as one.
        ArrayList<PhotosBean> pics = (ArrayList<PhotosBean>) getIntent().getSerializableExtra("pics");
        ViewPager pager = (ViewPager) findViewById(R.id.photo_pager);
        pager.setAdapter(new PhotoPagerAdapter(this, pics));
        // Falls back to the first photo when the extra is absent.
        pager.setCurrentItem(getIntent().getIntExtra("picposition", 0));
    }
}
