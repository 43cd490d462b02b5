/*
 * Registers AccountNotExitsViewModel with Hilt's view-model lookup. BindsModule places the
 * instance in the view-model component's map under its class key. KeyModule adds the same class
 * key to a singleton-wide key set.
 */
package com.jalvera.feature.masterpass.accountnotexits;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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
    topLevelClass = AccountNotExitsViewModel.class
)
public final class AccountNotExitsViewModel_HiltModules {

  /**
   * The binds module contributes the view model to the view model map of the view model
   * component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The key is the view-model class itself, declared with LazyClassKey, so a lookup by that
     * class resolves to this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountNotExitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountNotExitsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {

    /**
     * The entry exists so the class key appears in the key set; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountNotExitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
