/*
 * Checks the personal-center tab: the header shows the logged-in user's name and id, each row
 * starts its own activity, a gallery pick uploads a new avatar, and the VIP label follows the
 * server's flag. Every test in the class runs under Robolectric's native graphics mode.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.main.center.CenterFragment;
import com.albelix.ui.activity.main.center.ConditionFriendsActivity;
import com.albelix.ui.activity.main.center.MyAttentionActivity;
import com.albelix.ui.activity.main.center.OpenVipActivity;
import com.albelix.ui.activity.main.center.PhoneConfirmationActivity;
import com.albelix.ui.activity.main.center.PicListMineActivity;
import com.albelix.ui.activity.main.center.RecentVisitActivity;
import com.albelix.ui.activity.main.center.SelfInfoActivity;
import com.albelix.ui.activity.main.center.setting.SettingActivity;
import com.albelix.ui.user.UserCache;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 17 (my center) and 18 (change avatar). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CenterTest extends AppTestBase {

    @Test
    public void centerShowsMeAndItsRowsOpenTheirScreens() throws Exception {
        MainActivity main = openMain("1002");
        assertEquals("陈浩", text(main, R.id.id_center_name));
        assertEquals("ID 1002", text(main, R.id.id_center_id));
        // Each pair is a clickable view id and the activity class its click must start; adding a
        // pair covers another row.
        Object[][] rows = {{R.id.idLaif, RecentVisitActivity.class}, {R.id.idAttention, MyAttentionActivity.class},
                {R.id.idSelfPhotos, PicListMineActivity.class}, {R.id.idSelfData, SelfInfoActivity.class},
                {R.id.idFriendsTj, ConditionFriendsActivity.class}, {R.id.idSetting, SettingActivity.class},
                {R.id.id_center_vip, OpenVipActivity.class}, {R.id.id_center_phone, PhoneConfirmationActivity.class}};
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            // getNextStartedActivity removes the recorded intent it returns, so each click is
            // matched against exactly the activity it launched, in table order.
            assertEquals(((Class<?>) row[1]).getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void avatarPickedFromGalleryIsUploadedAndBecomesMine() throws Exception {
        // Camera permission is granted up front so the avatar picker is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = openMain("1001");
        main.findViewById(R.id.id_center_head).performClick();
        pickFromGallery(main);
        // The server's stored avatar becomes a /photo/ url once the upload finishes; the same url
        // must then reach the local user cache, which updates asynchronously.
        waitFor(() -> server.user("1001").get("avatar").contains("/photo/"));
        String url = server.user("1001").get("avatar");
        waitFor(() -> url.equals(UserCache.getInstance(app).getUser().getAvatar()));
    }

    @Test
    public void vipLabelFollowsServerWhenTabShown() throws Exception {
        // The flag is set on the server before the screen opens, and the test waits for the isVip
        // preference to be filled, which shows the VIP state was fetched.
        server.setVip("1001", true);
        MainActivity main = openMain("1001");
        waitFor(() -> !prefs().getString("isVip").isEmpty());
        // a pager may show the tab before its view exists; the label then waits for the view
        CenterFragment.newInstance("个人中心").setUserVisibleHint(true);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        LinearLayout vip = main.findViewById(R.id.id_center_vip);
        // The label text is the second child of the VIP row.
        assertEquals("已开通VIP", ((TextView) vip.getChildAt(1)).getText().toString());
    }
}
