/*
 * Holds two Hilt modules for the completed ratings view model: BindsModule, installed in
 * ViewModelComponent with no bindings, and KeyModule, installed in ActivityRetainedComponent with
 * isEnabled() always returning true.
 */
package com.jalvera.feature.corporaterating.myratings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CorporateRatingMyRatingsCompletedViewModel.class)
public final class CorporateRatingMyRatingsCompletedViewModel_HiltModules {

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
