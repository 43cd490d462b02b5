/*
 * Assembles ClassifiedDetailScreenData objects for Dagger from four dependencies: a
 * LegacyAppBridgeProvider, a ResourcesProvider, a CoroutineDispatcher and a QuestionListMapper.
 * get() resolves the four provider fields and passes the results, in constructor order, to
 * newInstance, which can also be called directly with ready-made dependencies.
 */
package com.jalvera.classifieddetail.domain.usecase;

import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionListMapper;
import com.jalvera.classifieddetail.util.common.ResourcesProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedDetailScreenData_Factory implements Factory<ClassifiedDetailScreenData> {
  /**
   * All four provider fields are read on every get() without a null check, so each must be
   * assigned first or get() throws NullPointerException.
   */
  public Provider<LegacyAppBridgeProvider> bridgeProvider;

  public Provider<ResourcesProvider> resourcesProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  public Provider<QuestionListMapper> mapperProvider;

  @Override
  public ClassifiedDetailScreenData get() {
    // Resolved left to right: bridge, resources, dispatcher, then mapper.
    return newInstance(bridgeProvider.get(), resourcesProvider.get(), dispatcherProvider.get(), mapperProvider.get());
  }

  /**
   * The parameter types all differ, so passing them in a different order than the constructor
   * expects fails to compile.
   */
  public static ClassifiedDetailScreenData newInstance(LegacyAppBridgeProvider legacyAppBridge,
      ResourcesProvider resourcesProvider, CoroutineDispatcher dispatcher,
      QuestionListMapper mapper) {
    return new ClassifiedDetailScreenData(legacyAppBridge, resourcesProvider, dispatcher, mapper);
  }
}
