/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * FrameAgreementActivity has its fields injected; Hilt_FrameAgreementActivity.inject casts its
 * component to this type and calls inject.
 */
package com.jalvera.arch.ui.account.frameagreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FrameAgreementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FrameAgreementActivity_GeneratedInjector {
  void inject(FrameAgreementActivity frameAgreementActivity);
}
