/*
 * Entry point installed in the fragment component. Hilt_NewIndexBottomSheetDialogFragment.inject
 * casts the component to this interface to fill the fragment's injected members.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.newindex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NewIndexBottomSheetDialogFragment.class)
@GeneratedEntryPoint
public interface NewIndexBottomSheetDialogFragment_GeneratedInjector {
    void inject(NewIndexBottomSheetDialogFragment newIndexBottomSheetDialogFragment);
}
