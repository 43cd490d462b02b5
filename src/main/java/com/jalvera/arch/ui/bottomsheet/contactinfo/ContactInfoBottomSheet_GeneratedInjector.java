/*
 * Declares the entry-point interface in the fragment-scoped component. Hilt_ContactInfoBottomSheet
 * casts the component to it and calls inject to fill a ContactInfoBottomSheet's members.
 */
package com.jalvera.arch.ui.bottomsheet.contactinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject members into {@link ContactInfoBottomSheet}.
 */
@OriginatingElement(
    topLevelClass = ContactInfoBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactInfoBottomSheet_GeneratedInjector {
  void inject(ContactInfoBottomSheet contactInfoBottomSheet);
}
