/*
 * Tests SelfInfoActivity and ConditionFriendsActivity. Each field is edited through its dialog (a
 * text box, a wheel, the region picker or a date picker) and confirmed. The test then checks the
 * success toast, the value on the server and, for some fields, the screen and the stored user
 * JSON. Opening with no uid stores an unknown user, so the server refuses the save and the error
 * path is checked.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import com.albelix.ui.activity.main.center.ConditionFriendsActivity;
import com.albelix.ui.activity.main.center.SelfInfoActivity;
import com.albelix.ui.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 21 (edit self info: text, wheel, region, date) and 22 (friend conditions). */
public class SelfInfoTest extends AppTestBase {

    /**
     * A null uid stores an unknown user instead of a real one; setup creates, starts and resumes
     * the activity before it is returned.
     */
    private <T extends Activity> T open(Class<T> type, String uid) {
        if (uid == null) {
            storeUnknownUser();
        } else {
            storeUser(uid);
        }
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Looks up a view in the newest dialog. The cast is unchecked, so the type comes from the
     * caller, and a wrong type fails with a ClassCastException where the result is assigned.
     */
    private static <V> V inDialog(int id) {
        return (V) ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * The user JSON kept in preferences, which the tests search for saved values.
     */
    private String stored() {
        return prefs().getString("userjson");
    }

    @Test
    public void typedNicknameIsSavedShownAndStored() throws Exception {
        SelfInfoActivity screen = open(SelfInfoActivity.class, "1001");
        screen.findViewById(R.id.idSelfNickNameItem).performClick();
        ((EditText) inDialog(R.id.idNickNameEdit)).setText("小雨同学");
        confirmDialog();
        toast("昵称修改成功");
        assertEquals("小雨同学", server.user("1001").get("name"));
        assertEquals("小雨同学", text(screen, R.id.tv_title_name));
        assertTrue(stored().contains("\"name\":\"小雨同学\""));
    }

    @Test
    public void wheelChoiceIsSavedInTheServersForm() throws Exception {
        SelfInfoActivity screen = open(SelfInfoActivity.class, "1001");
        screen.findViewById(R.id.idSexItem).performClick();
        ((WheelView) inDialog(R.id.wheelView)).setValue(0);
        confirmDialog();
        toast("性别修改成功");
        assertEquals("2", server.user("1001").get("sex"));
        assertEquals("男", text(screen, R.id.idSexShowTxt));
        assertTrue(stored().contains("\"sex\":\"2\""));
    }

    @Test
    public void pickedRegionIsSavedAsProvinceAndCity() throws Exception {
        SelfInfoActivity screen = open(SelfInfoActivity.class, "1001");
        screen.findViewById(R.id.idCityItem).performClick();
        ViewGroup picker = inDialog(R.id.city_picker);
        // The default selections of the first two wheels are read and confirmed unchanged; the
        // server must store them as province and city joined by one space.
        String region = ((WheelView) picker.getChildAt(0)).getSelectedText() + " "
                + ((WheelView) picker.getChildAt(1)).getSelectedText();
        confirmDialog();
        toast("居住地修改成功");
        assertEquals(region, server.user("1001").get("domicile"));
        assertEquals(region, text(screen, R.id.idCityShowTex));
    }

    @Test
    public void pickedBirthdayIsSavedUnpadded() throws Exception {
        SelfInfoActivity screen = open(SelfInfoActivity.class, "1001");
        screen.findViewById(R.id.idBirthdayItem).performClick();
        ((DatePicker) ((ViewGroup) inDialog(R.id.time_picker)).getChildAt(0)).updateDate(1995, 4, 3);
        confirmDialog();
        toast("生日修改成功");
        assertEquals("1995-5-3", server.user("1001").get("birthday"));
        assertEquals("1995-5-3", text(screen, R.id.idBirthdayShowTxt));
    }

    @Test
    public void refusedSaveNamesTheFieldAndKeepsTheStoredUser() throws Exception {
        // No uid means an unknown user; the failure toast names the nickname field, and
        // preferences keep the old name.
        SelfInfoActivity screen = open(SelfInfoActivity.class, null);
        screen.findViewById(R.id.idSelfNickNameItem).performClick();
        ((EditText) inDialog(R.id.idNickNameEdit)).setText("新名字");
        confirmDialog();
        toast("昵称修改失败，请重试");
        assertFalse(stored().contains("新名字"));
    }

    @Test
    public void friendConditionsReachTheServer() throws Exception {
        ConditionFriendsActivity screen = open(ConditionFriendsActivity.class, "1002");
        // Each pair holds a view id and a wheel index. Age index 7 is saved as "25岁" and height
        // index 10 as "160cm"; education and income take index 0, and their saved values are
        // compared with what the screen shows.
        int[][] picks = {{R.id.id_condition_friends_age, 7}, {R.id.id_condition_friends_bodyheight, 10},
                {R.id.id_condition_friends_acadmic_background, 0}, {R.id.id_condition_friends_income, 0}};
        for (int[] pick : picks) {
            screen.findViewById(pick[0]).performClick();
            ((WheelView) inDialog(R.id.wheelView)).setValue(pick[1]);
            confirmDialog();
        }
        // The address is confirmed at its default, and its shown text must match q_r_city on the
        // server.
        screen.findViewById(R.id.id_condition_friends_address).performClick();
        confirmDialog();
        String edu = text(screen, R.id.tv_condition_friends_acadmic_background);
        String city = text(screen, R.id.tv_condition_friends_address);
        screen.findViewById(R.id.tv_condition_friends_ensure).performClick();
        waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("25岁", server.user("1002").get("q_age_max"));
        assertEquals("160cm", server.user("1002").get("q_height_max"));
        assertEquals(edu, server.user("1002").get("q_edu"));
        assertEquals(city, server.user("1002").get("q_r_city"));
        assertEquals(text(screen, R.id.tv_condition_friends_income), server.user("1002").get("q_income"));
    }

    @Test
    public void refusedConditionsShowTheMessageAndStay() throws Exception {
        // The unknown user's save is refused with the server's message, and the screen does not
        // finish.
        ConditionFriendsActivity screen = open(ConditionFriendsActivity.class, null);
        screen.findViewById(R.id.tv_condition_friends_ensure).performClick();
        toast("用户不存在");
        assertFalse(screen.isFinishing());
    }
}
