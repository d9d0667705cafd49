/*
 * Stand-in for the push library's forwarding service, which is not served here: it logs the
 * message id extras of each intent that it is started with and stops itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class MessageForwardingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Log.d("MessageForwarding", intent.getAction() + " google.message_id=" + intent.getStringExtra("google.message_id")
                    + " message_id=" + intent.getStringExtra("message_id"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
