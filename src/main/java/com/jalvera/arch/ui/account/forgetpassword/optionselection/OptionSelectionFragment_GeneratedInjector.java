/*
 * Interface installed in FragmentComponent; Hilt_OptionSelectionFragment casts its component to it
 * and calls inject once, on first attach, to inject OptionSelectionFragment.
 */
package com.jalvera.arch.ui.account.forgetpassword.optionselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OptionSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OptionSelectionFragment_GeneratedInjector {
  void inject(OptionSelectionFragment optionSelectionFragment);
}
