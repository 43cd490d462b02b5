/*
 * Builds a StringListConverter by taking a Json instance from jsonProvider and passing it to the
 * converter's constructor.
 */
package com.jalvera.common.session.data.local.converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StringListConverter_Factory implements Factory<StringListConverter> {
  // This field is assigned from outside the class, and get() reads it on every call, so it must be
  // set first.
  public Provider<Json> jsonProvider;

  @Override
  public StringListConverter get() {
    return newInstance(jsonProvider.get());
  }

  public static StringListConverter newInstance(Json json) {
    return new StringListConverter(json);
  }
}
