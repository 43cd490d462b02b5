/*
 * Groups two Hilt modules tied to MembershipFragmentProViewModel: an empty BindsModule installed
 * in the ViewModel component and a KeyModule installed in the activity-retained component.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.membership;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MembershipFragmentProViewModel.class
)
public final class MembershipFragmentProViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * Always returns true; read through the KeyModule provide factory.
     */
    public static boolean provide() {
      return true;
    }
  }
}
