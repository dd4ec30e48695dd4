/*
 * Finishes PicListMineActivity when the view it is set on is clicked.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

class PicListBackListener implements View.OnClickListener {
  final PicListMineActivity activity;

  PicListBackListener(PicListMineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.finish();
  }
}
