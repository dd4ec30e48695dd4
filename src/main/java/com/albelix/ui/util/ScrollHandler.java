/*
 * Scrolls the task's ListView by one pixel with zero duration for each message received.
 */
package com.albelix.ui.util;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler{

  final AutoScrollTask task;
  ScrollHandler(AutoScrollTask task) {
    this.task = task;
  }

  @Override
  public void handleMessage(Message msg) {
    task.listView.smoothScrollBy(1, 0);
  }
}
