/*
 * Holds two Dagger modules installed in ActivityRetainedComponent for AuctionSessionViewModel.
 * BindsModule declares no bindings, and KeyModule returns the view model's fully qualified class
 * name as a String key.
 */
package com.jalvera.feature.london.session;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AuctionSessionViewModel.class)
public final class AuctionSessionViewModel_HiltModules {
    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class KeyModule {
        public static String provide() {
            return "com.jalvera.feature.london.session.AuctionSessionViewModel";
        }
    }
}
