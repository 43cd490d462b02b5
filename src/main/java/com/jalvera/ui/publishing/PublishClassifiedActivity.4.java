package com.jalvera.ui.publishing;
import android.text.TextUtils;
import android.util.SparseArray;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.ui.london.ui.offeringbidding.OfferingAuctionFragment;
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.OtoBidLandingPageFragment;
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidVehicleATSTransform;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.publishing.entity.ApartmentComplex;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.DraftResponse;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.ui.publishing.easy_classified.EasyClassifiedFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditBaseInfoFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditCentralOfficeAddressFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditShippingEcommerceRegulationInfoFragment;
import com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditShippingFragment;
import com.jalvera.ui.publishing.fragment.AddressFragment;
import com.jalvera.ui.publishing.fragment.AddressInfoIndexFragment;
import com.jalvera.ui.publishing.fragment.AddressInfoInputFragment;
import com.jalvera.ui.publishing.fragment.BasicInfoFragment;
import com.jalvera.ui.publishing.fragment.CargoDetailFragment;
import com.jalvera.ui.publishing.fragment.CategorySelectionByWordFragment;
import com.jalvera.ui.publishing.fragment.CategorySelectionByWordGroupFragment;
import com.jalvera.ui.publishing.fragment.CategorySelectionStepByStepfragment;
import com.jalvera.ui.publishing.fragment.ClassifiedPublishTypeSelectionFragment;
import com.jalvera.ui.publishing.fragment.ContactInfoFragment;
import com.jalvera.ui.publishing.fragment.DetailedInfoFragment;
import com.jalvera.ui.publishing.fragment.DraftClassifiedFragment;
import com.jalvera.ui.publishing.fragment.InfoIndexFragment;
import com.jalvera.ui.publishing.fragment.MilanoFragment;
import com.jalvera.ui.publishing.fragment.PaymentFragment;
import com.jalvera.ui.publishing.fragment.PreviewFragment;
import com.jalvera.ui.publishing.fragment.PublishingDopingsFragment;
import com.jalvera.ui.publishing.fragment.SalesAgreementFragment;
import com.jalvera.ui.publishing.fragment.SaveClassifiedFragment;
import com.jalvera.ui.publishing.fragment.SelectCategoryTypeSelectionFragment;
import com.jalvera.ui.publishing.fragment.SuccessFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedCheckFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedResultFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedResultWebViewFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImageGalleryFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImageModelAware;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;
import com.jalvera.ui.publishing.fragment.map.AddressInfoMapFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisCentralOfficeAddressFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingCargoFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingEcommerceRegulationInfoFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.ParisShippingFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyCategorySelectionFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyClassifiedDetailsFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyPostClassfiedFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyPredictionDetailsFragment;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyPriceEvaluationDescriptionFragment;
import com.jalvera.ui.publishing.time_extend_offer.PublishingTimeExtendOfferFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The central publishing wizard.
 */
@AndroidEntryPoint
public class PublishClassifiedActivity extends Hilt_PublishClassifiedActivity<PublishClassifiedActivity> implements ImageModelAware {

    public static String lastSavedId = null;
    public String dopingSource;
    public boolean isFirstStep;
    public String selectedPhotoUrl;
    public String selectedPhotoId;
    public String dopingClassifiedId;
    public boolean fromPaymentFlow;
    public boolean isCategoryLocked;
    public DraftResponse draftResponse;
    public ImagesModel imagesModel;
    public String lastTrackId;
    public XClassifiedControlResult.ViolatingClassified violatingClassified;
    public String draftDescription;
    public LoginFunnelEdrUseCase loginFunnelEdrUseCase;
    public MyInfoWrapper myInfoWrapper;
    public final String initialClassifiedId;
    public final String confirmExitMessageKey;
    public int currentStep;
    public final String categoryIdKey;
    public final String classifiedTitle;
    public final String classifiedPrice;
    public int promotionBundleId;
    public boolean isInitialized;
    public boolean isContactAddressLoaded;
    public boolean fromEasyClassifiedPage;
    public boolean isAddressDirty;
    public boolean isConfirmed;
    public boolean isBackPressedOnGallery;
    public boolean isBackRequested;
    public boolean isDataLoaded;
    public OtoBidVehicleATSTransform vehicleAtsTransform;
    public Boolean isFeatureEnabled;

