/*
 * Supplies the CoroutineDispatcher returned by DispatcherModule.INSTANCE.ioDispatcher, with no
 * inputs; get() and the static method behave identically because get() only delegates.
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
public final class DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher$legacy_prodRelease();
  }

  public static CoroutineDispatcher provideIoDispatcher$legacy_prodRelease() {
    // checkNotNullFromProvides turns a null dispatcher into a NullPointerException, so coroutine
    // code is never handed null.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.ioDispatcher());
  }

  // Holds one shared factory, created the first time INSTANCE is read.
  public static final class InstanceHolder {
    public static final DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory INSTANCE = new DispatcherModule_ProvideIoDispatcher$legacy_prodReleaseFactory();
  }
}
