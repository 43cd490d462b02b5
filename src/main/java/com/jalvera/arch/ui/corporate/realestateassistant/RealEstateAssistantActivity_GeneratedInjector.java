/*
 * Entry point installed in ActivityComponent. The activity base class casts the component to this
 * interface and calls inject to fill the RealEstateAssistantActivity instance.
 */
package com.jalvera.arch.ui.corporate.realestateassistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealEstateAssistantActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RealEstateAssistantActivity_GeneratedInjector {
  void inject(RealEstateAssistantActivity realEstateAssistantActivity);
}
