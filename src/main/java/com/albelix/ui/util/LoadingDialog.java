/*
 * Keeps one shared progress dialog for the whole app. show closes any dialog still on screen, then
 * builds a new one on the given context; the back button can cancel it but a tap outside cannot.
 */
package com.albelix.ui.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载dialog
 */
public class LoadingDialog {
    private Context context;
    private ProgressDialog dialog;

    /*单例*/
    private static LoadingDialog instance;

    public static LoadingDialog getInstance(){
        if(instance==null){
            instance = new LoadingDialog();
        }
        return instance;
    }


    public void show(Context context, String msg){
        if(context!=null) {
            dismiss();
            this.context = context;
            dialog = null;
            dialog = new ProgressDialog(context);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage(msg);
            dialog.show();
        }
    }

    public void dismiss(){
        // A dialog already cancelled with back is no longer showing, so this call skips it.
        if(dialog!=null&&dialog.isShowing()&&context!=null){
            dialog.dismiss();
        }
    }

}
