/*
 * Runnable that broadcasts once, then re-posts itself on the service's handler, so the broadcast
 * repeats every interval until the service removes its callbacks.
 */
package com.albelix.ui.service;

import android.content.Intent;

/** Sends one notify broadcast and schedules the next. */
class NotifyTask implements Runnable {
    final BotomNotifyService service;

    NotifyTask(BotomNotifyService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.sendBroadcast(new Intent("com.notify.jy.service"));
        service.handler.postDelayed(this, BotomNotifyService.INTERVAL_MS);
    }
}
