// Stand-in for JPush's common service (cn.jpush.android.service.JCommonService), the service an app
// subclasses so the push client can run in it. Nothing binds to it here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
