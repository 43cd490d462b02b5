/*
 * Declares two Dagger modules tied to BuyNowListViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule in ActivityRetainedComponent whose provide() always returns
 * true.
 */
package com.jalvera.feature.london.ui.buynow.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = BuyNowListViewModel.class
)
public final class BuyNowListViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
