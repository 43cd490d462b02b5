/*
 * Builds SearchWithPhotoSelectPhotoViewModel instances for Dagger: get() asks useCaseProvider for
 * a use case and passes it to newInstance, which calls the constructor directly.
 */
package com.jalvera.arch.ui.services.searchwithphoto.selectphoto;

import com.jalvera.arch.domain.user.SearchWithPhotoSelectPhotoUseCase;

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
public final class SearchWithPhotoSelectPhotoViewModel_Factory implements Factory<SearchWithPhotoSelectPhotoViewModel> {
  // Must hold a provider before get() is called. The provider is asked again on every call, so
  // each get() builds a new view model with whatever use case it returns.
  public Provider<SearchWithPhotoSelectPhotoUseCase> useCaseProvider;

  @Override
  public SearchWithPhotoSelectPhotoViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static SearchWithPhotoSelectPhotoViewModel newInstance(
      SearchWithPhotoSelectPhotoUseCase useCase) {
    return new SearchWithPhotoSelectPhotoViewModel(useCase);
  }
}
