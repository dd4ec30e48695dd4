/*
 * Hosts a conversation screen whose target id, title and conversation type come from the data URI
 * of the launching intent. ChatFragment reads the target id through getTargetId.
 */
package com.albelix.ui.activity.main.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;

import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class ConversationActivity extends AppCompatActivity{

    @Bind(R.id.toolbar)
    Toolbar mToolBar;

    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    private int currentIndex = 0;

    private void parseIntent(Intent intent) {
        // The intent must carry a data URI; a missing targetId or title query parameter yields
        // null.
        targetId = intent.getData().getQueryParameter("targetId");
        title = intent.getData().getQueryParameter("title");


        mToolBar.setTitle(title);
        setSupportActionBar(mToolBar);

        // The last path segment names the type: a segment such as group becomes GROUP, and a
        // segment that matches no ConversationType constant makes valueOf throw
        // IllegalArgumentException.
        String type = intent.getData().getLastPathSegment().toUpperCase(Locale.ROOT);
        conversationType = Conversation.ConversationType.valueOf(type);

    }

    public String getTargetId() {
        return targetId;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation);
        ButterKnife.bind(this);
        // parseIntent must run after bind because it sets the title on mToolBar.
        parseIntent(getIntent());
        mToolBar.setNavigationOnClickListener(new FinishClickListener(this));
    }

}
