/*
 * Sends and checks phone verification codes by posting caller-built parameters, leaving the
 * replies to SendCodeCallback and VerifyCodeCallback.
 */
package com.albelix.ui.activity.main.center;

import android.content.Context;

import com.albelix.ui.http.HttpUtils;

import java.util.HashMap;

public class PhoneCodePresenterImpl implements PhoneCodeContract.PhoneCodePresenter {
   final PhoneCodeContract.PhoneCodeView view;
   final Context context;

   public PhoneCodePresenterImpl(PhoneCodeContract.PhoneCodeView view, Context context) {
      this.view = view;
      this.context = context;
      // The view receives the presenter before initView, so setup in initView can already use it.
      view.onResult(this);
      view.initView();
   }

   @Override
   public void sendCode(String url, HashMap<String, String> params) {
      HttpUtils.post(url, params, new SendCodeCallback(this));
   }

   @Override
   public void verifyCode(String url, HashMap<String, String> params) {
      // The request parameters also go to the callback, which reads the mobile number from them on
      // success.
      HttpUtils.post(url, params, new VerifyCodeCallback(this, params));
   }
}
