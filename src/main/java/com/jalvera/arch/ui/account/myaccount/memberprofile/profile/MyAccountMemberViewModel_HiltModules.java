/*
 * Hilt modules keyed to MyAccountMemberViewModel: BindsModule, installed in ViewModelComponent,
 * declares no bindings, while KeyModule, installed in ActivityRetainedComponent, supplies a
 * constant flag.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.profile;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MyAccountMemberViewModel.class)
public final class MyAccountMemberViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      // Always true. ProvideFactory reads this value through provideEnabled.
      return true;
    }
  }
}
