/*
 * Builds an AnswerItemMapper from a CommentStatusItemMapper and a LegacyAppBridgeProvider.
 * QuestionItemMapper_Factory takes the same two dependencies in the same order.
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
public final class AnswerItemMapper_Factory implements Factory<AnswerItemMapper> {
  public Provider<CommentStatusItemMapper> commentStatusItemMapperProvider;

  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  @Override
  public AnswerItemMapper get() {
    // The comment-status provider is called before the bridge provider, matching the constructor's
    // parameter order; both fields must be set first.
    return newInstance(commentStatusItemMapperProvider.get(), legacyAppBridgeProvider.get());
  }

  public static AnswerItemMapper newInstance(
      CommentStatusItemMapper commentStatusItemMapper,
      LegacyAppBridgeProvider legacyAppBridgeProvider) {
    return new AnswerItemMapper(commentStatusItemMapper, legacyAppBridgeProvider);
  }
}
