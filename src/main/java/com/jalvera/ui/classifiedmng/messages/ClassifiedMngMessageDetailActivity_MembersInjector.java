/*
 * Fills the classifiedRepository field of ClassifiedMngMessageDetailActivity with a value from a
 * Provider each time injectMembers runs; the static setter can also be called on its own.
 */
package com.jalvera.ui.classifiedmng.messages;

import com.jalvera.arch.repository.ClassifiedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClassifiedMngMessageDetailActivity_MembersInjector implements MembersInjector<ClassifiedMngMessageDetailActivity> {
    /**
     * get() is called on every injectMembers call, so whether the same repository comes back each
     * time depends on how the binding is scoped.
     */
    private final Provider<ClassifiedRepository> classifiedRepositoryProvider;

    public ClassifiedMngMessageDetailActivity_MembersInjector(Provider<ClassifiedRepository> classifiedRepositoryProvider) {
        this.classifiedRepositoryProvider = classifiedRepositoryProvider;
    }

    @Override
    public void injectMembers(ClassifiedMngMessageDetailActivity instance) {
        injectClassifiedRepository(instance, classifiedRepositoryProvider.get());
    }

    public static void injectClassifiedRepository(ClassifiedMngMessageDetailActivity classifiedMngMessageDetailActivity, ClassifiedRepository classifiedRepository) {
        // Writes the field directly with no null check, so a null repository is stored as-is.
        classifiedMngMessageDetailActivity.classifiedRepository = classifiedRepository;
    }
}
