/*
 * Declares the activity-scoped entry point whose single inject method fills the fields of a
 * CommentManagementActivity from that component.
 */
package com.jalvera.arch.ui.account.commentmanagement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CommentManagementActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommentManagementActivity_GeneratedInjector {
  void inject(CommentManagementActivity commentManagementActivity);
}
