/*
 * Factory that builds a new MyPastQueriesViewModel on every get call. Each time, it asks its two
 * providers for the past-queries use case and the trace funnel use case, then passes both to the
 * constructor.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries;

import com.jalvera.arch.domain.services.services360edr.VDITraceFunnelUseCase;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryGetPastQueriesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPastQueriesViewModel_Factory implements Factory<MyPastQueriesViewModel> {
  public Provider<VehicleDamageInquiryGetPastQueriesUseCase> useCaseProvider;

  public Provider<VDITraceFunnelUseCase> traceFunnelUseCaseProvider;

  // Only stores the two providers; nothing is resolved until get is called.
  public static MyPastQueriesViewModel_Factory create(
      Provider<VehicleDamageInquiryGetPastQueriesUseCase> useCaseProvider,
      Provider<VDITraceFunnelUseCase> traceFunnelUseCaseProvider) {
    MyPastQueriesViewModel_Factory factory = new MyPastQueriesViewModel_Factory();
    factory.useCaseProvider = useCaseProvider;
    factory.traceFunnelUseCaseProvider = traceFunnelUseCaseProvider;
    return factory;
  }

  @Override
  public MyPastQueriesViewModel get() {
    // Both providers are read on each call, so any scoping of the use cases is decided by the
    // providers, not by this factory.
    return newInstance(useCaseProvider.get(), traceFunnelUseCaseProvider.get());
  }

  // Builds the view model straight from ready instances without touching the providers. get
  // delegates here after resolving both.
  public static MyPastQueriesViewModel newInstance(
      VehicleDamageInquiryGetPastQueriesUseCase useCase, VDITraceFunnelUseCase traceFunnelUseCase) {
    return new MyPastQueriesViewModel(useCase, traceFunnelUseCase);
  }
}
