/*
 * Builds RealEstateIndexBottomSheetsViewModel. get() reads the GetCitiesUseCase, GetTownUseCase,
 * GetDistrictsWithQuartersUseCase and Estate360BottomSheetsTraceFunnelUseCase providers, in that
 * order, and passes them to newInstance, which forwards them unchanged to the constructor.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex;

import com.jalvera.arch.domain.search.filter.GetCitiesUseCase;
import com.jalvera.arch.domain.search.filter.GetDistrictsWithQuartersUseCase;
import com.jalvera.arch.domain.search.filter.GetTownUseCase;
import com.jalvera.arch.domain.services.services360edr.Estate360BottomSheetsTraceFunnelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstateIndexBottomSheetsViewModel_Factory implements Factory<RealEstateIndexBottomSheetsViewModel> {
  public Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  public Provider<GetTownUseCase> getTownUseCaseProvider;

  public Provider<GetDistrictsWithQuartersUseCase> getDistrictsWithQuartersUseCaseProvider;

  public Provider<Estate360BottomSheetsTraceFunnelUseCase> estate360BottomSheetsTraceFunnelUseCaseProvider;

  @Override
  public RealEstateIndexBottomSheetsViewModel get() {
    // Providers are queried on every call, so each get() returns a new view model built from what
    // those providers supply at that time. All four provider fields must be non-null.
    return newInstance(getCitiesUseCaseProvider.get(), getTownUseCaseProvider.get(), getDistrictsWithQuartersUseCaseProvider.get(), estate360BottomSheetsTraceFunnelUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model without
   * providers. The argument order mirrors both get() and the constructor.
   */
  public static RealEstateIndexBottomSheetsViewModel newInstance(GetCitiesUseCase getCitiesUseCase,
      GetTownUseCase getTownUseCase, GetDistrictsWithQuartersUseCase getDistrictsWithQuartersUseCase,
      Estate360BottomSheetsTraceFunnelUseCase estate360BottomSheetsTraceFunnelUseCase) {
    return new RealEstateIndexBottomSheetsViewModel(getCitiesUseCase, getTownUseCase, getDistrictsWithQuartersUseCase, estate360BottomSheetsTraceFunnelUseCase);
  }
}
