package com.albelix.ui.activity.main.center;

import com.albelix.ui.ResultCallback;
import com.albelix.ui.dao.PhotosBean;

import java.util.ArrayList;
import java.util.List;

/**
 * PicListContract2 — MVP contract for the picture list.
 */
public class PicListContract2 {

    /**
     * The view receives the presenter through onResult before any loading starts.
     */
    interface PicListView extends ResultCallback<PicListCallback> {
        void showPhotos(List<PhotosBean> photos);
        void loadPhotos();
    }

    interface PicListCallback {
        /**
         * May be called with null or an empty list; the presenter filters both.
         */
        void onPhotosLoaded(ArrayList<PhotosBean> photos);
    }
}
