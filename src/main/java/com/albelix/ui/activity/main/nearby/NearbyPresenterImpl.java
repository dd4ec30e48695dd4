/*
 * Presenter for the nearby screen, posting HTTP requests whose callbacks report back through the
 * view field. Both requests send the user id with BaseApplication.defaultTag as the city. The
 * greeting request also sends the list of target ids.
 */
package com.albelix.ui.activity.main.nearby;

import android.content.Context;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.dao.NearByBean;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.util.LogUtils;

import java.util.HashMap;
import java.util.List;

public class NearbyPresenterImpl implements NearbyContract.NearbyPresenter{
	NearbyContract.NearbyView view;
    private Context context;

    public NearbyPresenterImpl(NearbyContract.NearbyView view, Context context) {
		this.view=view;
        this.context = context;
        // Registers this presenter with the view. NearbyFragment depends on this to fill its
        // presenter field.
        view.onResult(this);
    }

	@Override
	public void start() {
		view.initViews();
	}

    @Override
    public void loadNearby(String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("city", BaseApplication.defaultTag);
        HttpUtils.post("http://app.service.example/index.php?c=user&m=near", params, new NearbyLoadCallback(this));
    }

    @Override
    public void sayHi(String uid, List<NearByBean.NearBy> data) {
        // A null list, which the click handler passes when the list is empty, shows an error and
        // sends no request.
        if(data==null){
            view.showError("没有打招呼的对象了");
        }else{
            StringBuilder stringBuilder=new StringBuilder();
            for(NearByBean.NearBy item:data){
                // Each aid is followed by a comma, so aids 12 and 34 produce "12,34,", including
                // the trailing comma.
                stringBuilder.append(item.getAid()+",");
            }
            LogUtils.log("tag","------->>>>--->"+stringBuilder.toString());
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", uid);
            params.put("city", BaseApplication.defaultTag);
            params.put("idarr",stringBuilder.toString());
            params.put("type","hi");
            HttpUtils.post("http://app.service.example/index.php?c=user&m=sayhiuser",params,new SayHiCallback(this));
        }

    }
}
