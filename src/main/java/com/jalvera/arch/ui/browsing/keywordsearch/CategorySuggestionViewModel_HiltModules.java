/*
 * Groups the Hilt modules for CategorySuggestionViewModel: a BindsModule in the ViewModel
 * component that declares nothing, and a KeyModule in the activity-retained component.
 */
package com.jalvera.arch.ui.browsing.keywordsearch;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CategorySuggestionViewModel.class
)
public final class CategorySuggestionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; read through provideKeyModuleValue in the matching ProvideFactory.
     */
    public static boolean provide() {
      return true;
    }
  }
}
