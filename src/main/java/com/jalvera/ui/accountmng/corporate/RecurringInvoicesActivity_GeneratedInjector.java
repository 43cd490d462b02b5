/*
 * Entry point in the activity component; Hilt_RecurringInvoicesActivity casts its component to
 * this type to inject RecurringInvoicesActivity's fields.
 */
package com.jalvera.ui.accountmng.corporate;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = RecurringInvoicesActivity.class)
@GeneratedEntryPoint
public interface RecurringInvoicesActivity_GeneratedInjector {
  void inject(RecurringInvoicesActivity recurringInvoicesActivity);
}
