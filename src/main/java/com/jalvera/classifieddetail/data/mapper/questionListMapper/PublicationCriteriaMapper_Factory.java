/*
 * Creates PublicationCriteriaMapper without dependencies for the QuestionListMapper and
 * QuestionThreadListMapper factories, which each hold a provider for it; get() makes a new mapper
 * on each call.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicationCriteriaMapper_Factory implements Factory<PublicationCriteriaMapper> {
  @Override
  public PublicationCriteriaMapper get() {
    return newInstance();
  }

  public static PublicationCriteriaMapper newInstance() {
    return new PublicationCriteriaMapper();
  }

  /**
   * Shared factory instance, built lazily on first access to this holder.
   */
  public static final class InstanceHolder {
    public static final PublicationCriteriaMapper_Factory INSTANCE = new PublicationCriteriaMapper_Factory();
  }
}
