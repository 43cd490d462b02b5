/*
 * Gives empty default bodies for the seven gimbal event callbacks, covering connection, status
 * change, disconnection, commands sent, raw data, frames and responses. Each takes the observer
 * first, ignores every argument and returns nothing.
 */
package unnamed;

import com.telnevia.lib.gimbal.event.GimbalEventObserver;
import com.telnevia.lib.gimbal.event.ResponseEvent;
import com.telnevia.lib.gimbal.parse.Cmd;
import com.telnevia.lib.gimbal.transport.GimbalDevice;

public abstract class GimbalEventObserverStubs {
    public static void onDeviceConnected(GimbalEventObserver observer, GimbalDevice device) {
    }

    public static void onDeviceStatusChanged(GimbalEventObserver observer, GimbalDevice device, int status) {
    }

    public static void onDeviceDisconnected(GimbalEventObserver observer, GimbalDevice device) {
    }

    public static void onCommandSent(GimbalEventObserver observer, Cmd cmd) {
    }

    public static void onDataReceived(GimbalEventObserver observer, GimbalDevice device, String raw, byte[] formatted) {
    }

    /**
     * isValid arrives alongside the raw text and frame bytes but, like them, is not examined.
     */
    public static void onFrameReceived(GimbalEventObserver observer, boolean isValid, String raw, GimbalDevice device, byte[] frame) {
    }

    public static void onResponseReceived(GimbalEventObserver observer, ResponseEvent event) {
    }
}
