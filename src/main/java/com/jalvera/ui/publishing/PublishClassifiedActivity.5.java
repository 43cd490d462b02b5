package com.jalvera.ui.publishing;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.ui.publishing.fragment.ActivateExistingClassifiedFragment;
import com.jalvera.ui.publishing.fragment.AddressFragment;
import com.jalvera.ui.publishing.fragment.GetExistingClassifiedPostMetaDataFragment;
import com.jalvera.ui.publishing.fragment.PaymentFragment;
import com.jalvera.ui.publishing.fragment.PublishingDopingsFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedCheckFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedResultFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedResultWebViewFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImageModelAware;
import com.jalvera.ui.publishing.time_extend_offer.PublishingTimeExtendOfferFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Hosts the publishing flow for an existing classified. Steps share one State object plus
 * activity-level values, and each step reads what earlier steps wrote in their onHide.
 */
@AndroidEntryPoint
public class PublishClassifiedActivity extends Hilt_PublishClassifiedActivity<PublishClassifiedActivity> implements ImageModelAware {

    public String mClassifiedId;
    public String mSecondaryText;
    public boolean mIsEditMode;
    public String mExtraText;
    public boolean mFromPaymentFlow;
    public boolean mIsContactAddressLoaded;
    public boolean mIsDataLoaded;

