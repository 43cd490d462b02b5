/*
 * On a successful call-transaction response, four texts are resolved from the response properties
 * and stored on the fragment as a ResultBottomSheetInfo. When the response asks for the rating
 * popup and the meet-rate page can be resolved, a seller rating bottom sheet is built from that
 * page and the optional cancel-rate toast text, and added to the hosting activity. Success and
 * error both end by clearing the phone-call preferences when a context is available. The fragment
 * field is dereferenced without a null check in both callbacks, so it has to be assigned before
 * the callback can fire.
 */
package com.jalvera.ui.browsing.detail;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.ui.bottomsheet.sellerrating.SellerRatingBottomSheetFragment;
import com.jalvera.arch.util.helper.PreferencesHelper;
import com.jalvera.model.classifieds.response.ComponentName;
import com.jalvera.model.classifieds.response.CreateAndCompleteCallTransactionDataModel;
import com.jalvera.model.classifieds.response.PropertyInfo;
import com.jalvera.model.classifieds.response.PropertyName;
import com.jalvera.model.classifieds.response.ResultBottomSheetInfo;

/**
 * Handles the call-transaction result: stores the result sheet texts, may show the seller rating
 * sheet, and clears the phone-call prefs while the fragment is attached.
 */
class CallTransactionCallback implements BaseCallback<CreateAndCompleteCallTransactionDataModel> {
    /**
     * Set from outside after construction; every resolve, create and guard call goes through this
     * fragment's static helpers and lifecycle state.
     */
    public ClassifiedDetailFragment fragment;

    @Override
    public void onSuccess(CreateAndCompleteCallTransactionDataModel createAndCompleteCallTransactionDataModel) {
        // The result sheet info is stored whether or not the rating sheet is shown later. Its
        // first three texts come from the rating-result group (received, co-not-accept and
        // eids-not-accept pages), and its fourth comes from the now-rate group's cancel-toast
        // component.
        ClassifiedDetailFragment.setResultBottomSheetInfo(this.fragment, new ResultBottomSheetInfo(ClassifiedDetailFragment.resolveComponent(this.fragment, createAndCompleteCallTransactionDataModel.getProperties(), PropertyName.RATING_RESULT_INFO_GROUP, ComponentName.RATE_RECEIVED_PAGE), ClassifiedDetailFragment.resolveComponent(this.fragment, createAndCompleteCallTransactionDataModel.getProperties(), PropertyName.RATING_RESULT_INFO_GROUP, ComponentName.CO_NOT_ACCEPT_PAGE), ClassifiedDetailFragment.resolveComponent(this.fragment, createAndCompleteCallTransactionDataModel.getProperties(), PropertyName.RATING_RESULT_INFO_GROUP, ComponentName.EIDS_NOT_ACCEPT_PAGE), ClassifiedDetailFragment.resolveComponent(this.fragment, createAndCompleteCallTransactionDataModel.getProperties(), PropertyName.NOW_RATE_GROUP, ComponentName.CANCEL_RATE_TOAST_INFO_COMPONENT)));
        // Both conditions must hold. An empty property list skips the sheet even when the popup
        // flag is true, because nothing could be resolved from it.
        if (createAndCompleteCallTransactionDataModel.getShowRateViewPopUp() && !createAndCompleteCallTransactionDataModel.getProperties().isEmpty()) {
            // Without the meet-rate page there is no content for the sheet, so a null result skips
            // it entirely.
            PropertyInfo resolvePropertyInfo = ClassifiedDetailFragment.resolvePropertyInfo(this.fragment, createAndCompleteCallTransactionDataModel.getProperties(), PropertyName.MEET_RATE_FEATURE_GROUP, ComponentName.MEET_RATE_FEATURE_PAGE);
            if (resolvePropertyInfo != null) {
                // Stays null when the cancel-toast component is absent, and the sheet is still
                // created with a null snackbar text.
                String snackBarText = null;
                PropertyInfo resolvePropertyInfo2 = ClassifiedDetailFragment.resolvePropertyInfo(this.fragment, createAndCompleteCallTransactionDataModel.getProperties(), PropertyName.NOW_RATE_GROUP, ComponentName.CANCEL_RATE_TOAST_INFO_COMPONENT);
                if (resolvePropertyInfo2 != null) {
                    snackBarText = resolvePropertyInfo2.getToastText();
                }
                // The response can arrive after the fragment has been detached. Adding a sheet
                // then would have no activity or fragment manager to use, so it is skipped.
                if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
                    SellerRatingBottomSheetFragment sellerRatingBottomSheetFragment = ClassifiedDetailFragment.createSellerRatingBottomSheet(this.fragment, createAndCompleteCallTransactionDataModel.getResponseId(), resolvePropertyInfo, createAndCompleteCallTransactionDataModel, snackBarText);
                    // commitAllowingStateLoss lets the add go through even if the activity has
                    // already saved its state, where a plain commit would throw. The sheet is
                    // tagged with its class name.
                    this.fragment.getActivity().getSupportFragmentManager().beginTransaction().setReorderingAllowed(true).add(sellerRatingBottomSheetFragment, SellerRatingBottomSheetFragment.class.getName()).commitAllowingStateLoss();
                }
            }
        }
        // Clears the phone-call prefs on every success while attached, even when no sheet was shown.
        if (this.fragment.getContext() != null) {
            PreferencesHelper.clearPrefs(this.fragment.getContext(), "PREFS_PHONE_CALL");
        }
    }

    @Override
    public void onError(com.jalvera.arch.data.Error error) {
        // Clears the same prefs on error while the fragment is still attached.
        if (this.fragment.getContext() != null) {
            PreferencesHelper.clearPrefs(this.fragment.getContext(), "PREFS_PHONE_CALL");
        }
    }
}
