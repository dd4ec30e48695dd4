package com.albelix.ui.activity.main.center;

import com.albelix.ui.dao.PhotosBean;

import java.util.ArrayList;

/**
 * PicListPresenter — presenter for the picture list.
 */
public class PicListPresenter implements PicListContract2.PicListCallback {

    private PicListContract2.PicListView view;

    /**
     * Order matters: the view gets this presenter before loadPhotos runs, so the load can report
     * back to it.
     */
    public PicListPresenter(PicListContract2.PicListView view) {
        this.view = view;
        view.onResult(this);
        view.loadPhotos();
    }

    @Override
    public void onPhotosLoaded(ArrayList<PhotosBean> result) {
        // Null or empty results are dropped, leaving the view's current photos on screen.
        if (result != null && result.size() > 0) {
            view.showPhotos(result);
        }
    }
}
