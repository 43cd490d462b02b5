/*
 * Dagger factory that constructs CategoryChildrenListConverter around a kotlinx.serialization Json
 * instance. get() builds a new converter on every call from whatever jsonProvider returns.
 * newInstance lets a caller build one directly from a Json it already holds.
 */
package com.jalvera.common.data.local.converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryChildrenListConverter_Factory implements Factory<CategoryChildrenListConverter> {
  public Provider<Json> jsonProvider;

  @Override
  public CategoryChildrenListConverter get() {
    return newInstance(jsonProvider.get());
  }

  public static CategoryChildrenListConverter newInstance(Json json) {
    return new CategoryChildrenListConverter(json);
  }
}
