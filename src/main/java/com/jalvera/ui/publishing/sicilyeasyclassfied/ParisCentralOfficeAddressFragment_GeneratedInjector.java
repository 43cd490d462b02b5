/*
 * Declares the single method through which the fragment component injects a
 * ParisCentralOfficeAddressFragment; installing it in FragmentComponent lets a component of that
 * scope be cast to this interface, as the Hilt base fragments in this package do with their own
 * injectors.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ParisCentralOfficeAddressFragment.
 */
@OriginatingElement(
    topLevelClass = ParisCentralOfficeAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParisCentralOfficeAddressFragment_GeneratedInjector {
  void injectParisCentralOfficeAddressFragment(ParisCentralOfficeAddressFragment parisCentralOfficeAddressFragment);
}
