/*
 * Declares the injector interface that Hilt installs in the fragment component, so that component
 * can fill the injected members of a CommitmentConfirmFragment passed to it.
 */
package com.jalvera.arch.ui.account.commitment.commitmentconfirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CommitmentConfirmFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CommitmentConfirmFragment_GeneratedInjector {
  void injectCommitmentConfirmFragment(CommitmentConfirmFragment commitmentConfirmFragment);
}
