/*
 * Supplies the Sift.Config returned by SecurityModule.Companion.provideSiftConfig, which takes no
 * inputs. The result is checked for null before it is returned. Each get call invokes the module
 * method again.
 */
package com.jalvera.common.security.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import siftscience.android.Sift;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_Companion_ProvideSiftConfigFactory implements Factory<Sift.Config> {
  @Override
  public Sift.Config get() {
    return proxyProvideSiftConfig();
  }

  public static Sift.Config proxyProvideSiftConfig() {
    return Preconditions.checkNotNullFromProvides(SecurityModule.Companion.provideSiftConfig());
  }

  /**
   * Holds one shared factory, which needs no state. The JVM creates it the first time the holder
   * class is used.
   */
  public static final class InstanceHolder {
    public static final SecurityModule_Companion_ProvideSiftConfigFactory INSTANCE = new SecurityModule_Companion_ProvideSiftConfigFactory();
  }
}
