/*
 * Defines two Dagger modules installed in ViewModelComponent for QuestionThreadListViewModel.
 * BindsModule is empty, and KeyModule's provide() returns the constant true that the matching
 * ProvideFactory forwards.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = QuestionThreadListViewModel.class
)
public final class QuestionThreadListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
