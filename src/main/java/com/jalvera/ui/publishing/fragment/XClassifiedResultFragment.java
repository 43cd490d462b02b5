/*
 * A fragment in the classified-publishing flow that handles a paid-classified control result. It
 * either offers promotion bundles, a three-tab default bundle chooser, or a limit message with a
 * paid-continue button, then moves the flow on to the next step. setControlResult triggers
 * handleControlResult, which picks the branch from the paid-classified data and may send a
 * bundle-context request. The static nested callbacks receive the fragment back and write into its
 * fields through the static assign and run helpers, which chain further requests. For example,
 * wizard post leads to add product, then next step, and add promotion leads to continuePublishing.
 * The views from onCreateView, the id setters and onStepManagerSet must all be in place before
 * setControlResult is called, because the chosen branch reads those views and ids right away.
 */
package com.jalvera.ui.publishing.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.jalvera.RepostUtils;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.UiUtilities;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;
import com.jalvera.model.publishing.entity.BasketItem;
import com.jalvera.model.publishing.entity.CategoryBreadCrumbObject;
import com.jalvera.model.publishing.entity.PromotionBundleHeader;
import com.jalvera.model.publishing.entity.PromotionBundleItem;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.AddProductToClassifiedRequest;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.PromotionBundleContext;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.ui.publishing.BasketModel;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishClassifiedState;
import com.jalvera.ui.publishing.PublishClassifiedWithxBundlePromotionTypeEnum;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.ReactivateEdrObject;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@AndroidEntryPoint
public class XClassifiedResultFragment extends Hilt_XClassifiedResultFragment<XClassifiedResultFragment> implements View.OnClickListener, PublishingManager.FragmentCallback {

    /**
     * Step navigator injected through onStepManagerSet. Every routing method calls it without a
     * null check, so it must be set before any button or callback can fire.
     */
    public PublishingManager publishingManager;

    /**
     * Each of the next ids marks the kind of publishing session. getClassifiedId, routeToNextStep,
     * handleControlResult and continueWithWizard each test them in their own fixed order, and the
     * first non-null or non-empty one decides.
     */
    public String upToDateId;
    public String updateClassifiedId;
    public String draftClassifiedId;
    public String newClassifiedId;
    public String editClassifiedId; //for easy classified edit
    /**
     * Bundle item id chosen by selectBundleTab or showDefaultBundle. The x-bundle EDR and
     * promotion requests send it.
     */
    public String selectedItemId;
    /**
     * Id of the classified whose bundle context was fetched in handleControlResult. addPromotion
     * and sendReactivateEdr send it, so it stays null in the other branches.
     */
    public String selectedClassifiedId;
    /**
     * Classified id returned by a wizard post. When it is non-empty, addProductToClassified
     * prefers it over getClassifiedId, and startXBundleWizard then skips posting the wizard again.
     */
    public String pendingClassifiedId;
    /**
     * Next step name from the wizard response. goToNextStep routes by itself when this is empty or
     * "ClassifiedType", and otherwise hands off to the manager.
     */
    public String wizardNextStep;

    public Button reactivateButton;
    public Button paidButton;
    public ScrollView limitScrollView;
    public ScrollView contentScrollView;

    public TextView messageView;
    public TextView subTotalView;
    public TextView totalView;
    public TextView discountView;

    /**
     * Mode string from the repost bundle context. addPromotion sends it, and it is left null when
     * the default bundle path is taken.
     */
    public String promotionMode;
    /**
     * Boxed flag that continueWithWizard unboxes. The wizard callbacks set it to TRUE so a second
     * continue does not post the wizard again.
     */
    public Boolean wizardDone = false;
    public String categoryId;
    public WizardRequest wizardRequest;

    public boolean easyClassified;
    public boolean previewed;
    public PublishClassifiedModel classifiedModel;

    public Button standardButton;
    public Button premiumButton;
    public Button proButton;

    public View standardView;
    public View premiumView;
    public View proView;

    public BasketModel.BasketDisplayObject basketObject;
    public XClassifiedControlResult controlResult;
    public PromotionBundleContext bundleContext;

    public LinearLayout bundleListContainer;
    public com.jalvera.arch.ui.view.CustomInfoView infoView;
    public WebView middleWebView;
    public WebView footerWebView;

    public Button defaultBundleButton;
    public ViewStub bundleStub;
    public LinearLayout bundleContainer;
    public TextView priceView;
    public TextView secondTitleView;
    public TextView secondPriceView;
    public TextView discountPercentView;
    /**
     * One radio button per repost option, appended in option order, so that list index equals
     * option position and view id as set in setupRadioButton.
     */
    public List<RadioButton> radioButtons = new ArrayList<>();

    /**
     * Item that the reactivate button submits. It starts as an empty item and is replaced when a
     * popular option is rendered or when the user taps an option.
     */
    public PromotionBundleItem popularItem            = new PromotionBundleItem();

    public LinearLayout greenContainer;

    public LinearLayout platoContainer;

    /**
     * Checked state per option position, rebuilt at the start of every showRepostBundles call.
     */
    public HashMap radioStates;

    public RadioButton radioButton;
    public LinearLayout optionLayout;
    public TextView bundleTitleView;
    public TextView priceText;
    public TextView originalPriceView;
    public TextView discountPercentTextView;
    public PublishClassifiedWithxBundlePromotionTypeEnum promotionType;

    /**
     * Product ids of the bundle last passed to updateBasket, exposed through getBundleProductIds.
     */
    public List bundleProductIds;

    /**
     * Product to add, written by the paid button, updateBasket, selectBundleTab and
     * showDefaultBundle. The latest writer wins, and -1 from the paid button means no preselected
     * product was found.
     */
    public long productId = 0L;

    /**
     * When true, addProductToClassified ignores pendingClassifiedId and uses getClassifiedId.
     */
    public boolean useCurrentClassifiedId = false;
    public boolean xBundleSelected = false;

