/*
 * Writes the three field dependencies of MobileApprovementSmsValidationFragment: a
 * ServicesDataSource, UserPreferences and a Model. Each static inject method assigns one field
 * directly on the given fragment. injectMembers writes nothing itself, so the fragment is
 * populated only through these static methods.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import com.jalvera.api.UserPreferences;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.base.Model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementSmsValidationFragment_MembersInjector implements MembersInjector<MobileApprovementSmsValidationFragment> {
  @Override
  public void injectMembers(MobileApprovementSmsValidationFragment instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectServicesDataSource(MobileApprovementSmsValidationFragment instance,
      ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }

  public static void injectUserPreferences(MobileApprovementSmsValidationFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * The Model argument goes into the fragment's baseModel field, whose name differs from this
   * method's; a search for a model field would not find it.
   */
  public static void injectModel(MobileApprovementSmsValidationFragment instance, Model model) {
    instance.baseModel = model;
  }
}
