// Stand-in for JPush's JPushMessageService: the service an app extends to receive push messages. No push channel
// exists here, so it binds to nothing and onMessage is only called by whoever delivers a message.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.CustomMessage;

public abstract class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
