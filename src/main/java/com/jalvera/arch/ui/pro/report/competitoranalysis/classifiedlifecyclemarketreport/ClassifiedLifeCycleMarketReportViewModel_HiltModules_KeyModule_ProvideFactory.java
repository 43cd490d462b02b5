/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean: get boxes the result of the static
 * provide, which forwards to the module, and InstanceHolder keeps one shared factory object.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedLifeCycleMarketReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxes the primitive true into a Boolean on each call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Lets callers obtain the value without creating a factory.
   */
  public static boolean provide() {
    return ClassifiedLifeCycleMarketReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when InstanceHolder is first touched; Java class initialization
   * guarantees this happens once without explicit locking.
   */
  public static final class InstanceHolder {
    public static final ClassifiedLifeCycleMarketReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifiedLifeCycleMarketReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
