/*
 * Registers ShoppingListSearchViewModel with Hilt's view model support. KeyModule adds its class
 * key to the singleton-level key set, and the empty BindsModule is installed in
 * ViewModelComponent.
 */
package com.jalvera.arch.ui.shopping.fragment.search;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = ShoppingListSearchViewModel.class
)
public final class ShoppingListSearchViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {}

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(ShoppingListSearchViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is only a marker; the class key's presence in the key set is what counts.
            return true;
        }
    }
}
