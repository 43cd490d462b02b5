/*
 * Creates NewCarBottomSheetViewModel from an Application and four use cases. get() reads each
 * dependency from its provider, casts it, and passes all five in constructor order to the static
 * newInstance. newInstance can also be called directly with ready objects. Each call constructs a
 * new view model.
 */
package com.jalvera.arch.ui.services.bottomsheets.newcar;

import android.app.Application;

import com.jalvera.arch.domain.services.GetClientRouteUseCase;
import com.jalvera.arch.domain.services.bottomsheets.newcar.BrandNewCarEdrUseCase;
import com.jalvera.arch.domain.services.bottomsheets.newcar.GetBrandNewCarGenerateUrlUseCase;
import com.jalvera.arch.domain.services.bottomsheets.newcar.GetBrandNewCarListUseCase;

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
public final class NewCarBottomSheetViewModel_Factory implements Factory<NewCarBottomSheetViewModel> {
  // The five providers are raw, so the casts in get() are the only thing that types them. Each
  // get() asks every provider again rather than caching the values.
  public Provider applicationProvider;

  public Provider clientRouteUseCaseProvider;

  public Provider brandNewCarListUseCaseProvider;

  public Provider brandNewCarGenerateUrlUseCaseProvider;

  public Provider brandNewCarEdrUseCaseProvider;

  @Override
  public NewCarBottomSheetViewModel get() {
    // Providers are read left to right: application, client route, brand list, URL generation,
    // then EDR. If any provider throws, construction stops before the constructor runs.
    return newInstance((Application) applicationProvider.get(), (GetClientRouteUseCase) clientRouteUseCaseProvider.get(), (GetBrandNewCarListUseCase) brandNewCarListUseCaseProvider.get(), (GetBrandNewCarGenerateUrlUseCase) brandNewCarGenerateUrlUseCaseProvider.get(), (BrandNewCarEdrUseCase) brandNewCarEdrUseCaseProvider.get());
  }

  public static NewCarBottomSheetViewModel newInstance(Application application,
      GetClientRouteUseCase clientRouteUseCase, GetBrandNewCarListUseCase brandNewCarListUseCase,
      GetBrandNewCarGenerateUrlUseCase brandNewCarGenerateUrlUseCase,
      BrandNewCarEdrUseCase brandNewCarEdrUseCase) {
    return new NewCarBottomSheetViewModel(application, clientRouteUseCase, brandNewCarListUseCase, brandNewCarGenerateUrlUseCase, brandNewCarEdrUseCase);
  }
}
