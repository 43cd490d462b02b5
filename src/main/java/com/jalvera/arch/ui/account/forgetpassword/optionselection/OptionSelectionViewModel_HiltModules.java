/*
 * Holds two Dagger modules for OptionSelectionViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule in ActivityRetainedComponent that adds a boolean to a set
 * multibinding.
 */
package com.jalvera.arch.ui.account.forgetpassword.optionselection;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = OptionSelectionViewModel.class
)
public final class OptionSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static boolean provide() {
      // Only true is ever contributed; the value carries no data beyond the contribution itself.
      return true;
    }
  }
}
