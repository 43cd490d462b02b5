/*
 * Entry point in the Hilt fragment component whose inject method fills the detail fragment's
 * injected members; the fragment base class casts its component to this type before calling it.
 */
package com.jalvera.arch.ui.pro.report.subuser.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UserReportDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserReportDetailFragment_GeneratedInjector {
  void inject(UserReportDetailFragment userreportdetailfragment);
}
