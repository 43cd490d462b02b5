/*
 * Entry point in ActivityComponent: Hilt_MssFormActivity casts its component to this type and
 * calls its method to fill MssFormActivity's fields.
 */
package com.jalvera.arch.ui.account.mssform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MssFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MssFormActivity_GeneratedInjector {
  void injectMssFormActivity(MssFormActivity mssFormActivity);
}
