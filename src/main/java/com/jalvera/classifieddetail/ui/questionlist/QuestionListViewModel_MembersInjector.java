/*
 * The injectMembers method does nothing here, because QuestionListViewModel_Factory.get() sets the
 * view model's two injected members through SahiViewModel_MembersInjector.
 */
package com.jalvera.classifieddetail.ui.questionlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class QuestionListViewModel_MembersInjector implements MembersInjector<QuestionListViewModel> {
  @Override
  public void injectMembers(QuestionListViewModel instance) {
  }
}
