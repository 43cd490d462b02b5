/*
 * Builds a StringListConverter from the Moshi instance that moshiProvider yields. get() resolves
 * Moshi on each call, and newInstance passes it to the constructor.
 */
package com.jalvera.core.data.local.typeconverter;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StringListConverter_Factory implements Factory<StringListConverter> {
  /**
   * This field must be set before get() is called, or get() throws a NullPointerException.
   */
  public Provider<Moshi> moshiProvider;

  @Override
  public StringListConverter get() {
    return newInstance(moshiProvider.get());
  }

  public static StringListConverter newInstance(Moshi moshi) {
    return new StringListConverter(moshi);
  }
}
