/*
 * Hilt entry point installed in the singleton component; its single method lets the generated
 * component inject members into the application instance.
 */
package com.jalvera.app.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SahiMainApplication.class
)
public interface SahiMainApplication_GeneratedInjector {
  void injectApplication(SahiMainApplication sahiMainApplication);
}
