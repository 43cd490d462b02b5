/*
 * Entry point installed in the fragment component. The component implements it, so
 * injectIfNecessary can cast the component to this type and inject the fragment.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectCategoryFragment.class)
@GeneratedEntryPoint
public interface SelectCategoryFragment_GeneratedInjector {
    void inject(SelectCategoryFragment selectCategoryFragment);
}
