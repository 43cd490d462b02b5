/*
 * Runs the success step after an existing classified is republished. activateClassified sends a
 * status update to "active", PublishClassifiedCallBack then calls loadSucceedInfo, and
 * GetSucceedInfoCallback passes the result to showSuccess. showSuccess swaps the input views for
 * the success views, logs a trace and schedules the rate-us prompt. The three buttons then start a
 * promotion payment, return to the featured classifieds screen, or reset the host activity and
 * start a new posting. Most actions cast the host to PublishClassifiedActivity and read track and
 * classified IDs from it, and the model, category, basket, classified ID and payment flag survive
 * recreation through the saved-state bundle.
 */
package com.jalvera.ui.publishing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.ui.customview.dialog.RateUsDialogUtil;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.classifiedmanagement.request.UpdateClassifiedParams;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTriggerRequest;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.SucceedInfoObject;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.publishing.BasketModel;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ActivateExistingClassifiedFragment extends Hilt_ActivateExistingClassifiedFragment<ActivateExistingClassifiedFragment>
        implements PublishingManager.FragmentCallback, View.OnClickListener {

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; each value must be written and read
     * under the same key.
     */
    private static final String BUNDLE_PUBLISH_CLASSIFIED_MODEL = "BUNDLE_PUBLISH_CLASSIFIED_MODEL";
    private static final String BUNDLE_PUBLISH_CLASSIFIED_CATEGORY_ID = "BUNDLE_PUBLISH_CLASSIFIED_CATEGORY_ID";
    private static final String BUNDLE_PAYMENT_RETRIEVED = "BUNDLE_PAYMENT_RETRIEVED";
    private static final String BUNDLE_BASKET_MODEL = "BUNDLE_BASKET_MODEL";
    private static final String BUNDLE_CLASSIFIED_ID = "BUNDLE_CLASSIFIED_ID";
    /**
     * Set through onStepManagerSet and may still be null, which is why onResume and
     * onSaveInstanceState check it.
     */
    public PublishingManager publishingManager;
    public boolean paymentRetrieved;
    public PublishClassifiedModel publishModel;
    public BasketModel basketModel;
    public String categoryId;
    /**
     * Only its last category ID is read, and sendEdrTrace adds it to the trace only when it is
     * non-null.
     */
    public BaseCategorySelectionFragment categorySelectionFragment = new BaseCategorySelectionFragment();
    public String classifiedId;
    public boolean secureTrade;
    public Group inputGroup;
    public Group successGroup;
    public TextView successTitleView;
    public TextView successDescriptionView;
    public Button promotionButton;
    public Button homeButton;
    public Button postNewButton;
    /**
     * When true, showSuccess also reveals the banner view; the caller sets it through
     * setShowSuccessBanner.
     */
    public boolean showSuccessBanner = false;

    public ActivateExistingClassifiedFragment() {
    }

    /**
     * Must run before bindClickListeners and before showSuccess, since both use the fields filled
     * here; onCreateView keeps that order.
     */
    private void bindViews(View view) {
        inputGroup = view.findViewById(R.id.WO);
        successGroup = view.findViewById(R.id.tR);
        successTitleView = view.findViewById(R.id.Fl);
        successDescriptionView = view.findViewById(R.id.QG);
        promotionButton = view.findViewById(R.id.OG);
        homeButton = view.findViewById(R.id.PG);
        postNewButton = view.findViewById(R.id.NG);
    }

    private void scheduleRateUsDialog() {
        // Skips the prompt when the fragment is detached or the application is not an
        // ApiApplication, since the dialog needs that application's config provider.
        if (getActivity() == null || !(getActivity().getApplication() instanceof ApiApplication)) {
            return;
        }
        final ApiApplication application = (ApiApplication) getActivity().getApplication();
        if (application == null) {
            return;
        }

        //After showing success screen, apply for rate us dialog after 1.5 second.
        new Handler().postDelayed(() -> showRateUsDialog(application), 1500);
    }

    private void bindClickListeners() {
        promotionButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        postNewButton.setOnClickListener(this);
    }

    /**
     * Last step of the activation chain: a successful success-info response is rendered by
     * showSuccess.
     */
    public static final class GetSucceedInfoCallback extends BaseCallback<ActivateExistingClassifiedFragment, SucceedInfoObject> {

        public GetSucceedInfoCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ActivateExistingClassifiedFragment fragment, Request request, SucceedInfoObject response) {
            fragment.showSuccess(response);
        }
    }

    public String getClassifiedId4() {
        return classifiedId;
    }

    /**
     * First step of the chain; the Boolean body is not inspected, so any success moves on to
     * loading the success info.
     */
    public static class PublishClassifiedCallBack extends BaseCallback<ActivateExistingClassifiedFragment, Boolean> {

        public PublishClassifiedCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(ActivateExistingClassifiedFragment fragment, Request request, Boolean response) {
            fragment.loadSucceedInfo();
        }
    }

    /**
     * Keeps the last price element found, so with two price elements the later one wins. Its
     * current text is parsed with Double.valueOf, e.g. "1500" gives 1500.0, while text that is not
     * a number throws NumberFormatException. No elements or no price element gives 0.
     */
    public final double getPrice(PublishClassifiedModel publishModel) {

        Section.Element priceElement = null;
        if (publishModel.getElements() != null) {
            for (Section.Element element : publishModel.getElements()) {
                if (PublishClassifiedModel.isPriceElement(element)) {
                    priceElement = element;
                }
            }
        }
        return priceElement != null ? Double.valueOf(PublishClassifiedModel.getTextFromSimpleTextValue(publishModel.getCurrentValue(priceElement))) : 0D;
    }

    public final boolean isSecureTradeEnabled() {
        // The model's own flag takes precedence; the field set by setSecureTrade is used only
        // while no model has been set.
        return (publishModel != null) ? publishModel.isSecureTrade() : getSecureTrade();
    }

    public boolean getSecureTrade() {
        return secureTrade;
    }

    public final void showRateUsDialog(ApiApplication application) {
        RateUsDialogUtil.showRateDialog(getActivity(), application.getConfigProvider());
    }

    public void showSuccess(SucceedInfoObject succeedInfoObject) {
        successTitleView.setText(succeedInfoObject.getSuccessTitle());
        // An empty description hides its view instead of showing a blank line.
        if (succeedInfoObject.getSuccessDescription().isEmpty()) {
            successDescriptionView.setVisibility(View.GONE);
        } else {
            successDescriptionView.setText(succeedInfoObject.getSuccessDescription());
        }
        setSuccessActivityTitle();
        inputGroup.setVisibility(View.GONE);
        successGroup.setVisibility(View.VISIBLE);
        if (showSuccessBanner) {
            // The banner is looked up in the current view at this moment, so the view must already
            // exist.
            getView().findViewById(R.id.Bl).setVisibility(View.VISIBLE);
        }
        sendEdrTrace(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingActions.SuccessView.name());
        scheduleRateUsDialog();

    }

    public void loadSucceedInfo() {
        // The ID must be a numeric string; null or non-numeric text throws NumberFormatException
        // here, unlike sendPaymentRequest, which falls back to 0.
        Long classifiedId = Long.valueOf(this.classifiedId);
        sendRequest(getModel().publishing.getSucceedInfo(classifiedId, null), new GetSucceedInfoCallback());
    }

    public final void sendDopingFunnelTrigger(String action, String uniqTrackId) {
        DopingFunnelTriggerRequest dopingFunnelTriggerRequest = new DopingFunnelTriggerRequest();
        dopingFunnelTriggerRequest.setPage("SuccessStep");
        // The classified ID comes from the host activity, not this fragment's field, and is sent
        // only when non-empty; Integer.valueOf requires it to fit in an int.
        if (!TextUtils.isEmpty(((PublishClassifiedActivity) getActivity()).getClassifiedId3())) {
            dopingFunnelTriggerRequest.setClassifiedId(Integer.valueOf(((PublishClassifiedActivity) getActivity()).getClassifiedId3()));
        }

        dopingFunnelTriggerRequest.setAction(action);
        dopingFunnelTriggerRequest.setUniqTrackId(uniqTrackId);

        // Fire-and-forget: no callback is attached, so the result is not handled here.
        sendRequest(getModel().publishing.dopingFunnelTrigger(dopingFunnelTriggerRequest), null);

    }

    public final void sendEdrTrace(String trace, String action) {
        PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdr.PublishAdEdrRequest();
        publishAdEdrRequest.setPage(PublishAdEdr.PublishingPages.SuccessStep.name());
        publishAdEdrRequest.setAction(action);
        // Track, classified and pending draft IDs all come from the host activity, so a host that
        // is not a PublishClassifiedActivity throws ClassCastException.
        publishAdEdrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        if (categorySelectionFragment.getLastCategoryId() != null) {
            publishAdEdrRequest.setCategoryLevel1(categorySelectionFragment.getLastCategoryId());
        }
        publishAdEdrRequest.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId3());
        publishAdEdrRequest.setClientRepo("mobil");
        publishAdEdrRequest.setPaymentId(((PublishClassifiedActivity) getActivity()).getPendingDraftId());
        sendRequest(getModel().publishing.createEdrRequest(trace, publishAdEdrRequest), null);
    }

    public final void setSuccessActivityTitle() {
        FragmentActivity activity = getActivity();
        // Unlike the other host accesses, this one checks the type, so a different host simply
        // keeps its title.
        if (activity instanceof PublishClassifiedActivity) {
            ((PublishClassifiedActivity) activity).setActionBarTitle(getString(R.string.dw));
        }
    }

    public void setBasketModel(BasketModel basketModel) {
        this.basketModel = basketModel;
    }

    public void setShowSuccessBanner(boolean value) {
        this.showSuccessBanner = value;
    }

    public void setPaymentRetrieved(boolean value) {
        this.paymentRetrieved = value;
    }

    public void activateClassified(String categoryId, boolean secureTrade) {
        // The category is stored for sendPaymentRequest, which sends it with the promotion action.
        this.categoryId = categoryId;

        UpdateClassifiedParams updateClassifiedParams = new UpdateClassifiedParams("active");
        sendRequest(getModel().classifiedMngModel.updateClassified(updateClassifiedParams, classifiedId), new PublishClassifiedCallBack());
    }

    public void setClassifiedId(String classifiedId) {
        this.classifiedId = classifiedId;
    }

    public void setPublishModel(PublishClassifiedModel publishModel) {
        this.publishModel = publishModel;
        // The model is initialized with the activity and data model before its metadata is read;
        // the classified ID taken from it replaces any ID set earlier.
        this.publishModel.initialize(getActivity(), getModel());
        classifiedId = this.publishModel.getClassifiedMetaData().getClassifiedId();
    }

    public void setSecureTrade(boolean secureTrade) {
        this.secureTrade = secureTrade;
    }


    public final void sendPaymentRequest(String source, String uniqTrackId) {

        // Price stays 0 unless a model with elements is present.
        double price = 0;
        if (publishModel != null && publishModel.getElements() != null) {

            price = getPrice(publishModel);
        }
        // The classified ID is parsed with a default of 0, so an unparsable ID yields 0 rather
        // than an exception.
        executeAction(getModel().publishing.createDopingAction(
                ConversionUtilities.parseLongOrDefault(classifiedId, 0L),
                isSecureTradeEnabled(),
                categoryId,
                source,
                uniqTrackId,
                price
        ));
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view's ID; any other view does nothing.
        if (v.getId() == R.id.OG) {
            sendEdrTrace(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingActions.BuyPromotionClick.name());
            // One ID is shared by the referrer key, the funnel trigger and the payment action so
            // the three can be matched.
            String uniqTrackId = Utilities.generateUuid();
            ((PublishClassifiedActivity) getActivity()).setSharedReferrerKey(uniqTrackId);
            sendDopingFunnelTrigger("BuyPromotionClick", uniqTrackId);
            sendPaymentRequest("my_account_doping_button_update_new", uniqTrackId);
        } else if (v.getId() == R.id.PG) {
            sendEdrTrace(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingActions.TurnHomePage.name());
            Intent featuredIntent = new Intent(getHostContext(), BrowsingFeaturedClassifiedsActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP brings a running instance to the front and closes the
            // activities above it instead of stacking a new copy.
            featuredIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(featuredIntent);
            requireActivity().finish();
        } else if (v.getId() == R.id.NG) {
            //clean old data from manager
            ((PublishClassifiedActivity) getActivity()).setTrackId(Utilities.generateUuid());
            ((PublishClassifiedActivity) getActivity()).isVehicleMode = false;
            ((PublishClassifiedActivity) getActivity()).setDopingEnabled(true);

            //set tracking id
            String uniqTrackId = Utilities.generateUuid();
            ((PublishClassifiedActivity) getActivity()).setSharedReferrerKey(uniqTrackId);

            sendDopingFunnelTrigger("PostAddNewClick", uniqTrackId);
            // The activity finishes before the post-new action runs; the request is still built
            // from getModel() afterwards, so this order must not depend on the activity staying
            // alive.
            requireActivity().finish();
            executeAction(getModel().publishing.createPostAdAction(PublishAdEdr.PublishingPages.SuccessStep, uniqTrackId));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A restored model is initialized again with the new activity and data model, as
            // setPublishModel does, before anything uses it.
            this.publishModel = savedInstanceState.getParcelable(BUNDLE_PUBLISH_CLASSIFIED_MODEL);
            if (this.publishModel != null) {
                this.publishModel.initialize(getActivity(), getModel());
            }
            this.categoryId = savedInstanceState.getString(BUNDLE_PUBLISH_CLASSIFIED_CATEGORY_ID);
            this.basketModel = savedInstanceState.getParcelable(BUNDLE_BASKET_MODEL);
            this.classifiedId = savedInstanceState.getString(BUNDLE_CLASSIFIED_ID);
            this.paymentRetrieved = savedInstanceState.getBoolean(BUNDLE_PAYMENT_RETRIEVED);
        }
        // Sets the host's static photo-mode flag on every creation, including recreation.
        PublishClassifiedActivity.isPhotoMode = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.K9, container, false);
        bindViews(view);
        bindClickListeners();
        return view;
    }

    @Override
    public void onResume() {
        if (publishingManager != null) {
            // The manager is told of the resume before the base class handles it.
            this.publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (this.publishingManager != null) {
            // The manager is told of the pause when state is saved, before the fields are written
            // to the bundle.
            this.publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
        outState.putParcelable(BUNDLE_PUBLISH_CLASSIFIED_MODEL, publishModel);
        outState.putString(BUNDLE_PUBLISH_CLASSIFIED_CATEGORY_ID, categoryId);
        outState.putParcelable(BUNDLE_BASKET_MODEL, basketModel);
        outState.putString(BUNDLE_CLASSIFIED_ID, classifiedId);
        outState.putBoolean(BUNDLE_PAYMENT_RETRIEVED, this.paymentRetrieved);
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        // Hook from PublishingManager.FragmentCallback that stores the manager for later resume
        // and pause notices.
        this.publishingManager = manager;
    }

}
