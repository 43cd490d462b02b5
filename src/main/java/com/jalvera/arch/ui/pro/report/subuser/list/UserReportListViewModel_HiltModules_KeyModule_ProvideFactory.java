/*
 * Wraps the list key module's provide method as a Dagger factory: provideKey forwards to the
 * module, and get returns the result boxed as a Boolean.
 */
package com.jalvera.arch.ui.pro.report.subuser.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserReportListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKey();
    }

    public static boolean provideKey() {
        return UserReportListViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        /**
         * Holder idiom: the single stateless instance is created only when the holder class is
         * first loaded.
         */
        public static final UserReportListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserReportListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
