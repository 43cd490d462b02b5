/*
 * Declares the call the fragment component exposes for filling ClassifiedCountByCategoryFragment's
 * @Inject fields. Installing it in FragmentComponent makes that component implement it.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ClassifiedCountByCategoryFragment.
 */
@OriginatingElement(
    topLevelClass = ClassifiedCountByCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassifiedCountByCategoryFragment_GeneratedInjector {
  /**
   * Reached by casting the fragment's Hilt component to this interface.
   */
  void dispatchClassifiedCountByCategoryFragment(ClassifiedCountByCategoryFragment classifiedCountByCategoryFragment);
}
