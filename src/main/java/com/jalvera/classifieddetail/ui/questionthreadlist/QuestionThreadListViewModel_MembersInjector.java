/*
 * The injectMembers method is empty, because QuestionThreadListViewModel_Factory.get() injects the
 * view model's two members through SahiViewModel_MembersInjector.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class QuestionThreadListViewModel_MembersInjector implements MembersInjector<QuestionThreadListViewModel> {
  @Override
  public void injectMembers(QuestionThreadListViewModel instance) {
  }
}
