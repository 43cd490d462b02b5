/*
 * Hilt entry point in the activity component through which MyaccountMemberProfileActivity gets its
 * members.
 */
package com.jalvera.ui.myaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects MyaccountMemberProfileActivity.
 */
@OriginatingElement(
    topLevelClass = MyaccountMemberProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyaccountMemberProfileActivity_GeneratedInjector {
  /**
   * Receives the activity and fills its injected members.
   */
  void injectMembers(MyaccountMemberProfileActivity myaccountMemberProfileActivity);
}
