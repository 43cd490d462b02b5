/*
 * Groups the two Hilt modules tied to CommentManagementViewModel: an empty abstract module
 * installed in the ViewModel component and a key module installed in the activity-retained
 * component.
 */
package com.jalvera.arch.ui.account.commentmanagement.main;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CommentManagementViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentManagementViewModel_HiltModules {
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
