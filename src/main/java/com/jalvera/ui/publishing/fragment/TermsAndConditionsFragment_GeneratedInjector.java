/*
 * Declares the fragment-component entry point through which Hilt injects the @AndroidEntryPoint
 * TermsAndConditionsFragment; its one inject method takes the fragment instance.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = TermsAndConditionsFragment.class
)
public interface TermsAndConditionsFragment_GeneratedInjector {
  void inject(TermsAndConditionsFragment termsAndConditionsFragment);
}
