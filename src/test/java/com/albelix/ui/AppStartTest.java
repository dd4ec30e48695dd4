package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.albelix.ui.activity.main.MainActivity;

import org.junit.Test;

public class AppStartTest extends AppTestBase {

    @Test
    public void storedUserReachesMainScreenFromLauncher() throws Exception {
        MainActivity main = openMain("1001");
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(server.calls().contains("passport/is_vip"));
    }
}