    /**
     * Builds every wizard step in one list; each step has a tag, the fragment class it shows and a
     * title, and defines three hooks. resolveTag gives the tag of the step that follows, onShow
     * pushes activity and State data into the fragment before it appears, and onHide pulls the
     * user's results back out. Steps hand data to each other only through State keys and activity
     * fields, so a key written in one onHide must match the key read in a later onShow exactly.
     */
    public final Collection buildPublishingSteps() {
        final Collection<PublishingManager.Step> list = new ArrayList<>();

        // Select how the category is chosen.
        list.add(new PublishingManager.Step<SelectCategoryTypeSelectionFragment, State>(
                "step_start", SelectCategoryTypeSelectionFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                // Both this step and the level-2 step read their data from the "...step_by_step1"
                // keys that onHide writes below. The jump to level 2 only works because those keys
                // are filled first.
                return "step_publish_category_step_by_step2";
            }

            @Override
            public void onShow(final State state, final SelectCategoryTypeSelectionFragment f) {
                // The last saved id is a static field, so it carries over between instances of
                // this activity within the process. It is only passed on when it is set.
                f.setDraftDescription(draftDescription);
                if (lastSavedId != null) {
                    f.setLastSavedId(lastSavedId);
                }
                // Reads level-0 keys. No step in this list writes them, so they hold only what was
                // put into State elsewhere.
                f.setWizardRequest(state.getWizardRequest("step_publish_category_step_by_step0"));
                f.setSpecializedFlowEnabled(true);
                f.setHeaderText(state.getCategoryPath("step_publish_category_step_by_step0"));
                f.setUserType(getUserType(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final SelectCategoryTypeSelectionFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                state.setCategoryId(f.getSelectedCategoryId());
                final WizardRequest wizardRequest = f.getWizardRequest();
                // Everything is stored under level 1 even though this step's own tag is
                // step_start. Level 2 looks up "previousStep" = level 1, so these keys feed it
                // directly.
                state.putWizardRequest("step_publish_category_step_by_step1", wizardRequest);
                state.putCategoryPath("step_publish_category_step_by_step1", f.getCategoryPath());
                state.putSpecializedFlowEnabled("step_publish_category_step_by_step1", true);
                state.setLastWizardStep("step_publish_category_step_by_step1");
                // fromPaymentFlow and isCategoryLocked are overwritten by every category-selection
                // step. Later steps see only the values from the last category step that was
                // hidden.
                fromPaymentFlow = f.isEasyClassified();
                isCategoryLocked = f.isSecureTradeEnabled();
            }
        });

        // Narrow the category level-by-level until the leaf is reached.
        for (int stepIndex = 2; stepIndex <= 30; stepIndex++) {
            // The loop variable is copied into effectively-final locals because the anonymous Step
            // subclasses capture them. Each step must keep the tag it was built with, not the
            // loop's final value.
            final int level = stepIndex;
            // For stepIndex 4 these are "...step_by_step4" for the current step,
            // "...step_by_step3" for the previous one and "...step_by_step5" for the next one.
            final String currentStep = "step_publish_category_step_by_step" + stepIndex;
            final String previousStep = "step_publish_category_step_by_step" + (stepIndex - 1);
            final String nextStep = "step_publish_category_step_by_step" + (stepIndex + 1);
            list.add(new PublishingManager.Step<CategorySelectionStepByStepfragment, State>(
                    currentStep, CategorySelectionStepByStepfragment.class, getString(com.jalvera.R.string.yt)) {
                @Override
                public String resolveTag(final State state) {
                    // Always moves forward one level. For level 30 the next tag is
                    // "...step_by_step31".
                    return nextStep;
                }

                @Override
                public void onShow(final State state, final CategorySelectionStepByStepfragment f) {
                    // One-shot flag. When a back request is pending, this step is not populated;
                    // it clears the flag and immediately goes back. The flag is cleared before
                    // onBackPressed so that a step reached while going back does not trigger the
                    // same bounce again.
                    if (isBackRequested) {
                        isBackRequested = false;
                        onBackPressed();
                    } else {
                        // The GA dimensions come from the previous level's category path, so the
                        // event describes the path that led to this level.
                        final SparseArray selectableVariants = buildCategoryDimensions(PublishClassifiedActivity.this, state.getCategoryPath(previousStep));
                        // Only levels 2 to 6 send a category GA event. Deeper levels send nothing,
                        // because the switch has no default branch.
                        switch (level) {
                            case 2:
                                sendGaEvent(GAHelper.Events.PUBLISH_CATEGORY_ONE, null, selectableVariants);
                                break;
                            case 3:
                                sendGaEvent(GAHelper.Events.PUBLISH_CATEGORY_TWO, null, selectableVariants);
                                break;
                            case 4:
                                sendGaEvent(GAHelper.Events.PUBLISH_CATEGORY_THREE, null, selectableVariants);
                                break;
                            case 5:
                                sendGaEvent(GAHelper.Events.PUBLISH_CATEGORY_FOUR, null, selectableVariants);
                                break;
                            case 6:
                                sendGaEvent(GAHelper.Events.PUBLISH_CATEGORY_FIVE, null, selectableVariants);
                                break;
                        }
                        // The edit-flow request is read here because it is only used by the
                        // level-2 branch below. It is stored by the easy-edit base-info step.
                        final WizardRequest cr = state.getWizardRequest("STATE_BUNDLE_KEY_EDIT_CLASSIFIED_CATEGORY_LEVEL");
                        // Picks where level 2 gets its wizard request from, in priority order.
                        // First the Sicily level-1 request, when that flow is registered, enabled
                        // and has metadata. Then the edit-flow request. Otherwise the previous
                        // level, like any deeper level. Each check on the model is made before the
                        // model is used, so a null model or null metadata falls through to the
                        // next branch.
                        if (TextUtils.equals(currentStep, "step_publish_category_step_by_step2")
                                && getPublishingManager(PublishClassifiedActivity.this).containsStep("SicilyPredictionDetails")
                                && getPublishClassifiedModel(PublishClassifiedActivity.this) != null
                                && getPublishClassifiedModel(PublishClassifiedActivity.this).isSicilyEnabled()
                                && getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedMetaData() != null) {
                            f.setWizardRequest(state.getWizardRequest("STATE_BUNDLE_KEY_SICILY_CATEGORY_LEVEL_1"));
                            // A missing request defaults the specialized flow to enabled.
                            // Otherwise the flag stored on the request is used.
                            f.setSpecializedFlowEnabled(state.getWizardRequest("STATE_BUNDLE_KEY_SICILY_CATEGORY_LEVEL_1") == null ? true : state.getWizardRequest("STATE_BUNDLE_KEY_SICILY_CATEGORY_LEVEL_1").getCategorySpecializedFlowEnabled());
                        } else if (TextUtils.equals(currentStep, "step_publish_category_step_by_step2") && cr != null
                                && getPublishClassifiedModel(PublishClassifiedActivity.this) != null
                                && getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedMetaData() != null) {
                            f.setWizardRequest(cr);
                            // Re-entering categories from the edit flow always turns the
                            // specialized flow off, whatever the stored request holds.
                            f.setSpecializedFlowEnabled(false);
                        } else {
                            f.setWizardRequest(state.getWizardRequest(previousStep));
                            f.setSpecializedFlowEnabled(state.getWizardRequest(previousStep) == null ? true : state.getWizardRequest(previousStep).getCategorySpecializedFlowEnabled());
                        }
                        f.setHeaderText(state.getCategoryPath(previousStep));
                        f.setClassifiedId(getClassifiedId(PublishClassifiedActivity.this));

                        // Edit mode is true only when the intent carries an easy-classified edit
                        // id. Without extras the fragment's edit mode is left untouched.
                        if (getIntent() != null && getIntent().getExtras() != null) {
                            f.setEditMode(getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null);
                        }

                    }
                }

                @Override
                public void onHide(final CategorySelectionStepByStepfragment f, final State state) {
                    setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                    state.setCategoryId(f.getCategoryId());
                    // These values are saved under the current level's tag so the next level can
                    // read them as its previous step.
                    state.putWizardRequest(currentStep, f.getSelectionByWordGroup());
                    state.putCategoryPath(currentStep, f.getCategoryPathString());
                    // The specialized-flow flag is carried over from the previous level's request
                    // rather than taken from the fragment. A missing request counts as enabled.
                    state.putSpecializedFlowEnabled(currentStep, state.getWizardRequest(previousStep) == null ? true : state.getWizardRequest(previousStep).getCategorySpecializedFlowEnabled());
                    state.setLastWizardStep(currentStep);
                    fromPaymentFlow = f.isPostEasyClassified();
                    isCategoryLocked = f.isSecureTradeEnabled();
                    // Clears the item data list, so item data gathered for an earlier category
                    // selection is not reused after the category changes.
                    setItemDataList(PublishClassifiedActivity.this, null);

                    if (getIntent() != null && getIntent().getExtras() != null) {
                        f.setEditMode(getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null);
                    }
                    // If the user backed out of the gallery, the cached images are dropped here so
                    // that a changed category starts with a fresh image model.
                    if (isBackPressedOnGallery) {
                        imagesModel = null;
                    }
                    // Unlike the checks above, this dereferences getIntent() without a null check.
                    if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedSameCategoryId") != null) {
                        setApartmentComplexSelected(true);
                    }
                }
            });
        }

        // Category search by word.
        list.add(new PublishingManager.Step<CategorySelectionByWordFragment, State>(
                "step_select_category_by_word", CategorySelectionByWordFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                return "step_publish_category_step_by_step2";
            }

            @Override
            public void onShow(final State state, final CategorySelectionByWordFragment f) {
                f.updateSearchText(state.getSearchText());
                f.restoreSearchText(true);
            }

            @Override
            public void onHide(final CategorySelectionByWordFragment f, final State state) {
                state.setCategoryId(f.getCategoryIdText());
                // Writes the same level-1 keys as the start step, so both the word search and the
                // step-by-step path enter level 2 the same way.
                state.putWizardRequest("step_publish_category_step_by_step1", f.getWizardRequest());
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishClassifiedModel());
                state.setLastWizardStep("step_publish_category_step_by_step1");
                // The search text is kept in State so that the by-word and word-group steps can
                // restore it when they are shown again.
                state.setSearchText(f.getCurrentSearchText());
                state.setSelectedCategory(f.getSelectedCategory());
                state.setAttributeParam(f.getAttributeParam());
                fromPaymentFlow = f.isPostEasyClassified();
                isCategoryLocked = f.isSecureTradeEnabled();
                setItemDataList(PublishClassifiedActivity.this, null);
            }
        });
        list.add(new PublishingManager.Step<CategorySelectionByWordGroupFragment, State>(
                "step_select_category_by_word_group", CategorySelectionByWordGroupFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                return "step_publish_category_step_by_step2";
            }

            @Override
            public void onShow(final State state, final CategorySelectionByWordGroupFragment f) {
                f.setWizardRequest(state.getWizardRequest("step_publish_category_step_by_step1"));
                f.setSelectedSuggestion(state.getSelectedSuggestion());
                f.setSearchText(state.getSearchText());
            }

            @Override
            public void onHide(final CategorySelectionByWordGroupFragment f, final State state) {
                // The level-1 request is pushed back into the fragment on hide, not read from it.
                // This step stores no selection of its own in State.
                f.setWizardRequest(state.getWizardRequest("step_publish_category_step_by_step1"));
                fromPaymentFlow = f.isPostEasyClassified();
                isCategoryLocked = f.isSecureTradeEnabled();
            }
        });

        // Draft classified selection.
        list.add(new PublishingManager.Step<DraftClassifiedFragment, State>(
                "step_draft_classified", DraftClassifiedFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                return "step_publish_category_step_by_step2";
            }

            @Override
            public void onShow(final State state, final DraftClassifiedFragment f) {

            }

            @Override
            public void onHide(final DraftClassifiedFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });

        // Choose the publish type.
        list.add(new PublishingManager.Step<ClassifiedPublishTypeSelectionFragment, State>(
                "step_select_publish_type", ClassifiedPublishTypeSelectionFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                // Update flows skip the X-classified check and go straight to basic info. New
                // listings go through the check first.
                return isUpdateFlow(PublishClassifiedActivity.this) ? "step_classified_basic_info" : "step_x_classified";
            }

            @Override
            public void onShow(final State state, final ClassifiedPublishTypeSelectionFragment f) {
                // Uses whatever tag the last category step recorded, so the request, path and
                // specialized flag all come from the same level.
                f.initWizard(state.getWizardRequest(state.getLastWizardStep()));
                f.setCategoryPath(state.getCategoryPath(state.getLastWizardStep()));
                f.setEurotaxEnabled(state.isSpecializedFlowEnabled(state.getLastWizardStep()));
                f.setEasyMode(fromPaymentFlow);
                f.setWizardDismissed(isCategoryLocked);
            }

            @Override
            public void onHide(final ClassifiedPublishTypeSelectionFragment f, final State state) {
                isAddressDirty = false;
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                state.setCategoryId(f.getCategoryId());
                // The fragment's Eurotax choice replaces the specialized flag stored for that last
                // category level.
                state.putSpecializedFlowEnabled(state.getLastWizardStep(), f.isEurotaxEnabled());
            }
        });

        // Capture the classified basic information.
        list.add(new PublishingManager.Step<BasicInfoFragment, State>(
                "step_classified_basic_info", BasicInfoFragment.class, getString(com.jalvera.R.string.wt)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_cargo_info";
            }

            @Override
            public void onShow(final State state, final BasicInfoFragment f) {
                f.setDeviceId(state.getDeviceId());
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_EDIT_BASIC_INFO, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_BASIC_INFO, null, buildGaDimensions(PublishClassifiedActivity.this));
                }
                isDataLoaded = true;
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                // The category is only pushed for new listings. When either update id is set, the
                // fragment keeps the category it loads for the existing classified.
                if (state.getUpdateClassifiedId() == null && state.getForceUpdateClassifiedId() == null) {
                    if (hasIntentCategoryId(PublishClassifiedActivity.this, state)) {
                        f.setCategoryId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                    } else {
                        f.setCategoryId(state.getCategoryId());
                    }
                }
                f.setPendingElementCheck(isInInfoStep());
                f.setRequestedCategoryId(getClassifiedId(PublishClassifiedActivity.this));

                // This runs after the block above and overwrites the category with the intent
                // value whenever an intent category id or an update id is present. In the update
                // case the value set is the intent's category id, which may be null.
                if (getIntent().getExtras() != null && (
                        getIntent().getExtras().getString("publishClassifiedCategoryId") != null ||
                                getIntent().getExtras().getString("updateClassifiedId") != null
                )) {
                    f.setCategoryId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                }

                f.loadClassifiedData();
                f.hideIndexStep();
                // The progress arguments are the current position and the total: basic info is 1
                // of 5. Cargo is 2, address 2 or 3, contact 4 and details 5.
                f.updateProgress(com.jalvera.R.string.Cv, 1, 5);
                getSelf().trackEventBasic(GAHelper.Events.IV_TEMEL_BILGILER_GOSTERIM_7);
                f.updateCommissionDetail(state.getStringValue("secureTradeCommissionDetail"));
            }

            @Override
            public void onHide(final BasicInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getModelInstance());
                // Root and leaf category ids are stored separately. Later steps compare the root
                // id and pass the leaf id to saving.
                state.setRootCategoryId(f.getCategoryIdLong());
                state.setCategoryId(f.getLeafCategoryId());
                state.setCommissionDetail(f.getCommissionDetail());
                state.setDraftExpertiseReport(f.getDraftExpertiseReport());
                state.setDeviceId(f.getDeviceId());
            }
        });

        // Select listing photos from the gallery.
        list.add(new PublishingManager.Step<ImageGalleryFragment, State>(
                "Cars_MilanoPhotoSelection", ImageGalleryFragment.class, getString(com.jalvera.R.string.wv)) {
            @Override
            public String resolveTag(final State state) {
                // Entered by tag; this gallery variant allows multi-select and always continues to
                // the Milano step.
                return "step_milano";
            }

            @Override
            public void onShow(final State state, final ImageGalleryFragment f) {
                getSelf().trackEventBasic(GAHelper.Events.IV_FOTOGRAF_GOSTERIM_11);
                f.setClassifiedId(getCurrentClassifiedId());
                f.setImageLimit(getImageLimit(PublishClassifiedActivity.this));
                f.setImageCount(getImageCount());
                f.bindGallery();
                f.refreshSelection();
                f.setMultiSelect(true);
            }

            @Override
            public void onHide(final ImageGalleryFragment f, final State state) {
            }
        });

        list.add(new PublishingManager.Step<MilanoFragment, State>("step_milano", MilanoFragment.class, getString(com.jalvera.R.string.yt)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_contact_info";
            }

            @Override
            public void onShow(final State state, final MilanoFragment f) {

                f.setClassifiedId(getCurrentClassifiedId());
                f.setPublishingManager(getPublishingManager(PublishClassifiedActivity.this));
                f.setPublishModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setWizardRequest(state.getWizardRequest("step_publish_category_step_by_step2"));

            }

            @Override
            public void onHide(final MilanoFragment f, final State state) {
                // The same request is stored under both level 3 and level 4, so either of those
                // category levels, if shown next, starts from the Milano selection.
                state.putWizardRequest("step_publish_category_step_by_step3", f.getWizardRequest());
                state.putWizardRequest("step_publish_category_step_by_step4", f.getWizardRequest());
            }
        });

        list.add(new PublishingManager.Step<PublishingTimeExtendOfferFragment, State>(
                "step_classified_time_extend_offer", PublishingTimeExtendOfferFragment.class,
                getTimeExtendOfferTitle()) {
            @Override
            public String resolveTag(final State state) {
                // The preview is skipped only when the new payment method is unavailable and basic
                // info was never visited. In that case the flow returns to the cargo step.
                return getPublishClassifiedModel(PublishClassifiedActivity.this).isNewPaymentMethodAvailable()
                        || getPublishingManager(PublishClassifiedActivity.this).isStepVisited("step_classified_basic_info") ?
                        "step_classified_preview" :
                        "step_classified_cargo_info";
            }

            @Override
            public void onShow(final State state, final PublishingTimeExtendOfferFragment f) {
                f.setPublishModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setEasyClassified(fromPaymentFlow);
                f.setPublishingMode(true);
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_EDIT_TIMED_OFFER, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_TIMED_OFFER, null, buildGaDimensions(PublishClassifiedActivity.this));
                }

                // The update id wins over the force-update id, which wins over a checked id. Only
                // the first match is copied into State and into the fragment.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    f.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setForceUpdateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    f.setForceUpdateClassifiedId(state.getForceUpdateClassifiedId());
                } else if (state.getCheckedClassifiedId() != null) {
                    f.setCheckedClassifiedId(state.getCheckedClassifiedId());
                    f.setSkipChecks(state.getSkipChecks());

                }
                // The basket is set in every branch. It is stored by the X-classified check step
                // and the result step.
                f.setBasketObject(state.getBasketObject());
            }

            @Override
            public void onHide(final PublishingTimeExtendOfferFragment f, final State state) {

            }
        });

        // Fast publish path for easy classified posting.
        list.add(new PublishingManager.Step<EasyClassifiedFragment, State>(
                "step_easy_classified", EasyClassifiedFragment.class, getString(com.jalvera.R.string.J6)) {
            @Override
            public String resolveTag(final State state) {
                return "step_save_classified";
            }

            @Override
            public void onShow(final State state, final EasyClassifiedFragment f) {
                // Entering the easy flow clears isDataLoaded. The basic-info, address-index,
                // X-result and edit steps set it back to true.
                isDataLoaded = false;
                f.setAddress(getAddressModel(PublishClassifiedActivity.this), false);

                f.setLocationSelection(getLocationSelection(PublishClassifiedActivity.this));
                f.setItemDataList(getItemDataList(PublishClassifiedActivity.this));



                f.setSelectedAttribute(state.getSelectedAttribute());
                // For a draft, the address model is reloaded and set a second time, this time with
                // the draft flag. This replaces the non-draft address set just above.
                if (draftResponse != null && isDraftClassified()) {
                    loadAddressModel(PublishClassifiedActivity.this);
                    f.setAddress(getAddressModel(PublishClassifiedActivity.this), isDraftClassified());

                }
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.onDeviceLocation(getLocation());
            }

            @Override
            public void onHide(final EasyClassifiedFragment f, final State state) {
                // The field names and getters do not line up by name: the photo path goes to
                // selectedPhotoUrl, the URL to selectedPhotoId and the id to dopingClassifiedId.
                selectedPhotoUrl = f.getPhotoPath();
                selectedPhotoId = f.getPhotoUrl();
                dopingClassifiedId = f.getPhotoId();
                setItemDataList(PublishClassifiedActivity.this, f.getItemDataList());

                // Marks that the user came through the easy page. The gallery step uses this to
                // route back to step_easy_classified, and the contact step uses it for edit mode.
                fromEasyClassifiedPage = true;
                dopingSource = "new_easy_classified_success";
                setLocationSelection(PublishClassifiedActivity.this, f.getLocationSelection());
                setUserAddress(PublishClassifiedActivity.this, f.getAddressModel());


                f.saveItemViews();

                // For drafts, the category id in State is replaced by the draft's category id,
                // converted to a string.
                if (draftResponse != null && isDraftClassified()) {
                    state.setCategoryId(String.valueOf(getDraftCategoryId(PublishClassifiedActivity.this)));
                }
            }
        });

        // Capture cargo information.
        list.add(new PublishingManager.Step<CargoDetailFragment, State>(
                "step_classified_cargo_info", CargoDetailFragment.class, getString(com.jalvera.R.string.xt)) {
            @Override
            public String resolveTag(final State state) {
                // Only this model flag chooses between the new input address screen and the
                // address index.
                return getPublishClassifiedModel(PublishClassifiedActivity.this).isSeaVehiclesNewAddressExperienceEnabled() ?
                        "step_classified_address_info_input" :
                        "step_classified_address_info_index";
            }

            @Override
            public void onShow(final State state, final CargoDetailFragment f) {
                f.setPublishModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.initViews();
                f.updateProgress(com.jalvera.R.string.Dv, 2, 5);
                f.refreshViews();
            }

            @Override
            public void onHide(final CargoDetailFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                // Sets the cargo-loaded flag in State. The address steps read it as
                // "cargoDetailFragmentLoaded" to show progress 3 of 5 instead of 2 of 5.
                state.setCargoDetailLoaded();
            }
        });

        // Show the address index.
        list.add(new PublishingManager.Step<AddressInfoIndexFragment, State>(
                "step_classified_address_info_index", AddressInfoIndexFragment.class, getString(com.jalvera.R.string.mt)) {
            @Override
            public String resolveTag(final State state) {
                return state.getNextAddressStep();
            }

            @Override
            public void onShow(final State state, final AddressInfoIndexFragment f) {
                isDataLoaded = true;
                f.initViews();
                // The progress is set once here and then set again below according to the cargo
                // flag. The second call decides what is shown.
                f.updateProgress(com.jalvera.R.string.Bv, 2, 5);
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_LOCATION_EDIT, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_LOCATION, null, buildGaDimensions(PublishClassifiedActivity.this));
                }

                if (state.getBoolean("cargoDetailFragmentLoaded")) {
                    f.updateProgress(com.jalvera.R.string.Bv, 3, 5);
                } else {
                    f.updateProgress(com.jalvera.R.string.Bv, 2, 5);
                }
            }

            @Override
            public void onHide(final AddressInfoIndexFragment f, final State state) {
                state.setSelectionSource(f.getSelectionSource());
                state.setSelectedLocation(f.getSelectedLocation());
                state.setAddressDetail(f.getAddressDetail());

            }
        });

        // Choose an address from the map.
        list.add(new PublishingManager.Step<AddressInfoMapFragment, State>(
                "step_classified_address_info_map", AddressInfoMapFragment.class, getString(com.jalvera.R.string.qt)) {
            @Override
            public String resolveTag(final State state) {
                // The photo gallery is skipped when the photo step is marked skipped or the root
                // category id equals 9. longValue() throws if the root category id was never
                // stored.
                return (isPhotoStepSkipped(PublishClassifiedActivity.this) || state.getRootCategoryId().longValue() == 9) ?
                        "step_classified_contact_info" :
                        "step_classified_photo_info_gallery";
            }

            @Override
            public void onShow(final State state, final AddressInfoMapFragment f) {
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_CURRENT_LOCATION_EDIT, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_CURRENT_LOCATION, null, buildGaDimensions(PublishClassifiedActivity.this));
                }
                f.setSelectedAddressMode(state.getAddressMode());
                f.setModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setLocationTypeCode(state.getLocationTypeCode());
                f.setLocationIds(state.getLocationIds());
                f.setLocationFlag(state.getLocationFlag());
                f.clearLocationState();

                if (state.getBoolean("cargoDetailFragmentLoaded")) {
                    f.setProgress(com.jalvera.R.string.Bv, 3, 5);
                } else {
                    f.setProgress(com.jalvera.R.string.Bv, 2, 5);
                }
                // The apartment complex is only looked up when none is cached, so a complex picked
                // earlier is kept. The input step below always looks it up again.
                if (getApartmentComplex(PublishClassifiedActivity.this) == null) {
                    setApartmentComplex(PublishClassifiedActivity.this,
                            findApartmentComplex(PublishClassifiedActivity.this, getPublishClassifiedModel(PublishClassifiedActivity.this)));
                }
                f.setApartmentComplex(getApartmentComplex(PublishClassifiedActivity.this));
                // Compares boxed Longs with equals, not ==, so the result does not depend on Long
                // caching.
                f.setMilanoFlag(state.getRootCategoryId().equals(Long.valueOf("3518")));
                f.setMapEnabled(true);
                f.refreshMap();
            }

            @Override
            public void onHide(final AddressInfoMapFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getSelectedModel());

            }
        });

        // Choose an exact location from the inputs and list.
        list.add(new PublishingManager.Step<AddressInfoInputFragment, State>(
                "step_classified_address_info_input", AddressInfoInputFragment.class, getString(com.jalvera.R.string.nt)) {
            @Override
            public String resolveTag(final State state) {
                return (isPhotoStepSkipped(PublishClassifiedActivity.this) || state.getRootCategoryId().longValue() == 9) ?
                        "step_classified_contact_info" :
                        "step_classified_photo_info_gallery";
            }

            @Override
            public void onShow(final State state, final AddressInfoInputFragment f) {
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_CHOOSE_LOCATION_MAP_EDIT, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_CHOOSE_LOCATION_MAP, null, buildGaDimensions(PublishClassifiedActivity.this));
                }
                f.setPublishModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                // Warning texts are built from the model's selection path only when the cached
                // list is null or empty, so they are computed at most once per non-empty result.
                if (CollectionUtils.isCollectionNullOrEmpty(getWarningTexts(PublishClassifiedActivity.this))) {
                    setWarningTexts(PublishClassifiedActivity.this, buildWarningTexts(PublishClassifiedActivity.this,
                            getPublishClassifiedModel(PublishClassifiedActivity.this).getSelectionPath()));
                }
                f.setWarningTexts(getWarningTexts(PublishClassifiedActivity.this));
                f.hideInfoLayout();
                if (state.getBoolean("cargoDetailFragmentLoaded")) {
                    f.updateProgress(com.jalvera.R.string.Bv, 3, 5);
                } else {
                    f.updateProgress(com.jalvera.R.string.Bv, 2, 5);
                }
                // Unlike the map step, this always recomputes the apartment complex and overwrites
                // the cached one.
                ApartmentComplex apartmentComplex = findApartmentComplex(PublishClassifiedActivity.this,
                        getPublishClassifiedModel(PublishClassifiedActivity.this));
                setApartmentComplex(PublishClassifiedActivity.this, apartmentComplex);
                f.applyApartmentComplex(apartmentComplex);
                f.setUpdateClassifiedId(getCurrentClassifiedId());
            }

            @Override
            public void onHide(final AddressInfoInputFragment f, final State state) {


                state.setSelectionSource(f.getSelectionSource());
                state.setLastLocationId(f.getLastLocationId());
                state.setLastLocationType(f.getLastLocationType());
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                setApartmentComplex(PublishClassifiedActivity.this, f.getApartmentComplex());

            }
        });

        // Select main and detail photos from the gallery.
        list.add(new PublishingManager.Step<ImageGalleryFragment, State>(
                "step_classified_photo_info_gallery", ImageGalleryFragment.class, getString(com.jalvera.R.string.wv)) {
            @Override
            public String resolveTag(final State state) {
                // Easy-page users go back to the easy step only while the model is still in the
                // DEFAULT state. Edit flows go to the edit base-info step; all others go on to
                // contact info.
                return fromEasyClassifiedPage && getPublishClassifiedModel(PublishClassifiedActivity.this).getState() == PublishClassifiedState.DEFAULT ?
                        "step_easy_classified" :
                        getEditClassifiedId(PublishClassifiedActivity.this) != null ?
                                "step_easy_classified_edit_base_info" :
                                "step_classified_contact_info";
            }

            public final void trackGalleryView() {
                getSelf().trackEventBasic(GAHelper.Events.IV_FOTOGRAF_GOSTERIM_11);
            }

            @Override
            public void onShow(final State state, final ImageGalleryFragment f) {
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_GALLERY_EDIT, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_GALLERY, null, buildGaDimensions(PublishClassifiedActivity.this));
                }
                getSelf().trackEventBasic(GAHelper.Events.IV_FOTOGRAF_GOSTERIM_11);
                f.setPhotoSource(isFlorencePhotoEnabled(PublishClassifiedActivity.this));
                f.setPhotoState(getPhotoState(PublishClassifiedActivity.this));
                f.setPhotoFlag(getPhotoFlag(PublishClassifiedActivity.this));
                // The fragment calls this trace callback to send the gallery-view event again. The
                // same event was already sent once directly above.
                f.setTraceCallback(this::trackGalleryView);

                // Florence is shown only when at least one of the two checks is configured
                boolean florenceCheckUsed = false;
                boolean hasPhotos;
                // With no check configured, this follows the photo flag as is. Otherwise it also
                // requires the check to be active. For example, photo enabled with check active
                // gives true, and photo enabled with check inactive gives false.
                if (getFlorenceCheckState(PublishClassifiedActivity.this).equals("florence_check_none")) {
                    hasPhotos = isFlorencePhotoEnabled(PublishClassifiedActivity.this);
                } else {
                    hasPhotos = isFlorencePhotoEnabled(PublishClassifiedActivity.this)
                            && getFlorenceCheckState(PublishClassifiedActivity.this).equals("florence_check_active");
                    florenceCheckUsed = true;
                }
                boolean allowPrediction;
                if (getFlorencePhotoCheckState(PublishClassifiedActivity.this).equals("florence_check_none")) {
                    // The mirror case of the rule above: prediction is allowed only when the
                    // Florence photo is off, and, if a photo check is configured, that check is
                    // active.
                    allowPrediction = !isFlorencePhotoEnabled(PublishClassifiedActivity.this);
                } else {
                    allowPrediction = !isFlorencePhotoEnabled(PublishClassifiedActivity.this)
                            && getFlorencePhotoCheckState(PublishClassifiedActivity.this).equals("florence_check_active");
                    florenceCheckUsed = true;
                }
                f.setFlorenceVisible(isFlorenceAvailable(PublishClassifiedActivity.this) && florenceCheckUsed);
                // Florence is enabled when it is available and either of the two conditions holds.
                // It is always disabled when Florence is unavailable.
                f.setFlorenceEnabled(isFlorenceAvailable(PublishClassifiedActivity.this) ? hasPhotos || allowPrediction : false);

                f.setClassifiedId(getCurrentClassifiedId());
                f.setImageLimit(getImageLimit(PublishClassifiedActivity.this));
                f.setImageCount(getImageCount());
                f.bindGallery();
                f.refreshSelection();
                f.setMultiSelect(false);
            }

            @Override
            public void onHide(final ImageGalleryFragment f, final State state) {
                setSelectedImageIds(PublishClassifiedActivity.this, f.getSelectedIds());
                setSelectedImageUrl(PublishClassifiedActivity.this, f.getSelectedUrl());
                setSelectedMessageId(PublishClassifiedActivity.this, f.getSelectedMessageId());
                // Once enhanced images are marked as applied, they stay applied until the preview
                // step reads and resets the flag.
                if (!isEnhancedImagesApplied(PublishClassifiedActivity.this)) {
                    setEnhancedImagesApplied(PublishClassifiedActivity.this, f.isGalleryStayed());
                }
            }
        });

        // Capture contact information.
        list.add(new PublishingManager.Step<ContactInfoFragment, State>(
                "step_classified_contact_info", ContactInfoFragment.class, getString(com.jalvera.R.string.Dt)) {
            @Override
            public String resolveTag(final State state) {
                return state.getNextContactStep();
            }

            @Override
            public void onShow(final State state, final ContactInfoFragment f) {
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_CONTACT_EDIT, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_CONTACT, null, buildGaDimensions(PublishClassifiedActivity.this));
                }
                f.setSkipNewPayment(isSkipNewPayment(PublishClassifiedActivity.this));
                f.setEditMode(fromEasyClassifiedPage);
                f.initialize(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.hideContactPanel();
                f.setProgress(com.jalvera.R.string.Ev, 4, 5);
                // Both checks can set the same submit text. In the easy-edit flow the background
                // is also hidden.
                if (getPublishClassifiedModel(PublishClassifiedActivity.this).isSicilyEnabled()) {
                    f.setSubmitText(com.jalvera.common.feature.R.string.c3);
                }
                if (getPublishingManager(PublishClassifiedActivity.this).containsStep("step_easy_classified_edit_base_info")) {
                    f.setSubmitText(com.jalvera.common.feature.R.string.c3);
                    f.hideBackground();
                }
            }

            @Override
            public void onHide(final ContactInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                // The next contact step is whatever the fragment reports, and resolveTag above
                // reads it back.
                state.setNextContactStep(f.getCurrentStep());
            }
        });

        // Capture extended listing details.
        list.add(new PublishingManager.Step<DetailedInfoFragment, State>(
                "step_classified_detailed_info", DetailedInfoFragment.class, getString(com.jalvera.R.string.It)) {
            @Override
            public String resolveTag(final State state) {
                return isUpdateFlow(PublishClassifiedActivity.this) ?
                        "step_x_classified" :
                        "step_classified_preview";
            }

            @Override
            public void onShow(final State state, final DetailedInfoFragment f) {
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_DETAIL_EDIT, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_DETAIL, null, buildGaDimensions(PublishClassifiedActivity.this));
                }
                f.setModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.hideFooterIfNeeded();
                f.setProgress(com.jalvera.R.string.Fv, 5, 5);
                if (getPublishClassifiedModel(PublishClassifiedActivity.this).isSicilyEnabled()) {
                    f.setButtonText(com.jalvera.common.feature.R.string.c3);
                }
                if (getPublishingManager(PublishClassifiedActivity.this).containsStep("step_easy_classified_edit_base_info")) {
                    f.setButtonText(com.jalvera.common.feature.R.string.c3);
                    f.setTransparentBackground();
                }
            }

            @Override
            public void onHide(final DetailedInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getModel());
            }
        });

        // Show the classified info index.
        list.add(new PublishingManager.Step<InfoIndexFragment, State>(
                "step_info_index", InfoIndexFragment.class, getString(com.jalvera.R.string.eu)) {
            @Override
            public String resolveTag(final State state) {
                return isUpdateFlow(PublishClassifiedActivity.this) ?
                        "step_x_classified" :
                        "step_classified_preview";
            }

            @Override
            public void onShow(final State state, final InfoIndexFragment f) {
                isDataLoaded = true;
                f.setFlorenceLandingSkipped(isFlorenceLandingSkipped(PublishClassifiedActivity.this));
                f.setForceUpToDate(state.isForceUpToDate());
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setControlResult(state.getControlResult());
                f.setFlorenceCheckState(getFlorenceCheckState(PublishClassifiedActivity.this));
                f.setNewVehicleWarningRequired(state.isNewVehicleWarningRequired());
                if (state.getUpdateClassifiedId() != null) {
                    f.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (state.getForceUpdateClassifiedId() != null) {
                    f.setUpdateAndForceUptoDateClassifiedId(state.getForceUpdateClassifiedId());
                }
            }

            @Override
            public void onHide(final InfoIndexFragment f, final State state) {
                setInfoIndexVisited(PublishClassifiedActivity.this, true);
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                setFlorenceCheckState(PublishClassifiedActivity.this, f.getFlorenceCheckState());
                if (!isEnhancedImagesApplied(PublishClassifiedActivity.this)) {
                    setEnhancedImagesApplied(PublishClassifiedActivity.this, f.areEnhancedImagesApplied());
                }
                state.setCategoryId(f.getLastCategoryId());
                // Both category ids are replaced by the values the info index returns.
                state.setRootCategoryId(f.getClassifiedDetailsId());
                // A pending violating classified is consumed here. Data is marked as not loaded,
                // steps are preloaded again from the classified info, and the model is set again
                // after preloading.
                if (violatingClassified != null) {
                    violatingClassified = null;
                    isDataLoaded = false;
                    StepPreloaderUtil.preload(state, getClassifiedInfo());
                    setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                }
                state.setNewVehicleWarningRequired(f.isNewVehicleWarningRequired());
            }
        });

        // Edit the base information of an easy classified.
        list.add(new PublishingManager.Step<EasyClassifiedEditBaseInfoFragment, State>(
                "step_easy_classified_edit_base_info", EasyClassifiedEditBaseInfoFragment.class, getString(com.jalvera.R.string.J6)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final EasyClassifiedEditBaseInfoFragment f) {
                isDataLoaded = true;
                isContactAddressLoaded = true;
                // The track id is read from the activity helper and also copied to the activity's
                // own field before it is handed to the fragment.
                setTrackId(getTrackId(PublishClassifiedActivity.this));
                f.setClassifiedId(getEditClassifiedId(PublishClassifiedActivity.this));
                f.setModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setTrackId(getTrackId(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final EasyClassifiedEditBaseInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                selectedPhotoUrl = f.getSelectedPhotoId();
                setEditClassifiedId(getEditClassifiedId(PublishClassifiedActivity.this));

                state.setCategoryId(getPublishClassifiedModel(PublishClassifiedActivity.this).getLastCategoryId());
                // The root category is taken from the first entry of the selection path, and only
                // when that path is non-empty. parseLong throws if that id is not numeric.
                if (getPublishClassifiedModel(PublishClassifiedActivity.this).getCurrentCategorySelectionPath() != null
                        && getPublishClassifiedModel(PublishClassifiedActivity.this).getCurrentCategorySelectionPath().size() > 0) {
                    state.setRootCategoryId(Long.parseLong(((CategoryObject) getPublishClassifiedModel(PublishClassifiedActivity.this)
                            .getCurrentCategorySelectionPath().get(0)).getCategoryId()));
                }
                // This edit-flow request is what level 2 uses when it is shown from the edit flow,
                // and the breadcrumb fills the level-1 path that level 2 shows as its header.
                state.putWizardRequest("STATE_BUNDLE_KEY_EDIT_CLASSIFIED_CATEGORY_LEVEL", f.buildWizardRequest());
                state.putCategoryPath("step_publish_category_step_by_step1", f.buildCategoryBreadcrumb());
            }
        });

        // Edit the shipping information of an easy classified.
        list.add(new PublishingManager.Step<EasyClassifiedEditShippingFragment, State>(
                "step_easy_classified_edit_shipping", EasyClassifiedEditShippingFragment.class, getString(com.jalvera.R.string.Vt)) {
            @Override
            public String resolveTag(final State state) {
                return "step_easy_classified_edit_base_info";
            }

            @Override
            public void onShow(final State state, final EasyClassifiedEditShippingFragment f) {
                f.onModelReady(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final EasyClassifiedEditShippingFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getModel());
            }
        });

        // Edit the central office address of an easy classified.
        list.add(new PublishingManager.Step<EasyClassifiedEditCentralOfficeAddressFragment, State>(
                "step_easy_classified_edit_central_office_address", EasyClassifiedEditCentralOfficeAddressFragment.class, getString(com.jalvera.R.string.Ut)) {
            @Override
            public String resolveTag(final State state) {
                return "step_easy_classified_edit_base_info";
            }

            @Override
            public void onShow(final State state, final EasyClassifiedEditCentralOfficeAddressFragment f) {
                f.bindModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final EasyClassifiedEditCentralOfficeAddressFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
            }
        });

        // Run X-classified validation and checks.
        list.add(new PublishingManager.Step<XClassifiedCheckFragment, State>(
                "step_x_classified", XClassifiedCheckFragment.class, getString(com.jalvera.R.string.xw)) {
            @Override
            public String resolveTag(final State state) {
                return "step_x_classified_result";
            }

            @Override
            public void onShow(final State state, final XClassifiedCheckFragment f) {
                // The same-category extra marks the apartment complex as selected before any
                // loading starts.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedSameCategoryId") != null) {
                    setApartmentComplexSelected(true);
                }

                isDataLoaded = false;
                f.setEasyClassified(fromPaymentFlow);

                f.setWizardEasy(isCategoryLocked);
                f.setOwner(state.isForceUpToDate());
                f.initializePublishModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("classifiedId") != null) {
                    setClassifiedId(PublishClassifiedActivity.this, getIntent().getExtras().getString("classifiedId"));
                }
                // The load source goes in priority order: edit id, then update id, then
                // force-update id, then same-category id, then intent category, and finally the
                // State category. Only the first matching branch runs.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null) {
                    f.loadClassifiedById(getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID"));
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    f.loadClassifiedByOldId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setForceUpdateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    f.loadClassifiedByCopiedId(state.getForceUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedSameCategoryId") != null) {
                    // The same-category id is stored both as the current and as the original
                    // category. The doping step restores the original once the model reports it is
                    // already finalized.
                    state.setCategoryId(getIntent().getExtras().getString("publishClassifiedSameCategoryId"));
                    state.setOriginalCategoryId(getIntent().getExtras().getString("publishClassifiedSameCategoryId"));
                    if (hasIntentCategoryId(PublishClassifiedActivity.this, state)) {
                        f.setCategoryLevel0(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                        f.loadClassifiedByCategory(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                    } else {
                        f.setCategoryLevel0(state.getCategoryId());
                        f.loadClassifiedByCategory(state.getCategoryId());
                    }
                    f.setSkipChecks(state.getSkipChecks());
                } else if (hasIntentCategoryId(PublishClassifiedActivity.this, state)) {
                    f.loadClassifiedByCategory(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                } else {
                    f.loadClassifiedByCategory(state.getCategoryId());
                }
            }

            @Override
            public void onHide(final XClassifiedCheckFragment f, final State state) {

                // The address dirty flag is cleared only when the category is locked, while the
                // confirmation flag is always reset.
                if (isCategoryLocked) {
                    isAddressDirty = false;
                }
                isConfirmed = false;
                state.setBasketObject(f.getBasketDisplayObject());
                state.setPreSelectedProductId(f.getPreSelectedProductId());
                state.setControlResult(f.getControlResult());
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                // The wizard progress is recorded only after a classified id has been checked. It
                // goes under the step_x_classified key, which becomes the last wizard step.
                if (!TextUtils.isEmpty(state.getCheckedClassifiedId())) {
                    state.putWizardRequest("step_x_classified", f.getWizardRequest());
                    state.setLastWizardStep("step_x_classified");
                    state.setWizardCompleted(f.getWizardCompleted());
                }
                setSelectedAddress(PublishClassifiedActivity.this, f.getSelectedAddress());
            }
        });

        // Show the X-classified result inside a web view.
        list.add(new PublishingManager.Step<XClassifiedResultWebViewFragment, State>(
                "step_x_classifieds_result_webview", XClassifiedResultWebViewFragment.class, getString(com.jalvera.R.string.ww)) {
            @Override
            public String resolveTag(final State state) {
                // Dopings take priority over everything. Then update flows return to the info
                // index, and only then does the payment-method flag choose between preview and
                // basic info.
                if (shouldShowDopings()) {
                    return "step_classified_dopings_modern";
                }
                if (getIntent().getExtras() != null && (getIntent().getExtras().getString("updateClassifiedId") != null ||
                        getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null)) {
                    return "step_info_index";
                }
                return getPublishClassifiedModel(PublishClassifiedActivity.this).isNewPaymentMethodAvailable() ?
                        "step_classified_preview" :
                        "step_classified_basic_info";
            }

            @Override
            public void onShow(final State state, final XClassifiedResultWebViewFragment f) {
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_X_CLASSIFIED_EDIT, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_X_CLASSIFIED, null, buildGaDimensions(PublishClassifiedActivity.this));
                }
                isDataLoaded = true;
                f.setCategoryId(String.valueOf(resolveCategoryId(PublishClassifiedActivity.this, state)));

                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    setClassifiedId(PublishClassifiedActivity.this, getIntent().getExtras().getString("updateClassifiedId"));
                    f.setListingId(getClassifiedId(PublishClassifiedActivity.this));

                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    setClassifiedId(PublishClassifiedActivity.this, getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    f.setListingId(getClassifiedId(PublishClassifiedActivity.this));
                } else {
                    f.setListingId(getCurrentClassifiedId());
                }
                // The default bundle id is "0" when none has been stored yet. onHide only stores a
                // non-null selection.
                f.setSelectedBundleId(state.bundle.getString("selectedBundleId", "0"));
                f.setPromotionType(state.getPromotionType());
                f.loadOfferPage();
            }

            @Override
            public void onHide(final XClassifiedResultWebViewFragment f, final State state) {
                if (f.getSelectedBundleId() != null) {
                    state.bundle.putString("selectedBundleId", f.getSelectedBundleId());
                    State.setPromotionType(state, f.getPromotionType());

                }
            }
        });

        // Show the X-classified result natively.
        list.add(new PublishingManager.Step<XClassifiedResultFragment, State>(
                "step_x_classified_result", XClassifiedResultFragment.class, getString(com.jalvera.R.string.ww)) {
            @Override
            public String resolveTag(final State state) {
                return getPublishClassifiedModel(PublishClassifiedActivity.this).isNewPaymentMethodAvailable() ?
                        "step_classified_preview" :
                        "step_classified_basic_info";
            }

            @Override
            public void onShow(final State state, final XClassifiedResultFragment f) {
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_X_CLASSIFIED_EDIT, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_X_CLASSIFIED, null, buildGaDimensions(PublishClassifiedActivity.this));
                }
                isDataLoaded = true;
                f.setUseCurrentClassifiedId(isUpdateFlow(PublishClassifiedActivity.this));
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setEasyClassified(fromPaymentFlow);
                f.setPreviewed(isCategoryLocked);
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID") != null) {
                    f.setEditClassifiedId(getIntent().getExtras().getString("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID"));

                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateClassifiedId") != null) {
                    state.setUpdateClassifiedId(getIntent().getExtras().getString("updateClassifiedId"));
                    f.setUpdateClassifiedId(state.getUpdateClassifiedId());
                } else if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setForceUpdateClassifiedId(getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId"));
                    f.setDraftClassifiedId(state.getForceUpdateClassifiedId());
                } else if (state.getCheckedClassifiedId() != null) {
                    f.setCategoryId(state.getCheckedClassifiedId());
                    f.setNewClassifiedId(state.getSkipChecks());
                }
                f.setBasketObject(state.getBasketObject());
                f.setPromotionMode(state.getControlResult());


            }

            @Override
            public void onHide(final XClassifiedResultFragment f, final State state) {
                // As in the check step, wizard state and the pending classified id are only stored
                // after a classified id has been checked.
                if (state.getCheckedClassifiedId() != null) {
                    state.putWizardRequest("step_x_classified", f.getWizardRequest());
                    state.setLastWizardStep("step_x_classified");
                    state.setWizardCompleted(f.getWizardDone());
                    setClassifiedId(PublishClassifiedActivity.this, f.getPendingClassifiedId());
                }
                setXBundleSelected(PublishClassifiedActivity.this, f.isXBundleSelected());
                State.setPromotionType(state, f.getPromotionType());
                state.setPreSelectedProductId(f.getPreSelectedProductId());
                state.setControlResult(f.getControlResult());
                state.setBasketObject(f.getBasketObject());
                setBundleProductIds(PublishClassifiedActivity.this, f.getBundleProductIds());

            }
        });
        list.add(new PublishingManager.Step<PreviewFragment, State>(
                "step_classified_preview", PreviewFragment.class, getString(com.jalvera.R.string.zv)) {
            @Override
            public String resolveTag(final State state) {
                return "step_sales_agreement";
            }

            @Override
            public void onShow(final State state, final PreviewFragment f) {
                // The alert reflects the flag left by the gallery and info-index steps, and the
                // flag is reset right away so the alert is shown only once.
                f.setAlertVisible(isEnhancedImagesApplied(PublishClassifiedActivity.this));
                setEnhancedImagesApplied(PublishClassifiedActivity.this, false);
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_PREVIEW_EDIT, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_PREVIEW, null, buildGaDimensions(PublishClassifiedActivity.this));
                }
                getSelf().trackEventBasic(GAHelper.Events.IV_ONIZLEME_GOSTERIM_20);
                // The intent category takes precedence. When it is absent, or State has no
                // category, the draft's category id is used as a string.
                if (hasIntentCategoryId(PublishClassifiedActivity.this, state)) {
                    if (getIntent().getExtras().getString("publishClassifiedCategoryId") != null) {
                        f.setCategoryId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                    } else {
                        f.setCategoryId(String.valueOf(getDraftCategoryId(PublishClassifiedActivity.this)));
                    }
                } else {
                    if (state.getCategoryId() != null) {
                        f.setCategoryId(state.getCategoryId());
                    } else {
                        f.setCategoryId(String.valueOf(getDraftCategoryId(PublishClassifiedActivity.this)));
                    }
                }
                f.showPreview(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setBundleProductId(promotionBundleId);
                if (promotionBundleId != -1 || promotionBundleId != 0) {
                    f.sendTrace(PublishAdEdr.PublishingActions.PreparedView.name());
                }

            }
        });
        list.add(new PublishingManager.Step<SalesAgreementFragment, State>(
                "step_sales_agreement", SalesAgreementFragment.class, getString(com.jalvera.R.string.Lv)) {
            @Override
            public String resolveTag(final State state) {
                return "step_save_classified";
            }

            @Override
            public void onShow(final State state, final SalesAgreementFragment f) {
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_GET_TERMS_EDIT, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_GET_TERMS, null, buildGaDimensions(PublishClassifiedActivity.this));
                }
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }
        });
        list.add(new PublishingManager.Step<SaveClassifiedFragment, State>("step_save_classified", SaveClassifiedFragment.class, getString(com.jalvera.R.string.Nv)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_dopings_modern";
            }

            @Override
            public void onShow(final State state, final SaveClassifiedFragment f) {
                f.setBasketModel(getBasketModel(PublishClassifiedActivity.this));
                // When the helper asks for it, the classified id is written into the model's
                // metadata before the model is handed over, so the save carries that id.
                if (shouldAssignClassifiedId(PublishClassifiedActivity.this)) {
                    getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedMetaData()
                            .setClassifiedId(getClassifiedId(PublishClassifiedActivity.this));
                }
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setPromotionTypeEnum(state.getPromotionType());
                f.setExpertiseReport(getPublishClassifiedModel(PublishClassifiedActivity.this).getDraftExpertiseObject());

                // The intent category id takes precedence over the one in State, the same rule the
                // other steps use.
                f.saveClassified(hasIntentCategoryId(PublishClassifiedActivity.this, state) ? getIntent().getExtras().getString("publishClassifiedCategoryId") : state.getCategoryId(), isDraftClassified());
            }

            @Override
            public void onHide(final SaveClassifiedFragment f, final State state) {
                // Leaving the save step always marks payment as not completed.
                state.setPaymentCompleted(false);
            }
        });
        list.add(new PublishingManager.Step<PublishingDopingsFragment, State>(
                "step_classified_dopings_modern", PublishingDopingsFragment.class, getString(com.jalvera.R.string.Rt)) {
            @Override
            public String resolveTag(final State state) {
                return "step_save_classified";
            }

            @Override
            public void onShow(final State state, final PublishingDopingsFragment f) {
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_DOPING_EDIT, null, buildGaDimensions(PublishClassifiedActivity.this));
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_DOPING, null, buildGaDimensions(PublishClassifiedActivity.this));
                }
                getSelf().trackEventBasic(GAHelper.Events.IV_DOPING_GOSTERIM_25);
                f.setPromotionFlag(state.isForceUpToDate());
                f.setDisplayItems(getDopingGroups(PublishClassifiedActivity.this));
                f.setWizardMode(fromPaymentFlow);
                // A model that is already finalized gets its original category restored, which the
                // same-category path stored earlier.
                if (getPublishClassifiedModel(PublishClassifiedActivity.this).getAlreadyFinalize()) {
                    state.setCategoryId(state.getOriginalCategoryId());
                }

                f.setPromotionType(state.getPromotionType());
                f.setBasketModel(getBasketModel(PublishClassifiedActivity.this));
                f.setSelectedBasketObject(state.getBasketObject());
                f.setProductIds(getProductIds(PublishClassifiedActivity.this));
                // The root category id is passed as the category, and the leaf or intent category
                // id is passed as the listing id.
                f.setCategoryId(state.getRootCategoryId());
                if (hasIntentCategoryId(PublishClassifiedActivity.this, state)) {
                    f.setListingId(getIntent().getExtras().getString("publishClassifiedCategoryId"));
                } else {
                    f.setListingId(state.getCategoryId());
                }
                f.setAltClassifiedId(getAltClassifiedId(PublishClassifiedActivity.this));
                // With an intent classified id, the step is always in basket flow. Otherwise it is
                // in basket flow only when no basket model exists.
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("publishClassifiedId") != null) {
                    f.setFromBasketFlow(true);
                    f.setClassifiedId(getIntent().getExtras().getString("publishClassifiedId"));
                } else {
                    if (getBasketModel(PublishClassifiedActivity.this) == null) {
                        f.setFromBasketFlow(true);
                    } else {
                        f.setFromBasketFlow(false);
                    }
                }

                // The model's classified id, when present, overrides the id set from the intent
                // above.
                if (getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedMetaData().getClassifiedId() != null) {
                    f.setClassifiedId(getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedMetaData().getClassifiedId());
                }
                // Flips the pending-load flag each time this step is shown.
                if (!f.isPendingLoad()) {
                    f.setPendingLoad(true);
                } else {
                    f.setPendingLoad(false);
                }
                f.applyClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));

            }

            @Override
            public void onHide(final PublishingDopingsFragment f, final State state) {
                setBasketModel(PublishClassifiedActivity.this, f.getBasketModel());
                setDopingGroups(PublishClassifiedActivity.this, f.getDisplayList());
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("updateAndForceUptoDateClassifiedId") != null) {
                    state.setPaymentCompleted(false);
                }
            }
        });


        list.add(new PublishingManager.Step<AddressFragment, State>("step_classified_address", AddressFragment.class, getString(com.jalvera.R.string.Mv)) {
            @Override
            public String resolveTag(final State state) {
                // This step resolves to its own tag.
                return "step_classified_address";
            }

            @Override
            public void onShow(final State state, final AddressFragment f) {

                f.setAddress(getSelectedAddress(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final AddressFragment f, final State state) {
                setSelectedAddress(PublishClassifiedActivity.this, f.getSelectedAddress());
            }
        });
        list.add(new PublishingManager.Step<PaymentFragment, State>(
                "step_classified_payment", PaymentFragment.class, getString(com.jalvera.R.string.ov)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final PaymentFragment f) {
                f.setPromotionTrackingEnabled(isFlorenceLandingSkipped(PublishClassifiedActivity.this));
                f.setDopingGroups(getDopingGroups(PublishClassifiedActivity.this));
                f.updateCategoryId(resolveCategoryId(PublishClassifiedActivity.this, state));
                f.setClassifiedId(getCurrentClassifiedId());
                f.setTargetProductId(state.getTargetProductId());
                f.setBasketModel(getBasketModel(PublishClassifiedActivity.this));

                f.setSelectedAddress(getSelectedAddress(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final PaymentFragment f, final State state) {
                state.setPaymentCompleted(f.isPaymentCompleted());
                state.setMasterPassReady(f.isMasterPassReady());
                setBasketModel(PublishClassifiedActivity.this, f.getBasketModel());
                setDopingGroups(PublishClassifiedActivity.this, f.getDopingGroups());

                setSelectedAddress(PublishClassifiedActivity.this, f.getSelectedAddress());
            }
        });
        list.add(new PublishingManager.Step<SuccessFragment, State>(
                "step_classified_success", SuccessFragment.class, getString(com.jalvera.R.string.Nv)) {
            @Override
            public String resolveTag(final State state) {
                // The success step resolves to itself, so it ends the flow.
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final SuccessFragment f) {
                f.setUniqTrackId(state.getDeviceId());
                final SparseArray selectableVariants = buildGaDimensions(PublishClassifiedActivity.this);
                if (getClassifiedInfo() != null) {
                    // GA custom dimension 14 records whether the listing uses secure trade. It is
                    // only set when classified info exists.
                    selectableVariants.put(14, getClassifiedInfo().isSecureTrade() ? "GET: true" : "GET: false");
                }
                if (isInInfoStep()) {
                    sendGaEvent(GAHelper.Events.PUBLISH_SUCCESS_STEP_EDIT, null, selectableVariants);
                    sendGaAction("\u0130lan d\u00fczenleme", "\u00d6deme Ba\u015far\u0131l\u0131");
                } else {
                    sendGaEvent(GAHelper.Events.PUBLISH_SUCCESS_STEP, null, selectableVariants);
                }
                f.setAdjustEnabled(isFlorenceLandingSkipped(PublishClassifiedActivity.this));
                f.setCategoryId(resolveCategoryId(PublishClassifiedActivity.this, state));
                f.setExtraViewVisible(state.isExtraViewVisible());
                // The address model is loaded lazily, only when none is cached.
                if (getAddressModel(PublishClassifiedActivity.this) == null) {
                    loadAddressModel(PublishClassifiedActivity.this);
                }
                f.setAddressModel(getAddressModel(PublishClassifiedActivity.this));
                f.setViewReady(state.isViewReady());
                f.onModelLoaded(getPublishClassifiedModel(PublishClassifiedActivity.this));

            }

            @Override
            public void onHide(final SuccessFragment f, final State state) {
                state.setSuccessCategoryId("" + f.getCategoryId());
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                // Clears the payment-flow flag so that a later flow in the same activity does not
                // start in easy mode.
                fromPaymentFlow = false;
            }
        });
        list.add(new PublishingManager.Step<ImageGalleryFragment, State>(
                "SicilyPhotoSelection", ImageGalleryFragment.class, getString(com.jalvera.R.string.Yv)) {
            @Override
            public String resolveTag(final State state) {
                return "SicilyPredictionDetails";
            }

            @Override
            public void onShow(final State state, final ImageGalleryFragment f) {
                f.setClassifiedId(getCurrentClassifiedId());
                f.setImageLimit(getImageLimit(PublishClassifiedActivity.this));
                f.setImageCount(getImageCount());
                f.setSicilyFlag(isSicilyPhotoSelection(PublishClassifiedActivity.this));
                f.bindGallery();
                f.refreshSelection();
                f.setMultiSelect(false);
            }

            @Override
            public void onHide(final ImageGalleryFragment f, final State state) {
            }
        });
        list.add(new PublishingManager.Step<SicilyPredictionDetailsFragment, State>(
                "SicilyPredictionDetails", SicilyPredictionDetailsFragment.class, getString(com.jalvera.R.string.aw)) {
            @Override
            public String resolveTag(final State state) {
                return "SicilyCategorySelection";
            }

            @Override
            public void onShow(final State state, final SicilyPredictionDetailsFragment f) {
                f.setMetaData(state.getPostMetaData("BUNDLE_SICILY_CLASSIFIED_POST_META_DATA"));
                f.setLocationSelection(getLocationSelection(PublishClassifiedActivity.this));
                f.setAddressModel(getAddressModel(PublishClassifiedActivity.this));
                f.setItemDataList(getItemDataList(PublishClassifiedActivity.this));

                f.setPublishModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.onLocationResolved(getLocation());
            }

            @Override
            public void onHide(final SicilyPredictionDetailsFragment f, final State state) {
                selectedPhotoUrl = f.getSelectedPhoto();
                setItemDataList(PublishClassifiedActivity.this, f.getItemDataList());
                setLocationSelection(PublishClassifiedActivity.this, f.getLocationSelection());
                setUserAddress(PublishClassifiedActivity.this, f.getAddressModel());
                f.collectItemData();

                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                // The category-details section is captured only the first time the next step is
                // SicilyCategorySelection. The shown flag keeps it from being overwritten later.
                if (TextUtils.equals("SicilyCategorySelection", getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedPostMetaDataResult().getWizardNextStep())
                        && !isSicilyCategoryShown(PublishClassifiedActivity.this)) {
                    setSicilyCategoryShown(PublishClassifiedActivity.this, true);
                    state.setCategoryDetailsSection(getPublishClassifiedModel(PublishClassifiedActivity.this).getSection("categoryDetails"));
                }
                // When the next step is CategoryLevel1, the result is stored as the Sicily level-1
                // wizard request, which category level 2 reads. Otherwise the post metadata is
                // stored for the next visit to this step.
                if (!TextUtils.equals("CategoryLevel1", getPublishClassifiedModel(PublishClassifiedActivity.this).getClassifiedPostMetaDataResult().getWizardNextStep())) {
                    state.putPostMetaData("BUNDLE_SICILY_CLASSIFIED_POST_META_DATA", f.getClassifiedMetaData());
                } else {
                    state.putWizardRequest("STATE_BUNDLE_KEY_SICILY_CATEGORY_LEVEL_1", f.buildWizardRequest());
                }

            }
        });
        list.add(new PublishingManager.Step<SicilyCategorySelectionFragment, State>(
                "SicilyCategorySelection", SicilyCategorySelectionFragment.class, getString(com.jalvera.R.string.Wv)) {
            @Override
            public String resolveTag(final State state) {
                return "SicilyClassifiedDetails";
            }

            @Override
            public void onShow(final State state, final SicilyCategorySelectionFragment f) {
                f.setClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.showCategoryDetails(state.getCategoryDetailsSection());


            }

            @Override
            public void onHide(final SicilyCategorySelectionFragment f, final State state) {
                state.setCategoryId(f.getSelectedCategoryId());
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
                // Overwrites the Sicily level-1 request with the user's choice from this step.
                state.putWizardRequest("STATE_BUNDLE_KEY_SICILY_CATEGORY_LEVEL_1", f.getWizardRequest());
            }
        });
        list.add(new PublishingManager.Step<SicilyClassifiedDetailsFragment, State>(
                "SicilyClassifiedDetails", SicilyClassifiedDetailsFragment.class, getString(com.jalvera.R.string.Xv)) {
            @Override
            public String resolveTag(final State state) {
                return "SicilyPriceSelection";
            }

            @Override
            public void onShow(final State state, final SicilyClassifiedDetailsFragment f) {

            }

            @Override
            public void onHide(final SicilyClassifiedDetailsFragment f, final State state) {
                state.setCategoryId(f.getPredictedCategoryId());

            }
        });
        list.add(new PublishingManager.Step<SicilyPostClassfiedFragment, State>(
                "SicilyPriceSelection", SicilyPostClassfiedFragment.class, getString(com.jalvera.R.string.Zv)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final SicilyPostClassfiedFragment f) {
                f.onModelLoaded(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final SicilyPostClassfiedFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });
        list.add(new PublishingManager.Step<SicilyPriceEvaluationDescriptionFragment, State>(
                "SicilyPriceEvaluationDescription", SicilyPriceEvaluationDescriptionFragment.class, getString(com.jalvera.R.string.Zv)) {
            @Override
            public String resolveTag(final State state) {
                return "SicilyPriceSelection";
            }

            @Override
            public void onShow(final State state, final SicilyPriceEvaluationDescriptionFragment f) {

            }

            @Override
            public void onHide(final SicilyPriceEvaluationDescriptionFragment f, final State state) {

            }
        });
        list.add(new PublishingManager.Step<ParisShippingFragment, State>(
                "Shipping", ParisShippingFragment.class, getString(com.jalvera.R.string.bw)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final ParisShippingFragment f) {
                f.initializeWithModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final ParisShippingFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });
        list.add(new PublishingManager.Step<ParisShippingCargoFragment, State>(
                "ShippingCargo", ParisShippingCargoFragment.class, getString(com.jalvera.R.string.Vu)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final ParisShippingCargoFragment parisShippingCargoFragment) {
                parisShippingCargoFragment.initWithModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final ParisShippingCargoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishClassifiedModel());
            }
        });
        list.add(new PublishingManager.Step<ParisCentralOfficeAddressFragment, State>(
                "CentralOfficeAddress", ParisCentralOfficeAddressFragment.class, getString(com.jalvera.R.string.Uu)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final ParisCentralOfficeAddressFragment f) {
                f.initialize(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final ParisCentralOfficeAddressFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });
        list.add(new PublishingManager.Step<ParisShippingEcommerceRegulationInfoFragment, State>(
                "ShippingEcommerceRegulationInfo", ParisShippingEcommerceRegulationInfoFragment.class, getString(com.jalvera.R.string.Wu)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final ParisShippingEcommerceRegulationInfoFragment f) {
                f.bindModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final ParisShippingEcommerceRegulationInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getModel());
            }
        });
        list.add(new PublishingManager.Step<EasyClassifiedEditShippingEcommerceRegulationInfoFragment, State>(
                "StepEasyClassifiedEditShippingEcommerceRegulationInfo", EasyClassifiedEditShippingEcommerceRegulationInfoFragment.class, getString(com.jalvera.R.string.Fd)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_success";
            }

            @Override
            public void onShow(final State state, final EasyClassifiedEditShippingEcommerceRegulationInfoFragment f) {
                f.bindModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final EasyClassifiedEditShippingEcommerceRegulationInfoFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getClassifiedModel());
            }
        });
        // OtoBid landing page.
        list.add(new PublishingManager.Step<OtoBidLandingPageFragment, State>(
                "step_otobid_landing_page", OtoBidLandingPageFragment.class, getString(com.jalvera.R.string.rB)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_basic_info";
            }

            @Override
            public void onShow(final State state, final OtoBidLandingPageFragment f) {
                f.setPublishClassifiedModel(getPublishClassifiedModel(PublishClassifiedActivity.this));
                f.setVehicleATSTransform(vehicleAtsTransform);
                f.setExtraParams(getOtoBidExtraParams(PublishClassifiedActivity.this));
            }

            @Override
            public void onHide(final OtoBidLandingPageFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishClassifiedModel());
            }
        });
        list.add(new PublishingManager.Step<OfferingAuctionFragment, State>(
                "step_car_ats_info", OfferingAuctionFragment.class, getString(com.jalvera.R.string.zq)) {
            @Override
            public String resolveTag(final State state) {
                return "step_classified_basic_info";
            }

            @Override
            public void onShow(final State state, final OfferingAuctionFragment f) {
                // The feature flag is passed to the fragment once and then reset to FALSE, so it
                // only takes effect on the first showing.
                f.bindPublishData(getPublishClassifiedModel(PublishClassifiedActivity.this), isFeatureEnabled);
                isFeatureEnabled = Boolean.FALSE;
            }

            @Override
            public void onHide(final OfferingAuctionFragment f, final State state) {
                setPublishClassifiedModel(PublishClassifiedActivity.this, f.getPublishModel());
                // The vehicle JSON from the auction step is kept on the activity for later steps.
                setVehicleJson(PublishClassifiedActivity.this, f.getVehicleJson());
            }
        });
        return list;
    }


}
