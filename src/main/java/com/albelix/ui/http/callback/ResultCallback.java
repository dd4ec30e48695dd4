/*
 * Base callback whose onStart and onFinish do nothing unless overridden, while onSuccess and
 * onError must be implemented.
 */
package com.albelix.ui.http.callback;

public abstract class ResultCallback {
	
	public void onStart(){}
	
    public abstract void onSuccess(String result);
    
    public abstract void onError(Exception e);
    
    public void onFinish(){}
}
