/*
 * Fills a BasicInfoFragment's two dependency fields from providers. injectMembers asks each
 * provider for a value on every call and passes it to the matching static setter. The static
 * setters write the fragment's fields directly, so they can also be called on their own.
 */
package com.jalvera.ui.publishing.fragment;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.publishing.PublishingNewSecondHandVehiclePriceWarningUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BasicInfoFragment_MembersInjector implements MembersInjector<BasicInfoFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call receives whatever instance
   * the provider returns at that moment.
   */
  private final Provider<ServicesDataSource> servicesDataSourceProvider;

  private final Provider<PublishingNewSecondHandVehiclePriceWarningUseCase> priceWarningUseCaseProvider;

  public BasicInfoFragment_MembersInjector(Provider<ServicesDataSource> servicesDataSourceProvider,
      Provider<PublishingNewSecondHandVehiclePriceWarningUseCase> priceWarningUseCaseProvider) {
    this.servicesDataSourceProvider = servicesDataSourceProvider;
    this.priceWarningUseCaseProvider = priceWarningUseCaseProvider;
  }

  @Override
  public void injectMembers(BasicInfoFragment instance) {
    // The services data source is assigned before the price warning use case, and neither value is
    // checked for null here.
    injectServicesDataSource(instance, servicesDataSourceProvider.get());
    injectPriceWarningUseCase(instance, priceWarningUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package and
   * cannot be private.
   */
  public static void injectServicesDataSource(BasicInfoFragment instance,
      ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }

  public static void injectPriceWarningUseCase(BasicInfoFragment instance,
      PublishingNewSecondHandVehiclePriceWarningUseCase priceWarningUseCase) {
    instance.publishingNewSecondHandVehiclePriceWarningUseCase = priceWarningUseCase;
  }
}
