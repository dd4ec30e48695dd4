/*
 * Scrolls a list slowly on a timer: each run on the Timer thread posts an empty message to
 * ScrollHandler, which moves the ListView on the handler's thread.
 */
package com.albelix.ui.util;

import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.TimerTask;

public class AutoScrollTask extends TimerTask{
	ListView listView;
	/**
	 * Built with the task, so the task must be constructed on a thread with a Looper.
	 */
	private Handler handler = new ScrollHandler(this);
	public AutoScrollTask(ListView listView,BaseAdapter adapter){
		this.listView = listView;
		listView.setAdapter(adapter);
	}
	@Override
	public void run() {
		Message message = handler.obtainMessage();  
		handler.sendMessage(message);  
	}
}
