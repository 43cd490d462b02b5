/*
 * Declares the Hilt entry point that injects a MyClassifiedsFilterBottomSheetFragment from the
 * fragment component; its Hilt base class casts the component to this type in inject().
 */
package com.jalvera.arch.ui.pro.myaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyClassifiedsFilterBottomSheetFragment.class
)
public interface MyClassifiedsFilterBottomSheetFragment_GeneratedInjector {
  void inject(MyClassifiedsFilterBottomSheetFragment myClassifiedsFilterBottomSheetFragment);
}
