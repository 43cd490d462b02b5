/*
 * Entry point installed in the singleton component. Hilt_ApiApplication casts its component to
 * this type to inject ApiApplication.
 */
package com.jalvera.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApiApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApiApplication_GeneratedInjector {
  void inject(ApiApplication apiApplication);
}
