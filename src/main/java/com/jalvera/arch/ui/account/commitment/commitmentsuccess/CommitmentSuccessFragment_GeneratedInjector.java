/*
 * Hilt_CommitmentSuccessFragment.inject casts its component to this interface. It then calls
 * dispatchCommitmentSuccessFragment at most once per fragment instance, handing the fragment over
 * for injection.
 */
package com.jalvera.arch.ui.account.commitment.commitmentsuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommitmentSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommitmentSuccessFragment_GeneratedInjector {
  void dispatchCommitmentSuccessFragment(CommitmentSuccessFragment commitmentSuccessFragment);
}
