/*
 * Passes a request's outcome to the view held by PicListPresenterImpl. Errors forward their
 * message, success calls onCompleted, and other response codes produce no view call at all.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.http.HttpUtils.ResponseCallback;

import org.json.JSONObject;

/** DeletePicsCallback — request callback reporting errors and completion to the presenter's view */
class DeletePicsCallback implements ResponseCallback {
    private final PicListPresenterImpl owner;
    DeletePicsCallback(PicListPresenterImpl o) { this.owner = o; }
    @Override public void onError(String msg) { owner.view.onError(msg); }
    @Override public void onSuccess(JSONObject data) { owner.view.onCompleted(); }
    @Override public void onOtherCode(JSONObject json, int code) {}
}
