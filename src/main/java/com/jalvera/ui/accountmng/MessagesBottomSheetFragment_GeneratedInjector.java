/*
 * Entry point in the fragment component; Hilt_MessagesBottomSheetFragment casts its component to
 * this type to inject MessagesBottomSheetFragment's fields.
 */
package com.jalvera.ui.accountmng;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MessagesBottomSheetFragment.class)
@GeneratedEntryPoint
public interface MessagesBottomSheetFragment_GeneratedInjector {
  
  void inject(MessagesBottomSheetFragment messagesBottomSheetFragment);
}
