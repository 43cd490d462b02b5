/*
 * Entry point on the fragment component that Hilt_WaitingApprovalFragment casts its component to,
 * to inject WaitingApprovalFragment's members.
 */
package com.jalvera.arch.ui.digitalauthentication.waitingapprovel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaitingApprovalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaitingApprovalFragment_GeneratedInjector {
  void inject(WaitingApprovalFragment waitingApprovalFragment);
}
