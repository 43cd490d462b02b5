/*
 * Declares the Hilt entry point, installed in the activity component, that injects members into
 * MyAccountAllClassifiedsActivity. Hilt_MyAccountAllClassifiedsActivity casts its component to
 * this interface and calls inject once.
 */
package com.jalvera.ui.myaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAccountAllClassifiedsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyAccountAllClassifiedsActivity_GeneratedInjector {
  void inject(MyAccountAllClassifiedsActivity activity);
}
