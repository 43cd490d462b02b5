/*
 * Hilt entry point in the activity component, used to inject MyaccountNewMessageActivity.
 */
package com.jalvera.ui.myaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects MyaccountNewMessageActivity.
 */
@OriginatingElement(
    topLevelClass = MyaccountNewMessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyaccountNewMessageActivity_GeneratedInjector {
  /**
   * Given the activity, it fills the activity's injected members.
   */
  void injectMyaccountNewMessageActivity(MyaccountNewMessageActivity myaccountNewMessageActivity);
}
