/*
 * Declares the injector interface that Hilt installs in the activity component, so that component
 * can fill the injected members of a UserCommitmentActivity.
 */
package com.jalvera.arch.ui.account.commitment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UserCommitmentActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface UserCommitmentActivity_GeneratedInjector {
  void injectUserCommitmentActivity(UserCommitmentActivity userCommitmentActivity);
}
