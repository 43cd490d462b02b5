package com.jalvera.ui.classifiedmng.messages;

import com.jalvera.arch.repository.ClassifiedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Field injector for the detail activity.
 */
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedMngMessageDetailActivity_MembersInjector implements MembersInjector<ClassifiedMngMessageDetailActivity> {
    /**
     * Writes the field directly, so classifiedRepository must stay non-private and not be renamed
     * without regenerating this class.
     */
    public static void injectClassifiedRepository(ClassifiedMngMessageDetailActivity classifiedMngMessageDetailActivity, ClassifiedRepository classifiedRepository) {
        classifiedMngMessageDetailActivity.classifiedRepository = classifiedRepository;
    }
}
