/*
 * Builds CommentStatusItemMapper with no inputs; the AnswerItemMapper, QuestionItemMapper and
 * QuestionAnswersItemMapper factories each hold a provider for this mapper.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentStatusItemMapper_Factory implements Factory<CommentStatusItemMapper> {
  @Override
  public CommentStatusItemMapper get() {
    return newInstance();
  }

  public static CommentStatusItemMapper newInstance() {
    return new CommentStatusItemMapper();
  }

  /**
   * One lazily built factory, which can be shared because it holds no state.
   */
  public static final class InstanceHolder {
    public static final CommentStatusItemMapper_Factory INSTANCE = new CommentStatusItemMapper_Factory();
  }
}
