/*
 * Hilt entry point installed in the fragment component; the generated base class casts its
 * component to this interface and calls inject to fill the fragment's injected fields.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.addlocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = AddLocationBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
public interface AddLocationBottomSheetDialogFragment_GeneratedInjector {
  void inject(
      AddLocationBottomSheetDialogFragment addLocationBottomSheetDialogFragment);
}
