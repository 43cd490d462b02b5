/*
 * Dagger factory that builds an AttestationLocalDataSource from a Context provider; create wraps a
 * provider into a factory, and get() turns that provider's Context into an instance.
 */
package com.jalvera.arch.data.source.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttestationLocalDataSource_Factory implements Factory<AttestationLocalDataSource> {
  public Provider<Context> contextProvider;

  public AttestationLocalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AttestationLocalDataSource_Factory create(Provider<Context> contextProvider) {
    return new AttestationLocalDataSource_Factory(contextProvider);
  }

  @Override
  public AttestationLocalDataSource get() {
    // Resolves the Context on every call and returns a new instance each time, so any sharing is
    // left to the caller or the injection scope.
    return newInstance(contextProvider.get());
  }

  public static AttestationLocalDataSource newInstance(Context context) {
    return new AttestationLocalDataSource(context);
  }
}
