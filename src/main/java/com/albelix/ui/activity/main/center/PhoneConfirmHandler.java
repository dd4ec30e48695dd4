/*
 * Drives the get-code button's countdown on PhoneConfirmationActivity: each 1001 message shows the
 * remaining seconds, then schedules the next tick one second later.
 */
package com.albelix.ui.activity.main.center;

import android.os.Handler;
import android.os.Message;

class PhoneConfirmHandler extends Handler {
   final PhoneConfirmationActivity activity;

   PhoneConfirmHandler(PhoneConfirmationActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message msg) {
      switch (msg.what) {
         case 1001:
            // countdown tick: refresh the button text once a second until the time runs out
            if (activity.countdown < 0) {
               // Example: with countdown 3, four ticks show 3, 2, 1 and 0; the fifth tick sees -1
               // and resets the button.
               activity.resetAuthButton();
            } else {
               activity.idGetAuthCodeBt.setText(activity.countdown + "秒后重试");
               activity.countdown--;
               activity.handler.sendEmptyMessageDelayed(1001, 1000);
            }
            break;
         default:
            break;
      }
   }
}
