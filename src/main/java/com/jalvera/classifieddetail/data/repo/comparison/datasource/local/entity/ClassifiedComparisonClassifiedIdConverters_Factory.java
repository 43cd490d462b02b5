/*
 * Factory that builds ClassifiedComparisonClassifiedIdConverters around a Moshi instance from
 * moshiProvider. That field must be assigned before get(), which creates a new converter on every
 * call.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedComparisonClassifiedIdConverters_Factory implements Factory<ClassifiedComparisonClassifiedIdConverters> {
  public Provider<Moshi> moshiProvider;

  @Override
  public ClassifiedComparisonClassifiedIdConverters get() {
    return newInstance(moshiProvider.get());
  }

  public static ClassifiedComparisonClassifiedIdConverters newInstance(Moshi moshi) {
    return new ClassifiedComparisonClassifiedIdConverters(moshi);
  }
}
