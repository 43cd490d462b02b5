/*
 * Builds a LocationSelectionViewModel from eight providers. Six of them supply constructor
 * arguments: the saved state handle, the EDR log use case, the expertize places use case, the
 * transform auction use case, the selectable places use case and the analytics helper. The other
 * two supply members that SahiViewModel_MembersInjector sets afterwards. get performs both steps,
 * while newInstance performs only construction.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.GetExpertizePlacesUseCase;
import com.jalvera.domain.otobid.usecase.GetSelectablePlacesUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase;
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationSelectionViewModel_Factory implements Factory<LocationSelectionViewModel> {
  // Read first in get; supplies the SavedStateHandle constructor argument.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider;

  public Provider<GetExpertizePlacesUseCase> getExpertizePlacesUseCaseProvider;

  public Provider<FetchOtobidTransformAuctionUseCase> fetchOtobidTransformAuctionUseCaseProvider;

  public Provider<GetSelectablePlacesUseCase> getSelectablePlacesUseCaseProvider;

  public Provider<OtobidAnalyticsHelper> otobidAnalyticsHelperProvider;

  // This provider and renewSlsUseCaseProvider are not constructor inputs; get reads them only
  // after the instance exists.
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public LocationSelectionViewModel get() {
    // Every get call constructs a new view model, calling each of the six constructor providers
    // once, in parameter order.
    LocationSelectionViewModel instance = newInstance(savedStateHandleProvider.get(), sendSellAutoBidEdrLogUseCaseProvider.get(), getExpertizePlacesUseCaseProvider.get(), fetchOtobidTransformAuctionUseCaseProvider.get(), getSelectablePlacesUseCaseProvider.get(), otobidAnalyticsHelperProvider.get());
    // Member injection must follow construction because it writes into the instance; a view model
    // made through newInstance alone has neither member set.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Direct construction from explicit values, used by get and usable wherever the six dependencies
  // are already in hand; it does no member injection.
  public static LocationSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      GetExpertizePlacesUseCase getExpertizePlacesUseCase,
      FetchOtobidTransformAuctionUseCase fetchOtobidTransformAuctionUseCase,
      GetSelectablePlacesUseCase getSelectablePlacesUseCase,
      OtobidAnalyticsHelper otobidAnalyticsHelper) {
    return new LocationSelectionViewModel(savedStateHandle, sendSellAutoBidEdrLogUseCase, getExpertizePlacesUseCase, fetchOtobidTransformAuctionUseCase, getSelectablePlacesUseCase, otobidAnalyticsHelper);
  }
}
