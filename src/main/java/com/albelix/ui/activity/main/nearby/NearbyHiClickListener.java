/*
 * Sends a greeting to every user in the nearby list. It marks them greeted in the adapter before
 * asking the presenter to post the request.
 */
package com.albelix.ui.activity.main.nearby;

import android.view.View;
import android.widget.Toast;

import com.albelix.ui.user.UserCache;

class NearbyHiClickListener implements View.OnClickListener{
    final NearbyFragment fragment;

    NearbyHiClickListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String uid= UserCache.getInstance(fragment.getActivity()).getUser().getUid();
        // An empty list sends null, which the presenter turns into a "no one to greet" error
        // instead of a request.
        if(fragment.nearByList.size()==0){
            fragment.presenter.sayHi(uid,null);
        }else{
            // If everyone is already greeted, only a toast is shown, so the same list is not sent
            // twice.
            if(fragment.adapter.isAllSayHi()){
                Toast.makeText(fragment.getActivity(),"已经打过招呼了",Toast.LENGTH_SHORT).show();
            }else{
                // Marking happens before the request and is not undone if the request fails.
                fragment.adapter.markAllSayHi();
                fragment.presenter.sayHi(uid,fragment.nearByList);
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
