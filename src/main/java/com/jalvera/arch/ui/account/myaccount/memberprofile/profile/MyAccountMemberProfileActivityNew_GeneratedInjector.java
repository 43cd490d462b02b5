/*
 * Hilt activity-component entry point; Hilt_MyAccountMemberProfileActivityNew casts its generated
 * component to this interface in inject().
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects MyAccountMemberProfileActivityNew.
 */
@OriginatingElement(
    topLevelClass = MyAccountMemberProfileActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyAccountMemberProfileActivityNew_GeneratedInjector {
  /**
   * Called at most once per activity, because the base class's injected flag guards the call.
   */
  void injectMyAccountMemberProfileActivityNew(MyAccountMemberProfileActivityNew myAccountMemberProfileActivityNew);
}
