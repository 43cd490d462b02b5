/*
 * Entry point installed in FragmentComponent. Hilt_MemberCommentFragment.injectFragment casts
 * generatedComponent() to this interface and calls injectMemberCommentFragment to fill the
 * fragment's injected members.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = MemberCommentFragment.class
)
public interface MemberCommentFragment_GeneratedInjector {
  void injectMemberCommentFragment(MemberCommentFragment abstractFragment);
}
