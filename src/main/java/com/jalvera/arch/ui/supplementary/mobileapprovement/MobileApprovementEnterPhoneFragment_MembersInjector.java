/*
 * Supplies the field dependencies of MobileApprovementEnterPhoneFragment. Each static inject
 * method writes one field directly on the given fragment, so those fields cannot be private.
 * injectMembers itself assigns nothing, so the fragment's services data source and user
 * preferences are set only when the static methods are called.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import com.jalvera.api.UserPreferences;
import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementEnterPhoneFragment_MembersInjector implements MembersInjector<MobileApprovementEnterPhoneFragment> {
  @Override
  public void injectMembers(MobileApprovementEnterPhoneFragment instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectServicesDataSource(MobileApprovementEnterPhoneFragment instance,
      ServicesDataSource servicesDataSource) {
    // Overwrites any earlier value with no null check, so passing null clears the field.
    instance.servicesDataSource = servicesDataSource;
  }

  public static void injectUserPreferences(MobileApprovementEnterPhoneFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
