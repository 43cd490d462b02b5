/*
 * Entry point on the activity component for injecting CustomerGroupDetailActivity;
 * Hilt_CustomerGroupDetailActivity casts its component to this interface and calls inject once per
 * activity instance.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = CustomerGroupDetailActivity.class)
public interface CustomerGroupDetailActivity_GeneratedInjector {
  void inject(CustomerGroupDetailActivity unused);
}
