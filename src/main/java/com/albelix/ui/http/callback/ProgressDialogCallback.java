/*
 * Extends ResultCallback with a ProgressDialog that the user cannot cancel, showing msg. It is
 * shown in onStart and dismissed in onFinish, and the isShowing checks let either call repeat
 * without effect.
 */
package com.albelix.ui.http.callback;

import android.app.ProgressDialog;
import android.content.Context;

public abstract class ProgressDialogCallback extends ResultCallback{
	
	private ProgressDialog progressDialog;
	
	public ProgressDialogCallback(Context context, String msg){
		progressDialog = new ProgressDialog(context);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(msg);
	}

	@Override
	public void onStart() {
		if(!progressDialog.isShowing()){
			progressDialog.show();
		}
	}
	
	@Override
	public void onFinish() {
		if(progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
}
