/*
 * Three single-method callbacks that UpdateDialog calls after its cancel, confirm or neutral
 * button has cancelled the dialog.
 */
package com.albelix.ui.dialog;

import android.view.View;

public class DialogListeners {

	public interface ConfirmListener {
		void onClick(View v);
	}

	public interface CancelListener {
		void onClick(View v);
	}

	public interface NeutralListener {
		void onClick(View v);
	}

}
