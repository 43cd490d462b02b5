/*
 * A Dagger factory that builds a SocketManager by pulling one value from each of its three
 * providers, in order: the feature flag use case, the stat DAO, then the context. The static
 * newInstance makes the same constructor call directly from ready values.
 */
package com.jalvera.arch.util.manager;

import android.content.Context;

import com.jalvera.arch.data.db.dao.MyStatDao;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;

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
public final class SocketManager_Factory implements Factory<SocketManager> {
  // All three providers must be assigned before get runs, because get dereferences each of them.
  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<MyStatDao> myStatDaoProvider;

  public Provider<Context> contextProvider;

  @Override
  public SocketManager get() {
    // Each call asks the providers again, so whether the dependencies are shared depends on those
    // providers.
    return newInstance(featureFlagUseCaseProvider.get(), myStatDaoProvider.get(), contextProvider.get());
  }

  public static SocketManager newInstance(FeatureFlagUseCase featureFlagUseCase,
      MyStatDao myStatDao, Context context) {
    return new SocketManager(featureFlagUseCase, myStatDao, context);
  }
}
