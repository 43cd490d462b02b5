/*
 * Supplies LongListConverter objects to Dagger, each wrapping the kotlinx.serialization Json
 * instance that jsonProvider returns when get() is called.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.local.converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LongListConverter_Factory implements Factory<LongListConverter> {
  public Provider<Json> jsonProvider;

  @Override
  public LongListConverter get() {
    return newInstance(jsonProvider.get());
  }

  /**
   * A plain constructor call, so a converter can be built with any Json configuration without
   * going through a provider.
   */
  public static LongListConverter newInstance(Json json) {
    return new LongListConverter(json);
  }
}
