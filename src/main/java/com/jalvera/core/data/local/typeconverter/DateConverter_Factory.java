/*
 * Creates this package's DateConverter, which needs no dependencies. Each get() or newInstance
 * call makes a new converter.
 */
package com.jalvera.core.data.local.typeconverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateConverter_Factory implements Factory<DateConverter> {
  @Override
  public DateConverter get() {
    return newInstance();
  }

  public static DateConverter newInstance() {
    return new DateConverter();
  }

  /**
   * Holds one shared factory, which is created the first time this nested class is accessed.
   */
  public static final class InstanceHolder {
    public static final DateConverter_Factory INSTANCE = new DateConverter_Factory();
  }
}
