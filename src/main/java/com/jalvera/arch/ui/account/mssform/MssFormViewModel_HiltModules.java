/*
 * Holds two Dagger modules tied to MssFormViewModel: an empty binds module installed in the
 * ViewModel component and a key module installed in the activity-retained component.
 */
package com.jalvera.arch.ui.account.mssform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MssFormViewModel.class
)
public final class MssFormViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the matching factory class exposes it as a Boolean.
     */
    public static boolean provide() {
      return true;
    }
  }
}
