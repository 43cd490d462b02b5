/*
 * Holds two Dagger modules installed in ViewModelComponent for QuestionListViewModel. BindsModule
 * declares nothing, and KeyModule's provide() returns the constant true that the matching
 * ProvideFactory reads.
 */
package com.jalvera.classifieddetail.ui.questionlist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = QuestionListViewModel.class
)
public final class QuestionListViewModel_HiltModules {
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
