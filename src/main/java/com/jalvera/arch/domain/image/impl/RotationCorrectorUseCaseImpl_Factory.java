/*
 * Creates RotationCorrectorUseCaseImpl for Dagger by taking a Context from contextProvider on each
 * get() and passing it to newInstance; the constructor keeps only that context's ContentResolver.
 */
package com.jalvera.arch.domain.image.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RotationCorrectorUseCaseImpl_Factory implements Factory<RotationCorrectorUseCaseImpl> {
  public Provider contextProvider;

  @Override
  public RotationCorrectorUseCaseImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static RotationCorrectorUseCaseImpl newInstance(Context context) {
    return new RotationCorrectorUseCaseImpl(context);
  }
}
