/*
 * Factory<Boolean> whose get() boxes the constant true returned by
 * MermbershipViewModel_HiltModules.KeyModule.provide(). It has no fields, so InstanceHolder keeps
 * one shared instance, created when the holder class is first loaded.
 */
package com.jalvera.arch.ui.account.membership;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MermbershipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final MermbershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MermbershipViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static boolean provide() {
        return MermbershipViewModel_HiltModules.KeyModule.provide();
    }
}
