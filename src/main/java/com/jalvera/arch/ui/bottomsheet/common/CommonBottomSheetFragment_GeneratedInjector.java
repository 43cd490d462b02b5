/*
 * Declares the entry-point interface in the fragment-scoped component. Its one inject method fills
 * the members of a CommonBottomSheetFragment when Hilt_CommonBottomSheetFragment casts the
 * component to this type.
 */
package com.jalvera.arch.ui.bottomsheet.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject members into {@link CommonBottomSheetFragment}.
 */
@OriginatingElement(
    topLevelClass = CommonBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommonBottomSheetFragment_GeneratedInjector {
  void inject(CommonBottomSheetFragment commonBottomSheetFragment);
}