    public LinearLayout popularListContainer;
    public LinearLayout discountContainer;
    public TextView titleView;
    public TextView strikeView;

    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        super.onResult(tag, result);
        switch (result) {
            case POSITIVE_BUTTON_CLICKED:
                if (tag.equals("confirmExitPublishingNewClassified")) {
                    // user has decided to leave the Activity.
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the repost bundle context requested in handleControlResult. It stores the context
     * and its mode before rendering, because onClick and addPromotion read those fields later.
     * Rendering errors are printed and dropped, so a bad context leaves the screen partly built
     * rather than crashing.
     */
    public static final class PromotionBundleCallback extends AutoRetryCallback<XClassifiedResultFragment, PromotionBundleContext> {
        @Override
        public void onResult(XClassifiedResultFragment xClassifiedFragment, Request request, PromotionBundleContext result) {
            if (result == null) {
                return;
            }
            XClassifiedResultFragment.assignBundleContext(xClassifiedFragment, result);
            XClassifiedResultFragment.assignPromotionMode(xClassifiedFragment, result.getMode());
            try{
                XClassifiedResultFragment.runShowRepostBundles(xClassifiedFragment, result);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the default bundle context. It stores it for the tab handlers, but unlike the
     * repost callback it does not set promotionMode.
     */
    public static final class DefaultPromotionBundleCallback extends AutoRetryCallback<XClassifiedResultFragment, PromotionBundleContext> {
        @Override
        public void onResult(XClassifiedResultFragment xClassifiedFragment, Request request, PromotionBundleContext result) {
            if (result == null) {
                return;
            }
            XClassifiedResultFragment.assignBundleContext(xClassifiedFragment, result);
            try{
                XClassifiedResultFragment.runShowDefaultBundle(xClassifiedFragment, result);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Result of the x-bundle EDR sent by the default bundle button. A true value starts the
     * x-bundle wizard path, and false or null stops the chain silently.
     */
    public static final class AddEdrCallbackForxBundle extends AutoRetryCallback<XClassifiedResultFragment, JsonPrimitive> {
        @Override
        public void onResult(XClassifiedResultFragment xClassifiedFragment, Request request, JsonPrimitive result) {
            if (result == null) {
                return;
            }
            if(result.getAsBoolean()){
                XClassifiedResultFragment.runStartXBundleWizard(xClassifiedFragment);
            }
        }
    }
    /**
     * The response arrives as a string. Boolean.valueOf is true only for "true" in any letter
     * case, so any other text, like null, ends the chain without moving on.
     */
    public static final class AddPromotionCallback extends AutoRetryCallback<XClassifiedResultFragment, String> {
        @Override
        public void onResult(XClassifiedResultFragment xClassifiedFragment, Request request, String result) {
            if (result == null) {
                return;
            }
            try {
                if (Boolean.valueOf(result)) {
                    XClassifiedResultFragment.runContinuePublishing(xClassifiedFragment);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Moves to the next step only after the server confirms the product was added. A false result
     * leaves the user on this screen.
     */
    public static final class AddProductToClassifiedCallback extends AutoRetryCallback<XClassifiedResultFragment, Boolean> {
        @Override
        public void onResult(XClassifiedResultFragment xClassifiedFragment, Request request, Boolean result) {
            if (result == null) {
                return;
            }
            try {
                if (result) {
                    XClassifiedResultFragment.runGoToNextStep(xClassifiedFragment);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Handles the wizard post response. It records that the wizard ran, its next step and the new
     * classified id before choosing the follow-up, because addProductToClassified and goToNextStep
     * read those fields.
     */
    public static final class WizardCallback extends AutoRetryCallback<XClassifiedResultFragment, ClassifiedPostMetaDataResult> {

        /**
         * True when the wizard was started from the paid button, so a product is added before
         * leaving. False when the flow continues after a promotion.
         */
        public boolean proceedToAddProduct;

        public WizardCallback(boolean proceedToAddProduct) {
            this.proceedToAddProduct = proceedToAddProduct;
        }

        @Override
        public void onResult(XClassifiedResultFragment xClassifiedFragment, Request request, ClassifiedPostMetaDataResult result) {
            XClassifiedResultFragment.assignWizardDone(xClassifiedFragment, Boolean.TRUE);
            XClassifiedResultFragment.assignWizardNextStep(xClassifiedFragment, result.getWizardNextStep());
            XClassifiedResultFragment.assignPendingClassifiedId(xClassifiedFragment, result.getClassifiedId());

            if (proceedToAddProduct) {
                XClassifiedResultFragment.runAddProductToClassified(xClassifiedFragment);
            } else {
                XClassifiedResultFragment.runGoToNextStep(xClassifiedFragment);
            }
        }
    }
    /**
     * Wizard response on the x-bundle path. It stores the new classified id and the selection
     * flag, then adds the selected promotion to that new classified.
     */
    public static final class XBundleWizardCallback extends AutoRetryCallback<XClassifiedResultFragment, ClassifiedPostMetaDataResult> {

        @Override
        public void onResult(XClassifiedResultFragment xClassifiedFragment, Request request, ClassifiedPostMetaDataResult result) {
            XClassifiedResultFragment.assignWizardDone(xClassifiedFragment, Boolean.TRUE);
            XClassifiedResultFragment.assignPendingClassifiedId(xClassifiedFragment, result.getClassifiedId());
            XClassifiedResultFragment.assignXBundleSelected(xClassifiedFragment, true);
            XClassifiedResultFragment.runAddPromotionForXBundle(xClassifiedFragment);
        }
    }

    /**
     * Unlike AddPromotionCallback, any non-null response continues publishing, whatever its value.
     */
    public static final class AddPromotionCallbackForxBundle extends AutoRetryCallback<XClassifiedResultFragment, JsonPrimitive> {
        @Override
        public void onResult(XClassifiedResultFragment xClassifiedFragment, Request request, JsonPrimitive result) {
            if (result == null) {
                return;
            }
            try {
                XClassifiedResultFragment.runContinuePublishing(xClassifiedFragment);
            } catch (Exception e) {
            }
        }
    }
    /**
     * Needs selectedItemId and pendingClassifiedId already set, by the tab selection and the
     * x-bundle wizard response.
     */
    public final void addPromotionForXBundle() {
        sendRequest(getModel().publishingModel.createXBundlePromotionRequest(selectedItemId,pendingClassifiedId), new AddPromotionCallbackForxBundle());
    }
    /**
     * Sends an EDR for the displayed bundle id, concatenated into a string, with the selected
     * item. Its callback starts the x-bundle wizard on success.
     */
    public final void addEdrForXBundle() {
        sendRequest(getModel().publishingModel.createXBundleEdrRequest(bundleContext.getDisplayableBundleId() + "", selectedItemId), new AddEdrCallbackForxBundle());
    }
    /**
     * Three paths lead to a promotion request. With a category and no pending classified, it posts
     * a wizard first and adds the promotion in the callback. With a pending classified, it adds
     * the promotion directly. Without a category, it adds the promotion to getClassifiedId.
     */
    public final void startXBundleWizard() {
        if (categoryId != null) {
            if (TextUtils.isEmpty(pendingClassifiedId)) {
                HashMap<String, String> levels = new HashMap<>();
                levels.put("CategoryLevel0", categoryId);
                wizardRequest = new WizardRequest(false, levels, 0L, ((PublishClassifiedActivity) getActivity()).hasFlorenceImageUpload(), null, null);

                if (!((PublishClassifiedActivity) getActivity()).isApartmentComplexSelected()) {
                    // The activity's classified id is attached only when no apartment complex is
                    // selected. A non-numeric id becomes 0.
                    wizardRequest.setClassified(ConversionUtilities.parseLongOrDefault(((PublishClassifiedActivity) getActivity()).getClassifiedId3(), 0));
                }

                sendRequest(getModel().publishingModel.postWizard(wizardRequest), new XBundleWizardCallback());
            }else {
                addPromotionForXBundle();
            }
        }else {
            sendRequest(getModel().publishingModel.createXBundlePromotionRequest(selectedItemId,getClassifiedId()), new AddPromotionCallbackForxBundle());
        }
    }

    /**
     * Resolves a category id and a classified id, then asks the server to attach productId to that
     * classified.
     */
    public final void addProductToClassified() {
        List<CategoryBreadCrumbObject> breadCrumb = null;

        if (controlResult != null && controlResult.getPaidClassified() != null &&
                controlResult.getPaidClassified().getCategoryBreadcrumb() != null && controlResult.getPaidClassified().getCategoryBreadcrumb().size() > 0) {
            breadCrumb = controlResult.getPaidClassified().getCategoryBreadcrumb();
        }

        // The category comes from the first available source: the last breadcrumb entry, then
        // categoryId, then the model's last category. For example, a breadcrumb of ids 10, 25, 77
        // gives 77. Without any source it stays 0.
        long categoryId = 0;
        if (breadCrumb != null) {
            categoryId = breadCrumb.get(breadCrumb.size() - 1).getId();
        } else if (!TextUtils.isEmpty(this.categoryId)) {
            categoryId = Long.parseLong(this.categoryId);
        } else if (classifiedModel != null && !TextUtils.isEmpty(classifiedModel.getLastCategoryId())) {
            categoryId = Long.parseLong(classifiedModel.getLastCategoryId());
        }
        // Long.parseLong throws on non-numeric text. getClassifiedId returns "0" rather than
        // empty, so that fallback parses.
        long currentClassifiedId = 0;
        if (useCurrentClassifiedId) {
            currentClassifiedId = Long.parseLong(getClassifiedId());
        } else {
            currentClassifiedId = Long.parseLong(TextUtils.isEmpty(pendingClassifiedId) ? getClassifiedId() : pendingClassifiedId);
        }
        AddProductToClassifiedRequest request = new AddProductToClassifiedRequest(1, 0, categoryId, String.valueOf(productId), currentClassifiedId, "jalvera");
        sendRequest(getModel().publishingModel.createAddProductRequest(request), new AddProductToClassifiedCallback());
    }

    /**
     * A missing step or "ClassifiedType" means the wizard gave no usable next step, so this
     * fragment's own routing table decides.
     */
    public final void goToNextStep() {
        if ("ClassifiedType".equals(wizardNextStep) || TextUtils.isEmpty(wizardNextStep)) {
            routeToNextStep();
        } else {
            publishingManager.moveToNextStep();
        }
    }

    private void showExitConfirmation() {
        // The message text depends on the session kind: up-to-date, then update or draft, then
        // anything else.
        int resId  = upToDateId != null ? R.string.Ru :
                ( updateClassifiedId != null || draftClassifiedId != null ) ? R.string.Xt : R.string.xu;

        BaseUiUtilities.showMessageDialog(this, "confirmExitPublishingNewClassified", getResources().getString(R.string.yu), getResources().getString(resId));
    }

    /**
     * Picks the next step by the first matching session kind, so the order of the checks sets
     * priority. For example, with both editClassifiedId and updateClassifiedId set, the easy-edit
     * step wins. If nothing matches, the manager simply advances.
     */
    public final void routeToNextStep() {
        if (editClassifiedId != null) {
            publishingManager.goToStep("step_easy_classified_edit_base_info");
        } else if (updateClassifiedId != null || draftClassifiedId != null) {
            if (getActivity() != null && ((PublishClassifiedActivity) getActivity()).isEditingClassified()) {
                publishingManager.goToStep("step_classified_dopings_modern");
            } else {
                publishingManager.goToStep("step_info_index");
            }
        } else if (upToDateId != null || newClassifiedId != null) {
            publishingManager.goToStep("step_get_existing_classified_postmetadata");
        } else if (easyClassified && classifiedModel.getState() == PublishClassifiedState.DEFAULT && !previewed) {
            publishingManager.goToStep("step_classified_preview");
        } else if (!TextUtils.isEmpty(categoryId) && !publishingManager.hasStep("step_select_publish_type")) {
            publishingManager.goToStep("step_select_publish_type");
        } else if (classifiedModel.isSicilyEnabled()) {
            publishingManager.goToStep("step_classified_payment");
        } else {
            publishingManager.moveToNextStep();
        }
    }

    private void handleControlResult() {
        // The displayed price uses the first price option and its currency. An empty option list
        // throws here, before any branch runs.
        String price = getModel().formatCurrencyGerman(controlResult.getPaidClassified().getPriceOptions().get(0).getPrice(), CurrencyType.resolve(controlResult.getPaidClassified().getPriceOptions().get(0).getCurrency()));

        // A repost bundle action sends the bundle request for the first set id, checked in the
        // order up-to-date, update, new, draft. Up-to-date and new use the "upToDate" context, and
        // update and draft use "update".
        if (controlResult.getPaidClassified().checkActionsHavePromotionBundle()) {
            if (upToDateId != null) {
                selectedClassifiedId = upToDateId;
                sendRequest(getModel().publishingModel.getPromotionBundleContext(upToDateId, "upToDate"), new XClassifiedResultFragment.PromotionBundleCallback());
            } else if (updateClassifiedId != null) {
                selectedClassifiedId = updateClassifiedId;
                sendRequest(getModel().publishingModel.getPromotionBundleContext(updateClassifiedId, "update"), new XClassifiedResultFragment.PromotionBundleCallback());
            } else if (newClassifiedId != null) {
                selectedClassifiedId = newClassifiedId;
                sendRequest(getModel().publishingModel.getPromotionBundleContext(newClassifiedId, "upToDate"), new XClassifiedResultFragment.PromotionBundleCallback());
            } else if (draftClassifiedId != null) {
                selectedClassifiedId = draftClassifiedId;
                sendRequest(getModel().publishingModel.getPromotionBundleContext(draftClassifiedId, "update"), new XClassifiedResultFragment.PromotionBundleCallback());
            }
        }
        else if (controlResult.getPaidClassified().checkActionsHaveDefaultPromotionBundle()) {
            // With the feature flag on, this step is swapped for the web-view variant and no
            // native bundle UI is built.
            if (MyAccountItemUtil.isPostClassifiedBundleWebViewEnabled(((PublishClassifiedActivity) requireActivity()).getFeatureFlagUseCase())) {
                publishingManager.replaceStep("step_x_classifieds_result_webview");
                return;
            }
            // The activity's id is preferred, and getClassifiedId is the fallback when it is
            // empty.
            String classifiedId = ((PublishClassifiedActivity) getActivity()).getClassifiedId3();
            if (TextUtils.isEmpty(classifiedId)) {
                classifiedId = getClassifiedId();
            }
            defaultBundleButton.setVisibility(View.VISIBLE);
            sendRequest(getModel().publishingModel.getDefaultPromotionBundleContext(classifiedId), new XClassifiedResultFragment.DefaultPromotionBundleCallback());
        } else {
            // Without a bundle action, the limit screen is shown with a message chosen by the
            // message type. An unknown type is shown as raw text, and every case gets the paid
            // button with the formatted price.
            if (controlResult.getPaidClassified().getMessageType().equals("LIMIT_EXCEEDED_UNTIL")) {
                limitScrollView.setVisibility(View.VISIBLE);
                Calendar c = Calendar.getInstance();
                c.setTime(controlResult.getPaidClassified().getNextPeriodStart());
                // One second is added to the next period start before formatting. For example, a
                // start of 23:59:59 is shown as 00:00:00 of the next day.
                c.add(Calendar.SECOND, 1);
                Date nextPeriodEnd = c.getTime();
                // New classifieds get one pair of texts, and update or draft sessions get another.
                // Up-to-date sessions also change the paid button's main text.
                if (updateClassifiedId == null && draftClassifiedId == null) {
                    messageView.setText(String.format(getString(R.string.Hu), getModel().formatDate(nextPeriodEnd)));
                    String textForPaidButton = upToDateId != null ? getString(R.string.Yt) : getString(R.string.Ku);
                    UiUtilities.setStyledButtonText(getActivity(), paidButton, textForPaidButton, String.format(getString(R.string.Ju), price));

                } else {
                    messageView.setText(String.format(getString(R.string.kw), getModel().formatDate(nextPeriodEnd)));
                    UiUtilities.setStyledButtonText(getActivity(), paidButton, getString(R.string.nw), String.format(getString(R.string.mw), price));

                }
            } else if (controlResult.getPaidClassified().getMessageType().equals("ZERO_LIMIT_EXCEEDED")) {
                limitScrollView.setVisibility(View.VISIBLE);
                String totalName = controlResult.getPaidClassified().getPriceOptionList().get(0).getName();
                if (updateClassifiedId == null && draftClassifiedId == null) {
                    messageView.setText(totalName + " " + getString(R.string.Iu));
                    String textForPaidButton = upToDateId != null ? getString(R.string.Yt) : getString(R.string.Ku);
                    UiUtilities.setStyledButtonText(getActivity(), paidButton, textForPaidButton, String.format(getString(R.string.Ju), price));
                } else {
                    messageView.setText(totalName + " " + getString(R.string.lw));
                    UiUtilities.setStyledButtonText(getActivity(), paidButton, getString(R.string.nw), String.format(getString(R.string.mw), price));
                }
            } else if (controlResult.getPaidClassified().getMessageType().equals("STORE_LIMIT_EXCEEDED")) {
                limitScrollView.setVisibility(View.VISIBLE);
                messageView.setText(getString(R.string.p7));
                UiUtilities.setStyledButtonText(getActivity(), paidButton, getString(R.string.Ku), String.format(getString(R.string.Ju), price));
            }
            else if (controlResult.getPaidClassified().getMessageType().equals("DORMITORY_AUCTIONS_LIMIT_EXCEEDED")) {
                limitScrollView.setVisibility(View.VISIBLE);
                messageView.setText(getString(R.string.i7));
                UiUtilities.setStyledButtonText(getActivity(), paidButton, getString(R.string.Ku), String.format(getString(R.string.Ju), price));
            } else {
                limitScrollView.setVisibility(View.VISIBLE);
                messageView.setText(controlResult.getPaidClassified().getMessageType());
                UiUtilities.setStyledButtonText(getActivity(), paidButton, getString(R.string.Ku), String.format(getString(R.string.Ju), price));
            }
            // A view EDR is sent only for the limit screen branch.
            sendPublishAdEdr(PublishAdEdr.PublishingActions.XplusView.name(), PublishAdEdr.PublishingPages.XplusStep.name());
        }
    }

    @Override
    public void onClick(View view) {
        View self = view;
        if (self.getId() == R.id.bH) {
            // Preselected products are keyed by classified id. A "-1" key takes precedence, and a
            // missing entry gives -1, which shows a toast instead of continuing.
            JsonObject prodIds = (JsonObject) controlResult.getPaidClassified().getPreSelectedProductIds();
            productId = ConversionUtilities.getLongOrDefault(prodIds.get("-1") == null ? prodIds.get(getClassifiedId()) : prodIds.get("-1"), -1);
            if (productId == -1) {
                AlertUtil.showToast(getActivity(), getString(R.string.IJ));
            } else {
                // Passing true makes the wizard path add productId before moving on.
                continueWithWizard(true);
            }

            getBaseActivity().trackEventWithLabel("İlan verme","ücretli ilan devama basıldı");
        } else if (self.getId() == R.id.XG) {
            showExitConfirmation();
        } else if (self.getId() == R.id.dH) {
            // Opens the help page through the supplementary model's open-URL action.
            executeAction(getModel().supplementaryModel.getOpenUrlAction("https://www.marketplace.example/kac-adet-ucretsiz-ilan-verebilirim-WQQaXQQ758WQQpXQQhelp"));
        } else if (self.getId() == R.id.gH) {

            // The two triple-offer buttons submit bundle items 0 and 1. Each sends the reactivate
            // EDR, fills the basket, then requests the promotion whose callback continues
            // publishing.
            sendReactivateEdr(bundleContext.getPromotionBundleItems().get(0));
            updateBasket(bundleContext.getPromotionBundleItems().get(0));
            addPromotion(bundleContext.getPromotionBundleItems().get(0).getId().toString());

        } else if (self.getId() == R.id.pH) {

            sendReactivateEdr(bundleContext.getPromotionBundleItems().get(1));
            updateBasket(bundleContext.getPromotionBundleItems().get(1));
            addPromotion(bundleContext.getPromotionBundleItems().get(1).getId().toString());

        } else if (self.getId() == R.id.DG) {
            // The reactivate button submits whichever repost option is currently selected.
            sendReactivateEdr(popularItem);
            sendPublishAdEdr(PublishAdEdr.PublishingActions.ReactivateBundleSelected.name(), PublishAdEdr.PublishingPages.ReactivationBundleStep.name());
            updateBasket(popularItem);
            addPromotion(popularItem.getId().toString());

        } else if (self.getId() == R.id.P20) {
            selectBundle(2);
        } else if (self.getId() == R.id.M20) {
            selectBundle(1);
        } else if (self.getId() == R.id.K20) {
            selectBundle(0);
        } else if (self.getId() ==R.id.O20) {
            // The default bundle continue button starts the EDR, then wizard, then promotion chain
            // with the tab's selectedItemId.
            addEdrForXBundle();
            sendPublishAdEdr(PublishAdEdr.PublishingActions.DefaultBundleSelected.name(), PublishAdEdr.PublishingPages.DefaultBundleStep.name());
        }
    }

    /**
     * Maps the displayable bundle id to a tab. 4 and 7 open tab 1, 5 and 8 open tab 2, 6 and 9
     * open tab 3, and any other id falls back to tab 1.
     */
    public final void selectDisplayableBundle(int promotionType) {
        switch (promotionType) {
            case 4:
                selectBundleTab(1, R.color.q, bundleContext);
                break;
            case 5:
                selectBundleTab(2, R.color.o, bundleContext);
                break;
            case 6:
                selectBundleTab(3, R.color.n, bundleContext);
                break;
            case 7:
                selectBundleTab(1, R.color.q, bundleContext);
                break;
            case 8:
                selectBundleTab(2, R.color.o, bundleContext);
                break;
            case 9:
                selectBundleTab(3, R.color.n, bundleContext);
                break;
            default:
                selectBundleTab(1, R.color.q, bundleContext);
                break;
        }
    }

    /**
     * Fire-and-forget trace: with a null callback no result is handled.
     */
    public final void sendDopingFunnelTrace(String pageValue, String actionValue, ArrayList productIds) {
        DopingFunnelTraceRequest dopingFunnelTraceRequest = new DopingFunnelTraceRequest();
        String trackId = ((PublishClassifiedActivity) getActivity()).getSharedReferrerKey();
        // A missing referrer key is sent as an empty track id.
        dopingFunnelTraceRequest.setUniqTrackId(trackId == null ? "" : trackId);

        dopingFunnelTraceRequest.setPage(pageValue);
        dopingFunnelTraceRequest.setAction(actionValue);
        dopingFunnelTraceRequest.setProductIds(productIds);

        String classifiedId = ((PublishClassifiedActivity) getActivity()).getClassifiedId3();
        if (classifiedId != null) {
            // Integer.parseInt throws on a non-numeric or out-of-int-range id. A null id simply
            // omits the field.
            dopingFunnelTraceRequest.setClassifiedId(Integer.parseInt(classifiedId));
        }
       sendRequest(getModel().publishingModel.createDopingFunnelTraceRequest(dopingFunnelTraceRequest), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Clears the activity's static photo-mode flag and rebuilds the options menu so this
        // step's menu reflects it.
        super.onCreate(savedInstanceState);
        PublishClassifiedActivity.isPhotoMode = false;
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up the views that every branch of handleControlResult uses. Bundle-specific views
        // are bound later, when a stub layout is inflated.
        View view = inflater.inflate(R.layout.nh, container, false);
        reactivateButton = view.findViewById(R.id.DG);

        messageView = view.findViewById(R.id.ZG);

        paidButton = view.findViewById(R.id.bH);
        limitScrollView = view.findViewById(R.id.cH);
        contentScrollView = view.findViewById(R.id.SF);

        infoView            = view.findViewById(R.id.GF);
        middleWebView       = view.findViewById(R.id.UF);
        footerWebView       = view.findViewById(R.id.TF);
        defaultBundleButton = view.findViewById(R.id.O20);

        bundleStub      = view.findViewById(R.id.YG);
        bundleContainer = view.findViewById(R.id.aH);

        paidButton.setOnClickListener(this);
        view.findViewById(R.id.XG).setOnClickListener(this);
        view.findViewById(R.id.dH).setOnClickListener(this);

        // Both content areas start hidden, and the chosen branch reveals one of them.
        limitScrollView.setVisibility(View.GONE);
        contentScrollView.setVisibility(View.GONE);

        return view;
    }


    @Override
    public void onResume() {
        // Reports the resume to the manager before the framework resume. A null manager is
        // skipped, since it may not be attached yet.
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The pause is reported from onSaveInstanceState rather than onPause.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    public String getPendingClassifiedId() {
        return pendingClassifiedId;
    }

    public Boolean getWizardDone() {
        return wizardDone;
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        publishingManager = manager;
    }

    public void setEasyClassified(boolean value) {
        easyClassified = value;
    }

    public void setPreviewed(boolean value) {
        previewed = value;
    }

    public void setClassifiedModel(PublishClassifiedModel model) {
        classifiedModel = model;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Stores the wizard outcome. Navigation happens only on success with a category and a basket.
     * Easy classifieds go to the activity's step, if the new payment method is available and a
     * step name exists, or otherwise to the easy step. Other classifieds advance normally.
     */
    public void onWizardCompleted(boolean success) {
        wizardDone      = success;
        if (categoryId != null && success && basketObject != null) {
            if (easyClassified) {
                String stepName = ((PublishClassifiedActivity) getActivity()).getStepName();
                if (classifiedModel.isNewPaymentMethodAvailable() && !TextUtils.isEmpty(stepName)) {
                    publishingManager.goToStep(stepName);
                } else {
                    publishingManager.goToStep("step_easy_classified");
                }
            } else { // normal classified
                publishingManager.moveToNextStep();
            }
        }
    }

    public void setDraftClassifiedId(String id) {
        draftClassifiedId = id;
    }

    public void setUpdateClassifiedId(String id) {
        updateClassifiedId = id;
    }

    public void setNewClassifiedId(String id) {
        newClassifiedId = id;
    }

    public void setUpToDateId(String id) {
        upToDateId = id;
    }

    public void setEditClassifiedId(String id) {
        editClassifiedId = id;
    }

    /**
     * Binds the triple-offer layout's views and click handlers, then reveals the content area.
     */
    public final void bindTripleOfferViews(View view) {
        titleView         = view.findViewById(R.id.kH);
        strikeView        = view.findViewById(R.id.iH);
        priceView         = view.findViewById(R.id.jH);
        discountPercentView  = view.findViewById(R.id.hH);
        secondTitleView   = view.findViewById(R.id.rH);
        secondPriceView   = view.findViewById(R.id.qH);
        platoContainer = view.findViewById(R.id.QF);
        greenContainer = view.findViewById(R.id.PF);
        contentScrollView.setVisibility(View.VISIBLE);
        view.findViewById(R.id.gH).setOnClickListener(this);
        view.findViewById(R.id.pH).setOnClickListener(this);
    }

    /**
     * The option fields are overwritten on every call, so they always point at the option just
     * inflated. Callers must fill that option before binding the next.
     */
    public final void bindRepostOptionViews(View view, boolean isBest, int index) {
        optionLayout = view.findViewById(R.id.wE);
        // The layout's id becomes the option index, which selectRepostOption compares against
        // radio button positions.
        optionLayout.setId(index);
        bundleTitleView         = view.findViewById(R.id.zH);
        priceText               = view.findViewById(R.id.sH);
        originalPriceView       = view.findViewById(R.id.lH);
        discountPercentTextView = view.findViewById(R.id.VF);
        popularListContainer    = view.findViewById(R.id.OF);
        discountContainer       = view.findViewById(R.id.EF);
        radioButton             = view.findViewById(R.id.RF);
        setupRadioButton(isBest, index);
        contentScrollView.setVisibility(View.VISIBLE);

        reactivateButton.setOnClickListener(this);
        reactivateButton.setVisibility(View.VISIBLE);
    }

    /**
     * Item order in the context is premium at 0, pro at 1 and standard at 2, so the titles come
     * from those indexes. The context must hold at least three items.
     */
    public final void bindDefaultBundleViews(View rootView, PromotionBundleContext bundleContext) {
        standardButton    = rootView.findViewById(R.id.P20);
        proButton         = rootView.findViewById(R.id.M20);
        premiumButton     = rootView.findViewById(R.id.K20);
        standardView    = rootView.findViewById(R.id.Q20);
        proView         = rootView.findViewById(R.id.N20);
        premiumView     = rootView.findViewById(R.id.L20);
        subTotalView      = rootView.findViewById(R.id.WG);
        totalView         = rootView.findViewById(R.id.VG);
        discountView      = rootView.findViewById(R.id.TG);
        bundleListContainer = rootView.findViewById(R.id.UG);
        // The subtotal is struck through because it is the pre-discount price.
        subTotalView.setPaintFlags(subTotalView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        standardButton.setText(bundleContext.getPromotionBundleItems().get(2).getBundleItemTitle());
        proButton.setText(bundleContext.getPromotionBundleItems().get(1).getBundleItemTitle());
        premiumButton.setText(bundleContext.getPromotionBundleItems().get(0).getBundleItemTitle());
        standardButton.setOnClickListener(this);
        proButton.setOnClickListener(this);
        premiumButton.setOnClickListener(this);
        defaultBundleButton.setOnClickListener(this);
        contentScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Popular items get their own layout, and all others share the regular one.
     */
    public final int getBundleLayout(PromotionBundleContext bundleContext, int position) {
        if (bundleContext.getPromotionBundleItems().get(position).isPopular()) {
            return R.layout.vh;
        } else {
            return R.layout.wh;
        }
    }

    public final void continuePublishing() {
        continueWithWizard(false);
    }

    /**
     * Posts the wizard when a category exists and it has not run yet. Otherwise it either adds the
     * product (preview) or routes by session kind, with editing checked first.
     */
    public final void continueWithWizard(boolean isPreview) {
        if (categoryId != null && !wizardDone) {
            HashMap<String, String> levels = new HashMap<>();
            levels.put("CategoryLevel0", categoryId);
            wizardRequest = new WizardRequest(false, levels, 0L, ((PublishClassifiedActivity) getActivity()).hasFlorenceImageUpload(), null, null);
            if (!((PublishClassifiedActivity) getActivity()).isApartmentComplexSelected()) {
                wizardRequest.setClassified(ConversionUtilities.parseLongOrDefault(((PublishClassifiedActivity) getActivity()).getClassifiedId3(), 0));
            }
            sendRequest(getModel().publishingModel.postWizard(wizardRequest), new XClassifiedResultFragment.WizardCallback(isPreview));

        } else {
            if (isPreview) {
                addProductToClassified();
                return;
            }

            if (((PublishClassifiedActivity) getActivity()).isEditingClassified()) {
                publishingManager.goToStep("step_classified_dopings_modern");
            } else if (updateClassifiedId != null || draftClassifiedId != null) {
                publishingManager.goToStep("step_info_index");
            } else if (upToDateId != null) {
                publishingManager.goToStep("step_get_existing_classified_postmetadata");
            } else if (newClassifiedId != null) {
                publishingManager.goToStep("step_classified_payment");
            } else if (easyClassified && classifiedModel.getState() == PublishClassifiedState.DEFAULT) {
                publishingManager.goToStep("step_easy_classified");
            } else {
                publishingManager.moveToNextStep();
            }
        }
    }

    /**
     * Setting the result immediately renders the matching branch.
     */
    public void setControlResult(XClassifiedControlResult controlResult) {
        this.controlResult       = controlResult;
        handleControlResult();
    }

    public final void showRepostBundles(PromotionBundleContext bundleContext) {
        // The state map is reset even when the context is null, so the option click and bind
        // methods never see stale positions.
        radioStates = new HashMap<Integer, Boolean>();
        if (bundleContext == null) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        int size = bundleContext.getPromotionBundleItems().size();
        // The context's A/B value picks the layout. "B" builds one option row per bundle item into
        // the container, and "A" inflates the triple-offer stub. Any other value renders nothing.
        if ("B".equalsIgnoreCase(bundleContext.getVehicleRepostTripleOfferAB())) {

            for (int i = 0 ; i < size; i++) {
                LinearLayout bundleLayout = null;
                if (inflater != null) {
                    bundleLayout = (LinearLayout) inflater.inflate(getBundleLayout(bundleContext, i), null, false);
                }
                // Rows go into the container in item order, which keeps radio indexes aligned with
                // item positions.
                bundleContainer.addView(bundleLayout);
                PromotionBundleItem item = bundleContext.getPromotionBundleItems().get(i);
                bindRepostOptionViews(bundleLayout, item.isPopular(), i);
                bindBundleItem(bundleContext, i);
                addPopularBundleRows(popularListContainer, bundleContext.getPromotionBundleHeaders(), item);
                setOptionClickListener(item);

                // The info texts and the view EDR run inside the loop, once per option.
                bindInfoTexts(bundleContext);
                sendPublishAdEdr(PublishAdEdr.PublishingActions.ReactivateBundle.name(), PublishAdEdr.PublishingPages.ReactivationBundleStep.name());
            }

        } else if ("A".equalsIgnoreCase(bundleContext.getVehicleRepostTripleOfferAB())) {
            // A ViewStub can be inflated only once, so this branch and showDefaultBundle cannot
            // both run on the same view.
            bundleStub.setLayoutResource(R.layout.uh);
            View triTypeLayout = bundleStub.inflate();
            bindTripleOfferViews(triTypeLayout);
            bindBundleOffers(bundleContext);
            bindComparisonTables(bundleContext);
            bindInfoTexts(bundleContext);
        }
    }

    public final void bindInfoTexts(PromotionBundleContext bundleContext) {
        // The first header text becomes the warning banner, and the middle and footer HTML parts
        // are each joined and loaded into their web views.
        String info = bundleContext.getTexts().getHeaders().get(0);
        infoView.setInfo(info);

        infoView.setInfoType(CustomInfoView.InfoType.WARNING);

        middleWebView.loadData(joinTexts(bundleContext.getTexts().getMiddle()), "text/html; charset=UTF-8", null);
        footerWebView.loadData(joinTexts(bundleContext.getTexts().getFooter()), "text/html; charset=UTF-8", null);
    }

    /**
     * Concatenates the parts with no separator. For example, "<p>a</p>" and "<p>b</p>" give
     * "<p>a</p><p>b</p>". A null or empty list gives an empty string.
     */
    public final String joinTexts(List<String> list) {
        StringBuilder result = new StringBuilder();
        if(list == null){
            return result.toString();
        }
        if (list.size() == 0) {
            return result.toString();
        } else {
            for (String item : list) {
                result.append(item);
            }
        }
        return result.toString();
    }

    public final void bindBundleItem(PromotionBundleContext bundleContext, int position) {
        PromotionBundleItem item = bundleContext.getPromotionBundleItems().get(position);
        bundleTitleView.setText(item.getBundleItemTitle());
        // The percent sign is prefixed to the server's discount text.
        discountPercentTextView.setText("%" + item.getDiscountPercentageStr());
        priceText.setText(getModel().formatCompactPrice(item.getTotal(), CurrencyType.TL, ""));
        // The text size comes from RepostUtils' mapping of the item id.
        priceText.setTextSize(RepostUtils.mapTypeCodeToIndex(bundleContext.getPromotionBundleItems().get(position).getId()));
        originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        bindOriginalPrice(item);
    }

    /**
     * A null radio button in the inflated layout skips registration, which would shift later
     * indexes in radioButtons.
     */
    public final void setupRadioButton(boolean enable, int position) {
        if (radioButton != null) {
            radioButton.setChecked(enable);
            radioButton.setId(position);
            radioStates.put(position, enable);
            radioButtons.add(radioButton);
        }
    }

    public final void setOptionClickListener(final PromotionBundleItem item) {
        optionLayout.setOnClickListener(v -> selectRepostOption(item, v));
    }

    /**
     * Checks only the radio whose index matches the tapped option's id, clears the rest, and makes
     * that item the one the reactivate button submits.
     */
    public final void selectRepostOption(PromotionBundleItem item, View view) {
        for (int i = 0; i < radioButtons.size(); i++) {
            if (i == view.getId()) {
                radioButtons.get(i).setChecked(true);
            } else {
                radioButtons.get(i).setChecked(false);
            }
        }
        popularItem = item;
    }

    /**
     * Sends a trace EDR. The classified id comes from the activity when its model has metadata,
     * and otherwise from getClassifiedId.
     */
    private void sendPublishAdEdr(String action, String page) {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(page);
        request.setAction(action);
        request.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        if (((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel() != null && ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData() != null) {
            request.setClassifiedId(((PublishClassifiedActivity) getActivity()).loadClassifiedId());
        } else {
            request.setClassifiedId(getClassifiedId());
        }
        request.setClientRepo("mobil");
        sendRequest(getModel().publishingModel.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    /**
     * Dynamic-priced headers show a city-specific price note, and the others hide it.
     */
    public final void bindDynamicPriceInfo(List<PromotionBundleHeader> headers, int index, View view) {
        if (headers.get(index).getDynamicPriced()) {
            view.findViewById(R.id.FF).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.FF)).setText(String.format(getString(R.string.s3), bundleContext.getBundleCity()));
        } else {
            view.findViewById(R.id.FF).setVisibility(View.GONE);
        }
    }

    /**
     * Builds one row per header for a repost option. The popular item gets its own text color and
     * also becomes the default popularItem.
     */
    public final void addPopularBundleRows(ViewGroup container, List<PromotionBundleHeader> headers, PromotionBundleItem item) {
        List<Long> bundleProducts = item.getBundleProductIds();
        int itemSize = headers.size();

        int stripeColor = 0;

        if (item.isPopular()) {
            stripeColor = ContextCompat.getColor(getContext(), R.color.j);
            popularItem = item;
        } else {
            stripeColor = ContextCompat.getColor(getContext(), R.color.k);
        }

        // Item details are read at the header's index, so each item's details must line up with
        // the header list.
        for (int i = 0; i < itemSize; i++) {
            View bundleView = LayoutInflater.from(getActivity()).inflate(R.layout.rh, null);
            if (RepostUtils.containsId(bundleProducts, headers.get(i).getProductId().toString())) {
                if (TextUtils.isEmpty(headers.get(i).getTitle())) {
                    return;
                }

                ((TextView) bundleView.findViewById(R.id.JF)).setTextColor(stripeColor);
                ((TextView) bundleView.findViewById(R.id.JF)).setText(RepostUtils.extractBeforeDoping(item.getItemDetails().get(i).getTitle()));

                ((TextView) bundleView.findViewById(R.id.IF)).setTextColor(stripeColor);
                ((TextView) bundleView.findViewById(R.id.IF)).setText(RepostUtils.extractLastWord(item.getItemDetails().get(i).getTitle()));

                ((TextView) bundleView.findViewById(R.id.HF)).setTextColor(stripeColor);
                ((TextView) bundleView.findViewById(R.id.HF)).setText(RepostUtils.getTitlePrefix(item.getItemDetails().get(i).getTitle()));

                container.addView(bundleView);
            } else {
                View otherBundle = LayoutInflater.from(getActivity()).inflate(R.layout.ph, null);
                bundleView.findViewById(R.id.JF).setVisibility(View.GONE);
                container.addView(otherBundle);
            }
        }
    }

    public final void bindBundleOffers(PromotionBundleContext bundleContext) {
        titleView.setText(bundleContext.getPromotionBundleItems().get(0).getBundleItemTitle());
        strikeView.setPaintFlags(strikeView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        priceView.setText(getModel().formatCurrencyGerman(bundleContext.getPromotionBundleItems().get(0).getTotal(), CurrencyType.TL));
        discountPercentView.setText("%" + bundleContext.getPromotionBundleItems().get(0).getDiscountPercentageStr());
        secondTitleView.setText(bundleContext.getPromotionBundleItems().get(1).getBundleItemTitle());
        secondPriceView.setText( getModel().formatCurrencyGerman(bundleContext.getPromotionBundleItems().get(1).getTotal(), CurrencyType.TL));
        bindStrikePrice(bundleContext);
    }

    public final void bindStrikePrice(PromotionBundleContext promotionBundleContext) {
        String price = getModel().formatCurrencyGerman(promotionBundleContext.getPromotionBundleItems().get(0).getSubTotal(), CurrencyType.TL);
        try {
            strikeView.setText(Html.fromHtml(price.split(",")[0] + ",<sup><small>" + price.split(",")[1] + "</small></sub>"));
        } catch (Exception e) {
            strikeView.setText(price);
        }
    }

    public final void bindComparisonTables(PromotionBundleContext bundleContext) {

        addComparisonRows(greenContainer, bundleContext.getPromotionBundleHeaders(), bundleContext.getPromotionBundleItems().get(0), "promotion_type_green");
        addComparisonRows(platoContainer, bundleContext.getPromotionBundleHeaders(), bundleContext.getPromotionBundleItems().get(1), "promotion_type_plato");
    }

    /**
     * Builds one row per header for a triple offer. Even rows use the offer's stripe color and odd
     * rows the neutral color. Products missing from the offer show "-".
     */
    public final void addComparisonRows(ViewGroup container, List<PromotionBundleHeader> headers, PromotionBundleItem item, String type) {
        List<Long> bundleProducts = item.getBundleProductIds();
        int itemSize = headers.size();

        int stripeColor = 0;
        int textColor   = 0;

        if ("promotion_type_green".equalsIgnoreCase(type)) {
            stripeColor = ContextCompat.getColor(getContext(), R.color.i);
            textColor   = ContextCompat.getColor(getContext(), R.color.j);
        } else {
            stripeColor = ContextCompat.getColor(getContext(), R.color.l);
            textColor   = ContextCompat.getColor(getContext(), R.color.m);
        }

        for (int i = 0; i < itemSize; i++) {
            View bundleView = LayoutInflater.from(getActivity()).inflate(R.layout.qh, null);
            bundleView.findViewById(R.id.NF).setBackgroundColor(i % 2 == 0 ? stripeColor : ContextCompat.getColor(getContext(),R.color.C));
            ((TextView) bundleView.findViewById(R.id.LF)).setTextColor(textColor);
            if (RepostUtils.containsId(bundleProducts, headers.get(i).getProductId().toString())) {
                ((TextView) bundleView.findViewById(R.id.LF)).setText(item.getItemDetails().get(i).getTitle());
            } else {
                ((TextView) bundleView.findViewById(R.id.LF)).setText("-");
            }
            container.addView(bundleView);
        }
    }

    /**
     * Builds the basket from the chosen bundle item and records its product. An item without a
     * total is ignored, leaving the previous basket and product in place.
     */
    public final void updateBasket(PromotionBundleItem bundleItem) {
        if (bundleItem.getTotal() == null) {
            return;
        }
        Long propertyCategoryId = 0L;
        // The category comes from the existing basket, or 0 when there is none.
        Long categoryId = basketObject != null ? basketObject.getBasketItem().getCategoryId() : propertyCategoryId;
        Long currentProductId = bundleItem.getProductId();
        String title = bundleItem.getBundleItemTitle();
        BigDecimal total = BigDecimal.valueOf(bundleItem.getTotal());
        BigDecimal subTotal = BigDecimal.valueOf(bundleItem.getSubTotal());
        String currency = CurrencyType.TL.name();
        BasketItem basketItem = new BasketItem("jalvera", "", 0L, categoryId, 1,
                (currentProductId).longValue(), null);
        productId = currentProductId;
        basketObject = new BasketModel.BasketDisplayObject(basketItem, title, "", total, subTotal, currency, null);
        bundleProductIds = bundleItem.getBundleProductIds();
    }

    /**
     * INVISIBLE is used rather than GONE, so a row without a discount keeps the same layout height
     * as discounted rows.
     */
    public final void bindOriginalPrice(PromotionBundleItem item) {
        String originalPrice = getModel().formatCompactPrice(item.getSubTotal(), CurrencyType.TL, "");
        if (item.getDiscount() == 0.) {
            discountContainer.setVisibility(View.INVISIBLE);
            originalPriceView.setVisibility(View.INVISIBLE);
        } else {
            discountContainer.setVisibility(View.VISIBLE);
            originalPriceView.setVisibility(View.VISIBLE);
        }
        originalPriceView.setText(originalPrice);
    }

    /**
     * Maps a button index to a tab: 0 opens tab 3, 1 opens tab 2 and 2 opens tab 1. Other values
     * change nothing.
     */
    public final void selectBundle(int bundleType) {
        switch (bundleType) {
            case 0:
                selectBundleTab(3, R.color.n, bundleContext);
                break;
            case 1:
                selectBundleTab(2, R.color.o, bundleContext);
                break;
            case 2:
                selectBundleTab(1, R.color.q, bundleContext);
                break;
        }
    }

    /**
     * Highlights the chosen tab and greys the others, renders its prices and product headers, and
     * records its item id, product and promotion type for the continue button. Tab 1 uses item 2,
     * tab 2 item 1 and tab 3 item 0.
     */
    public void selectBundleTab(int i, int colorRes, PromotionBundleContext bundleContext) {
        switch (i) {
            case 1:
                standardButton.setTextColor(getResources().getColor(colorRes));
                proButton.setTextColor(getResources().getColor(R.color.I));
                premiumButton.setTextColor(getResources().getColor(R.color.I));
                bindPrices(2, bundleContext);
                premiumView.setVisibility(View.INVISIBLE);
                standardView.setVisibility(View.VISIBLE);
                proView.setVisibility(View.INVISIBLE);
                totalView.setTextColor(getResources().getColor(R.color.q));
                // addBundleHeaders clears the container first, so switching tabs replaces the list
                // rather than appending to it.
                addBundleHeaders(bundleListContainer, bundleContext.getPromotionBundleHeaders(), bundleContext.getPromotionBundleItems().get(2).getBundleProductIds());
                selectedItemId = bundleContext.getPromotionBundleItems().get(2).getId().toString();
                productId = bundleContext.getPromotionBundleItems().get(2).getProductId();
                setPromotionType(PublishClassifiedWithxBundlePromotionTypeEnum.STANDART);
                break;
            case 2:
                proButton.setTextColor(getResources().getColor(colorRes));
                standardButton.setTextColor(getResources().getColor(R.color.I));
                premiumButton.setTextColor(getResources().getColor(R.color.I));
                bindPrices(1, bundleContext);
                subTotalView.setVisibility(View.VISIBLE);
                discountView.setVisibility(View.VISIBLE);
                premiumView.setVisibility(View.INVISIBLE);
                standardView.setVisibility(View.INVISIBLE);
                proView.setVisibility(View.VISIBLE);
                totalView.setTextColor(getResources().getColor(R.color.o));
                addBundleHeaders(bundleListContainer, bundleContext.getPromotionBundleHeaders(), bundleContext.getPromotionBundleItems().get(1).getBundleProductIds());
                selectedItemId = bundleContext.getPromotionBundleItems().get(1).getId().toString();
                productId = bundleContext.getPromotionBundleItems().get(1).getProductId();
                setPromotionType(PublishClassifiedWithxBundlePromotionTypeEnum.PRO);
                break;
            case 3:
                premiumButton.setTextColor(getResources().getColor(colorRes));
                standardButton.setTextColor(getResources().getColor(R.color.I));
                proButton.setTextColor(getResources().getColor(R.color.I));
                bindPrices(0, bundleContext);
                subTotalView.setVisibility(View.VISIBLE);
                discountView.setVisibility(View.VISIBLE);
                premiumView.setVisibility(View.VISIBLE);
                standardView.setVisibility(View.INVISIBLE);
                proView.setVisibility(View.INVISIBLE);
                totalView.setTextColor(getResources().getColor(R.color.n));
                addBundleHeaders(bundleListContainer, bundleContext.getPromotionBundleHeaders(), bundleContext.getPromotionBundleItems().get(0).getBundleProductIds());
                selectedItemId = bundleContext.getPromotionBundleItems().get(0).getId().toString();
                productId = bundleContext.getPromotionBundleItems().get(0).getProductId();
                setPromotionType(PublishClassifiedWithxBundlePromotionTypeEnum.PREMIUM);
                break;
        }
    }

    /**
     * Formats subtotal and total into the price template. Whole values drop decimals, and others
     * keep two digits with the locale's separator. For example, 150.0 becomes "150" and 149.5
     * becomes "149.50" in a dot-decimal locale.
     */
    public void bindPrices(int i, PromotionBundleContext bundleContext) {
        final Format df = new DecimalFormat("#.00");
        Double currentTotal = bundleContext.getPromotionBundleItems().get(i).getSubTotal();
        Double total = bundleContext.getPromotionBundleItems().get(i).getTotal();
        String subTotal = "";
        String calculatedTotal = "";
        if (currentTotal % 1 == 0) {
            subTotal = String.format(getString(R.string.jh), String.valueOf(currentTotal.intValue()));
        } else {
            subTotal = String.format(getString(R.string.jh), df.format(currentTotal));
        }
        if (total % 1 == 0) {
            calculatedTotal = String.format(getString(R.string.jh), String.valueOf(total.intValue()));
        } else {
            calculatedTotal = String.format(getString(R.string.jh), df.format(total));
        }

        // Equal subtotal and total mean no discount, so the struck price and discount label are
        // hidden. Otherwise the discount percentage is shown as a whole number.
        if (currentTotal.equals(total)) {
            subTotalView.setVisibility(View.GONE);
            discountView.setVisibility(View.GONE);
            totalView.setTextColor(getResources().getColor(R.color.q));
            totalView.setText(calculatedTotal);
        } else {
            subTotalView.setText(subTotal);
            discountView.setText("%" + bundleContext.getPromotionBundleItems().get(i).getDiscountPercentage().intValue() + " indirim");
            totalView.setText(calculatedTotal);
        }
    }

    /**
     * Clears the container, then adds one row for each header whose product belongs to the given
     * bundle, with its title, explanation and dynamic-price note.
     */
    public final void addBundleHeaders(ViewGroup container, List<PromotionBundleHeader> headers, List productIds) {
        container.removeAllViews();
        int itemSize = headers.size();

        for (int i = 0; i < itemSize; i++) {
            View frequentlyUsedBundleView = LayoutInflater.from(getActivity()).inflate(R.layout.sh, null);
            if (RepostUtils.containsId(productIds, headers.get(i).getProductId().toString())) {
                ((TextView) frequentlyUsedBundleView.findViewById(R.id.KF)).setText(headers.get(i).getTitle());
                ((TextView) frequentlyUsedBundleView.findViewById(R.id.MF)).setText(headers.get(i).getExplanation());
                bindDynamicPriceInfo(headers, i, frequentlyUsedBundleView);
                container.addView(frequentlyUsedBundleView);
            }
        }
    }

    /**
     * The user id is parsed as a long, so a non-numeric id throws before anything is sent. The AB
     * group and track id come from the stored bundle context.
     */
    public final void sendReactivateEdr(PromotionBundleItem promotionBundleItems) {
        ReactivateEdrObject reactivateEdrObject = new ReactivateEdrObject(selectedClassifiedId, Long.parseLong(getModel().getUserId()),
                bundleContext.getAbGroup(), "clicked", "ACTIVATE",
                promotionBundleItems.getId(), "MOBILE", "ANDROID_CLIENT", bundleContext.getTrackId());

        sendRequest(getModel().publishingModel.createReactivateEdrRequest(reactivateEdrObject), null);
    }

    /**
     * Sends the promotion for selectedClassifiedId with the stored mode. Its callback continues
     * publishing only on a "true" response.
     */
    public final void addPromotion(String productId) {
        sendRequest(getModel().publishingModel.createAddPromotionRequest(productId, selectedClassifiedId, promotionMode), new AddPromotionCallback());
    }

    public PublishClassifiedWithxBundlePromotionTypeEnum getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(PublishClassifiedWithxBundlePromotionTypeEnum type) {
        promotionType = type;
    }

    /**
     * Returns the first non-empty id in the order up-to-date, update, new, draft and edit, then
     * the activity model's metadata id, then the activity's id. "0" is returned when none exist.
     */
    public String getClassifiedId() {
        if (!TextUtils.isEmpty(upToDateId)) {
            return upToDateId;
        } else if (!TextUtils.isEmpty(updateClassifiedId)) {
            return updateClassifiedId;
        } else if (!TextUtils.isEmpty(newClassifiedId)) {
            return newClassifiedId;
        } else if (!TextUtils.isEmpty(draftClassifiedId)) {
            return draftClassifiedId;
        } else if (!TextUtils.isEmpty(editClassifiedId)) {
            return editClassifiedId;
        } else if (((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData() != null) {
            return ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getClassifiedId();
        } else if (!TextUtils.isEmpty(((PublishClassifiedActivity) getActivity()).getClassifiedId3())) {
            return ((PublishClassifiedActivity) getActivity()).getClassifiedId3();
        }
        return "0";
    }
    public List getBundleProductIds() {
        return bundleProductIds;
    }

    public void setBasketObject(BasketModel.BasketDisplayObject basketDisplayObject) {
        this.basketObject = basketDisplayObject;
    }

    public long getProductId() {
        return productId;
    }

    public BasketModel.BasketDisplayObject getBasketObject() {
        return basketObject;
    }

    public boolean isXBundleSelected() {
        return xBundleSelected;
    }

    public void setUseCurrentClassifiedId(boolean isUpToDate) {
        this.useCurrentClassifiedId = isUpToDate;
    }

    public WizardRequest getWizardRequest() {
        return wizardRequest;
    }

    public XClassifiedControlResult getControlResult() {
        return controlResult;
    }

    /**
     * The static assign and run helpers give the nested callbacks access to the fragment's fields
     * and steps.
     */
    public static void assignPendingClassifiedId(XClassifiedResultFragment xClassifiedResultFragment, String pendingClassifiedId) {
        xClassifiedResultFragment.pendingClassifiedId = pendingClassifiedId;
    }

    public static void assignWizardDone(XClassifiedResultFragment xClassifiedResultFragment, Boolean bool) {
        xClassifiedResultFragment.wizardDone = bool;
    }

    public static void assignWizardNextStep(XClassifiedResultFragment xClassifiedResultFragment, String wizardNextStep) {
        xClassifiedResultFragment.wizardNextStep = wizardNextStep;
    }

    public static void assignBundleContext(XClassifiedResultFragment xClassifiedResultFragment, PromotionBundleContext promotionBundleContext) {
        xClassifiedResultFragment.bundleContext = promotionBundleContext;
    }

    public static void assignPromotionMode(XClassifiedResultFragment xClassifiedResultFragment, String promotionMode) {
        xClassifiedResultFragment.promotionMode = promotionMode;
    }

    public static void runAddProductToClassified(XClassifiedResultFragment xClassifiedResultFragment) {
        xClassifiedResultFragment.addProductToClassified();
    }

    public static void runGoToNextStep(XClassifiedResultFragment xClassifiedResultFragment) {
        xClassifiedResultFragment.goToNextStep();
    }

    public static void runShowDefaultBundle(XClassifiedResultFragment xClassifiedResultFragment, PromotionBundleContext promotionBundleContext) {
        xClassifiedResultFragment.showDefaultBundle(promotionBundleContext);
    }

    public static void runShowRepostBundles(XClassifiedResultFragment xClassifiedResultFragment, PromotionBundleContext promotionBundleContext) {
        xClassifiedResultFragment.showRepostBundles(promotionBundleContext);
    }

    public static void runContinuePublishing(XClassifiedResultFragment xClassifiedResultFragment) {
        xClassifiedResultFragment.continuePublishing();
    }

    public static void runAddPromotionForXBundle(XClassifiedResultFragment xClassifiedResultFragment) {
        xClassifiedResultFragment.addPromotionForXBundle();
    }

    public static void runStartXBundleWizard(XClassifiedResultFragment xClassifiedResultFragment) {
        xClassifiedResultFragment.startXBundleWizard();
    }

    public static void assignXBundleSelected(XClassifiedResultFragment xClassifiedResultFragment, boolean bl) {
        xClassifiedResultFragment.setXBundleSelected(bl);
    }

    public final void setXBundleSelected(boolean bl) {
        this.xBundleSelected = bl;
    }

    /**
     * Inflates the default bundle stub and preselects the standard item (index 2) for basket,
     * product and type. It then switches to the tab named by the displayable bundle id and sends a
     * funnel trace listing every item's product.
     */
    public final void showDefaultBundle(PromotionBundleContext promotionBundleContext) {
        bundleStub.setLayoutResource(R.layout.oh);
        View view = bundleStub.inflate();
        sendPublishAdEdr(PublishAdEdr.PublishingActions.DefaultBundleView.name(), PublishAdEdr.PublishingPages.DefaultBundleStep.name());
        bindDefaultBundleViews(view, promotionBundleContext);
        addBundleHeaders(bundleListContainer, promotionBundleContext.getPromotionBundleHeaders(), promotionBundleContext.getPromotionBundleItems().get(2).getBundleProductIds());
        // The banner text is the control result's pop-up HTML, reduced to plain text.
        String info = Html.fromHtml(controlResult.getPaidClassified().getPopUpMessage()).toString();
        infoView.setInfo(info);

        infoView.setInfoType(CustomInfoView.InfoType.WARNING);

        selectedItemId = promotionBundleContext.getPromotionBundleItems().get(2).getId().toString();
        productId = promotionBundleContext.getPromotionBundleItems().get(2).getProductId();
        setPromotionType(PublishClassifiedWithxBundlePromotionTypeEnum.STANDART);
        updateBasket(promotionBundleContext.getPromotionBundleItems().get(2));
        standardButton.setTextColor(getResources().getColor(R.color.q));
        bindPrices(2, promotionBundleContext);
        totalView.setTextColor(getResources().getColor(R.color.q));
        totalView.setText(promotionBundleContext.getPromotionBundleItems().get(2).getTotal().intValue() + " TL");
        selectDisplayableBundle(promotionBundleContext.getDisplayableBundleId());
        // Product ids are narrowed to ints through Utilities.longToInt before being traced.
        ArrayList productIds = new ArrayList();
        for (PromotionBundleItem item : promotionBundleContext.getPromotionBundleItems()) {
            productIds.add(Utilities.longToInt(item.getProductId().longValue()));
        }

        sendDopingFunnelTrace("BundleOfferStep", "BuyPromotionView", productIds);
    }
}
