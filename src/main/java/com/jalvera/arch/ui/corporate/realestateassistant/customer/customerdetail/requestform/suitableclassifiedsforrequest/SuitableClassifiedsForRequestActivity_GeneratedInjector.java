/*
 * Hilt_SuitableClassifiedsForRequestActivity.inject casts the activity's component to this
 * interface to reach the member-injection method.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects SuitableClassifiedsForRequestActivity.
 */
@OriginatingElement(
    topLevelClass = SuitableClassifiedsForRequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SuitableClassifiedsForRequestActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members; the Hilt base calls it at most once per instance.
   */
  void injectSuitableClassifiedsForRequestActivity(SuitableClassifiedsForRequestActivity suitableClassifiedsForRequestActivity);
}
