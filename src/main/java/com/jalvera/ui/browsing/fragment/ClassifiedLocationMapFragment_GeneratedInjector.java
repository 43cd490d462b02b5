/*
 * The fragment component implements this method because of the install annotation; the location
 * map fragment's base class casts its component to this type to inject fields.
 */
package com.jalvera.ui.browsing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClassifiedLocationMapFragment.class
)
@GeneratedEntryPoint
public interface ClassifiedLocationMapFragment_GeneratedInjector {
  void injectClassifiedLocationMapFragment(ClassifiedLocationMapFragment classifiedLocationMapFragment);
}
