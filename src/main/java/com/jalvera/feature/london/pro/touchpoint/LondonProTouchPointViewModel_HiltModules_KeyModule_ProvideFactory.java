/*
 * Exposes KeyModule's class-name key as a Factory<String>: get() delegates to provideKey(), which
 * passes KeyModule.provide() through checkNotNullFromProvides. The factory holds no state, so
 * InstanceHolder keeps one shared instance, created when that nested class is first used.
 */
package com.jalvera.feature.london.pro.touchpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LondonProTouchPointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(LondonProTouchPointViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final LondonProTouchPointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LondonProTouchPointViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
