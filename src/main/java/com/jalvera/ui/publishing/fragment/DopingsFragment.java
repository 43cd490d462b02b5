/*
 * Lists purchasable doping groups for a classified, lets the user add chosen durations to a
 * basket, and then moves a StepNavigator on to the payment or success step. The host configures
 * the fragment through its setters, and setPublishModel starts the work. That call can run a
 * control check through ControlVerificationCallback, then a purchase context fetch whose callbacks
 * turn the response into DopingObjectGroup entries and rebuild the list. The fragment and its
 * static callbacks share publishModel, basketModel, the classified ids and the flags; the
 * callbacks reach the fragment through the request host. navigateNext and navigateByState choose
 * the next step from the promotion type, the basket contents and jumpToActivateIfNoDopingSelected.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalvera.R;
import com.jalvera.api.entities.publishing.BasketItem;
import com.jalvera.api.entities.publishing.DopingObjectGroup;
import com.jalvera.api.entities.publishing.XClassifiedControlResult;
import com.jalvera.api.entities.publishing.doping.DopingPurchaseContextObject;
import com.jalvera.base.BaseListFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.ui.publishing.BasketModel;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishClassifiedState;
import com.jalvera.ui.publishing.PublishClassifiedWithxBundlePromotionTypeEnum;
import com.jalvera.util.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.DopingListAdapter;
import unnamed.RequestCallback;
import unnamed.RequestHost;
import unnamed.ServiceRequest;
import unnamed.StepNavigator;

@SuppressWarnings({"UnusedDeclaration"})
public class DopingsFragment extends BaseListFragment<DopingsFragment> implements View.OnClickListener, DopingSelectionDialogFragment.Listener, StepNavigator.Step, DopingListAdapter.Listener {
    // Supplies the classified id to the selection dialog, the card verification page and
    // saveBasketSelection. Both setPublishModel and onCreate call initialize on it before it is
    // used.
    private PublishClassifiedModel publishModel;
    // Basket objects decide between the payment and success steps, and selections feed the
    // jumpToActivate check. If no caller sets it, ensureBasketModel creates it lazily.
    private BasketModel basketModel;

    private String publishCategoryId;
    // Each id leads to a different path. updateDopingClassifiedId drives the control-result
    // refresh and the base doping item. corporateGiftUpdateDopingClassifiedId skips the list
    // entirely. reloadPurchaseContext uses updateClassifiedClassifiedId first and
    // upgradeClassifiedId second.
    private String updateDopingClassifiedId = null;
    private String updateAndForceUptoDateClassifiedId = null;
    private String corporateGiftUpdateDopingClassifiedId = null;
    private String updateClassifiedClassifiedId = null;
    private String upgradeClassifiedId = null;
    private StepNavigator stepNavigator;
    private PublishClassifiedWithxBundlePromotionTypeEnum promotionType;
    private long baseCategoryId;
    // Read only by isBaseDopingAbsent; when it is null, the base doping counts as absent.
    private List<Long> availableDopingIds;
    // Scroll state waiting for the next rebuildList, which applies it once and then clears it.
    private Parcelable listState;
    private boolean forceUpToDate;
    private boolean postEasyClassified;
    // When non-null, reloadPurchaseContext skips the request and only redraws, so a list set by
    // the host or restored from saved state is reused.
    private ArrayList<DopingObjectGroup> dopingObjectGroups;
    private BasketModel.BasketDisplayObject preSelectedBasketObject;

    private boolean jumpToActivateIfNoDopingSelected;

    // Starts true so the first setPublishModel runs the control check. ControlVerificationCallback
    // clears it once no action is required, and later calls then go straight to loading.
    private boolean xClassifiedControlRequired = true;
    // Set when the verification dialog is shown and saved across recreation. It keeps the dialog
    // from being shown twice and makes setPublishModel keep the view hidden while the dialog is
    // up.
    private boolean ccVerificationDialogVisible = false;
    // Read only in applyPurchaseContext: true shows the list, false hides the view and moves on at
    // once.
    private boolean stayOnDopingPage = true;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publishing_fragment_doping_info_imageButton:
                // Shows the explanatory dialog; its tag matches neither of the named cases in
                // onDialogResult.
                MessageDialogFragment.showDialog(this,
                        "whatIsDoping",
                        0,
                        R.string.publishing_what_is_doping_title,
                        R.string.publishing_what_is_doping_content,
                        R.string.publishing_what_is_doping_close_button_title,
                        0,
                        0);

                break;
            case R.id.publishing_fragment_dopings_continue_button:
                // An empty basket brings up the buy prompt instead of moving on. The positive
                // button is the buy button and the negative one is the continue button; both are
                // handled in onDialogResult.
                if (basketModel.getBasketObjects().size() == 0) {
                    getBaseActivity().trackEventBasic(GAHelper.Events.IV_DOPING_IKNA_EKRANI_27);
                    MessageDialogFragment.showDialog(this,
                            "buyDopings",
                            0,
                            R.string.publishing_dopings_buy_doping_title,
                            R.string.publishing_dopings_buy_doping_content,
                            R.string.publishing_doping_buy_doping_button_title,
                            0,
                            R.string.publishing_doping_continue_button_title);
                } else {
                    navigateNext();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.publishing_fragment_dopings, container, false);

        // Only the two buttons are wired here; the list content arrives later through rebuildList.
        result.findViewById(R.id.publishing_fragment_dopings_continue_button).setOnClickListener(this);
        result.findViewById(R.id.publishing_fragment_doping_info_imageButton).setOnClickListener(this);

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh start has no saved scroll position, and every other field keeps its default or
        // whatever the setters stored.
        if (savedInstanceState == null) {
            listState = null;
        } else {
            // These keys must match onSaveInstanceState exactly, spelling included. The model is
            // initialized again because setPublishModel also runs initialize before the model is
            // used.
            publishModel = savedInstanceState.getParcelable("publichClassifiedModel");
            if (publishModel != null) {
                publishModel.initialize(getActivity(), getModel());
            }

            basketModel = savedInstanceState.getParcelable("basketModel");

            preSelectedBasketObject = savedInstanceState.getParcelable("preSelectedProductIdBasketDisplayObject");
            publishCategoryId = savedInstanceState.getString("publishClassifiedCategoryId");

            updateDopingClassifiedId = savedInstanceState.getString("updateDopingClassifiedId");
            updateAndForceUptoDateClassifiedId = savedInstanceState.getString("updateAndForceUptoDateClassifiedId");
            corporateGiftUpdateDopingClassifiedId = savedInstanceState.getString("corporateGiftUpdateDopingClassifiedId");
            updateClassifiedClassifiedId = savedInstanceState.getString("updateClassifiedClassifiedId");

            baseCategoryId = savedInstanceState.getLong("baseCategoryId");
            dopingObjectGroups = (ArrayList<DopingObjectGroup>) savedInstanceState.getSerializable("dopingObjectGroups");
            listState = savedInstanceState.getParcelable("listState");
            jumpToActivateIfNoDopingSelected = savedInstanceState.getBoolean("jumpToActivateIfNoDopingIsSelected");

            xClassifiedControlRequired = savedInstanceState.getBoolean("xClassifiedControlRequired");
            ccVerificationDialogVisible = savedInstanceState.getBoolean("ccVerificationDialogVisible");
            stayOnDopingPage = savedInstanceState.getBoolean("keyStayOnDopingPage");
            postEasyClassified = savedInstanceState.getBoolean("keyPostEasyClassified");
        }
    }

    @Override
    public void onResume() {
        // Pairs with the unregister in onSaveInstanceState; a navigator set after onResume is
        // registered only on the next resume.
        if (stepNavigator != null) {
            stepNavigator.register(this);
        }

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (stepNavigator != null) {
            stepNavigator.unregister(this);
        }

        // promotionType, forceUpToDate, upgradeClassifiedId, availableDopingIds and stepNavigator
        // are not written here, so after recreation they keep their defaults until the host sets
        // them again.
        outState.putParcelable("publichClassifiedModel", publishModel);
        outState.putParcelable("basketModel", basketModel);
        outState.putParcelable("preSelectedProductIdBasketDisplayObject", preSelectedBasketObject);
        outState.putString("publishClassifiedCategoryId", publishCategoryId);

        outState.putString("updateDopingClassifiedId", updateDopingClassifiedId);
        outState.putString("updateAndForceUptoDateClassifiedId", updateAndForceUptoDateClassifiedId);
        outState.putString("corporateGiftUpdateDopingClassifiedId", corporateGiftUpdateDopingClassifiedId);
        outState.putString("updateClassifiedClassifiedId", updateClassifiedClassifiedId);
        outState.putLong("baseCategoryId", baseCategoryId);
        // The live list position is saved while the view exists, since the field is null after
        // every rebuild. Without a view the field is saved instead.
        outState.putParcelable("listState", getView() != null ? getListView().onSaveInstanceState() : listState);
        outState.putSerializable("dopingObjectGroups", dopingObjectGroups);
        outState.putBoolean("jumpToActivateIfNoDopingIsSelected", jumpToActivateIfNoDopingSelected);

        outState.putBoolean("xClassifiedControlRequired", xClassifiedControlRequired);
        outState.putBoolean("ccVerificationDialogVisible", ccVerificationDialogVisible);
        outState.putBoolean("keyStayOnDopingPage", stayOnDopingPage);
        outState.putBoolean("keyPostEasyClassified", postEasyClassified);
    }


    // Success path of PurchaseContextCallback. It replaces the groups and redraws if resumed,
    // without touching the basket or navigation.
    private void onPurchaseContextLoaded(final DopingPurchaseContextObject dopingPurchaseContextObject) {
        buildDopingGroups(dopingPurchaseContextObject);
        refreshListIfResumed();
    }

    private void buildDopingGroups(DopingPurchaseContextObject dopingPurchaseContextObject) {
        // Always starts a new list, so earlier groups and their collapsed flags are dropped. An
        // empty price list leaves an empty but non-null list, which still stops
        // reloadPurchaseContext from fetching again.
        dopingObjectGroups = new ArrayList<DopingObjectGroup>();
        final int size = dopingPurchaseContextObject.getDopingsWithPriceDetails().size();
        for (int counter = 0; counter < size; counter++) {
            dopingObjectGroups.add(new DopingObjectGroup(dopingPurchaseContextObject.getDopingsWithPriceDetails().get(counter)));
        }
    }

    // Works like an accordion: opening one group closes all the others. Example: with A open and B
    // closed, tapping B closes every group and then opens B. Tapping A while it is open just
    // closes A.
    void toggleGroupCollapsed(DopingObjectGroup groupObject) {
        // The scroll position is captured before the adapter is replaced, so rebuildList can
        // return the user to the same place.
        listState = getListView().onSaveInstanceState();
        if (groupObject.collapsed) {
            for (DopingObjectGroup group : dopingObjectGroups) {
                group.collapsed = true;
            }
            groupObject.collapsed = false;
            refreshListIfResumed();
        } else {
            groupObject.collapsed = true;
            refreshListIfResumed();
        }
    }

    @Override
    public void onDopingAddedToBasket(String tag, BasketModel.BasketDisplayObject display) {
        getBaseActivity().trackEventBasic(GAHelper.Events.IV_DOPING_SEPETE_ATILDI_26);

        Toast.makeText(getActivity(), R.string.publishing_dopings_added_to_basket, Toast.LENGTH_SHORT).show();
        basketModel.addToBasket(display);
    }

    @Override
    public void onCategoryIdSelected(long categoryId) {
    }

    @Override
    public void onDialogResult(String tag, MessageDialogFragment.Result result) {
        if (tag.equals("buyDopings")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                getBaseActivity().trackEventBasic(GAHelper.Events.IV_DOPING_IKNA_EKRANI_DOPING_AL_28);

                // Only the buy choice reaches the base class handling; the continue choice goes
                // straight to navigateNext.
                super.onDialogResult(tag, result);
            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                navigateNext();
            }
        } else if (tag.equals("xClassifiedCcVerification")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                // Opens the card verification page for this classified. Declining ends the whole
                // activity, not just this step.
                final String url = "https://www.classifieds.example/kredi-karti-uyelik-dogrulama/?classifiedId=" + publishModel.getClassifiedMetaData().getClassifiedId();

                launch(getModel().links.forUrl(url));
            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                getActivity().finish();
            }
        } else {
            // Any other tag lands here: positive retries loading through reloadPurchaseContext,
            // and negative acts as a back press.
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                reloadPurchaseContext();
            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                getActivity().onBackPressed();
            }
        }
    }

    public void setPreSelectedBasketObject(BasketModel.BasketDisplayObject preSelectedBasketObject) {
        this.preSelectedBasketObject = preSelectedBasketObject;
    }

    // Needs the view to exist already, since several branches call getView().setVisibility. This
    // is the call that actually starts loading or checking.
    public void setPublishModel(PublishClassifiedModel publishModel) {
        this.publishModel = publishModel;
        this.publishModel.initialize(getActivity(), getModel());

        // While the verification dialog is up, the list stays hidden. The check below is then
        // skipped, so the context loads behind the dialog.
        if (ccVerificationDialogVisible) {
            getView().setVisibility(View.GONE);
        }

        if (xClassifiedControlRequired && !ccVerificationDialogVisible) {
            getView().setVisibility(View.GONE);

            // The view stays hidden until ControlVerificationCallback decides whether the list is
            // shown at all.
            sendRequest(getModel().publishing.checkXClassifiedByCategory(publishCategoryId, forceUpToDate), new ControlVerificationCallback());
        } else if (updateDopingClassifiedId != null) {
            loadPurchaseContextFor(updateDopingClassifiedId);
        } else {
            reloadPurchaseContext();
        }
    }

    public void setBasketModel(BasketModel basketModel) {
        this.basketModel = basketModel;
    }

    public void setPromotionType(PublishClassifiedWithxBundlePromotionTypeEnum promotionType) {
        this.promotionType = promotionType;
    }

    @Override
    public void setStepNavigator(StepNavigator stepNavigator) {
        this.stepNavigator = stepNavigator;
    }

    @Override
    public void onNavigationStep(String pStepTag) {
    }

    public void setDopingObjectGroups(ArrayList<DopingObjectGroup> dopingObjectGroups) {
        this.dopingObjectGroups = dopingObjectGroups;
    }

    public void setAvailableDopingIds(List<Long> availableDopingIds) {
        this.availableDopingIds = availableDopingIds;
    }

    public void setPostEasyClassified(boolean postEasyClassified) {
        this.postEasyClassified = postEasyClassified;
    }

    public void setBaseCategoryId(long baseCategoryId) {
        this.baseCategoryId = baseCategoryId;
    }

    public void setJumpToActivate(boolean jumpToActivateIfNoDopingSelected) {
        this.jumpToActivateIfNoDopingSelected = jumpToActivateIfNoDopingSelected;
    }

    // Plain load callback; it gets the fragment through the host argument and only rebuilds groups
    // and the list.
    static final class PurchaseContextCallback extends RequestCallback {
        public PurchaseContextCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        protected void handleLoaded(final DopingsFragment pFragment,
                                    final ServiceRequest<DopingPurchaseContextObject> pContextObjectServiceResponse,
                                    final DopingPurchaseContextObject pResult) {

            pFragment.onPurchaseContextLoaded(pResult);
        }

        @Override
        protected void onSuccess(RequestHost host, ServiceRequest request, Object result) {
            handleLoaded((DopingsFragment) host, request, (DopingPurchaseContextObject) result);
        }
    }

    // Callback for the update-doping path. Unlike PurchaseContextCallback, its result can add the
    // base doping item and trigger navigation.
    static final class PurchaseContextRefreshCallback extends RequestCallback {
        public PurchaseContextRefreshCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        protected void handleRefreshed(final DopingsFragment fragment,
                                       final ServiceRequest<DopingPurchaseContextObject> contextObjectServiceResponse,
                                       final DopingPurchaseContextObject contextObject) {

            fragment.applyPurchaseContext(contextObject);
        }

        @Override
        protected void onSuccess(RequestHost host, ServiceRequest request, Object result) {
            handleRefreshed((DopingsFragment) host, request, (DopingPurchaseContextObject) result);
        }
    }

    // Example: with promotionType PRO, the flow jumps straight to payment. With null or STANDART,
    // the preselected item is saved first and navigateByState chooses the step.
    private void navigateNext() {
        if (promotionType == null) {
            saveBasketSelection();
            navigateByState();
        } else {
            switch (promotionType) {
                case PREMIUM:
                case PRO:
                    // PREMIUM and PRO skip both saving the preselected item and checking the
                    // basket.
                    stepNavigator.skipToStep("step_classified_payment");
                    break;
                default:
                    saveBasketSelection();
                    navigateByState();
                    break;
            }
        }
    }

    // Expects basketModel to be non-null before the base item is added; the control callback calls
    // ensureBasketModel before sending this request.
    private void applyPurchaseContext(DopingPurchaseContextObject contextObject) {
        buildDopingGroups(contextObject);

        if (isBaseDopingAbsent()) {
            addBaseDopingToBasket();
        }

        if (stayOnDopingPage) {
            getView().setVisibility(View.VISIBLE);
            // Fetches the context again for the same id through PurchaseContextCallback. That
            // second response rebuilds the groups and is the one the list displays.
            loadPurchaseContextFor(updateDopingClassifiedId);
        } else {
            getView().setVisibility(View.GONE);
            navigateNext();
        }
    }

    // Handles the server control check that setPublishModel sends and picks one of four outcomes:
    // card verification, update-doping refresh, corporate gift skip, or the normal list or skip.
    static class ControlVerificationCallback extends RequestCallback {
        public ControlVerificationCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        protected void handleControlResult(final DopingsFragment fragment,
                                           final ServiceRequest<XClassifiedControlResult> contextObjectServiceResponse,
                                           final XClassifiedControlResult controlResult) {

            // Card verification is needed: go to the success step and show the dialog, which the
            // visibility flag keeps to a single showing.
            if (controlResult.getCcVerification().isRequiresAction()) {
                fragment.stepNavigator.goToStep("step_classified_success");
                fragment.showCcVerificationDialog(true);
            } else {
                // Cleared only on this branch. When action is required it stays true, and the
                // saved ccVerificationDialogVisible flag is what stops setPublishModel from
                // checking again.
                fragment.xClassifiedControlRequired = false;

                if (fragment.updateDopingClassifiedId != null) {
                    // The basket must exist before the refresh, because applyPurchaseContext may
                    // add the base doping item to it.
                    fragment.ensureBasketModel();
                    final String categoryId = ((PublishClassifiedActivity) fragment.getActivity()).categoryId;

                    fragment.execute(
                            fragment.getModel().publishing.getDopingPurchaseContext(fragment.updateDopingClassifiedId, "true", ((PublishClassifiedActivity) fragment.getActivity()).dopingSource, ((PublishClassifiedActivity) fragment.getActivity()).isEditMode),
                            new PurchaseContextRefreshCallback());

                } else if (fragment.corporateGiftUpdateDopingClassifiedId != null) {
                    // This path never shows the list; jumpToActivateIfNoDopingSelected chooses
                    // between the success step and simply the next step.
                    fragment.getView().setVisibility(View.GONE);

                    if (fragment.jumpToActivateIfNoDopingSelected) {
                        fragment.stepNavigator.goToStep("step_classified_success");
                    } else {
                        fragment.stepNavigator.goToNextStep();
                    }
                } else {
                    fragment.ensureBasketModel();

                    // An easy-posted classified in DEFAULT state never shows the list. A back
                    // press queued on the activity is replayed first; otherwise the preselection
                    // is saved and the step is chosen at once.
                    if (fragment.postEasyClassified && fragment.publishModel.getState() == PublishClassifiedState.DEFAULT) {
                        if (((PublishClassifiedActivity) fragment.getActivity()).pendingBackPress) {
                            ((PublishClassifiedActivity) fragment.getActivity()).pendingBackPress = false;
                            fragment.getActivity().onBackPressed();
                        } else {
                            fragment.saveBasketSelection();
                            fragment.navigateByState();
                        }
                    } else {
                        // Only PREMIUM and PRO hide the list and move on. Null, STANDART,
                        // NOT_APPLICABLE and any other value show the list and load the context.
                        if (fragment.promotionType == null) {
                            fragment.getView().setVisibility(View.VISIBLE);
                            fragment.reloadPurchaseContext();
                        } else {
                            switch (fragment.promotionType) {
                                case PREMIUM:
                                    fragment.getView().setVisibility(View.GONE);
                                    fragment.navigateNext();
                                    break;
                                case PRO:
                                    fragment.getView().setVisibility(View.GONE);
                                    fragment.navigateNext();
                                    break;
                                case STANDART:
                                    fragment.getView().setVisibility(View.VISIBLE);
                                    fragment.reloadPurchaseContext();
                                    break;
                                case NOT_APPLICABLE:
                                    fragment.getView().setVisibility(View.VISIBLE);
                                    fragment.reloadPurchaseContext();
                                    break;
                                default:
                                    fragment.getView().setVisibility(View.VISIBLE);
                                    fragment.reloadPurchaseContext();
                                    break;
                            }
                        }
                    }
                }
            }
        }

        @Override
        protected void onSuccess(RequestHost host, ServiceRequest request, Object result) {
            handleControlResult((DopingsFragment) host, request, (XClassifiedControlResult) result);
        }
    }

    private void showCcVerificationDialog(boolean defaultShow) {
        // Passing false does nothing; passing true shows the dialog at most once while the flag
        // stays set.
        if (defaultShow && !ccVerificationDialogVisible) {
            ccVerificationDialogVisible = true;

            MessageDialogFragment.showDialog(this,
                    "xClassifiedCcVerification",
                    0,
                    R.string.publishing_preview_warning_title,
                    R.string.publishing_warning_cc_verification_required,
                    R.string.myaccount_activity_register_username_hint_ok_button,
                    0,
                    0,
                    false,
                    false);
        }
    }

    // Copies the preselected item but swaps in the classified id from the post metadata result,
    // keeping type, store, category, quantity, product, titles and costs. publishModel must
    // already hold that result whenever a preselection exists.
    private void saveBasketSelection() {
        if (preSelectedBasketObject != null) {
            final BasketModel.BasketDisplayObject updatedObject = new BasketModel.BasketDisplayObject(
                    new BasketItem(
                            preSelectedBasketObject.getBasketItem().getType(),
                            publishModel.getClassifiedPostMetaDataResult().getClassifiedId(),
                            preSelectedBasketObject.getBasketItem().getStoreId(),
                            preSelectedBasketObject.getBasketItem().getCategoryId(),
                            preSelectedBasketObject.getBasketItem().getQuantity(),
                            preSelectedBasketObject.getBasketItem().getProductId()),
                    preSelectedBasketObject.getTitle(),
                    preSelectedBasketObject.getSubTitle(),
                    preSelectedBasketObject.getCostAfterDiscount(),
                    preSelectedBasketObject.getCostBeforeDiscount(),
                    preSelectedBasketObject.getCurrency());

            // The item is added to both collections: selections feed the jumpToActivate check in
            // navigateByState, and basket objects decide the payment step.
            basketModel.addSelection(updatedObject);
            basketModel.addToBasket(updatedObject);
        }
    }

    private void reloadPurchaseContext() {
        // Cached groups only trigger a redraw. Without them, the request uses
        // updateClassifiedClassifiedId, falling back to upgradeClassifiedId; if both are null,
        // nothing is sent and the list stays as it was.
        if (dopingObjectGroups == null) {
            final String categoryId = ((PublishClassifiedActivity) getActivity()).categoryId;

            if (updateClassifiedClassifiedId != null) {
                sendRequest(getModel().publishing.getDopingPurchaseContext(updateClassifiedClassifiedId, "true", ((PublishClassifiedActivity) getActivity()).dopingSource, ((PublishClassifiedActivity) getActivity()).isEditMode), new PurchaseContextCallback());
            } else if (upgradeClassifiedId != null) {
                sendRequest(getModel().publishing.getDopingPurchaseContext(upgradeClassifiedId, "true", ((PublishClassifiedActivity) getActivity()).dopingSource, ((PublishClassifiedActivity) getActivity()).isEditMode), new PurchaseContextCallback());
            }
        } else {
            refreshListIfResumed();
        }
    }

    private void navigateByState() {
        // Checks run in order. Example: jumpToActivate false, an empty basket and promotionType
        // STANDART fail the first two checks, and the third skips to payment. With promotionType
        // null, the last branch skips to success instead.
        if (jumpToActivateIfNoDopingSelected && basketModel.getSelections().size() == 0 && stepNavigator.hasStep("step_classified_success")) {
            stepNavigator.goToStep("step_classified_success");
        } else {
            if (basketModel != null && basketModel.getBasketObjects().size() > 0) {
                stepNavigator.goToStep("step_classified_payment");
            } else {
                // Any real promotion other than NOT_APPLICABLE still goes to payment even with an
                // empty basket.
                if (promotionType != null && promotionType != PublishClassifiedWithxBundlePromotionTypeEnum.NOT_APPLICABLE) {
                    stepNavigator.skipToStep("step_classified_payment");
                } else {
                    stepNavigator.skipToStep("step_classified_success");
                }
            }
        }
    }

    public void setPublishCategoryId(String publishCategoryId) {
        this.publishCategoryId = publishCategoryId;
    }

    @Override
    public void onDopingImageClicked(int position) {
        // Opens the image viewer at the tapped position, as a child dialog of this fragment.
        FullScreenDopingImageFragment fragment = new FullScreenDopingImageFragment();
        fragment.setImagePosition(position);
        fragment.show(getChildFragmentManager(), "dopingFullScreen");
    }

    @Override
    public void onDopingGroupSelected(final DopingObjectGroup groupObject) {
        // Opens the duration dialog; this fragment is its listener, so confirmed choices come back
        // through onDopingAddedToBasket.
        showDurationDialog(groupObject);
    }

    @Override
    public void onDopingGroupCollapseToggle(DopingObjectGroup groupObject) {
        toggleGroupCollapsed(groupObject);
    }

    public void setStayOnDopingPage(boolean stayOnDopingPage) {
        this.stayOnDopingPage = stayOnDopingPage;
    }

    private void loadPurchaseContextFor(String classifiedID) {
        final String categoryId = ((PublishClassifiedActivity) getActivity()).categoryId;

        // Unlike reloadPurchaseContext, this always sends a request, whether or not groups are
        // cached; PurchaseContextCallback then rebuilds the list.
        sendRequest(getModel().publishing.getDopingPurchaseContext(classifiedID, "true", ((PublishClassifiedActivity) getActivity()).dopingSource, ((PublishClassifiedActivity) getActivity()).isEditMode), new PurchaseContextCallback());
    }

    // True unless the available doping ids contain the base doping (119)
    private boolean isBaseDopingAbsent() {
        // Each Long is unboxed for the comparison with 119, so equal values match even when the
        // Long objects are distinct.
        if (availableDopingIds != null) {
            for (Long dopingID : availableDopingIds) {
                if (dopingID == 119) {
                    return false;
                }
            }
        }

        return true;
    }

    private void addBaseDopingToBasket() {
        // Adds a zero-cost, quantity-one item for updateDopingClassifiedId and baseCategoryId,
        // with empty titles and currency, so the basket is not empty and navigation picks the
        // payment step.
        basketModel.addToBasket(new BasketModel.BasketDisplayObject(
                new BasketItem(
                    "jalvera",
                    updateDopingClassifiedId,
                    0,
                    baseCategoryId,
                    1,
                    119),
                "",
                "",
                BigDecimal.ZERO,
                BigDecimal.ZERO, ""));
    }

    private void refreshListIfResumed() {
        // When not resumed, the groups are updated but the adapter is not replaced here.
        if (isResumed()) {
            rebuildList();
        }
    }

    public BasketModel getBasketModel() {
        return basketModel;
    }

    public void setUpdateDopingClassifiedId(String updateDopingClassifiedId) {
        this.updateDopingClassifiedId = updateDopingClassifiedId;
    }

    public void setForceUpToDate(boolean forceUpToDate) {
        this.forceUpToDate = forceUpToDate;
    }

    public void setUpdateAndForceUptoDateClassifiedId(String updateAndForceUptoDateClassifiedId) {
        this.updateAndForceUptoDateClassifiedId = updateAndForceUptoDateClassifiedId;
    }

    public void setCorporateGiftUpdateDopingClassifiedId(String corporateGiftUpdateDopingClassifiedId) {
        this.corporateGiftUpdateDopingClassifiedId = corporateGiftUpdateDopingClassifiedId;
    }


    public void setUpgradeClassifiedId(String upgradeClassifiedId) {
        this.upgradeClassifiedId = upgradeClassifiedId;
    }

    private void showDurationDialog(final DopingObjectGroup groupObject) {
        // The group's existing basket entry is passed so the dialog can start from what is already
        // chosen.
        BasketItem basketItem = basketModel.getBasketItem(groupObject);

        DopingSelectionDialogFragment.newInstance(
                getString(R.string.publishing_doping_time_period),
                basketItem,
                groupObject.getDopingWithPriceDetails(),
                publishCategoryId,
                publishModel.getClassifiedPostMetaDataResult().getClassifiedId(),
                false).show(getChildFragmentManager(), groupObject.getDopingWithPriceDetails().getName());
    }

    private void rebuildList() {
        // Makes sure the basket exists before the adapter and its listener can add to it.
        ensureBasketModel();
        setListAdapter(new DopingListAdapter(getActivity(), dopingObjectGroups, this));

        // The saved position is applied once and cleared, so later rebuilds do not jump back to
        // it.
        if (listState != null) {
            getListView().onRestoreInstanceState(listState);
            listState = null;
        }
    }

    private void ensureBasketModel() {
        // Only a basket created here is initialized; one passed to setBasketModel is used as
        // given.
        if (basketModel == null) {
            basketModel = new BasketModel();
            basketModel.initialize(getActivity(), getModel());
        }
    }

    public ArrayList<DopingObjectGroup> getDopingObjectGroups() {
        return dopingObjectGroups;
    }

    public void setUpdateClassifiedClassifiedId(String updateClassifiedClassifiedId) {
        this.updateClassifiedClassifiedId = updateClassifiedClassifiedId;
    }
}
