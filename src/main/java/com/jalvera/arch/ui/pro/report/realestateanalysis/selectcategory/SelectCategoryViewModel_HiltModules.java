/*
 * Holds two Hilt modules for SelectCategoryViewModel: an empty one in the view-model component and
 * a key module in the activity-retained component.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SelectCategoryViewModel.class)
public final class SelectCategoryViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        /**
         * Puts true into Hilt's view-model key set under the class's full name, which lets the
         * Hilt factory recognise SelectCategoryViewModel as one it builds. The key must equal that
         * name, so moving or renaming the class means changing this string.
         */
        @Provides
        @IntoMap
        @StringKey("com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory.SelectCategoryViewModel")
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
