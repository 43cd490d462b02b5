/*
 * Ties ApartmentComplexByLocationActivity, through the originating-element annotation, to a
 * one-method injection interface installed in the activity component.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point.
 */
@OriginatingElement(
    topLevelClass = ApartmentComplexByLocationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApartmentComplexByLocationActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields from the activity component.
   */
  void inject(ApartmentComplexByLocationActivity instance);
}
