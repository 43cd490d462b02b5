/*
 * Declares the single entry point, installed in the fragment component, through which the dialog
 * fragment's fields are injected on attach.
 */
package com.jalvera.ui.classifiedmng.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ShareClassifiedDialogFragment.class)
@InstallIn({FragmentComponent.class})
public interface ShareClassifiedDialogFragment_GeneratedInjector {
    void inject(ShareClassifiedDialogFragment shareClassifiedDialogFragment);
}
