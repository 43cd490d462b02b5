/*
 * Factory for MemberCommentViewModel. get() takes one MemberCommentUseCase from useCaseProvider
 * and passes it to newInstance, which calls the @Inject constructor, so each get() returns a new
 * view model.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.comment;

import com.jalvera.arch.domain.account.MemberCommentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberCommentViewModel_Factory implements Factory<MemberCommentViewModel> {
  public Provider<MemberCommentUseCase> useCaseProvider;

  @Override
  public MemberCommentViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Builds the view model from a use case already in hand, without going through a Provider.
   */
  public static MemberCommentViewModel newInstance(MemberCommentUseCase useCase) {
    return new MemberCommentViewModel(useCase);
  }
}
