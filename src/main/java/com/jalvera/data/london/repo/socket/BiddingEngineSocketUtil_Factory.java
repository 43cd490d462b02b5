/*
 * Constructs a BiddingEngineSocketUtil from three collaborators: a LegacyAppBridgeProvider, an
 * EdrRemoteDataSource and a kotlinx Json instance. get() reads each one from its own provider
 * field, and newInstance passes them to the constructor in that order.
 */
package com.jalvera.data.london.repo.socket;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiddingEngineSocketUtil_Factory implements Factory<BiddingEngineSocketUtil> {
  public Provider<LegacyAppBridgeProvider> bridgeProvider;

  public Provider<EdrRemoteDataSource> remoteDataSourceProvider;

  public Provider<Json> jsonProvider;

  @Override
  public BiddingEngineSocketUtil get() {
    // All three provider fields must be set before this runs. On every call the providers are
    // queried left to right, starting with the bridge.
    return newInstance(bridgeProvider.get(), remoteDataSourceProvider.get(), jsonProvider.get());
  }

  public static BiddingEngineSocketUtil newInstance(LegacyAppBridgeProvider bridge,
      EdrRemoteDataSource remoteDataSource, Json json) {
    return new BiddingEngineSocketUtil(bridge, remoteDataSource, json);
  }
}
