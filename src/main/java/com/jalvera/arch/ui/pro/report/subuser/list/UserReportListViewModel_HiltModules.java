/*
 * Registers the list view model with Hilt. The key module, installed in the activity-retained
 * component, adds one entry to a string-keyed map marked as Hilt's view model key set, keyed by
 * the view model's fully qualified class name with the value true. The binds module in the view
 * model component is empty.
 */
package com.jalvera.arch.ui.pro.report.subuser.list;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = UserReportListViewModel.class
)
public final class UserReportListViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @StringKey("com.jalvera.arch.ui.pro.report.subuser.list.UserReportListViewModel")
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
