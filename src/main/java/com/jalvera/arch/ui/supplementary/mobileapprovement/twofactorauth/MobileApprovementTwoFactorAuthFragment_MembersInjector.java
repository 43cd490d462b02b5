/*
 * Fills the userPreferences and model fields of a MobileApprovementTwoFactorAuthFragment from two
 * providers. create builds the injector. injectMembers takes one value from each provider and
 * assigns it through the static setters, which can also set one field alone.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth;

import com.jalvera.api.UserPreferences;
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
public final class MobileApprovementTwoFactorAuthFragment_MembersInjector implements MembersInjector<MobileApprovementTwoFactorAuthFragment> {
  @Override
  public void injectMembers(MobileApprovementTwoFactorAuthFragment instance) {
    // User preferences are fetched and assigned before the model, and every injectMembers call
    // queries both providers again.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // The only way to get an instance, since the constructor is private.
  public static MembersInjector<MobileApprovementTwoFactorAuthFragment> create(
      Provider<UserPreferences> userPreferencesProvider, Provider<Model> modelProvider) {
    return new MobileApprovementTwoFactorAuthFragment_MembersInjector(userPreferencesProvider, modelProvider);
  }

  public static void injectUserPreferences(MobileApprovementTwoFactorAuthFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectModel(MobileApprovementTwoFactorAuthFragment instance, Model model) {
    // Assigns the field directly, with no null check.
    instance.model = model;
  }

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Model> modelProvider;

  private MobileApprovementTwoFactorAuthFragment_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider, Provider<Model> modelProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.modelProvider = modelProvider;
  }
}
