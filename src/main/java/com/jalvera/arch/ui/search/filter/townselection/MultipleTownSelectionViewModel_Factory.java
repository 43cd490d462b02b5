/*
 * Builds MultipleTownSelectionViewModel instances: get() takes a GetTownUseCase from the stored
 * provider and hands it to the static newInstance, which calls the view model constructor
 * directly.
 */
package com.jalvera.arch.ui.search.filter.townselection;

import com.jalvera.arch.domain.search.filter.GetTownUseCase;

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
public final class MultipleTownSelectionViewModel_Factory implements Factory<MultipleTownSelectionViewModel> {
  public Provider townUseCaseProvider;

  @Override
  public MultipleTownSelectionViewModel get() {
    // The raw Provider returns Object, so the cast is what types the value; a provider that yields
    // anything else fails here with ClassCastException.
    return newInstance((GetTownUseCase) townUseCaseProvider.get());
  }

  public static MultipleTownSelectionViewModel newInstance(GetTownUseCase townUseCase) {
    return new MultipleTownSelectionViewModel(townUseCase);
  }
}
