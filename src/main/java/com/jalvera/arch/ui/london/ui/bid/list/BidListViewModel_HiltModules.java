/*
 * Registers BidListViewModel with the activity-retained component through two nested modules: an
 * empty binds module and a key module whose provide() returns the view model's fully qualified
 * class name.
 */
package com.jalvera.arch.ui.london.ui.bid.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = BidListViewModel.class
)
public final class BidListViewModel_HiltModules {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        public static String provide() {
            return "com.jalvera.arch.ui.london.ui.bid.list.BidListViewModel";
        }
    }
}
