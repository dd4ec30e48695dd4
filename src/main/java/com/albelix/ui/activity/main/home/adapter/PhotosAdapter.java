/*
 * Binds PhotosBean items to grid cells that can be selected in edit mode. Selection lives in
 * selectedIds as picture-id strings, not in the views. Each bind restores a box's state from that
 * list, then attaches a PhotoCheckListener that writes later changes back.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.albelix.ui.R;
import com.albelix.ui.dao.PhotosBean;
import com.albelix.ui.transform.CircleCropTransform;

import java.util.ArrayList;
import java.util.List;

public class PhotosAdapter extends BGARecyclerViewAdapter<PhotosBean> {
    /**
     * Decides whether cells after the first show a checkbox; setEditMode is the only place that
     * changes it.
     */
    private boolean editMode = false;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new NoOpCheckListener(this);
    /**
     * Shared with PhotoCheckListener, which adds and removes ids here.
     */
    List<String> selectedIds = new ArrayList<>();

    public PhotosAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PhotosBean model) {
        CheckBox checkBox = (CheckBox) helper.getView(R.id.idPicItemEdit);
        TextView verifyingTv = (TextView) helper.getView(R.id.tv_vreifying);
        // The first cell is drawn with the model's drawable as a circle-cropped placeholder. It
        // hides both its checkbox and the verifying label, so the user cannot tick it.
        if (position == 0) {
            ImageView imageView = (ImageView) helper.getView(R.id.idPicIv);
            Glide.with(mContext)
                    .load("")
                    .transform(new CircleCropTransform(mContext))
                    .placeholder(model.getDrawResId())
                    .into(imageView);
            checkBox.setVisibility(View.GONE);
            verifyingTv.setVisibility(View.GONE);
        } else {
            ImageView imageView = (ImageView) helper.getView(R.id.idPicIv);
            Glide.with(mContext)
                    .load(model.getPicPath())
                    .placeholder(R.drawable.empty_head)
                    .into(imageView);

            verifyingTv.setVisibility(View.VISIBLE);
            // Other cells show the verifying label always, and the checkbox only in edit mode.
            if (editMode) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }
        // The no-op listener is set while the state is restored, so a recycled box's listener
        // does not fire; the row's own listener keys on this row's picture id.
        checkBox.setOnCheckedChangeListener(checkedChangeListener);

        // Restores the box from the id list, so a recycled view shows this row's state rather than
        // its last row's.
        if (selectedIds.contains(model.getPicId() + "")) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // Attached only after setChecked, so restoring the state does not add or remove an id.
        checkBox.setOnCheckedChangeListener(new PhotoCheckListener(this, model, position));

    }

    /**
     * Switching mode in either direction drops the selection and rebinds every row, so every box
     * is redrawn unchecked.
     */
    public void setEditMode(boolean flag) {
        editMode = flag;
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; later ticks change what the caller holds.
     */
    public List<String> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Does not rebind, so visible boxes stay checked until their rows are bound again.
     */
    public void clearSelection() {
        if (selectedIds != null) {
            selectedIds.clear();
        }
    }

}
