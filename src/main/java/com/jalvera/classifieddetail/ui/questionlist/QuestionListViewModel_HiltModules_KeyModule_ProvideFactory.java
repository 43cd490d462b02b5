/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so get() boxes the constant true.
 * InstanceHolder keeps one shared instance, which is enough because the class has no fields.
 */
package com.jalvera.classifieddetail.ui.questionlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return QuestionListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initialises a nested holder class on first access, so INSTANCE is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    public static final QuestionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
