/*
 * Builds a QuestionItemMapper from a CommentStatusItemMapper and a LegacyAppBridgeProvider, the
 * same way AnswerItemMapper_Factory builds its mapper. QuestionAnswersItemMapper_Factory requests
 * the result through questionItemMapperProvider.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionItemMapper_Factory implements Factory<QuestionItemMapper> {
  public Provider<CommentStatusItemMapper> commentStatusItemMapperProvider;

  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  @Override
  public QuestionItemMapper get() {
    // Asks the comment-status provider first and the bridge provider second, and returns a new
    // mapper on every call; both fields must be non-null by then.
    return newInstance(commentStatusItemMapperProvider.get(), legacyAppBridgeProvider.get());
  }

  public static QuestionItemMapper newInstance(
      CommentStatusItemMapper commentStatusItemMapper,
      LegacyAppBridgeProvider legacyAppBridgeProvider) {
    return new QuestionItemMapper(commentStatusItemMapper, legacyAppBridgeProvider);
  }
}
