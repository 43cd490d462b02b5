package com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules that register this view model with Hilt's view model map.
 */
@OriginatingElement
public final class SelectCategoryViewModel_HiltModules {

    @Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {

        /**
         * Constant true; only its presence under the module key matters.
         */
        public static boolean provideKey() {
            return true;
        }
    }
}
