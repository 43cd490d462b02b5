/*
 * Declares two modules installed in ViewModelComponent and tied to SearchViewModel: an empty binds
 * module, and a key module whose provide() always returns true.
 */
package com.jalvera.ui.browsing.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
