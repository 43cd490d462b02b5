/*
 * Declares an entry point on FragmentComponent through which a CommentManagementListFragment gets
 * its injected fields.
 */
package com.jalvera.arch.ui.account.commentmanagement.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommentManagementListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommentManagementListFragment_GeneratedInjector {
  /**
   * Called by Hilt_CommentManagementListFragment.injectIfNeeded after it casts the fragment's
   * component to this interface.
   */
  void inject(CommentManagementListFragment commentManagementListFragment);
}
