/*
 * Toggles PicListMineActivity's edit mode on every check change, ignoring isChecked, so each flip
 * of the control switches the mode exactly once.
 */
package com.albelix.ui.activity.main.center;

import android.widget.CompoundButton;

class SelectModeCheckListener implements CompoundButton.OnCheckedChangeListener {
  final PicListMineActivity activity;

  SelectModeCheckListener(PicListMineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    activity.toggleEditMode();
  }
}
