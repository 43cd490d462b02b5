/*
 * Holds two Hilt modules for the my ratings view model: BindsModule in ViewModelComponent, which
 * declares no bindings, and KeyModule in ActivityRetainedComponent, whose isEnabled() always
 * returns true.
 */
package com.jalvera.feature.corporaterating.myratings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CorporateRatingMyRatingsViewModel.class)
public final class CorporateRatingMyRatingsViewModel_HiltModules {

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
