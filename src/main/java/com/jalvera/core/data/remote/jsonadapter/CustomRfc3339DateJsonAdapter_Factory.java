/*
 * Creates CustomRfc3339DateJsonAdapter objects that need no dependencies. get() delegates to
 * newInstance, which returns a new adapter on every call.
 */
package com.jalvera.core.data.remote.jsonadapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomRfc3339DateJsonAdapter_Factory implements Factory<CustomRfc3339DateJsonAdapter> {
  @Override
  public CustomRfc3339DateJsonAdapter get() {
    return newInstance();
  }

  public static CustomRfc3339DateJsonAdapter newInstance() {
    return new CustomRfc3339DateJsonAdapter();
  }

  /**
   * The shared INSTANCE factory is built lazily, when InstanceHolder is first touched.
   */
  public static final class InstanceHolder {
    public static final CustomRfc3339DateJsonAdapter_Factory INSTANCE = new CustomRfc3339DateJsonAdapter_Factory();
  }
}
