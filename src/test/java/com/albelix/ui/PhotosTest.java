/*
 * Tests the user's own photo grid, PicListMineActivity, and another user's album. openMyPhotos
 * prepares each own-grid test: it opens the grid for user 1001 and uploads the requested number of
 * gallery images. A grid with n photos therefore has n + 1 children: the add cell at index 0,
 * followed by the photos. The tests cover viewing, deleting in edit mode, pull-to-refresh, the
 * camera path with and without permission, and opening a tapped photo of user 1002 in the pager
 * viewer.
 */
package com.albelix.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.albelix.ui.activity.PhotoViewActivity;
import com.albelix.ui.activity.PhotoViewUserActivity;
import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.activity.main.center.PicListMineActivity;
import com.albelix.ui.activity.main.center.PicListUserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Jobs 19 (my photos) and 20 (another user's album). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest extends AppTestBase {

    /**
     * Camera permission is granted up front, so the add cell opens the source dialog rather than
     * the permission tip. Each upload taps the add cell, picks from the gallery, then waits on
     * server and grid together: after upload i the server holds i photos and the grid has i + 1
     * children, so uploads = 2 ends with 3 children.
     */
    private PicListMineActivity openMyPhotos(int uploads) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        storeUser("1001");
        PicListMineActivity screen = Robolectric.buildActivity(PicListMineActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.idMyPicListView);
        waitFor(() -> server.calls().contains("passport/myphotos"));
        for (int i = 1; i <= uploads; i++) {
            grid.getChildAt(0).performClick();
            pickFromGallery(screen);
            // The lambda needs an effectively final copy of the loop counter.
            int count = i;
            waitFor(() -> server.photos().size() == count && grid.getChildCount() == count + 1);
        }
        return screen;
    }

    @Test
    public void uploadedPhotoIsListedAndOpensInTheViewer() throws Exception {
        PicListMineActivity screen = openMyPhotos(1);
        ((RecyclerView) screen.findViewById(R.id.idMyPicListView)).getChildAt(1).performClick();
        // Child 1 is the first photo; the viewer is started with that photo's URL as the picpath
        // extra.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(server.photos().get(0).get("photourl"), view.getStringExtra("picpath"));
    }

    @Test
    public void selectedPhotoIsDeletedAndTheGridKeepsTheRest() throws Exception {
        PicListMineActivity screen = openMyPhotos(2);
        RecyclerView grid = screen.findViewById(R.id.idMyPicListView);
        // Remembers the second server photo; checking grid child 1, the first photo, and then
        // deleting must leave only this one, with the edit button back to its normal label.
        String kept = server.photos().get(1).get("pid");
        screen.findViewById(R.id.idPicEditBt).performClick();
        grid.getChildAt(1).findViewById(R.id.idPicItemEdit).performClick();
        screen.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> server.photos().size() == 1 && grid.getChildCount() == 2);
        assertEquals(kept, server.photos().get(0).get("pid"));
        assertEquals("编辑", text(screen, R.id.idPicEditBt));
    }

    @Test
    public void photoUncheckedAfterARefreshIsNotDeleted() throws Exception {
        PicListMineActivity screen = openMyPhotos(2);
        RecyclerView grid = screen.findViewById(R.id.idMyPicListView);
        screen.findViewById(R.id.idPicEditBt).performClick();
        // Checks grid child 2, the second uploaded photo, before the first photo is deleted on the
        // server behind the screen's back.
        grid.getChildAt(2).findViewById(R.id.idPicItemEdit).performClick();
        // the other photo is deleted on another device, so the refreshed grid shows the checked one first
        remote(null, "passport/del_photos", "uid", "1001", "pid", server.photos().get(0).get("pid"));
        pullDown(screen.findViewById(R.id.swipe_refresh_layout));
        waitFor(() -> grid.getChildCount() == 2);
        // After the refresh the checked photo sits at child 1, so this tap unchecks it. The
        // selection follows the photo, not its position, so delete finds nothing selected and the
        // server keeps its one photo.
        grid.getChildAt(1).findViewById(R.id.idPicItemEdit).performClick();
        screen.findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择要删除的照片", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.photos().size());
    }

    @Test
    public void failedRefreshStopsItsSpinner() throws Exception {
        // The whole check lives in pullDownOffline, applied to the refresh layout of a grid with
        // no uploads.
        pullDownOffline(openMyPhotos(0).findViewById(R.id.swipe_refresh_layout));
    }

    @Test
    public void photoTakenWithTheCameraIsUploaded() throws Exception {
        PicListMineActivity screen = openMyPhotos(0);
        ((RecyclerView) screen.findViewById(R.id.idMyPicListView)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.idTakePhoto).performClick();
        Intent shot = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The camera never runs. The test writes a gallery image to the file named in the capture
        // intent's EXTRA_OUTPUT, creating its folder first, then returns RESULT_OK with no data,
        // so the app has to read the photo from that file to upload it.
        File out = new File(((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        out.getParentFile().mkdirs();
        Files.copy(new File(galleryImage().getPath()).toPath(), out.toPath());
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null);
        waitFor(() -> server.photos().size() == 1);
    }

    @Test
    public void refusedCameraIsAskedForAgainThroughTheTip() throws Exception {
        storeUser("1001");
        ActivityController<PicListMineActivity> controller = Robolectric.buildActivity(PicListMineActivity.class).setup();
        RecyclerView grid = controller.get().findViewById(R.id.idMyPicListView);
        waitFor(() -> server.calls().contains("passport/myphotos"));
        grid.getChildAt(0).performClick();
        // Permission is not granted here. After the add cell is tapped, the activity goes through
        // pause and resume, then the tip dialog is awaited; confirming it requests the camera
        // permission again with request code 123.
        controller.pause().resume();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(app.getString(R.string.PermissionCameraReqTip),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirmDialog();
        assertEquals(123, shadowOf(controller.get()).getLastRequestedPermission().requestCode);
    }

    @Test
    public void editModeBlocksTheCameraAndAnEmptyDelete() throws Exception {
        PicListMineActivity screen = openMyPhotos(1);
        // In edit mode the add cell shows a toast instead of the camera, an empty delete is
        // refused, and the edit button keeps its cancel label, so edit mode continues.
        screen.findViewById(R.id.idPicEditBt).performClick();
        ((RecyclerView) screen.findViewById(R.id.idMyPicListView)).getChildAt(0).performClick();
        assertEquals("正在编辑,不能打开相机", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择要删除的照片", ShadowToast.getTextOfLatestToast());
        assertEquals("取消", text(screen, R.id.idPicEditBt));
    }

    @Test
    public void albumOfAnotherUserOpensTheTappedPhoto() throws Exception {
        // Two uploads for user 1002 make the profile's album label show a count of 2 before it is
        // tapped.
        remote(jpeg(), "passport/upload_photos", "uid", "1002");
        remote(jpeg(), "passport/upload_photos", "uid", "1002");
        storeUser("1001");
        UserInfoActivity profile = profile("1002");
        TextView album = profile.findViewById(R.id.textview_galley);
        waitFor(() -> "相册 2".equals(album.getText().toString()));
        album.performClick();
        PicListUserActivity grid = startNext(PicListUserActivity.class);
        ((RecyclerView) grid.findViewById(R.id.idMyPicListView)).getChildAt(1).performClick();
        PhotoViewUserActivity viewer = startNext(PhotoViewUserActivity.class);
        ViewPager pager = viewer.findViewById(R.id.photo_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
