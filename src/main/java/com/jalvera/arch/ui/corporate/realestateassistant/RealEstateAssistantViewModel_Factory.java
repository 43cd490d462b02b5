/*
 * Builds RealEstateAssistantViewModel instances. get() takes a ClientManagementUseCase from the
 * provider field and hands it to newInstance, which calls the constructor directly.
 */
package com.jalvera.arch.ui.corporate.realestateassistant;

import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstateAssistantViewModel_Factory implements Factory<RealEstateAssistantViewModel> {
  /**
   * Read on every get() call, so it must be assigned first. Each view model receives whatever the
   * provider returns at that moment.
   */
  public Provider<ClientManagementUseCase> clientManagementUseCaseProvider;

  @Override
  public RealEstateAssistantViewModel get() {
    return newInstance(clientManagementUseCaseProvider.get());
  }

  public static RealEstateAssistantViewModel newInstance(
      ClientManagementUseCase clientManagementUseCase) {
    return new RealEstateAssistantViewModel(clientManagementUseCase);
  }
}
