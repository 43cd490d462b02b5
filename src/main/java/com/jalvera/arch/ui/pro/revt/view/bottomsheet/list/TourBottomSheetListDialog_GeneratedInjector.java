/*
 * Declares the entry point through which the fragment component injects members into
 * TourBottomSheetListDialog; injectOnce in its base class casts the component to this type.
 */
package com.jalvera.arch.ui.pro.revt.view.bottomsheet.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourBottomSheetListDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TourBottomSheetListDialog_GeneratedInjector {
  void inject(TourBottomSheetListDialog tourBottomSheetListDialog);
}
