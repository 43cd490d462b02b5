/*
 * Hilt entry point through which the generated fragment component injects DopingReportsFragment;
 * Hilt_DopingReportsFragment.inject casts its component to this interface and calls it once.
 */
package com.jalvera.ui.accountmng.dopingreports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DopingReportsFragment.class)
@GeneratedEntryPoint
public interface DopingReportsFragment_GeneratedInjector {
  void inject(DopingReportsFragment dopingReportsFragment);
}
