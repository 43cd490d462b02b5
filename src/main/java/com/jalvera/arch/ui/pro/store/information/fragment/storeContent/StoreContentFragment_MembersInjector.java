/*
 * Implements Dagger's MembersInjector for StoreContentFragment by writing one value taken from a
 * provider into the fragment's myInfoUseCase field.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.storeContent;

import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StoreContentFragment_MembersInjector implements MembersInjector<StoreContentFragment> {
    private final Provider<MyInfoUseCase> myInfoUseCaseProvider;

    public StoreContentFragment_MembersInjector(Provider<MyInfoUseCase> myInfoUseCaseProvider) {
        this.myInfoUseCaseProvider = myInfoUseCaseProvider;
    }

    @Override
    public void injectMembers(StoreContentFragment instance) {
        // Calls the provider once per injection, so whether instances are shared depends on that
        // provider's scope.
        injectMyInfoUseCase(instance, myInfoUseCaseProvider.get());
    }

    /**
     * Static, so the field can be set without a MembersInjector instance; writing it directly
     * needs the field to be visible from this package.
     */
    public static void injectMyInfoUseCase(StoreContentFragment instance, MyInfoUseCase myInfoUseCase) {
        instance.myInfoUseCase = myInfoUseCase;
    }
}
