package com.jalvera.arch.ui.pro.store.information.fragment.storeContent;

import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoreContentFragment_MembersInjector implements MembersInjector<StoreContentFragment> {
    /**
     * Assigns the field directly, so myInfoUseCase must not be private.
     */
    public static void injectMyInfoUseCase(StoreContentFragment instance, MyInfoUseCase myInfoUseCase) {
        instance.myInfoUseCase = myInfoUseCase;
    }
}
