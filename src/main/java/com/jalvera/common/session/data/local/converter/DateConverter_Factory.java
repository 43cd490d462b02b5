/*
 * Creates DateConverter objects that need no dependencies. get() and newInstance each build a new
 * converter per call, and InstanceHolder offers one shared factory.
 */
package com.jalvera.common.session.data.local.converter;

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
   * INSTANCE is created when InstanceHolder is first used, through Java class initialization.
   */
  public static final class InstanceHolder {
    public static final DateConverter_Factory INSTANCE = new DateConverter_Factory();
  }
}
