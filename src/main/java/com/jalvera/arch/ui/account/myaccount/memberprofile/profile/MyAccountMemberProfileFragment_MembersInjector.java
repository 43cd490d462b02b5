/*
 * Injects members into MyAccountMemberProfileFragment: injectMembers takes one FeatureFlagUseCase
 * from the provider and hands it to injectFeatureFlagUseCase, which writes it into the fragment's
 * field.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.profile;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyAccountMemberProfileFragment_MembersInjector implements MembersInjector<MyAccountMemberProfileFragment> {
  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  @Override
  public void injectMembers(MyAccountMemberProfileFragment instance) {
    injectFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
  }

  public static void injectFeatureFlagUseCase(MyAccountMemberProfileFragment instance, FeatureFlagUseCase featureFlagUseCase) {
    // This is a direct field write, so the fragment's featureFlagUseCase field cannot be private,
    // and it is set after construction.
    instance.featureFlagUseCase = featureFlagUseCase;
  }
}
