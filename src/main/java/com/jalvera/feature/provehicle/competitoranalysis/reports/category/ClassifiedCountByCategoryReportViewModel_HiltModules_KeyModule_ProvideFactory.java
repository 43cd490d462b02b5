/*
 * Supplies KeyModule's boolean as a Factory<Boolean>. The factory holds no state, so
 * InstanceHolder can keep one instance that every caller shares.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class ClassifiedCountByCategoryReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide(), so callers always receive Boolean.TRUE.
    return provide();
  }

  public static boolean provide() {
    // Delegates without adding logic; changing KeyModule.provide changes what this factory
    // returns.
    return ClassifiedCountByCategoryReportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which by Java class-loading rules happens
     * once, on first access to INSTANCE.
     */
    public static final ClassifiedCountByCategoryReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifiedCountByCategoryReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
