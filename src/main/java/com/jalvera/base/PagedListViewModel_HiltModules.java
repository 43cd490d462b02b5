/*
 * Hilt modules for PagedListViewModel. BindsModule puts it into the ViewModel component's
 * view-model map under its class key. KeyModule, in the singleton component, has a provide method
 * that returns true.
 */
package com.jalvera.base;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PagedListViewModel.class
)
@SuppressWarnings("deprecation")
public final class PagedListViewModel_HiltModules {

  /**
   * This module binds the view model into the view model component's map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The lazy class key lets the map be looked up by PagedListViewModel.class when that view
     * model is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PagedListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PagedListViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
