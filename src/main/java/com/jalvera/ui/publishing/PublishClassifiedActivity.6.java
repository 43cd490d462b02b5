package com.jalvera.ui.publishing;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvera.R;
import com.jalvera.arch.util.publishing.PublishingImageHelper;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.model.publishing.entity.PublishAdEdr.EdrType;
import com.jalvera.model.publishing.entity.PublishAdEdr.MilanoActions;
import com.jalvera.model.publishing.entity.PublishAdEdr.MilanoPages;
import com.jalvera.model.publishing.entity.PublishAdEdr.PublishingActions;
import com.jalvera.model.publishing.entity.PublishAdEdr.PublishingPages;
import com.jalvera.ui.publishing.easy_classified.EasyClassifiedFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditShippingEcommerceRegulationInfoFragment;
import com.jalvera.ui.publishing.fragment.ActivateExistingClassifiedFragment;
import com.jalvera.ui.publishing.fragment.AddressFragment;
import com.jalvera.ui.publishing.fragment.AddressInfoIndexFragment;
import com.jalvera.ui.publishing.fragment.AddressInfoInputFragment;
import com.jalvera.ui.publishing.fragment.BasicInfoFragment;
import com.jalvera.ui.publishing.fragment.CargoDetailFragment;
import com.jalvera.ui.publishing.fragment.ClassifiedPublishTypeSelectionFragment;
import com.jalvera.ui.publishing.fragment.ContactInfoFragment;
import com.jalvera.ui.publishing.fragment.DetailedInfoFragment;
import com.jalvera.ui.publishing.fragment.DraftClassifiedFragment;
import com.jalvera.ui.publishing.fragment.GetExistingClassifiedPostMetaDataFragment;
import com.jalvera.ui.publishing.fragment.MilanoFragment;
import com.jalvera.ui.publishing.fragment.PaymentFragment;
import com.jalvera.ui.publishing.fragment.PreviewFragment;
import com.jalvera.ui.publishing.fragment.PublishingDopingsFragment;
import com.jalvera.ui.publishing.fragment.SelectCategoryTypeSelectionFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedCheckFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedResultFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImageGalleryFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImageModelAware;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;
import com.jalvera.ui.publishing.fragment.map.AddressInfoMapFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisCentralOfficeAddressFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingCargoFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingEcommerceRegulationInfoFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collection;

