// Stand-in for the Insider SDK: receivers.GifPlayReceiver; a tap on a GIF push's play button starts GifPlayService with the push's extras.
package com.pelteno.insider.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelteno.insider.services.GifPlayService;

public class GifPlayReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("gif_play_clicked".equals(intent.getAction())) {
            context.startService(new Intent(context, GifPlayService.class).putExtras(intent));
        }
    }
}
