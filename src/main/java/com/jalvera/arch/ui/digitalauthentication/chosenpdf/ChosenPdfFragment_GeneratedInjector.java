/*
 * Declares the entry point that Hilt's fragment component implements, so that one inject call can
 * fill in the injected members of a ChosenPdfFragment instance.
 */
package com.jalvera.arch.ui.digitalauthentication.chosenpdf;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChosenPdfFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChosenPdfFragment_GeneratedInjector {
  void inject(ChosenPdfFragment chosenPdfFragment);
}
