/*
 * Fills LoginRegisterRootActivity's model, sessionManager and featureFlagUseCase fields.
 * injectMembers takes one value from each provider and hands it to the matching static setter,
 * which assigns the field directly on the instance.
 */
package com.jalvera.arch.ui.account.login;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.base.Model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRegisterRootActivity_MembersInjector implements MembersInjector<LoginRegisterRootActivity> {
  @Override
  public void injectMembers(LoginRegisterRootActivity instance) {
    // Fields are set in the order model, session manager, feature flag use case, and each provider
    // runs only when its turn comes; if one throws, the fields after it stay unset.
    injectModel(instance, modelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
  }
  public Provider<SessionManager> sessionManagerProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<Model> modelProvider;

  public static void injectSessionManager(LoginRegisterRootActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFeatureFlagUseCase(LoginRegisterRootActivity instance,
      FeatureFlagUseCase featureFlagUseCase) {
    instance.featureFlagUseCase = featureFlagUseCase;
  }

  public static void injectModel(LoginRegisterRootActivity instance, Model model) {
    instance.model = model;
  }
}
