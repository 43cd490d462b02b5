/*
 * Assigns the three @Inject fields of BinderBottomSheetDialogFragment directly on a given instance
 * through one static method per field. Because the fields are public, each method is a plain
 * assignment with no reflection. The generic parameters only carry the fragment's binding and view
 * model types through so any subclass instance fits.
 */
package com.jalvera.arch.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BinderBottomSheetDialogFragment_MembersInjector<VB extends ViewDataBinding, VM extends ViewModel> implements MembersInjector<BinderBottomSheetDialogFragment<VB, VM>> {

  @Override
  public void injectMembers(BinderBottomSheetDialogFragment<VB, VM> instance) {
    // Fields are set through the static inject methods below.
  }

  // No null check is made, and a later call simply overwrites the earlier value.
  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectSessionManager(
      BinderBottomSheetDialogFragment<VB, VM> instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  // The navigator set here is the one every navigation branch of handleError and its helpers uses.
  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectLegacyAppNavigatorProvider(
      BinderBottomSheetDialogFragment<VB, VM> instance,
      LegacyAppNavigatorProvider legacyAppNavigatorProvider) {
    instance.legacyAppNavigatorProvider = legacyAppNavigatorProvider;
  }

  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectAppConfigProvider(
      BinderBottomSheetDialogFragment<VB, VM> instance, AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
