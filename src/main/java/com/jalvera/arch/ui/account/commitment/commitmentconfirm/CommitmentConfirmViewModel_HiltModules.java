/*
 * Groups the two Hilt modules tied to CommitmentConfirmViewModel: an empty abstract module for the
 * ViewModel component and a key module for the activity-retained component.
 */
package com.jalvera.arch.ui.account.commitment.commitmentconfirm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CommitmentConfirmViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommitmentConfirmViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Takes no input and always returns the constant true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
