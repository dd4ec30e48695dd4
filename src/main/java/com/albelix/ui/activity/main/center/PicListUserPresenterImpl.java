package com.albelix.ui.activity.main.center;

import com.albelix.ui.dao.PhotosBean;

import java.util.ArrayList;

/**
 * PicListUserPresenterImpl — presenter for another user's picture list.
 */
public class PicListUserPresenterImpl implements PicListUserContract.PicListUserPresenter {

    /**
     * Kept for the presenter's lifetime; every result goes to this one view.
     */
    private PicListUserContract.PicListView view;

    /**
     * Order matters: the view gets this presenter before initView runs, so the load can report
     * back to it.
     */
    public PicListUserPresenterImpl(PicListUserContract.PicListView view) {
        this.view = view;
        view.onResult(this);
        view.initView();
    }

    /**
     * An empty result never clears the screen, so showing no photos has to be done by the view
     * itself.
     */
    @Override
    public void onPhotosLoaded(ArrayList<PhotosBean> result) {
        // Null or empty results are dropped, leaving the view's current photos on screen.
        if (result != null && result.size() > 0) {
            view.showPhotos(result);
        }
    }
}
