/*
 * Fulfils the MembersInjector contract for ClassifiedThreadActionMainScreenViewModel with a no-op.
 * Its post-construction members are set by the factory's get() through
 * SahiViewModel_MembersInjector instead.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction;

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
public final class ClassifiedThreadActionMainScreenViewModel_MembersInjector implements MembersInjector<ClassifiedThreadActionMainScreenViewModel> {
  public ClassifiedThreadActionMainScreenViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(ClassifiedThreadActionMainScreenViewModel instance) {
  }
}
