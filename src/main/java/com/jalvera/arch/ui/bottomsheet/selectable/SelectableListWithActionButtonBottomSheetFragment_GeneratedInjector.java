/*
 * Declares the entry point, installed in the fragment component, that the Hilt_ base class casts
 * its component to in order to inject a SelectableListWithActionButtonBottomSheetFragment.
 */
package com.jalvera.arch.ui.bottomsheet.selectable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectableListWithActionButtonBottomSheetFragment.class
)
public interface SelectableListWithActionButtonBottomSheetFragment_GeneratedInjector {
  void inject(SelectableListWithActionButtonBottomSheetFragment selectableListWithActionButtonBottomSheetFragment);
}
