/*
 * Thread that prepares its own Looper and runs a message loop until that Looper is quit.
 */
package com.albelix.ui.util;

import android.os.Looper;

class LooperThread extends Thread {
    final AppInitializer owner;

    LooperThread(AppInitializer appInitializer) {
        this.owner = appInitializer;
    }

    public void run() {
        Looper.prepare();
        Looper.loop();
    }
}
