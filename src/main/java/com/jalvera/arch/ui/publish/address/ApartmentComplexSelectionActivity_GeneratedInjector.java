/*
 * Declares, in the activity component, the method through which an
 * ApartmentComplexSelectionActivity receives its injected members.
 */
package com.jalvera.arch.ui.publish.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApartmentComplexSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApartmentComplexSelectionActivity_GeneratedInjector {
  void injectApartmentComplexSelectionActivity(ApartmentComplexSelectionActivity uiActivity);
}
