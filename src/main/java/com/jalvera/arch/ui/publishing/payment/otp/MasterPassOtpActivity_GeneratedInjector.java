/*
 * Entry point installed in the activity component; casting the component to this interface gives
 * inject its call for MasterPassOtpActivity's members.
 */
package com.jalvera.arch.ui.publishing.payment.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterPassOtpActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MasterPassOtpActivity_GeneratedInjector {
  void injectMasterPassOtpActivity(MasterPassOtpActivity masterPassOtpActivity);
}
