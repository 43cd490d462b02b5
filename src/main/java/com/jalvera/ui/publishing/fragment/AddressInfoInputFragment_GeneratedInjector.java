/*
 * Registers, in Hilt's fragment component, an entry point whose single inject method supplies
 * dependencies to an AddressInfoInputFragment after the fragment is created.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressInfoInputFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AddressInfoInputFragment_GeneratedInjector {
  void inject(AddressInfoInputFragment addressInfoInputFragment);
}
