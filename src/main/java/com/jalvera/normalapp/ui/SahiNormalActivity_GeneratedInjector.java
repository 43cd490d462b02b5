/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_SahiNormalActivity.inject() casts the
 * component to this interface to inject a SahiNormalActivity's fields.
 */
package com.jalvera.normalapp.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SahiNormalActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SahiNormalActivity_GeneratedInjector {
  void inject(SahiNormalActivity sahiNormalActivity);
}
