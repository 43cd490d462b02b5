/*
 * Factory that supplies the Boolean from
 * RealEstateDirectoryViewModel_HiltModules.KeyModule.provide. get boxes the constant true on each
 * call.
 */
package com.jalvera.ui.browsing.detail.realestatedirectory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RealEstateDirectoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static boolean provide() {
        return RealEstateDirectoryViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    // Holds one shared factory, created when InstanceHolder is first loaded. The factory has no
    // fields, so one instance serves every caller.
    public static final class InstanceHolder {
        public static final RealEstateDirectoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealEstateDirectoryViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
