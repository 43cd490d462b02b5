/*
 * Turns gimbal events into reflective observer calls: each notify method packs a method name and
 * declared argument types into a MethodInfo and passes it to the shared Observable, which calls
 * the observers' method by that name and signature. Names and argument orders mirror the default
 * methods of GimbalEventObserver, so a change to either side must be made on both or the call
 * finds no matching method. Primitive arguments go through toTypedParameter so they are declared
 * as int or boolean rather than as their wrapper classes.
 */
package com.telnevia.lib.gimbal.event;

import androidx.annotation.NonNull;

import cn.wandersnail.commons.observer.Observable;
import cn.wandersnail.commons.poster.MethodInfo;

import com.telnevia.lib.gimbal.parse.Cmd;
import com.telnevia.lib.gimbal.transport.GimbalDevice;

public class GimbalEventNotifier {
    /**
     * Supplied at construction; every notification in this class goes through it.
     */
    private final Observable observable;

    /**
     * Declares the parameter by the object's runtime class, so a boxed Integer would be declared
     * as Integer, not int.
     */
    private MethodInfo.Parameter toParameter(@NonNull Object object) {
        return new MethodInfo.Parameter(object.getClass(), object);
    }

    /**
     * 将包装的基础类型转为基础类型{@link Integer#TYPE}、{@link Long#TYPE}、{@link Character#TYPE}、{@link Byte#TYPE}、{@link Short#TYPE}、{@link Float#TYPE}、
     * {@link Double#TYPE}、{@link Boolean#TYPE}（在反射时需要这样的类型），否则反射调用时找不到匹配的方法
     *
     * @param object 待转类型的实例
     * @return 带转换类型的调用信息
     */
    private MethodInfo.Parameter toTypedParameter(@NonNull Object object) {
        // Each check tests the runtime class, so the autoboxed int from
        // notifyConnectionStateChange maps to Integer.TYPE and the boxed boolean from
        // notifyDataWrite maps to Boolean.TYPE.
        if (Integer.class.isAssignableFrom(object.getClass())) {
            return new MethodInfo.Parameter(Integer.TYPE, object);
        } else if (Long.class.isAssignableFrom(object.getClass())) {
            return new MethodInfo.Parameter(Long.TYPE, object);
        } else if (Character.class.isAssignableFrom(object.getClass())) {
            return new MethodInfo.Parameter(Character.TYPE, object);
        } else if (Byte.class.isAssignableFrom(object.getClass())) {
            return new MethodInfo.Parameter(Byte.TYPE, object);
        } else if (Short.class.isAssignableFrom(object.getClass())) {
            return new MethodInfo.Parameter(Short.TYPE, object);
        } else if (Float.class.isAssignableFrom(object.getClass())) {
            return new MethodInfo.Parameter(Float.TYPE, object);
        } else if (Double.class.isAssignableFrom(object.getClass())) {
            return new MethodInfo.Parameter(Double.TYPE, object);
        } else if (Boolean.class.isAssignableFrom(object.getClass())) {
            return new MethodInfo.Parameter(Boolean.TYPE, object);
        } else {
            // Objects that are not primitive wrappers keep their runtime class, as toParameter
            // does.
            return new MethodInfo.Parameter(object.getClass(), object);
        }
    }

    public void notifyResponse(@NonNull ResponseEvent event) {
        // Declared as ResponseEvent.class rather than the runtime class, so a subclass instance
        // still matches onResponse(ResponseEvent).
        observable.notifyObservers(new MethodInfo("onResponse",
                new MethodInfo.Parameter(ResponseEvent.class, event)));
    }

    public void notifyDataChannelOpen(@NonNull GimbalDevice device) {
        observable.notifyObservers(new MethodInfo("onDataChannelOpen",
                new MethodInfo.Parameter(GimbalDevice.class, device)));
    }

    public void notifyDataParsed(@NonNull Cmd cmd) {
        observable.notifyObservers(new MethodInfo("onDataParsed",
                new MethodInfo.Parameter(Cmd.class, cmd)));
    }

    public void notifyConnectFailed(@NonNull GimbalDevice device) {
        observable.notifyObservers(new MethodInfo("onConnectFailed",
                new MethodInfo.Parameter(GimbalDevice.class, device)));
    }

    public void notifyConnectionStateChange(@NonNull GimbalDevice device, int connectionState) {
        // connectionState is autoboxed to Integer on the way in; toTypedParameter restores int so
        // onConnectionStateChange(GimbalDevice, int) matches.
        observable.notifyObservers(new MethodInfo("onConnectionStateChange",
                new MethodInfo.Parameter(GimbalDevice.class, device),
                toTypedParameter(connectionState)));
    }

    public void notifyDataReceive(@NonNull GimbalDevice device, @NonNull String serviceUuid, @NonNull byte[] value) {
        observable.notifyObservers(new MethodInfo("onDataReceive",
                new MethodInfo.Parameter(GimbalDevice.class, device),
                new MethodInfo.Parameter(String.class, serviceUuid),
                new MethodInfo.Parameter(byte[].class, value)));
    }

    /**
     * Argument order success, serviceUuid, device, value differs from notifyDataReceive and must
     * stay aligned with GimbalEventObserver.onDataWrite.
     */
    public void notifyDataWrite(boolean success, @NonNull String serviceUuid, @NonNull GimbalDevice device, @NonNull byte[] value) {
        observable.notifyObservers(new MethodInfo("onDataWrite",
                toTypedParameter(success),
                new MethodInfo.Parameter(String.class, serviceUuid),
                new MethodInfo.Parameter(GimbalDevice.class, device),
                new MethodInfo.Parameter(byte[].class, value)));
    }

    /**
     * Registration of observers is left to the given Observable; this class keeps no list of its
     * own.
     */
    public GimbalEventNotifier(@NonNull Observable observable) {
        this.observable = observable;
    }
}
