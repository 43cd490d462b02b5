/*
 * Registers RealEstateViewModel with Hilt's view-model support through two map entries keyed by
 * the class's fully qualified name. BindsModule puts the instance binding into the view-model
 * component's map, and KeyModule marks the same key true in the activity-retained component so
 * that the Hilt factory recognizes the class.
 */
package com.jalvera.arch.ui.services.realestateindex.detail;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = RealEstateViewModel.class)
public final class RealEstateViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.jalvera.arch.ui.services.realestateindex.detail.RealEstateViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(RealEstateViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @StringKey("com.jalvera.arch.ui.services.realestateindex.detail.RealEstateViewModel")
        public static boolean provide() {
            return true;
        }
    }
}
