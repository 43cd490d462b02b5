/*
 * Installing this in the fragment component makes that component implement the method, so the
 * description fragment's base class can cast its component to this type and inject fields.
 */
package com.jalvera.ui.browsing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClassifiedDescriptionFragment.class
)
@GeneratedEntryPoint
public interface ClassifiedDescriptionFragment_GeneratedInjector {
  void injectClassifiedDescriptionFragment(ClassifiedDescriptionFragment classifiedDescriptionFragment);
}
