/*
 * Declares the injector interface that Hilt installs in the fragment component, so that component
 * can fill the injected members of a CommentManagementFragment passed to it.
 */
package com.jalvera.arch.ui.account.commentmanagement.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CommentManagementFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CommentManagementFragment_GeneratedInjector {
  void injectCommentManagementFragment(CommentManagementFragment commentManagementFragment);
}
