/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, and get() boxes the constant true it
 * returns. InstanceHolder keeps one shared, stateless factory, created when that holder class is
 * first used.
 */
package com.jalvera.ui.browsing.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean>
{
    @Override
    public Boolean get()
    {
        return provide();
    }

    public static boolean provide()
    {
        return ImageDetailViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder
    {
        public static final ImageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =new ImageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