@AndroidEntryPoint
public class PublishClassifiedActivity extends Hilt_PublishClassifiedActivity<PublishClassifiedActivity>
    implements ImageModelAware {

    public Boolean isPromotionUsageAllowed;
    public boolean isEditMode;
    public String publishClassifiedId;

    public boolean isContactAddressLoaded;
    public ImagesModel imagesModel;
    public String updateDopingClassifiedId;


    /**
     * Builds the ordered steps for activating or re-promoting an existing classified. Each step's
     * resolveTag names the tag of the step that follows, so the chain runs x_classified,
     * x_classified_result, postmetadata, dopings, payment, success. No step in the chain resolves
     * to "step_classified_address", so that step is reached only when something opens it by tag.
     */
    public final Collection<PublishingManager.Step<?,State>> buildSteps() {
        Collection<PublishingManager.Step<?,State>> mSteps = new ArrayList<>();


        mSteps.add(new PublishingManager.Step<XClassifiedCheckFragment,State>("step_x_classified", XClassifiedCheckFragment.class, getString(R.string.xw)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return  "step_x_classified_result";
            }

            @Override
            public void onShow(State state, XClassifiedCheckFragment fragment) {
                fragment.setOwner(state.isSecureTrade());

                // The extras are checked in a fixed order, and only the first one present is used.
                // "publishClassifiedId" wins over "updateDopingClassifiedId", which wins over
                // "corporateGiftUpdateDopingClassifiedId". When none is present,
                // activateClassified is never called.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    state.setPublishClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                    fragment.activateClassified(state.getPublishClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateDopingClassifiedId") != null) {
                    state.setUpdateDopingClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    // Doping updates reuse the same id as the publish id, so the later steps that
                    // read getPublishClassifiedId work on this classified.
                    state.setPublishClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    fragment.activateClassified(getIntent().getExtras().getString("updateDopingClassifiedId"));
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId") != null) {
                    state.setCorporateGiftUpdateDopingClassifiedId(getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId"));
                    // The corporate gift id is likewise copied into the publish id. The dopings
                    // step checks for this extra again to switch on the basket flow.
                    state.setPublishClassifiedId(getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId"));
                    fragment.activateClassified(getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId"));
                }
            }

            @Override
            public void onHide(XClassifiedCheckFragment fragment, State state) {

                // What the check step collects here is read later: the basket object and product
                // id by the dopings and payment steps, and the control result by the result step.
                state.setPreSelectedProductBasketDisplayObject(fragment.getBasketDisplayObject());
                state.setPreSelectedProductId(fragment.getPreSelectedProductId());
                state.setXClassifiedControlResult(fragment.getControlResult());
                setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());
            }
        });

        mSteps.add(new PublishingManager.Step<XClassifiedResultFragment, State>("step_x_classified_result", XClassifiedResultFragment.class, getString(R.string.ww)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return "step_get_existing_classified_postmetadata";
            }

            @Override
            public void onShow(State state, XClassifiedResultFragment fragment) {

                // The order is again fixed: "updateClassifiedId", then
                // "updateAndForceUptoDateClassifiedId", then "publishClassifiedId".
                // onControlResult runs whichever branch matched, even when none did.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    fragment.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    fragment.setDraftClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    fragment.setUpToDateClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                }
                // This reads the result stored when the check step was hidden, so it depends on
                // the check step running first.
                fragment.onControlResult(state.getXClassifiedControlResult());
            }

            @Override
            public void onHide(XClassifiedResultFragment fragment, State state) {

                // The promotion type picked on the result screen is applied to the shared state
                // before the metadata step runs.
                State.applyPromotionType(state, fragment.getPromotionType());
            }
        });

        mSteps.add(new PublishingManager.Step<GetExistingClassifiedPostMetaDataFragment, State>("step_get_existing_classified_postmetadata", GetExistingClassifiedPostMetaDataFragment.class, getString(R.string.Zt)){


            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return "step_classified_dopings_modern";
            }

            @Override
            public void onShow(State state, GetExistingClassifiedPostMetaDataFragment fragment) {

                fragment.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                // This relies on the publish id set by the check step. If no matching extra was
                // present there, the id may be null.
                fragment.setClassifiedId(state.getPublishClassifiedId());
            }

            @Override
            public void onHide(GetExistingClassifiedPostMetaDataFragment fragment, State state) {

                // The fetched model replaces the stored one, and the dopings and success steps
                // read it back later.
                setPublishClassifiedModel(PublishClassifiedActivity.this, fragment.getClassifiedModel());
                state.setBaseCategoryId(fragment.getFirstClassifiedId());
                // The last id is turned into a String because the dopings and success steps pass
                // the category id on as a String.
                state.setPublishClassifiedCategoryId(String.valueOf(fragment.getLastClassifiedId()));

            }
        });

        mSteps.add(new PublishingManager.Step<PublishingDopingsFragment,State>("step_classified_dopings_modern", PublishingDopingsFragment.class, getString(R.string.Rt)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return "step_classified_payment";
            }

            @Override
            public void onShow(State state, PublishingDopingsFragment fragment) {

                fragment.setPromotionFlag(state.isSecureTrade());
                fragment.setFallbackClassifiedId(getFallbackClassifiedId(PublishClassifiedActivity.this));
                fragment.setDisplayItems(getLocationSelections(PublishClassifiedActivity.this));
                fragment.setBasketModel(getBasketModel(PublishClassifiedActivity.this));
                fragment.setSelectedBasketObject(state.getPreSelectedProductBasketDisplayObject());
                fragment.setProductIds(getLocationList(PublishClassifiedActivity.this));
                fragment.setCategoryId(state.getBaseCategoryId());

                // If isStateValid holds, the id comes from the intent extra
                // "publishClassifiedCategoryId". This call assumes getExtras() is non-null
                // whenever isStateValid is true. Otherwise the value worked out in the metadata
                // step is used.
                if (isStateValid(PublishClassifiedActivity.this, state)) {
                    fragment.setListingId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                } else {
                    fragment.setListingId(state.getPublishClassifiedCategoryId());
                }
                // A corporate gift extra switches the dopings screen into the basket flow and
                // hands it the classified id directly.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId") != null) {
                    fragment.setFromBasketFlow(true);
                    fragment.setClassifiedId(getIntent().getExtras().getString("corporateGiftUpdateDopingClassifiedId"));
                } else {
                    fragment.setFromBasketFlow(false);
                }

                fragment.applyClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                fragment.setPageUpdateId(state.getCorporateGiftUpdateDopingClassifiedId());

            }

            @Override
            public void onHide(PublishingDopingsFragment fragment, State state) {
                setBasketModel(PublishClassifiedActivity.this, fragment.getBasketModel());
                setLocationSelections(PublishClassifiedActivity.this, fragment.getDisplayList());
                // Leaving the dopings step clears the payment flag, so the success step cannot see
                // a stale "paid" value left from an earlier pass through payment.
                state.setPaymentRetrieved(false);
            }
        });

        mSteps.add(new PublishingManager.Step<AddressFragment,State>("step_classified_address", AddressFragment.class, getString(R.string.Mv)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                // The address step resolves to its own tag, so it loops back on itself instead of
                // moving forward.
                return "step_classified_address";
            }

            @Override
            public void onShow(State state, AddressFragment fragment) {

                fragment.setAddress(getSelectedMyAddress(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(AddressFragment fragment, State state) {
                setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());
            }
        });

        mSteps.add(new PublishingManager.Step<PaymentFragment,State>("step_classified_payment", PaymentFragment.class, getString(R.string.ov)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                return  "step_classified_success";
            }

            @Override
            public void onShow(State state, PaymentFragment fragment) {
                // isInInfoStep chooses between the edit-payment and the publish-payment analytics
                // event. Both events carry the same category path.
                if (isInInfoStep()) {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_EDIT_PAYMENT, null, getCategoryPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_PAYMENT, null, getCategoryPath(PublishClassifiedActivity.this));
                }

                fragment.setDopingGroups(getLocationSelections(PublishClassifiedActivity.this));
                fragment.updateCategoryId(getStateDuration(PublishClassifiedActivity.this, state));
                fragment.setTargetProductId(state.getPreSelectedProductId());
                fragment.setBasketModel(getBasketModel(PublishClassifiedActivity.this));
                fragment.setSelectedAddress(getSelectedMyAddress(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(PaymentFragment fragment, State state) {
                // The success step reads these two flags to decide how it displays its result.
                state.setPaymentRetrieved(fragment.isPaymentCompleted());
                state.setMasterPassSaveCard(fragment.isMasterPassReady());
                setBasketModel(PublishClassifiedActivity.this, fragment.getBasketModel());
                setLocationSelections(PublishClassifiedActivity.this, fragment.getDopingGroups());
                setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());

            }
        });

        mSteps.add(new PublishingManager.Step<ActivateExistingClassifiedFragment,State>("step_classified_success", ActivateExistingClassifiedFragment.class, getString(R.string.Nv)){

            @Nullable
            @Override
            public String resolveTag(@NonNull State state) {
                // Success is the last step and resolves to itself.
                return  "step_classified_success";
            }

            @Override
            public void onShow(State state, ActivateExistingClassifiedFragment fragment) {

                fragment.setBasketModel(getBasketModel(PublishClassifiedActivity.this));
                fragment.setPublishModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                fragment.setPaymentRetrieved(state.isPaymentRetrieved());
                fragment.setShowSuccessBanner(state.isMasterPassSaveCard());

                // This is the same choice of category id as in the dopings step. The second
                // argument is always true in this step.
                if (isStateValid(PublishClassifiedActivity.this, state)) {
                    fragment.activateClassified(getIntent().getExtras().getString("publishClassifiedCategoryId"), true);
                } else {
                    fragment.activateClassified(state.getPublishClassifiedCategoryId(), true);
                }
            }

            @Override
            public void onHide(ActivateExistingClassifiedFragment fragment, State state) {
                // The base onHide still runs before the activated id is stored.
                super.onHide(fragment, state);
                setActivatedClassifiedId(PublishClassifiedActivity.this, fragment.getActivatedClassifiedId());
            }


        });

        return mSteps;
    }

    public void showExitConfirmDialog() {

        // The exit event sent depends on which fragment is currently shown in the container. If
        // the container is empty, or holds a fragment type not listed here, only the dialog is
        // shown.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.a4);
        if (fragment != null) {
            // Milano and gallery exits both report the photo select page. Milano also always sends
            // a prediction-exit event.
            if (fragment instanceof MilanoFragment)  {
                publishAd(MilanoPages.PredictionPage.name(), MilanoActions.PredictionExit.name());
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PhotoSelectStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ImageGalleryFragment) {
                // The Milano photo-selection exit is sent only when r7() returns true. The trace
                // event is sent either way.
                if(((ImageGalleryFragment)fragment).r7())
                    publishAd(MilanoPages.PhotoSelectionPage.name(),MilanoActions.PhotoSelectionExit.name());
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PhotoSelectStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof PaymentFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PaymentStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof PreviewFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PreparedStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof AddressInfoMapFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.GeoPinSelectStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ClassifiedPublishTypeSelectionFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.GetSelectionStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ContactInfoFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.ContactPermissionStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof PublishingDopingsFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PromotionStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof AddressInfoIndexFragment || fragment instanceof AddressInfoInputFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.LocationInfoStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof BasicInfoFragment || fragment instanceof DetailedInfoFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.PostClassifiedStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof SelectCategoryTypeSelectionFragment || fragment instanceof DraftClassifiedFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.CategorySelectStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof XClassifiedResultFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.XplusStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof EasyClassifiedFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.EasyClassifiedInfo.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof CargoDetailFragment) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.CargoSelectionStep.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ParisShippingFragment){
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.DeliveryInfoPage.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ParisShippingCargoFragment){
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.DeliveryInfoDetailPage.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ParisCentralOfficeAddressFragment){
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.CentralAddressPage.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof ParisShippingEcommerceRegulationInfoFragment){
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.KepMersisPage.name(), PublishingActions.CancelClick.name());
            } else if (fragment instanceof EasyClassifiedEditShippingEcommerceRegulationInfoFragment){
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.KepMersisPage.name(), PublishingActions.CancelClick.name());
            }
        }

        // Dialog texts depend on whether an existing classified is being edited, activated or a new one published
        int titleResId;
        int descResId;
        // Any of the three edit extras chooses the edit texts. When the easy-edit extra is
        // present, a second cancel event is also sent for the easy classified page, on top of any
        // sent above for the current fragment.
        if (getIntent().getExtras() != null && (getIntent().getExtras().getString("updateClassifiedId") != null || getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null || getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null)) {
            titleResId = R.string.Jd;
            descResId = R.string.Id;
            if(getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null) {
                sendPublishEdrRequest(EdrType.trace.name(), PublishingPages.EasyClassifiedInfo.name(), PublishingActions.CancelClick.name());
            }
        } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
            titleResId = R.string.gt;
            descResId = R.string.ft;
        } else {
            titleResId = R.string.lq;
            descResId = R.string.kq;
        }

        // The same tag is used for the builder and for show. This activity is the dialog listener,
        // so button clicks come back here under that tag.
        JalveraDialogFragment dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("confirmExitPublishingNewClassified", JalveraDialogFragment.DialogIcon.NO_ICON, getString(R.string.FF), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true).setTitleWithSize(getString(titleResId), JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE).setDescriptionWithColor(getString(descResId), JalveraDialogFragment.DialogTitleColor.BLACK).addButton(getString(R.string.bf), JalveraDialogFragment.DialogButtonColor.BLUE).setGoBackOnCancel(false).build();
        dialogFragment.setDialogListener(this);
        dialogFragment.show(getDialogFragmentManager(), "confirmExitPublishingNewClassified");
    }

    @Override
    public ImagesModel getImagesModel(PublishClassifiedModel model) {
        // The model is built once and cached. Later calls return the cached model even if a
        // different PublishClassifiedModel is passed in.
        if (imagesModel == null)
            imagesModel = PublishingImageHelper.buildImagesModel(model);
        return imagesModel;
    }
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // This builds a "package:<this app's package>" URI, so the system settings details screen
        // opens for this app.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

}
