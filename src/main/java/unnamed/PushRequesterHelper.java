/*
 * Every method here has an empty body. Neither the requester nor the class, id, count or AppStatus
 * arguments are read, so calling any of them starts, cancels or sends nothing and leaves the
 * requester unchanged.
 */
package unnamed;

import com.telnevia.lib.gimbal.data.AppStatus;
import com.telnevia.lib.gimbal.request.PushRequester;

public abstract class PushRequesterHelper {
    public static void cancelPush(PushRequester requester, int i) {
    }

    public static void cancelPushById(PushRequester requester, int i) {
    }

    public static void cancelPushForClass(PushRequester requester, Class cls, int i) {
    }

    public static void sendAppStatus(PushRequester requester, AppStatus appStatus) {
    }

    public static void sendAppStatusForClass(PushRequester requester, Class cls, AppStatus appStatus) {
    }

    public static void startPush(PushRequester requester, int i, int i2, int i3) {
    }

    public static void startPushForClass(PushRequester requester, Class cls, int i, int i2, int i3) {
    }
}
