/*
 * Presenter for the greeting screen. loadRecommend posts the uid to the recommend endpoint with
 * RecommendCallback. sayHi joins the aid of each consumer into one comma-separated string and
 * posts it with the uid, BaseApplication.defaultTag as city and type startpage, with SayHiCallback
 * handling the reply.
 */
package com.albelix.ui.activity.login;

import android.content.Context;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.http.HttpUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SayHiPresenter implements SayHiContract.Presenter {
    Context context;
    SayHiContract.SayHiView view;

    public SayHiPresenter(Context context, SayHiContract.SayHiView view) {
        this.context = context;
        this.view = view;
        view.onResult(this);

        view.initView();
    }

    @Override
    public void loadRecommend(String uid) {
        HashMap entity = new HashMap();
        entity.put("uid", uid);

        HttpUtils.post("http://app.dating.example/index.php?c=other&m=recommend", entity, new RecommendCallback(this));
    }

    @Override
    public void sayHi(String uid, List<Consumer> consumers) {

        StringBuilder builder = new StringBuilder();
        Iterator iterator = consumers.iterator();
        // Each pass appends one aid plus a comma, and the request is posted once the iterator is
        // exhausted. For example, aids 3 and 7 give 3,7, with a trailing comma, and an empty list
        // sends an empty idarr.
        do {
            if (!iterator.hasNext()) {
                HashMap entity = new HashMap();
                entity.put("uid", uid);
                entity.put("idarr", builder.toString());
                entity.put("city", BaseApplication.defaultTag);
                entity.put("type", "startpage");

                // 打招呼
                HttpUtils.post("http://app.dating.example/index.php?c=user&m=sayhiuser", entity, new SayHiCallback(this));
                break;
            }
            Consumer consumer = (Consumer) iterator.next();
            builder.append(consumer.getAid() + ",");
        } while (true);
    }
}
