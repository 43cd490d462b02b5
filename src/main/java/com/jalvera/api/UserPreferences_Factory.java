/*
 * Dagger factory for UserPreferences. Each call to get builds a new instance from the Context that
 * contextProvider gives at that moment.
 */
package com.jalvera.api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserPreferences_Factory implements Factory<UserPreferences> {

    /**
     * No constructor here assigns this field, so it must be set before get is called, or get
     * throws NullPointerException.
     */
    public Provider contextProvider;

    public static UserPreferences newInstance(Context context) {
        return new UserPreferences(context);
    }

    @Override
    public UserPreferences get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
