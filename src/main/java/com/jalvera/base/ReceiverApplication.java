/*
 * Holds the MainBus that the Dagger members injector assigns; getBus throws NullPointerException
 * if it is read before injection.
 */
package com.jalvera.base;

import com.jalvera.common.feature.SahiApplication;
import com.jalvera.messaging.MainBus;

import java.util.Objects;

import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public abstract class ReceiverApplication extends SahiApplication {
    public MainBus bus;

    public MainBus getBus() {
        return Objects.requireNonNull(bus);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
