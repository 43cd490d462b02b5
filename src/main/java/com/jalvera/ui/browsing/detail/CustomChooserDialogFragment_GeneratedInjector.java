package com.jalvera.ui.browsing.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects dependencies into CustomChooserDialogFragment.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface CustomChooserDialogFragment_GeneratedInjector {
  void injectCustomChooserDialogFragment(CustomChooserDialogFragment customChooserDialogFragment);
}
