/*
 * Hilt_SuitableClassifiedsForRequestFragment.inject casts its fragment component to this interface
 * to inject the fragment.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects SuitableClassifiedsForRequestFragment.
 */
@OriginatingElement(
    topLevelClass = SuitableClassifiedsForRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuitableClassifiedsForRequestFragment_GeneratedInjector {
  /**
   * Receives the fragment cast from its Hilt base, once per instance because of that base's
   * injected flag.
   */
  void injectSuitableClassifiedsForRequest(SuitableClassifiedsForRequestFragment suitableClassifiedsForRequestFragment);
}
