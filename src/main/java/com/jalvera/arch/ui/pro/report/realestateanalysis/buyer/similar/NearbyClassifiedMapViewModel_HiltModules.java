/*
 * Groups the Hilt modules keyed to NearbyClassifiedMapViewModel: an empty binds module installed
 * in the activity-retained component, and a key module in the singleton component whose provide()
 * always returns true.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = NearbyClassifiedMapViewModel.class)
public final class NearbyClassifiedMapViewModel_HiltModules {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
