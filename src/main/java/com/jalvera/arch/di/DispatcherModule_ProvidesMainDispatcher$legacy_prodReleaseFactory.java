/*
 * Supplies the CoroutineDispatcher returned by DispatcherModule.INSTANCE.mainDispatcher, with no
 * dependencies to resolve.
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
public final class DispatcherModule_ProvidesMainDispatcher$legacy_prodReleaseFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher$legacy_prodRelease();
  }

  public static CoroutineDispatcher providesMainDispatcher$legacy_prodRelease() {
    // As in the IO and default factories, each call invokes the module method again; a null return
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.mainDispatcher());
  }

  // The factory has no fields, so a single instance, created when INSTANCE is first accessed,
  // serves every caller.
  public static final class InstanceHolder {
    public static final DispatcherModule_ProvidesMainDispatcher$legacy_prodReleaseFactory INSTANCE = new DispatcherModule_ProvidesMainDispatcher$legacy_prodReleaseFactory();
  }
}
