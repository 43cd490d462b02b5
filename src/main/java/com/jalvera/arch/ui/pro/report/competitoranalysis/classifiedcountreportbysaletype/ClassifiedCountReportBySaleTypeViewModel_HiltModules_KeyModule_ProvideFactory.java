/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean: get boxes the result of the static
 * provide, which forwards to the module, and InstanceHolder keeps one shared factory object.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedCountReportBySaleTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxes the primitive true into a Boolean on every call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Lets callers obtain the value without creating a factory.
   */
  public static boolean provide() {
    return ClassifiedCountReportBySaleTypeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when InstanceHolder is first touched, and Java class initialization
   * makes that happen once without explicit locking.
   */
  public static final class InstanceHolder {
    public static final ClassifiedCountReportBySaleTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifiedCountReportBySaleTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