    // Builds the ordered publishing steps, wiring each step to its fragment and to the shared state.
    public final Collection<PublishingManager.Step<?, State>> createSteps() {
        Collection<PublishingManager.Step<?, State>> steps = new ArrayList<>();

        steps.add(new PublishingManager.Step<XClassifiedCheckFragment, State>("step_x_classified", XClassifiedCheckFragment.class, getString(com.jalvera.R.string.publishing_step_x_classified)) {
            @Override
            public String resolveTag(State state) {
                return "step_x_classified_result";
            }

            @Override
            public void onShow(State state, XClassifiedCheckFragment fragment) {
                fragment.setOwner(state.isSecureTrade3());

                // The intent extras are checked in a fixed order: publishClassifiedId, then
                // updateDopingClassifiedId, then suggestedDopingClassifiedId. If several are
                // present, only the first one found takes effect.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    state.setPublishClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                    // When dopingSource marks a pending doping update, the fragment is flagged
                    // instead and activation is not started from this step.
                    fragment.setDopingPending("my_account_doping_button_update_new".equals(getIntent().getExtras().getString("dopingSource")));
                    if (!"my_account_doping_button_update_new".equals(getIntent().getExtras().getString("dopingSource"))) {
                        fragment.activateClassified(state.getPublishClassifiedId());
                    }
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateDopingClassifiedId") != null) {
                    // The doping-update id is also stored as the publish id, so later steps that
                    // read getPublishClassifiedId work on the same classified.
                    state.setUpdateDopingClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    state.setPublishClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    fragment.loadClassifiedWithAction(getIntent().getExtras().getString("updateDopingClassifiedId"), "upToDate");
                    // In this flow the id comes from the caller, so the fragment's own checks are
                    // skipped.
                    fragment.setSkipChecks(true);
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("suggestedDopingClassifiedId") != null) {
                    state.setSuggestedDopingClassifiedId(getIntent().getExtras().getString("suggestedDopingClassifiedId"));
                    state.setPublishClassifiedId(getIntent().getExtras().getString("suggestedDopingClassifiedId"));
                    // replaceTop swaps the current top for the payment step, so the
                    // suggested-doping flow skips every step in between.
                    PublishClassifiedActivity.getPublishingManager(PublishClassifiedActivity.this).replaceTop("step_classified_payment");
                }
            }

            @Override
            public void onHide(XClassifiedCheckFragment fragment, State state) {
                // The publish model is stored first because later steps, such as the time-extend
                // offer and success steps, read it from the activity rather than from State.
                PublishClassifiedActivity.setPublishClassifiedModel(PublishClassifiedActivity.this, fragment.getPublishModel());
                state.setPreSelectedProductBasketDisplayObject(fragment.getBasketDisplayObject());
                state.setPreSelectedProductId(fragment.getPreSelectedProductId());
                state.setXClassifiedControlResult(fragment.getControlResult());
                PublishClassifiedActivity.setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());
            }
        });

        steps.add(new PublishingManager.Step<PublishingTimeExtendOfferFragment, State>("step_classified_time_extend_offer",
                PublishingTimeExtendOfferFragment.class, getString(com.jalvera.R.string.publishing_step_time_extend_offer)) {
            @Override
            public String resolveTag(State state) {
                // Goes to preview when the new payment method is available or a basic-info step is
                // registered; otherwise goes to cargo info.
                if (PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this).isNewPaymentMethodAvailable() || PublishClassifiedActivity.getPublishingManager(PublishClassifiedActivity.this).hasStep("step_classified_basic_info")) {
                    return "step_classified_preview";
                } else {
                    return "step_classified_cargo_info";
                }
            }

            @Override
            public void onShow(State state, PublishingTimeExtendOfferFragment fragment) {
                fragment.setClassifiedModel(PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this));
                // Easy-classified mode follows mFromPaymentFlow.
                fragment.setEasyClassifiedMode(mFromPaymentFlow);
                // The same extras are checked here, but the order is updateClassifiedId,
                // updateDopingClassifiedId, updateAndForceUptoDateClassifiedId, then
                // publishClassifiedId.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    fragment.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateDopingClassifiedId") != null) {
                    // A doping update is recorded under the force-up-to-date id, so it shares that
                    // State field with the updateAndForceUptoDateClassifiedId branch.
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    fragment.setUptodateClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                    // getDouble returns 0 when no price extra was passed.
                    fragment.setCurrentPrice(getIntent().getExtras().getDouble("price", 0));
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    fragment.setDraftClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    fragment.setActivateClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                    fragment.setCurrentPrice(getIntent().getExtras().getDouble("price", 0));
                    // The notification layout is shown only when an image URL is present. In that
                    // case a title is optional and the header text is hidden.
                    if (getIntent().getExtras().getString("imageUrl") != null) {
                        fragment.setThumbUrl(getIntent().getExtras().getString("imageUrl"));
                        if (getIntent().getExtras().getString("title") != null) {
                            fragment.setNotificationTitle(getIntent().getExtras().getString("title"));
                        }
                        fragment.setShowHeaderText(false);
                        fragment.setShowNotificationLayout(true);
                    }
                }
                // This reads the basket object that the first step saved in its onHide.
                fragment.setBasketItem(state.getPreSelectedProductBasketDisplayObject());
            }

            // Nothing is written back to State when this step is left.
            @Override
            public void onHide(PublishingTimeExtendOfferFragment fragment, State state) {

            }
        });


        steps.add(new PublishingManager.Step<XClassifiedResultFragment, State>("step_x_classified_result", XClassifiedResultFragment.class, getString(com.jalvera.R.string.publishing_step_x_classified_result)) {
            @Override
            public String resolveTag(State state) {
                return "step_get_existing_classified_postmetadata";
            }

            @Override
            public void onShow(State state, XClassifiedResultFragment fragment) {
                // The extras follow the same precedence as in the time-extend step, so both
                // screens agree on which id applies.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    fragment.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateDopingClassifiedId") != null) {
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                    fragment.setNewClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setUpdateAndForceUptoDateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    fragment.setDraftClassifiedId(state.getUpdateAndForceUptoDateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    fragment.setUpToDateClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                }
                fragment.setBasketObject(state.getPreSelectedProductBasketDisplayObject());
                // This relies on the control result stored by the first step's onHide. It stays
                // unset if that step was skipped.
                fragment.onControlResult(state.getXClassifiedControlResult());
            }

            @Override
            public void onHide(XClassifiedResultFragment fragment, State state) {
                // The promotion type is applied before the product and basket are copied, so State
                // reflects the choice made on this screen.
                State.applyPromotionType(state, fragment.getPromotionType());
                state.setPreSelectedProductId(fragment.getProductId2());
                state.setPreSelectedProductBasketDisplayObject(fragment.getBasketObject());
                // The bundle product ids are saved at activity level for the dopings step, which
                // passes them to setProductIds.
                PublishClassifiedActivity.setLocationList(PublishClassifiedActivity.this, fragment.getBundleProductIds2());
            }
        });

        steps.add(new PublishingManager.Step<XClassifiedResultWebViewFragment, State>("step_x_classifieds_result_webview", XClassifiedResultWebViewFragment.class, getString(com.jalvera.R.string.publishing_step_x_classified_result)) {
            @Override
            public String resolveTag(State state) {
                return "step_get_existing_classified_postmetadata";
            }

            @Override
            public void onShow(State state, XClassifiedResultWebViewFragment fragment) {
                // A different analytics event is sent when this screen is reached from an info
                // step than in the normal flow.
                if (isInInfoStep()) {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_X_CLASSIFIED_EDIT, null, PublishClassifiedActivity.getCategoryPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_X_CLASSIFIED, null, PublishClassifiedActivity.getCategoryPath(PublishClassifiedActivity.this));

                }
                // mIsDataLoaded is set every time this screen is shown, before the offer page
                // loads.
                mIsDataLoaded = true;
                // The value from getStateDuration is passed as the category id, in string form.
                fragment.setCategoryId(String.valueOf(PublishClassifiedActivity.getStateDuration(PublishClassifiedActivity.this, state)));
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    fragment.setListingId(getIntent().getExtras().getString("publishClassifiedId"));
                } else {
                    fragment.setListingId(getIntent().getExtras().getString("updateDopingClassifiedId"));
                }

                // A bundle chosen on an earlier visit is restored from State.bundle, so returning
                // to this screen keeps the selection.
                if (state.bundle.getString("selectedBundleId") != null) {
                    fragment.setSelectedBundleId(state.bundle.getString("selectedBundleId"));
                }
                if (state.getPublishClassifiedPromotionType() != null) {
                    fragment.setPromotionType(state.getPublishClassifiedPromotionType());
                }
                // The offer page is loaded only after the listing, bundle and promotion inputs are
                // set.
                fragment.loadOfferPage();


            }

            @Override
            public void onHide(XClassifiedResultWebViewFragment fragment, State state) {
                // The promotion type is applied only when a bundle is selected. Leaving without a
                // selection keeps whatever State already held.
                if (fragment.getSelectedBundleId() != null) {
                    state.bundle.putString("selectedBundleId", fragment.getSelectedBundleId());
                    State.applyPromotionType(state, fragment.getPromotionType());
                }
            }
        });

        steps.add(new PublishingManager.Step<GetExistingClassifiedPostMetaDataFragment, State>("step_get_existing_classified_postmetadata", GetExistingClassifiedPostMetaDataFragment.class, getString(com.jalvera.R.string.publishing_step_existing_classified)) {
            @Override
            public String resolveTag(State state) {
                return "step_classified_dopings_modern";
            }

            @Override
            public void onShow(State state, GetExistingClassifiedPostMetaDataFragment fragment) {
                // The fragment starts from the current publish model and classified id. Its onHide
                // writes back possibly updated values, which the dopings, payment and success
                // steps use.
                fragment.setClassifiedModel(PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this));
                fragment.setClassifiedId(state.getPublishClassifiedId());
            }

            @Override
            public void onHide(GetExistingClassifiedPostMetaDataFragment fragment, State state) {
                PublishClassifiedActivity.setPublishClassifiedModel(PublishClassifiedActivity.this, fragment.getClassifiedModel());
                state.setPublishClassifiedId(fragment.getClassifiedId());
                // The first id becomes the base category, and the last id, stored as a string,
                // becomes the publish category id.
                state.setBaseCategoryId(fragment.getFirstClassifiedId());
                state.setPublishClassifiedCategoryId(String.valueOf(fragment.getLastClassifiedId()));
            }
        });

        steps.add(new PublishingManager.Step<PublishingDopingsFragment, State>("step_classified_dopings_modern", PublishingDopingsFragment.class, getString(com.jalvera.R.string.publishing_step_dopings)) {
            @Override
            public String resolveTag(State state) {
                return "step_classified_payment";
            }

            @Override
            public void onShow(State state, PublishingDopingsFragment fragment) {
                fragment.setPromotionFlag(state.isSecureTrade3());
                fragment.setFallbackClassifiedId(PublishClassifiedActivity.getClassifiedId2(PublishClassifiedActivity.this));
                fragment.setBasketModel(PublishClassifiedActivity.getBasketModel(PublishClassifiedActivity.this));
                fragment.setDisplayItems(PublishClassifiedActivity.getLocationSelections(PublishClassifiedActivity.this));
                fragment.setShowContent(PublishClassifiedActivity.isInitialStep(PublishClassifiedActivity.this));
                fragment.setSelectedBasketObject(state.getPreSelectedProductBasketDisplayObject());
                fragment.setProductIds(PublishClassifiedActivity.getLocationList(PublishClassifiedActivity.this));
                fragment.setCategoryId(state.getBaseCategoryId());
                // When isStateValid holds, the listing id comes from the
                // publishClassifiedCategoryId intent extra instead of the one stored in State.
                if (PublishClassifiedActivity.isStateValid(PublishClassifiedActivity.this, state)) {
                    fragment.setListingId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                } else {
                    fragment.setListingId(state.getPublishClassifiedCategoryId());
                }
                fragment.setPromotionType(state.getPublishClassifiedPromotionType());
                // Only the publishClassifiedId extra marks this as the basket flow.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    fragment.setFromBasketFlow(true);
                    fragment.setClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                } else {
                    fragment.setFromBasketFlow(false);
                }
                // Each call flips the pending-load flag, so consecutive shows alternate between
                // true and false.
                if (!fragment.isPendingLoad()) {
                    fragment.setPendingLoad(true);
                } else {
                    fragment.setPendingLoad(false);
                }
                // The model is applied after all the setters above, and the doping override id is
                // set last.
                fragment.applyClassifiedModel(PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this));
                fragment.setClassifiedIdOverride(state.getUpdateDopingClassifiedId());
            }

            @Override
            public void onHide(PublishingDopingsFragment fragment, State state) {
                PublishClassifiedActivity.setBasketModel(PublishClassifiedActivity.this, fragment.getBasketModel());
                PublishClassifiedActivity.setLocationSelections(PublishClassifiedActivity.this, fragment.getDisplayList());
                // Leaving the dopings step clears the payment-retrieved flag, because the basket
                // may have changed. Only a later payment step's onHide can set it again.
                state.setPaymentRetrieved(false);
            }
        });

        steps.add(new PublishingManager.Step<AddressFragment, State>("step_classified_address", AddressFragment.class, getString(com.jalvera.R.string.publishing_step_address)) {
            @Override
            public String resolveTag(State state) {
                // resolveTag returns this step's own tag, so the address step has no onward step
                // of its own.
                return "step_classified_address";
            }

            @Override
            public void onShow(State state, AddressFragment fragment) {
                // The address comes from the activity-level selection, first set by the first step
                // and updated here and in payment.
                fragment.setAddress(PublishClassifiedActivity.getSelectedMyAddress(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(AddressFragment fragment, State state) {
                PublishClassifiedActivity.setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());
            }
        });

        steps.add(new PublishingManager.Step<PaymentFragment, State>("step_classified_payment", PaymentFragment.class, getString(com.jalvera.R.string.publishing_step_payment)) {
            @Override
            public String resolveTag(State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(State state, PaymentFragment fragment) {
                // The event choice matches the web-view step: edit when in an info step, otherwise
                // the normal payment event.
                if (isInInfoStep()) {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_EDIT_PAYMENT, null, PublishClassifiedActivity.getCategoryPath(PublishClassifiedActivity.this));
                } else {
                    trackEventWithCounts(GAHelper.Events.PUBLISH_PAYMENT, null, PublishClassifiedActivity.getCategoryPath(PublishClassifiedActivity.this));
                }
                fragment.setDopingGroups(PublishClassifiedActivity.getLocationSelections(PublishClassifiedActivity.this));
                fragment.updateCategoryId(PublishClassifiedActivity.getStateDuration(PublishClassifiedActivity.this, state));
                fragment.setTargetProductId(state.getPreSelectedProductId());
                fragment.setBasketModel(PublishClassifiedActivity.getBasketModel(PublishClassifiedActivity.this));
                fragment.setSelectedAddress(PublishClassifiedActivity.getSelectedMyAddress(PublishClassifiedActivity.this));
                // Meta data is loaded for the suggested-doping id, which is null unless the first
                // step took that branch.
                fragment.loadClassifiedMetaData(state.getSuggestedDopingClassifiedId());
                fragment.setClassifiedId(state.getPublishClassifiedId());

            }

            @Override
            public void onHide(PaymentFragment fragment, State state) {
                // Payment completion and the MasterPass save-card choice are handed to the success
                // step through State.
                state.setPaymentRetrieved(fragment.isPaymentCompleted());
                state.setMasterPassSaveCard(fragment.isMasterPassReady());
                PublishClassifiedActivity.setBasketModel(PublishClassifiedActivity.this, fragment.getBasketModel());
                PublishClassifiedActivity.setLocationSelections(PublishClassifiedActivity.this, fragment.getDopingGroups());
                PublishClassifiedActivity.setSelectedMyAddress(PublishClassifiedActivity.this, fragment.getSelectedAddress());
            }
        });

        steps.add(new PublishingManager.Step<ActivateExistingClassifiedFragment, State>("step_classified_success", ActivateExistingClassifiedFragment.class, getString(com.jalvera.R.string.publishing_step_success)) {
            @Override
            public String resolveTag(State state) {
                // This is the final step, so resolveTag returns its own tag.
                return "step_classified_success";
            }

            @Override
            public void onShow(State state, ActivateExistingClassifiedFragment fragment) {
                fragment.setBasketModel(PublishClassifiedActivity.getBasketModel(PublishClassifiedActivity.this));
                // Without a publish model, the fragment gets the id and secure-trade flag from
                // State instead.
                if (PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this) == null) {
                    fragment.setClassifiedId(state.getPublishClassifiedId());
                    fragment.setSecureTrade(state.isSecureTrade3());
                } else {
                    fragment.setPublishModel(PublishClassifiedActivity.getPublishClassifiedModel(PublishClassifiedActivity.this));
                }
                // The banner and payment flag come from what the payment step's onHide stored.
                fragment.setShowSuccessBanner(state.isMasterPassSaveCard());
                fragment.setPaymentRetrieved(state.isPaymentRetrieved());
                // The category id is chosen the same way as in the dopings step, so activation
                // uses the same id that step listed.
                if (PublishClassifiedActivity.isStateValid(PublishClassifiedActivity.this, state)) {
                    fragment.activateClassified(getIntent().getExtras().getString("publishClassifiedCategoryId"), false);
                } else {
                    fragment.activateClassified(state.getPublishClassifiedCategoryId(), false);
                }

            }

            @Override
            public void onHide(ActivateExistingClassifiedFragment fragment, State state) {
                // The base onHide runs before the fragment's classified id is copied to the
                // activity.
                super.onHide(fragment, state);
                PublishClassifiedActivity.setClassifiedId3(PublishClassifiedActivity.this, fragment.getClassifiedId4());
            }
        });

        return steps;
    }


}
