package com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the fragment's component implements to inject the concrete fragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SelectCategoryFragment_GeneratedInjector {
    void inject(SelectCategoryFragment selectCategoryFragment);
}
