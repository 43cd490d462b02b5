/*
 * Supplies BiddingEngineSocketUtil objects: get() asks the three provider fields for a context, an
 * EDR log use case and a Moshi instance, in that order, and hands them to newInstance, which
 * passes them unchanged to the constructor.
 */
package com.jalvera.london.manager;

import android.content.Context;

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiddingEngineSocketUtil_Factory implements Factory<BiddingEngineSocketUtil> {
  public Provider<Context> contextProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<Moshi> moshiProvider;

  @Override
  public BiddingEngineSocketUtil get() {
    // Whether calls share dependency instances depends on the providers' own scoping. A provider
    // field still null at this point makes this line throw NullPointerException.
    return newInstance(contextProvider.get(), sendEdrLogUseCaseProvider.get(), moshiProvider.get());
  }

  public static BiddingEngineSocketUtil newInstance(Context context,
      SendEdrLogUseCase sendEdrLogUseCase, Moshi moshi) {
    return new BiddingEngineSocketUtil(context, sendEdrLogUseCase, moshi);
  }
}
