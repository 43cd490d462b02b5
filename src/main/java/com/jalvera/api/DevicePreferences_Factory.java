/*
 * Dagger factory for DevicePreferences: get() casts the object from contextProvider to Context and
 * passes it to newInstance, which calls the constructor.
 */
package com.jalvera.api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevicePreferences_Factory implements Factory<DevicePreferences> {
    public Provider contextProvider;

    public static DevicePreferences newInstance(Context context) {
        return new DevicePreferences(context);
    }

    @Override
    public DevicePreferences get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
