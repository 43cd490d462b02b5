/*
 * Declares the Hilt modules for SelectIdentificationCardViewModel: an empty module in
 * ViewModelComponent, and a key module in ActivityRetainedComponent that registers the ViewModel's
 * class name with Hilt.
 */
package com.jalvera.arch.ui.digitalauthentication.selectidentificationcard;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SelectIdentificationCardViewModel.class)
public final class SelectIdentificationCardViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Adds the class name to Hilt's key set for ViewModels; the true value only marks
         * presence. Hilt looks ViewModels up by name, so this string must equal the full class
         * name.
         */
        @Provides
        @IntoMap
        @StringKey("com.jalvera.arch.ui.digitalauthentication.selectidentificationcard.SelectIdentificationCardViewModel")
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
