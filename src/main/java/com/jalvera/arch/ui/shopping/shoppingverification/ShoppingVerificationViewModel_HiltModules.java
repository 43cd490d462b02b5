/*
 * Holds the Hilt modules tied to ShoppingVerificationViewModel: an empty BindsModule for
 * ViewModelComponent and a KeyModule for SingletonComponent.
 */
package com.jalvera.arch.ui.shopping.shoppingverification;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = ShoppingVerificationViewModel.class
)
public final class ShoppingVerificationViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {}

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {

        public static boolean provide() {
            // Returns a constant; the value carries no data of its own.
            return true;
        }
    }
}
