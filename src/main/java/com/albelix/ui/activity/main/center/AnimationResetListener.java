/*
 * Clears PicListMineActivity's animating flag when an animation ends; Android calls onAnimationEnd
 * after onAnimationCancel as well, so a cancelled animation also clears it.
 */
package com.albelix.ui.activity.main.center;

import android.animation.Animator;

class AnimationResetListener implements Animator.AnimatorListener {
  final PicListMineActivity activity;

  AnimationResetListener(PicListMineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    activity.animating = false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
