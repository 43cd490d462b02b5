/*
 * Entry point installed in the fragment component. Hilt_SearchFilterBottomSheetDialog.inject casts
 * that component to this type to inject the dialog.
 */
package com.jalvera.arch.ui.view.dialog.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFilterBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFilterBottomSheetDialog_GeneratedInjector {
  void injectSearchFilterBottomSheetDialog(SearchFilterBottomSheetDialog searchFilterBottomSheetDialog);
}
