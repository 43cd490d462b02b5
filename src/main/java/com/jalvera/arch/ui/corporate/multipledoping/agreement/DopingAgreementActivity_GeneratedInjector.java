/*
 * Activity-component entry point whose injectActivity fills a DopingAgreementActivity's injected
 * members; Hilt_DopingAgreementActivity casts its component to this type and calls it once.
 */
package com.jalvera.arch.ui.corporate.multipledoping.agreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DopingAgreementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DopingAgreementActivity_GeneratedInjector {
  void injectActivity(DopingAgreementActivity activity);
}
