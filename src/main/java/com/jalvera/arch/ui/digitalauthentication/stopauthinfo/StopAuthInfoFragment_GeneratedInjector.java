/*
 * Entry point installed in the fragment component; Hilt_StopAuthInfoFragment.inject() casts the
 * component to this interface and calls its one method to fill the fragment's injected members.
 */
package com.jalvera.arch.ui.digitalauthentication.stopauthinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StopAuthInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StopAuthInfoFragment_GeneratedInjector {
  void injectStopAuthInfoFragment(StopAuthInfoFragment stopAuthInfoFragment);
}
