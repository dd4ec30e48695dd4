/*
 * Contract for viewing another user's pictures. The presenter receives loaded photos and forwards
 * a non-empty list to showPhotos, and the view sets itself up through initView.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.PhotosBean;

import java.util.ArrayList;
import java.util.List;

/**
 * PicListUserContract — MVP contract for another user's picture list.
 */
public class PicListUserContract {

    interface PicListView extends BaseView<PicListUserPresenter> {
        void showPhotos(List<PhotosBean> photos);
        void initView();
    }

    interface PicListUserPresenter {
        void onPhotosLoaded(ArrayList<PhotosBean> photos);
    }
}
