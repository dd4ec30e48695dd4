/*
 * Listens for check changes and ignores them all; PhotosAdapter installs it while it sets a bound
 * box's checked state.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.widget.CompoundButton;

class NoOpCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PhotosAdapter adapter;

    NoOpCheckListener(PhotosAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
