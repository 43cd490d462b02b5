/*
 * Constructs SahiSession from thirteen use cases: two Get use cases, a Save and a Delete use case,
 * and nine Update use cases. get takes one instance from every provider, in constructor-parameter
 * order, and then calls newInstance. Every field is public and starts as null. All thirteen must
 * be assigned before get is called, or it throws a NullPointerException.
 */
package com.jalvera.common.session;

import com.jalvera.common.session.domain.usecase.DeleteUserSessionUseCase;
import com.jalvera.common.session.domain.usecase.GetFeatureFlagsUseCase;
import com.jalvera.common.session.domain.usecase.GetUserSessionUseCase;
import com.jalvera.common.session.domain.usecase.SaveUserSessionUseCase;
import com.jalvera.common.session.domain.usecase.UpdateAuthTokenUseCase;
import com.jalvera.common.session.domain.usecase.UpdateFeatureFlagsUseCase;
import com.jalvera.common.session.domain.usecase.UpdateFullNameUseCase;
import com.jalvera.common.session.domain.usecase.UpdateIdEncryptedForGAUseCase;
import com.jalvera.common.session.domain.usecase.UpdateMobileApproveUseCase;
import com.jalvera.common.session.domain.usecase.UpdatePrettyNameUseCase;
import com.jalvera.common.session.domain.usecase.UpdateProfileNameUseCase;
import com.jalvera.common.session.domain.usecase.UpdateShowMessageTemplatesUseCase;
import com.jalvera.common.session.domain.usecase.UpdateUserImageUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SahiSession_Factory implements Factory<SahiSession> {
  /**
   * Supplies the first constructor argument. The provider is queried once per get call, so each
   * session receives whatever instance the binding returns at that moment.
   */
  public Provider<GetUserSessionUseCase> getUserSessionUseCaseProvider;

  public Provider<GetFeatureFlagsUseCase> getFeatureFlagsUseCaseProvider;

  public Provider<SaveUserSessionUseCase> saveUserSessionUseCaseProvider;

  /**
   * Supplies the fourth argument, placed after the save use case to match the SahiSession
   * constructor.
   */
  public Provider<DeleteUserSessionUseCase> deleteUserSessionUseCaseProvider;

  public Provider<UpdateAuthTokenUseCase> updateAuthTokenUseCaseProvider;

  public Provider<UpdateIdEncryptedForGAUseCase> updateIdEncryptedForGAUseCaseProvider;

  public Provider<UpdateMobileApproveUseCase> updateMobileApproveUseCaseProvider;

  public Provider<UpdateFullNameUseCase> updateFullNameUseCaseProvider;

  public Provider<UpdateShowMessageTemplatesUseCase> updateShowMessageTemplatesUseCaseProvider;

  /**
   * Supplies the tenth argument. It is passed separately from the feature-flag getter, which is
   * second, so both feature-flag use cases reach the session on their own.
   */
  public Provider<UpdateFeatureFlagsUseCase> updateFeatureFlagsUseCaseProvider;

  public Provider<UpdatePrettyNameUseCase> updatePrettyNameUseCaseProvider;

  public Provider<UpdateProfileNameUseCase> updateProfileNameUseCaseProvider;

  /**
   * Supplies the last argument. A new provider added here must also be read in get and passed at
   * the matching position in newInstance.
   */
  public Provider<UpdateUserImageUrlUseCase> updateUserImageUrlUseCaseProvider;

  @Override
  public SahiSession get() {
    // Providers are called left to right. If one throws, the remaining providers are not queried
    // and no session is created.
    return newInstance(getUserSessionUseCaseProvider.get(), getFeatureFlagsUseCaseProvider.get(), saveUserSessionUseCaseProvider.get(), deleteUserSessionUseCaseProvider.get(), updateAuthTokenUseCaseProvider.get(), updateIdEncryptedForGAUseCaseProvider.get(), updateMobileApproveUseCaseProvider.get(), updateFullNameUseCaseProvider.get(), updateShowMessageTemplatesUseCaseProvider.get(), updateFeatureFlagsUseCaseProvider.get(), updatePrettyNameUseCaseProvider.get(), updateProfileNameUseCaseProvider.get(), updateUserImageUrlUseCaseProvider.get());
  }

  /**
   * All thirteen parameters have distinct types. Swapping two arguments therefore fails to compile
   * instead of silently wiring the session wrongly.
   */
  public static SahiSession newInstance(GetUserSessionUseCase getUserSessionUseCase,
      GetFeatureFlagsUseCase getFeatureFlagsUseCase, SaveUserSessionUseCase saveUserSessionUseCase,
      DeleteUserSessionUseCase deleteUserSessionUseCase,
      UpdateAuthTokenUseCase updateAuthTokenUseCase,
      UpdateIdEncryptedForGAUseCase updateIdEncryptedForGAUseCase,
      UpdateMobileApproveUseCase updateMobileApproveUseCase,
      UpdateFullNameUseCase updateFullNameUseCase,
      UpdateShowMessageTemplatesUseCase updateShowMessageTemplatesUseCase,
      UpdateFeatureFlagsUseCase updateFeatureFlagsUseCase,
      UpdatePrettyNameUseCase updatePrettyNameUseCase,
      UpdateProfileNameUseCase updateProfileNameUseCase,
      UpdateUserImageUrlUseCase updateUserImageUrlUseCase) {
    return new SahiSession(getUserSessionUseCase, getFeatureFlagsUseCase, saveUserSessionUseCase, deleteUserSessionUseCase, updateAuthTokenUseCase, updateIdEncryptedForGAUseCase, updateMobileApproveUseCase, updateFullNameUseCase, updateShowMessageTemplatesUseCase, updateFeatureFlagsUseCase, updatePrettyNameUseCase, updateProfileNameUseCase, updateUserImageUrlUseCase);
  }
}
