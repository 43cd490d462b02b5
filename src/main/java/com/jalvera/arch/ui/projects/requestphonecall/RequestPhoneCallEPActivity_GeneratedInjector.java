/*
 * Declares the member-injection entry point for RequestPhoneCallEPActivity in ActivityComponent.
 * Hilt_RequestPhoneCallEPActivity casts its component to this type and calls inject once.
 */
package com.jalvera.arch.ui.projects.requestphonecall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestPhoneCallEPActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestPhoneCallEPActivity_GeneratedInjector {
  void inject(RequestPhoneCallEPActivity unsafeCastedActivity);
}
