/*
 * Fills SuccessFragment's dependencies, a price-warning use case, a feedback component and an app
 * configuration provider, with one static method per field assigning it directly. Those fields
 * therefore cannot be private.
 */
package com.jalvera.ui.publishing.fragment;

import com.jalvera.arch.domain.services.publishing.PublishingNewSecondHandVehiclePriceWarningUseCase;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.feedback.LanraliaFeedback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  /**
   * A fragment passed only to this method keeps its fields unset until the static methods run.
   */
  @Override
  public void injectMembers(SuccessFragment instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectPriceWarningUseCase(SuccessFragment instance,
      PublishingNewSecondHandVehiclePriceWarningUseCase priceWarningUseCase) {
    instance.priceWarningUseCase = priceWarningUseCase;
  }

  public static void injectLanraliaFeedback(SuccessFragment instance, LanraliaFeedback lanraliaFeedback) {
    instance.lanraliaFeedback = lanraliaFeedback;
  }

  public static void injectAppConfigProvider(SuccessFragment instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
