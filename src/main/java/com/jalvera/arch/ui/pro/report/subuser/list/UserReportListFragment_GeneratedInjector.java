/*
 * Entry point in the Hilt fragment component through which the list fragment base class injects
 * the list fragment after casting its component.
 */
package com.jalvera.arch.ui.pro.report.subuser.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UserReportListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserReportListFragment_GeneratedInjector {
  void inject(UserReportListFragment userreportlistfragment);
}
