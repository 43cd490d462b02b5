/*
 * Holds two Hilt modules for the create view model: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule installed in ActivityRetainedComponent whose isEnabled()
 * always returns true.
 */
package com.jalvera.feature.corporaterating.create;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CorporateRatingCreateViewModel.class)
public final class CorporateRatingCreateViewModel_HiltModules {

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {
        public static boolean isEnabled() {
            return true;
        }
    }
}
