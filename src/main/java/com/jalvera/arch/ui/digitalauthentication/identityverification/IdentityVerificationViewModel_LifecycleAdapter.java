/*
 * Routes lifecycle events to an IdentityVerificationViewModel: on ON_CREATE it calls
 * getIdentityCardInformation, and every other event does nothing.
 */
package com.jalvera.arch.ui.digitalauthentication.identityverification;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class IdentityVerificationViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final IdentityVerificationViewModel mReceiver;

  public IdentityVerificationViewModel_LifecycleAdapter(IdentityVerificationViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The any-event pass returns at once; only the specific ON_CREATE event reaches the receiver.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger present the call runs only if the logger approves it; with no logger it
      // always runs.
      if (!hasLogger || logger.approveCall("getIdentityCardInformation", 1)) {
        mReceiver.getIdentityCardInformation();
      }
      return;
    }
  }
}
