/*
 * Supplies the gimbal device selection key module's flag as a boxed Boolean through one shared
 * stateless factory.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GimbalDeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder class so the single instance is only created the first time INSTANCE is read.
     */
    public static final class InstanceHolder {
        public static final GimbalDeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GimbalDeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provideKey() {
        return GimbalDeviceSelectionViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the constant from the key module, so the result is always Boolean.TRUE.
        return Boolean.valueOf(provideKey());
    }
}
