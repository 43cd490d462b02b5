/*
 * Stateless factory for PreparedAnswerItemMapper, whose instances feed PreparedQuestionMapper
 * through PreparedQuestionMapper_Factory; each get() returns a new mapper.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreparedAnswerItemMapper_Factory implements Factory<PreparedAnswerItemMapper> {
  @Override
  public PreparedAnswerItemMapper get() {
    return newInstance();
  }

  public static PreparedAnswerItemMapper newInstance() {
    return new PreparedAnswerItemMapper();
  }

  /**
   * The nested class delays creating INSTANCE until it is first referenced, and the JVM runs that
   * initialisation once.
   */
  public static final class InstanceHolder {
    public static final PreparedAnswerItemMapper_Factory INSTANCE = new PreparedAnswerItemMapper_Factory();
  }
}
