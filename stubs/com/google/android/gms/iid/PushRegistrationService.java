/*
 * Stand-in for a device's Google Play services push registration (a device part, not on this host): the service that
 * Play services bind for "com.google.android.c2dm.intent.REGISTER", which play-services-cloud-messaging's Rpc asks for
 * the app's push token (FirebaseMessaging's getToken). Each request is answered at once with a token made of the
 * installation id ("appid") and the sender it was sent; nothing is registered anywhere and no push comes through it.
 * The start tests' host binds it (src/test/java/com/jalvera/common/RealApplication.kt).
 */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public final class PushRegistrationService extends Service {

    public static final String PACKAGE = "com.google.android.gms";
    public static final String ACTION_REGISTER = "com.google.android.c2dm.intent.REGISTER";

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), PushRegistrationService::answer));

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /** The reply to the request's id (arg1): its "data" holds the "registration_id". */
    private static boolean answer(Message request) {
        Bundle sent = request.getData().getBundle("data");
        Bundle token = new Bundle();
        token.putString("registration_id", sent.getString("appid") + ":" + sent.getString("sender"));
        Bundle data = new Bundle();
        data.putBundle("data", token);
        Message reply = Message.obtain();
        reply.arg1 = request.arg1;
        reply.setData(data);
        try {
            request.replyTo.send(reply);
        } catch (RemoteException e) {
            Log.w("PushRegistration", "The app's messenger is gone", e);
        }
        return true;
    }
}
