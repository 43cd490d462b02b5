/*
 * Creates a QuickLinkListConverter around a kotlinx Json instance. get() reads jsonProvider and
 * passes the result to newInstance, which can also be called directly with a Json.
 */
package com.jalvera.data.sahi360.local.typeconverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickLinkListConverter_Factory implements Factory<QuickLinkListConverter> {
  public Provider<Json> jsonProvider;

  @Override
  public QuickLinkListConverter get() {
    return newInstance(jsonProvider.get());
  }

  /**
   * Builds a new converter on each call, with no caching.
   */
  public static QuickLinkListConverter newInstance(Json json) {
    return new QuickLinkListConverter(json);
  }
}
