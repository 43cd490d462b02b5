/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * SupplementaryContactActivity instance has its injectable fields filled.
 */
package com.jalvera.ui.supplementary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupplementaryContactActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SupplementaryContactActivity_GeneratedInjector {
  void inject(SupplementaryContactActivity supplementaryContactActivity);
}
