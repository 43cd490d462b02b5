/*
 * Declares two Dagger modules tied to ShareFavoriteListViewModel for Hilt. BindsModule is
 * installed in the activity-retained, view-model and fragment components but declares no bindings.
 * KeyModule is installed in the singleton component and supplies a constant true.
 */
package com.jalvera.arch.ui.account.favorites;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ShareFavoriteListViewModel.class
)
public final class ShareFavoriteListViewModel_HiltModules {

  @Module
  @InstallIn({
      ActivityRetainedComponent.class,
      ViewModelComponent.class,
      FragmentComponent.class
  })
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the binding's presence is its only information.
     */
    public static boolean provide() {
      return true;
    }
  }
}
