/*
 * Creates QuestionAnswerFlagMapper objects, which need no dependencies, so the factory holds no
 * state and the one factory in InstanceHolder can serve every caller.
 */
package com.jalvera.classifieddetail.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionAnswerFlagMapper_Factory implements Factory<QuestionAnswerFlagMapper> {
  @Override
  public QuestionAnswerFlagMapper get() {
    return newInstance();
  }

  public static QuestionAnswerFlagMapper newInstance() {
    return new QuestionAnswerFlagMapper();
  }

  /**
   * The JVM creates INSTANCE the first time InstanceHolder is used, so setup is lazy and runs
   * once.
   */
  public static final class InstanceHolder {
    public static final QuestionAnswerFlagMapper_Factory INSTANCE = new QuestionAnswerFlagMapper_Factory();
  }
}
