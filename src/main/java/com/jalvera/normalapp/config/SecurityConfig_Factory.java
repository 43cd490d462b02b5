/*
 * Supplies SecurityConfig to Dagger without any inputs; get() and the static newInstance() both
 * construct a fresh SecurityConfig per call, while InstanceHolder.INSTANCE is a single factory
 * created on first access to that nested class.
 */
package com.jalvera.normalapp.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityConfig_Factory implements Factory<SecurityConfig> {
  @Override
  public SecurityConfig get() {
    return newInstance();
  }

  public static SecurityConfig newInstance() {
    return new SecurityConfig();
  }

  public static final class InstanceHolder {
    public static final SecurityConfig_Factory INSTANCE = new SecurityConfig_Factory();
  }
}
