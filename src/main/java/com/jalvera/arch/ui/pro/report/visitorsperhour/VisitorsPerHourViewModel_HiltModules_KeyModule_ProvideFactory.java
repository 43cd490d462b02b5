/*
 * Supplies the visitors-per-hour key module's flag as a boxed Boolean through a single stateless
 * factory instance.
 */
package com.jalvera.arch.ui.pro.report.visitorsperhour;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VisitorsPerHourViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder class so the one shared instance is created lazily, only on first access.
     */
    public static final class InstanceHolder {
        public static final VisitorsPerHourViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorsPerHourViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provideKey() {
        return VisitorsPerHourViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the module's constant result, so every call yields Boolean.TRUE.
        return Boolean.valueOf(provideKey());
    }
}
