/*
 * Declares the Hilt entry point in the service component whose one method injects the
 * appConfigProvider and applicationRepository fields of a PushMessagingService.
 */
package com.jalvera.arch.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = PushMessagingService.class
)
public interface PushMessagingService_GeneratedInjector {
  void injectPushMessagingService(PushMessagingService pushMessagingService);
}
