/*
 * Supplies the default CoroutineDispatcher with no dependencies by delegating to
 * DispatcherModule.INSTANCE.defaultDispatcher. The three dispatcher factories are built the same
 * way and all provide CoroutineDispatcher, so the type alone does not tell them apart.
 */
package com.jalvera.arch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatcherModule_ProvideDefaultDispatcher$legacy_prodReleaseFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher$legacy_prodRelease();
  }

  public static CoroutineDispatcher provideDefaultDispatcher$legacy_prodRelease() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.defaultDispatcher());
  }

  // One stateless instance is enough; the JVM creates it when INSTANCE is first read.
  public static final class InstanceHolder {
    public static final DispatcherModule_ProvideDefaultDispatcher$legacy_prodReleaseFactory INSTANCE = new DispatcherModule_ProvideDefaultDispatcher$legacy_prodReleaseFactory();
  }
}
