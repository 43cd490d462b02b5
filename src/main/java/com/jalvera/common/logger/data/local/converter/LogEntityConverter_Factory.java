/*
 * Creates a LogEntityConverter around a Moshi instance. get() fetches Moshi from moshiProvider on
 * every call and passes it to the constructor via newInstance.
 */
package com.jalvera.common.logger.data.local.converter;

import com.squareup.moshi.Moshi;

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
public final class LogEntityConverter_Factory implements Factory<LogEntityConverter> {
  // Must be set before get(); a null field throws NullPointerException.
  public Provider<Moshi> moshiProvider;

  @Override
  public LogEntityConverter get() {
    return newInstance(moshiProvider.get());
  }

  public static LogEntityConverter newInstance(Moshi moshi) {
    // The converter gets whatever Moshi instance the caller supplies.
    return new LogEntityConverter(moshi);
  }
}
