/*
 * Declares an entry point on FragmentComponent through which a CommentManagementDetailFragment
 * gets its injected fields.
 */
package com.jalvera.arch.ui.account.commentmanagement.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommentManagementDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommentManagementDetailFragment_GeneratedInjector {
  /**
   * Called by Hilt_CommentManagementDetailFragment.injectIfNeeded after it casts the fragment's
   * component to this interface.
   */
  void inject(CommentManagementDetailFragment commentManagementDetailFragment);
}
