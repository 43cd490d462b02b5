/*
 * Supplies the Moshi instance. get() resolves three providers, for the Context, the
 * StackTraceElementAdapter and the CustomRfc3339DateJsonAdapter, and passes them to
 * RemoteModule.INSTANCE.provideMoshi, rejecting a null result.
 */
package com.jalvera.core.di;

import android.content.Context;

import com.jalvera.core.data.remote.jsonadapter.CustomRfc3339DateJsonAdapter;
import com.jalvera.core.data.remote.jsonadapter.StackTraceElementAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteModule_ProvideMoshiFactory implements Factory<Moshi> {
  /**
   * All three providers must be assigned before get() is called, and each get() call asks every
   * provider again.
   */
  public Provider<Context> contextProvider;

  public Provider<StackTraceElementAdapter> stackTraceAdapterProvider;

  public Provider<CustomRfc3339DateJsonAdapter> dateAdapterProvider;

  @Override
  public Moshi get() {
    // Java evaluates arguments left to right, so the providers are queried in order: context, then
    // stack-trace adapter, then date adapter.
    return proxyProvideMoshi(contextProvider.get(), stackTraceAdapterProvider.get(), dateAdapterProvider.get());
  }

  public static Moshi proxyProvideMoshi(Context context, StackTraceElementAdapter stackTraceAdapter,
                                        CustomRfc3339DateJsonAdapter dateAdapter) {
    return (Moshi) Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideMoshi(context, stackTraceAdapter, dateAdapter));
  }
}
