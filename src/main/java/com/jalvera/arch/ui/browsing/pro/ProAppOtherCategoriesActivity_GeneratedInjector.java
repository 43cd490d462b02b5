package com.jalvera.arch.ui.browsing.pro;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the generated component injects ProAppOtherCategoriesActivity.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ProAppOtherCategoriesActivity_GeneratedInjector {
  void inject(ProAppOtherCategoriesActivity proAppOtherCategoriesActivity);
}
