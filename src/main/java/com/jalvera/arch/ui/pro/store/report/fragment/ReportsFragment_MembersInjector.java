package com.jalvera.arch.ui.pro.store.report.fragment;

import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the field directly, so myInfoUseCase on ReportsFragment must stay non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  public static void injectMyInfoUseCase(ReportsFragment instance, MyInfoUseCase myInfoUseCase) {
    instance.myInfoUseCase = myInfoUseCase;
  }
}
