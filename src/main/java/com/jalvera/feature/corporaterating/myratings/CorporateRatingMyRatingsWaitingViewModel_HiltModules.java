/*
 * Holds two Hilt modules for the waiting ratings view model: BindsModule, installed in
 * ViewModelComponent and holding no bindings, and KeyModule, installed in
 * ActivityRetainedComponent, whose isEnabled() always returns true.
 */
package com.jalvera.feature.corporaterating.myratings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CorporateRatingMyRatingsWaitingViewModel.class)
public final class CorporateRatingMyRatingsWaitingViewModel_HiltModules {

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
