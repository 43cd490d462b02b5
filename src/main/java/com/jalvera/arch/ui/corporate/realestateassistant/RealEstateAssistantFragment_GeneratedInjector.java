/*
 * Entry point installed in FragmentComponent. The fragment base class casts the component to this
 * interface and calls inject to fill the RealEstateAssistantFragment instance.
 */
package com.jalvera.arch.ui.corporate.realestateassistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealEstateAssistantFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RealEstateAssistantFragment_GeneratedInjector {
  void inject(RealEstateAssistantFragment realEstateAssistantFragment);
}
