/*
 * When an animation on PicListMineActivity ends, clears the animating flag and sets the delete
 * view to GONE, so the hidden view takes no space in the layout.
 */
package com.albelix.ui.activity.main.center;

import android.animation.Animator;
import android.view.View;

class DeleteAnimationEndListener implements Animator.AnimatorListener {

  final PicListMineActivity activity;
  DeleteAnimationEndListener(PicListMineActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    activity.animating = false;
    activity.tv_delete.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
