/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, and get() autoboxes the constant true it
 * returns. InstanceHolder stores a single shared instance, which suffices because the class keeps
 * no fields.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionThreadListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return QuestionThreadListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initialises the holder class on first use, so INSTANCE is created lazily, exactly once.
   */
  public static final class InstanceHolder {
    public static final QuestionThreadListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionThreadListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
