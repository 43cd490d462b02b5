/*
 * Base for the HMS push service that lazily creates its injection component and injects the
 * service once, before the library's onCreate runs.
 */
package com.jalvera.arch.service;

import androidx.annotation.CallSuper;

import com.huawei.hms.push.HmsMessageService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_HuaweiPushService extends HmsMessageService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set to true when injecting, before super.onCreate is called
  public boolean injected = false;

  public Hilt_HuaweiPushService() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile read lets later calls skip the lock, and the second check
   * stops two threads each creating a manager.
   */
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * The flag turns repeat calls into no-ops, so fields are injected only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((HuaweiPushService_GeneratedInjector) generatedComponent()).injectHuaweiPushService(UnsafeCasts.<HuaweiPushService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting first means the @Inject fields are set before the superclass's onCreate and any
    // later callbacks.
    inject();
    super.onCreate();
  }
}
