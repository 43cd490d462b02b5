/*
 * Declares the Hilt entry point in the fragment component. Casting the component to this interface
 * lets a NoticeChoiceFragment receive its injected fields.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoticeChoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoticeChoiceFragment_GeneratedInjector {
  void inject(NoticeChoiceFragment noticeChoiceFragment);
}
