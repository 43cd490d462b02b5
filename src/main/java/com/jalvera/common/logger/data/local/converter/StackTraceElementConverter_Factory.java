/*
 * Supplies StackTraceElementConverter objects: get takes a kotlinx.serialization Json instance
 * from jsonProvider and passes it to newInstance, which calls the constructor with it.
 */
package com.jalvera.common.logger.data.local.converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StackTraceElementConverter_Factory implements Factory<StackTraceElementConverter> {
  /**
   * Must be assigned before get is called, since it is read on every call.
   */
  public Provider<Json> jsonProvider;

  @Override
  public StackTraceElementConverter get() {
    return newInstance(jsonProvider.get());
  }

  public static StackTraceElementConverter newInstance(Json json) {
    return new StackTraceElementConverter(json);
  }
}
