/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean: the static provide delegates to the
 * module, and get() boxes its result.
 */
package com.jalvera.arch.ui.pro.report.packages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageReportViewModelPro_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holds one shared factory instance, created when InstanceHolder is first loaded; the factory
     * has no state, so one instance serves every caller.
     */
    public static final class InstanceHolder {
        public static final PackageReportViewModelPro_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageReportViewModelPro_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provide() {
        return PackageReportViewModelPro_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE for true, so repeated calls allocate
        // nothing.
        return Boolean.valueOf(provide());
    }
}
