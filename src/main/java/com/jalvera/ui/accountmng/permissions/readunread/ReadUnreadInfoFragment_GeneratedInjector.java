/*
 * Declares the hook that Hilt_ReadUnreadInfoFragment.injectFragment reaches by casting its
 * fragment component to this interface.
 */
package com.jalvera.ui.accountmng.permissions.readunread;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ReadUnreadInfoFragment.
 */
@OriginatingElement(
    topLevelClass = ReadUnreadInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReadUnreadInfoFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, guarded by the injected flag.
   */
  void injectReadUnreadInfoFragment(ReadUnreadInfoFragment readUnreadInfoFragment);
}
