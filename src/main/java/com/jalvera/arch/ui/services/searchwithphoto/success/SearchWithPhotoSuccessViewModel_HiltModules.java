/*
 * Registers SearchWithPhotoSuccessViewModel with Hilt under its fully qualified class name.
 * BindsModule, installed in ViewModelComponent, binds the instance into the map of view models.
 * KeyModule, installed in ActivityRetainedComponent, adds the same key to the key set. The two
 * string keys must match each other and the class name, or Hilt cannot look up the view model.
 */
package com.jalvera.arch.ui.services.searchwithphoto.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SearchWithPhotoSuccessViewModel.class
)
public final class SearchWithPhotoSuccessViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules and is never instantiated.
   */
  private SearchWithPhotoSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchWithPhotoSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @StringKey("com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessViewModel")
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present; the key carries the meaning.
      return true;
    }
  }
}
