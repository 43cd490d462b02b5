/*
 * Holds two Dagger modules installed in ActivityRetainedComponent for
 * LondonProTouchPointViewModel. BindsModule declares no bindings, and KeyModule returns the view
 * model's fully qualified class name as a plain String key.
 */
package com.jalvera.feature.london.pro.touchpoint;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = LondonProTouchPointViewModel.class)
public final class LondonProTouchPointViewModel_HiltModules {
    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class KeyModule {
        public static String provide() {
            return "com.jalvera.feature.london.pro.touchpoint.LondonProTouchPointViewModel";
        }
    }
}
