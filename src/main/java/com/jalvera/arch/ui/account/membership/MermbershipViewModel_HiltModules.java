/*
 * Two Dagger modules tied to MermbershipViewModel: KeyModule, installed in
 * ActivityRetainedComponent, provides a constant true. BindsModule, installed in
 * ViewModelComponent, contains no bindings.
 */
package com.jalvera.arch.ui.account.membership;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MermbershipViewModel.class)
public final class MermbershipViewModel_HiltModules {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Always returns true. The matching ProvideFactory in this package delegates here.
         */
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }
}
