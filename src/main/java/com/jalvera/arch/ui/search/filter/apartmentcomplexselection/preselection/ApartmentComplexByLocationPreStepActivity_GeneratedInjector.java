/*
 * Ties ApartmentComplexByLocationPreStepActivity, through the originating-element annotation, to a
 * one-method injection interface installed in the activity component.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects ApartmentComplexByLocationPreStepActivity.
 */
@OriginatingElement(
    topLevelClass = ApartmentComplexByLocationPreStepActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApartmentComplexByLocationPreStepActivity_GeneratedInjector {
  /**
   * Takes the activity to inject; the component implementing this interface fills its injected
   * fields.
   */
  void injectIntoApartmentComplexByLocationPreStepActivity(ApartmentComplexByLocationPreStepActivity apartmentComplexByLocationPreStepActivity);
}
