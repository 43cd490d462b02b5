/*
 * Declares the entry point through which the fragment component injects members into
 * TourBottomSheetBasicDialog; its base class casts the component to this type.
 */
package com.jalvera.arch.ui.pro.revt.view.bottomsheet.basic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourBottomSheetBasicDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TourBottomSheetBasicDialog_GeneratedInjector {
  void inject(TourBottomSheetBasicDialog tourBottomSheetBasicDialog);
}
