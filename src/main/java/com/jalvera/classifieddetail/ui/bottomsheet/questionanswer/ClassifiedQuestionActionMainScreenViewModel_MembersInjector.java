/*
 * Fulfils the MembersInjector contract for ClassifiedQuestionActionMainScreenViewModel with a
 * no-op. The two members this view model receives after construction are set by its factory's
 * get() instead.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassifiedQuestionActionMainScreenViewModel_MembersInjector implements MembersInjector<ClassifiedQuestionActionMainScreenViewModel> {
  public ClassifiedQuestionActionMainScreenViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(ClassifiedQuestionActionMainScreenViewModel instance) {
  }
}
