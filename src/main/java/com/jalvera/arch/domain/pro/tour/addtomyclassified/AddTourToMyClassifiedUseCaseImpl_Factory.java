/*
 * Produces AddTourToMyClassifiedUseCaseImpl objects from a TourRemoteDataSource: get() resolves
 * the source from the provider, then delegates construction to newInstance, so both paths share
 * one constructor call.
 */
package com.jalvera.arch.domain.pro.tour.addtomyclassified;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AddTourToMyClassifiedUseCaseImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddTourToMyClassifiedUseCaseImpl_Factory implements Factory<AddTourToMyClassifiedUseCaseImpl> {
  // Has to be set before the first get(), since no constructor fills it in.
  public Provider<TourRemoteDataSource> sourceProvider;

  @Override
  public AddTourToMyClassifiedUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static AddTourToMyClassifiedUseCaseImpl newInstance(TourRemoteDataSource source) {
    return new AddTourToMyClassifiedUseCaseImpl(source);
  }
}
