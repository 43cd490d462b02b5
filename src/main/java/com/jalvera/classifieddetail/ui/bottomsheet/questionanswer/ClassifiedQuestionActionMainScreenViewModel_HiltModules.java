/*
 * Declares the Hilt module holders for ClassifiedQuestionActionMainScreenViewModel: an abstract,
 * memberless module installed in the ViewModel component, and a module in the activity-retained
 * component whose provide() yields a constant.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ClassifiedQuestionActionMainScreenViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassifiedQuestionActionMainScreenViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Takes no inputs and returns true, so every call gives the same value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
