/*
 * Declares the Hilt entry point, installed in the service component, whose single method injects
 * the fields of a HuaweiPushService instance.
 */
package com.jalvera.arch.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = HuaweiPushService.class
)
public interface HuaweiPushService_GeneratedInjector {
  void injectHuaweiPushService(HuaweiPushService huaweiPushService);
}
