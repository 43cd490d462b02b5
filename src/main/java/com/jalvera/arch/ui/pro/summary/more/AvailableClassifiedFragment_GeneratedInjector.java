/*
 * Hilt entry point installed in the fragment component; the component object is cast to this
 * interface so injectFragment can fill an AvailableClassifiedFragment's injected members.
 */
package com.jalvera.arch.ui.pro.summary.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvailableClassifiedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AvailableClassifiedFragment_GeneratedInjector {
  void injectFragment(AvailableClassifiedFragment fragment);
}
