/*
 * Runs the promotion (doping) selection step of a classified publishing wizard. It fetches a
 * purchase context from the server and turns it into displayList, a mixed list of header,
 * welcome-campaign, free-campaign, DopingObjectGroup and footer rows that DopingRecyclerAdapter
 * renders, and it mirrors checked rows into a BasketModel. Control usually enters through
 * applyClassifiedModel. While shouldCheckControl holds, it first sends a category control request,
 * and XClassifiedControlCallBack then shows the list, posts the basket at once, or leaves the
 * step. confirmPurchase posts the basket, and PostWizardPromotionCallBack routes through
 * navigateForward to the payment or success step. Campaign rows read the host activity's
 * dopingCampaignSummary and campaignHeaderAdded, and a CountDownTimer refreshes the welcome row
 * while that campaign runs.
 */
package com.jalvera.ui.publishing.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDopingDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.entity.StoreProductType;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.doping.entity.DopingCampaignSummaryObject;
import com.jalvera.model.doping.entity.DopingFooterDisplayObject;
import com.jalvera.model.doping.entity.DopingHeaderDisplayObject;
import com.jalvera.model.doping.entity.DopingWelcomeCampaignDisplayObject;
import com.jalvera.model.doping.entity.DopingWithPriceDetails;
import com.jalvera.model.doping.entity.FreeDopingCampaignDisplayObject;
import com.jalvera.model.doping.entity.PriceDetails;
import com.jalvera.model.doping.response.DopingPurchaseContextObject;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;
import com.jalvera.model.publishing.entity.BasketItem;
import com.jalvera.model.publishing.entity.DopingObjectGroup;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.PromotionWithClassifiedIdRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.WizardObject;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.ui.classifiedmng.DopingAppearancesActivity;
import com.jalvera.ui.publishing.BasketModel;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishClassifiedState;
import com.jalvera.ui.publishing.PublishClassifiedWithxBundlePromotionTypeEnum;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.adapter.DopingRecyclerAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@AndroidEntryPoint
public class PublishingDopingsFragment extends Hilt_PublishingDopingsFragment<PublishingDopingsFragment>
        implements PublishingManager.FragmentCallback, View.OnClickListener, DopingRecyclerAdapter.DopingRecyclerListener, MessageDialogFragment.Listener {

    /**
     * Used as the tag when the card-verification dialog is shown, and compared in onResult to tell
     * that dialog's result apart from every other message dialog's result.
     */
    private static final String XCLASSIFIED_CC_VERIFICATION_DIALOG_TAG = "xClassifiedCcVerification";

    /**
     * Set by the host. When the server gives no explicit next step, PREMIUM and PRO make
     * navigateForward go to payment. In the control callback, PRO and PREMIUM hide the list and
     * post the basket at once.
     */
    public PublishClassifiedWithxBundlePromotionTypeEnum promotionType;
    /**
     * In wizard mode with a DEFAULT classified state, the control callback moves past this step
     * without ever showing the list.
     */
    public boolean wizardMode;
    /**
     * Read only by isNotPromotionProduct. A null list counts as not containing product id 119.
     */
    public List<Long> productIds;
    /**
     * Used as the classified id when classifiedId is empty, and by addZeroPriceBasketItem when
     * classifiedIdOverride is empty.
     */
    public String fallbackClassifiedId;
    /**
     * Countdown for the welcome-campaign row. It is started by addWelcomeCampaign and onStart, and
     * cancelled and cleared by onStop and dropCampaignRows.
     */
    public CountDownTimer timer;
    public RecyclerView dopingRecyclerView;
    public DopingRecyclerAdapter dopingRecyclerAdapter;
    public PublishingManager publishingManager;
    public PublishClassifiedModel classifiedData;
    public BasketModel basketModel;
    public String listingId;
    public boolean promotionFlag;
    public long categoryId;
    /**
     * Row order after campaign setup is: campaign header, optional welcome row at 1, free-campaign
     * rows, doping header, DopingObjectGroup rows, footer. Indexes here are the adapter's
     * positions, so every position-based lookup and notifyItemChanged call depends on this order.
     */
    public ArrayList<Object> displayList;
    /**
     * Basket entry supplied by the host. rebuildBasketItem re-creates it with the current
     * classified id when its product type is 1.
     */
    public BasketModel.BasketDisplayObject selectedBasketObject;
    public boolean fromBasketFlow;
    /**
     * When set, XClassifiedControlCallBack loads dopings for this id through
     * updateDopingPromotion, and applyClassifiedModel requests dopings for it directly.
     */
    public String classifiedIdOverride = null;
    /**
     * When set (and no override is set), the control callback hides the view and either finishes
     * to success in basket flow or reloads the manager.
     */
    public String pageUpdateId = null;
    public String altClassifiedId = null;
    public String classifiedId = null;
    /**
     * Cleared once the control request succeeds without needing verification, so later
     * applyClassifiedModel calls skip the control request.
     */
    public boolean shouldCheckControl = true;
    /**
     * Set just before the verification dialog is shown, so it appears once per fragment instance.
     * While it is set, applyClassifiedModel keeps the view hidden and sends no control request.
     */
    public boolean xClassifiedCcVerificationDialogOtpShown = false;
    /**
     * When false, updateDopingPromotion hides the view and posts the basket right away instead of
     * showing the list.
     */
    public boolean showContent = true;
    /**
     * Position of the "Type7" campaign in the activity's dopingCampaignSummary, or -1 when there
     * is none. It is assigned inside addWelcomeCampaign's condition and read by every
     * welcome-campaign method.
     */
    public int sicilyIndex = 0;
    /**
     * Adapter position of the currently checked free-campaign row, or -1 when no row is checked.
     */
    public int selectedView = -1;
    /**
     * Set on the dynamic-price cancel path and sent as a flag with the promotion post request in
     * confirmPurchase.
     */
    public boolean forceRefreshOnResume = false;
    /**
     * applyClassifiedModel calls getDopings only when this is set and neither the control path nor
     * the override path applies.
     */
    public boolean pendingLoad = false;
    /**
     * Defaults to PRO and is replaced in onCreateView by the account's store product type when
     * that is known.
     */
    public StoreProductType storeProductType = StoreProductType.PRO;
    /**
     * True for the DTYPEA and DTYPEB store types. Dealer stores get the price dialog checkbox
     * handling in onRowClicked and onDynamicPriceWarning.
     */
    public boolean isDealerStore = false;

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public Boolean isPendingLoad() {
        return pendingLoad;
    }

    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    public void setFallbackClassifiedId(String fallbackClassifiedId) {
        this.fallbackClassifiedId = fallbackClassifiedId;
    }

    public void setClassifiedId(String classifiedId) {
        this.classifiedId = classifiedId;
    }

    public void setPageUpdateId(String pageUpdateId) {
        this.pageUpdateId = pageUpdateId;
    }

    public void setClassifiedIdOverride(String classifiedId) {
        this.classifiedIdOverride = classifiedId;
    }

    @Override
    public void onResult(String s, MessageDialogFragment.Result result) {
        if (s.equals(XCLASSIFIED_CC_VERIFICATION_DIALOG_TAG)) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                // Appends the classified id from classifiedData's metadata to a fixed address, so
                // classifiedData must already be applied.
                String url = "https://www.classifieds.example/kredi-karti-uyelik-dogrulama/?classifiedId=" + classifiedData.getClassifiedMetaData().getClassifiedId();
                executeAction(getModel().supplementaryModel.getOpenUrlAction(url));
            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                getActivity().finish();
            }
        } else {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                getDopings();
            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                getActivity().onBackPressed();
            }
        }
    }

    public final boolean hasDynamicPriceEnabledDoping() {
        // Returns on the first DopingObjectGroup whose doping is dynamically priced. displayList
        // must be non-null. A true result makes buildDisplayList and getDopings discard the cached
        // list and load fresh prices.
        for (Object obj : displayList) {
            if (obj instanceof DopingObjectGroup) {
                if (((DopingObjectGroup) obj).getDopingWithPriceDetails().getDynamicPriced()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void showErrorDialog() {
        // Shown when a row disabled by a checked campaign is clicked or checked. It cannot be
        // cancelled by tapping outside, and its one button only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.YJ))
                .setMessage(getString(R.string.F4))
                .setPositiveButton(getString(R.string.FF),
                        (dialog, which) -> dialog.dismiss())
                .setCancelable(false);
        builder.show();
    }

    public final boolean getCampaigns(List<DopingCampaignSummaryObject> campaignSummaries) {
        // Returns true when at least one summary has type Type1, Type2 or Type3, stopping at the
        // first match. For [Type7, Type2] it returns true on the second element, but [Type7] alone
        // gives false, so a lone welcome campaign never triggers the campaign rows.
        boolean hasCampaigns = false;

        List<DopingCampaignSummaryObject> campaigns = campaignSummaries;
        for (DopingCampaignSummaryObject campaign : campaigns) {
            if (!TextUtils.equals("Type1", campaign.getCampaignType()) &&
                    !TextUtils.equals("Type2", campaign.getCampaignType()) &&
                    !TextUtils.equals("Type3", campaign.getCampaignType())) {
                continue;
            }
            hasCampaigns = true;
            break;
        }

        return hasCampaigns;
    }

    public final boolean isShouldShowFreeCampaigns(final DopingWithPriceDetails dopingWithPriceDetails) {
        // True when some free-campaign row's first product matches this doping's id and its
        // currently selected price quantity. It wraps checkIfHasExistingCampaign and inherits its
        // index precondition.
        final FreeDopingCampaignDisplayObject freeDopingCampaignDisplayObject = checkIfHasExistingCampaign(dopingWithPriceDetails);
        if (freeDopingCampaignDisplayObject != null) {
            return true;
        } else {
            return false;
        }
    }

    /*control checbox state if has existing campaign on display list*/
    @Override
    public void onDopingChecked(int position, boolean isChecked) {
        // A disabled row (locked by a checked campaign) only shows the error dialog and keeps its
        // state. Checking a row that matches a free campaign goes through checkFreeCampaigns,
        // which ticks that campaign and selects all of its products. Any other checked row puts
        // its selected price into the basket, and unchecking removes the product by id.
        final DopingWithPriceDetails dopingWithPriceDetails = ((DopingObjectGroup) displayList.get(position)).getDopingWithPriceDetails();
        if (dopingWithPriceDetails.getEnabled()) {
            if (isChecked) {
                if (isShouldShowFreeCampaigns(dopingWithPriceDetails)) {
                    checkFreeCampaigns(dopingWithPriceDetails);
                } else {
                    basketModel.addOrUpdateItem(createBasketDisplayObject(position));
                }
            } else {
                basketModel.removeItemByProductId(dopingWithPriceDetails.getId());
            }
            dopingWithPriceDetails.setSelected(isChecked);
        } else {
            showErrorDialog();
        }
    }

    public final void updateDopingPromotion(DopingPurchaseContextObject response) {
        // Reached from the control callback when classifiedIdOverride is set. It builds the list
        // and adds the zero-price product 119 entry unless productIds already has 119. It then
        // either shows the view and reloads for the override id, with the result handled by
        // handlePromotionPage, or hides it and posts the basket immediately.
        buildDisplayList(response);
        if (isNotPromotionProduct()) {
            addZeroPriceBasketItem();
        }
        if (showContent) {
            getView().setVisibility(View.VISIBLE);
            requestDopings(classifiedIdOverride);
        } else {
            getView().setVisibility(View.GONE);
            confirmPurchase();
        }
    }

    public final void requestDopings(String requestClassifiedId) {
        // The host must be a PublishClassifiedActivity, whose dopingSource goes with the request.
        // The response is handled by handlePromotionPage.
        final String dopingSource = ((PublishClassifiedActivity) getActivity()).dopingSource;
        sendRequest(getModel().publishing.getDopingPurchaseContext(requestClassifiedId, "true", dopingSource, false), new GetDopingsCallBack());
    }

    public final void addWelcomeCampaign(List<DopingCampaignSummaryObject> campaignSummaries) {
        // The welcome row goes in at 1 only if row 1 is not already one, a Type7 campaign exists
        // and it has not expired. The && order assigns sicilyIndex before
        // getMillisecondsToSicilyCampaignEnd reads it, so an index of -1 never reaches the lookup.
        // displayList needs at least two rows. If row 1 is already a welcome row, sicilyIndex
        // keeps its earlier value.
        if (!(displayList.get(1) instanceof DopingWelcomeCampaignDisplayObject)
                && (sicilyIndex = findWelcomeCampaignIndex(campaignSummaries)) != -1
                && getMillisecondsToSicilyCampaignEnd() > 0L) {
            displayList.add(1, createWelcomeCampaignDisplayObject());
        }
        // Starts the countdown whenever row 1 holds a still-running welcome row, whether it was
        // just inserted or already there.
        if (displayList != null && !displayList.isEmpty() && displayList.get(1) instanceof DopingWelcomeCampaignDisplayObject
                && sicilyIndex != -1 && getMillisecondsToSicilyCampaignEnd() > 0L) {
            startTimer();
        }
    }

    public final void addToBasket(int position) {
        // Builds the entry from the row's currently selected price and redraws only that row so
        // its checkbox and price reflect the change.
        final BasketModel.BasketDisplayObject basketDisplayObject = createBasketDisplayObject(position);
        basketModel.addOrUpdateItem(basketDisplayObject);
        dopingRecyclerAdapter.notifyItemChanged(position);
    }

    @Override
    public void onFreeCampaignChecked(int position, boolean checked) {
        // Checking records the row as selectedView. Unchecking redraws the previously recorded row
        // and clears the record.
        final FreeDopingCampaignDisplayObject freeDopingCampaignDisplayObject = (FreeDopingCampaignDisplayObject) displayList.get(position);
        freeDopingCampaignDisplayObject.setChecked(checked);
        if (!checked) {
            dopingRecyclerAdapter.notifyItemChanged(selectedView);
            selectedView = -1;
        }
        if (checked) {
            selectedView = position;
        }
        // Products are found by id among the DopingObjectGroup rows. A missing product gives -1,
        // which selectDopingItem and resetDopingItem ignore.
        int firstProductPosition = findPositionWithDisplayList(freeDopingCampaignDisplayObject.getFirstProductId());
        int firstProductQuantity = freeDopingCampaignDisplayObject.getFirstProductQuantity();
        int secondProductPosition = findPositionWithDisplayList(freeDopingCampaignDisplayObject.getSecondProductId());
        int secondProductQuantity = freeDopingCampaignDisplayObject.getSecondProductQuantity();
        int campaignProductPosition = findPositionWithDisplayList(freeDopingCampaignDisplayObject.getCampaignProductId());
        int campaignProductQuantity = freeDopingCampaignDisplayObject.getCampaignProductQuantity();
        // Checking locks the first and second products at the campaign's quantities as regular
        // items, and the campaign product at its quantity as the campaign item, adding each to the
        // basket. Unchecking re-enables all three and removes them from the basket.
        if (checked) {
            selectDopingItem(firstProductPosition, firstProductQuantity, false);
            selectDopingItem(secondProductPosition, secondProductQuantity, false);
            selectDopingItem(campaignProductPosition, campaignProductQuantity, true);
        } else {
            resetDopingItem(firstProductPosition, firstProductQuantity, false);
            resetDopingItem(secondProductPosition, secondProductQuantity, false);
            resetDopingItem(campaignProductPosition, campaignProductQuantity, false);
        }
    }

    public final void initCampaignViews() {
        // Campaign rows are added at most once per activity. The activity's campaignHeaderAdded
        // flag blocks repeats until dropCampaignRows clears it before a rebuild. The order
        // matters: the header goes to 0 first, then the welcome row to 1, then the free rows,
        // whose start position depends on the sicilyIndex that addWelcomeCampaign sets.
        List<DopingCampaignSummaryObject> dopingCampaignSummaryObjects = ((PublishClassifiedActivity) getActivity()).dopingCampaignSummary;
        if (dopingCampaignSummaryObjects != null
                && !dopingCampaignSummaryObjects.isEmpty()
                && getCampaigns(dopingCampaignSummaryObjects)
                && !((PublishClassifiedActivity) getActivity()).campaignHeaderAdded) {
            ((PublishClassifiedActivity) getActivity()).campaignHeaderAdded = true;
            addCampaignHeader();
            addWelcomeCampaign(dopingCampaignSummaryObjects);
            addFreeCampaignItems(dopingCampaignSummaryObjects);
        }
    }

    public final void addCampaignHeader() {
        // free doping message
        final DopingHeaderDisplayObject dopingHeaderDisplayObject = new DopingHeaderDisplayObject(getString(R.string.pd));
        // Inserting at 0 shifts the doping header that buildDisplayList placed at 0 down to
        // position 1.
        displayList.add(0, dopingHeaderDisplayObject);
    }

    public final void addFreeCampaignItems(List<DopingCampaignSummaryObject> campaignSummaries) {
        // With a welcome campaign found, free rows start at 2 and its own summary index is
        // skipped. Without one, they start at 1. For summaries [Type2, Type7, Type1] with
        // sicilyIndex 1, the Type2 row goes to 2 and the Type1 row to 3. Types that produce no row
        // are skipped without advancing insertPosition.
        if (sicilyIndex != -1) {
            // the welcome campaign occupies position 1, so free campaigns start after it
            int insertPosition = 2;
            for (int i = 0; i < campaignSummaries.size(); i++) {
                if (i != sicilyIndex) {
                    FreeDopingCampaignDisplayObject freeDopingCampaignDisplayObject = createFreeCampaignDisplayObject(campaignSummaries.get(i));
                    if (freeDopingCampaignDisplayObject != null) {
                        displayList.add(insertPosition, freeDopingCampaignDisplayObject);
                        insertPosition++;
                    }
                }
            }
        } else {
            int insertPosition = 1;
            for (int i = 0; i < campaignSummaries.size(); i++) {
                FreeDopingCampaignDisplayObject freeDopingCampaignDisplayObject = createFreeCampaignDisplayObject(campaignSummaries.get(i));
                if (freeDopingCampaignDisplayObject != null) {
                    displayList.add(insertPosition, freeDopingCampaignDisplayObject);
                    insertPosition++;
                }
            }
        }
    }

    public final int findWelcomeCampaignIndex(List<DopingCampaignSummaryObject> campaignSummaries) {
        // Returns the first summary of type Type7, or -1 when there is none.
        for (int i = 0; i < campaignSummaries.size(); i++) {
            if (TextUtils.equals("Type7", campaignSummaries.get(i).getCampaignType())) {
                return i;
            }
        }
        return -1;
    }

    public final DopingWelcomeCampaignDisplayObject createWelcomeCampaignDisplayObject() {
        // Requires a valid sicilyIndex. The text embeds that campaign's product quantity, and the
        // countdown starts from the whole seconds left, for example 7,199,500 ms giving 7199 s and
        // "01:59:59".
        String stringRes = getString(R.string.jd, ((PublishClassifiedActivity) getActivity()).dopingCampaignSummary.get(sicilyIndex).getCampaignProductQuantity());

        String countDown = formatCountDownValue(getMillisecondsToSicilyCampaignEnd() / 1000L);

        return new DopingWelcomeCampaignDisplayObject(countDown, stringRes);
    }

    public final FreeDopingCampaignDisplayObject createFreeCampaignDisplayObject(DopingCampaignSummaryObject dopingCampaignSummaryObject) {
        // Type1 and Type3 build a row with one paid product plus the campaign product. Type2
        // builds a row with two paid products. Any other type returns null, which
        // addFreeCampaignItems skips.
        if (TextUtils.equals("Type1", dopingCampaignSummaryObject.getCampaignType()) ||
                TextUtils.equals("Type3", dopingCampaignSummaryObject.getCampaignType())) {
            return new FreeDopingCampaignDisplayObject(dopingCampaignSummaryObject.getDescription(),
                    dopingCampaignSummaryObject.getFirstProductId(),
                    dopingCampaignSummaryObject.getFirstProductQuantity(),
                    dopingCampaignSummaryObject.getCampaignProductId(),
                    dopingCampaignSummaryObject.getCampaignProductQuantity());
        } else if (TextUtils.equals("Type2", dopingCampaignSummaryObject.getCampaignType())) {
            return new FreeDopingCampaignDisplayObject(dopingCampaignSummaryObject.getDescription(),
                    dopingCampaignSummaryObject.getFirstProductId(),
                    dopingCampaignSummaryObject.getFirstProductQuantity(),
                    dopingCampaignSummaryObject.getSecondProductId(),
                    dopingCampaignSummaryObject.getSecondProductQuantity(),
                    dopingCampaignSummaryObject.getCampaignProductId(),
                    dopingCampaignSummaryObject.getCampaignProductQuantity());
        }
        return null;
    }

    /*check if has defined campaign item on display list then return it*/
    public final FreeDopingCampaignDisplayObject checkIfHasExistingCampaign(final DopingWithPriceDetails dopingWithPriceDetails) {
        // The first match wins. The doping's selectedPriceIndex must point into its prices,
        // because the comparison uses that price's quantity. Returns null when no row matches.
        for (Object obj : displayList) {
            if (obj instanceof FreeDopingCampaignDisplayObject) {
                FreeDopingCampaignDisplayObject freeDopingCampaignDisplayObject = (FreeDopingCampaignDisplayObject) obj;
                int quantity = freeDopingCampaignDisplayObject.getFirstProductQuantity();
                int quantity2 = dopingWithPriceDetails.getPrices().get(dopingWithPriceDetails.getSelectedPriceIndex()).getQuantity();
                if (freeDopingCampaignDisplayObject.getFirstProductId() == dopingWithPriceDetails.getId() &&
                        quantity == quantity2) {
                    return freeDopingCampaignDisplayObject;
                }
            }
        }
        return null;
    }

    public final String formatCountDownValue(long timeLeftInSeconds) {

        // The seconds are narrowed to int and split into hours, minutes and seconds, and each part
        // is padded to two digits by the "00" pattern. 3725 s gives 1 h, 125 s left, 2 min, 5 s,
        // so "01:02:05". Hours do not wrap at 24, so 90000 s gives "25:00:00".
        int time = (int) timeLeftInSeconds;

        int hours = time / 3600;
        int secondsLeft = time - hours * 3600;
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft - minutes * 60;

        DecimalFormat formatter = new DecimalFormat("00");
        return formatter.format(hours) + ":" + formatter.format(minutes) + ":" + formatter.format(seconds);
    }

    public final void startTimer() {
        // Ticks once a second over the time left. Each tick casts row 1 to the welcome row,
        // rewrites its text and redraws only that row, so row 1 must still hold that row. On
        // finish, classifiedData is applied again, which reruns the applyClassifiedModel flow.
        timer = new CountDownTimer(getMillisecondsToSicilyCampaignEnd(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long left = millisUntilFinished / 1000L;
                DopingWelcomeCampaignDisplayObject welcomeCampaignDisplayObject = (DopingWelcomeCampaignDisplayObject) displayList.get(1);
                welcomeCampaignDisplayObject.setTimeLeft(formatCountDownValue(left));
                dopingRecyclerAdapter.notifyItemChanged(1);
            }

            @Override
            public void onFinish() {
                applyClassifiedModel(classifiedData);
            }
        }.start();
    }

    public final long getMillisecondsToSicilyCampaignEnd() {
        // The campaign's expiration time is in seconds and is scaled to milliseconds. The result
        // is negative once it has passed. An expiration 1000 s from now gives 1,000,000 ms.
        long endTimeMillis = ((PublishClassifiedActivity) getActivity()).dopingCampaignSummary.get(sicilyIndex).getExpirationDateTimeForClassified() * 1000L;
        long systemMillis = System.currentTimeMillis();
        return endTimeMillis - systemMillis;
    }

    public final int findPositionWithDisplayList(long productId) {
        // Returns the position of the first DopingObjectGroup row whose doping id equals
        // productId, or -1.
        for (int i = 0; i < displayList.size(); i++) {
            if (displayList.get(i) instanceof DopingObjectGroup) {
                if (((DopingObjectGroup) displayList.get(i)).getDopingWithPriceDetails().getId() == productId) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final int findPricePositionWithDisplayList(DopingWithPriceDetails dopingWithPriceDetails, int quantity) {
        // Returns the index in the doping's prices whose quantity equals the given one, or -1.
        // With -1, both selectDopingItem and resetDopingItem leave the row untouched.
        for (int i = 0; i < dopingWithPriceDetails.getPrices().size(); i++) {
            if (dopingWithPriceDetails.getPrices().get(i).getQuantity() == quantity) {
                return i;
            }
        }

        return -1;
    }

    public final void selectDopingItem(int productPosition, int selectedQuantity, boolean campaign) {
        // Disables the row so the user cannot change a product that a checked campaign chose. The
        // campaign flag marks the product the campaign gives, and the price is then marked and
        // pushed to the basket.
        if (productPosition != -1) {
            final DopingWithPriceDetails dopingWithPriceDetails = ((DopingObjectGroup) displayList.get(productPosition)).getDopingWithPriceDetails();
            int quantityPosition = findPricePositionWithDisplayList(dopingWithPriceDetails, selectedQuantity);
            if (quantityPosition != -1) {
                dopingWithPriceDetails.setEnabled(false);
                dopingWithPriceDetails.setCampaign(campaign);
                markDoping(dopingWithPriceDetails, quantityPosition);
                addToBasket(productPosition);
            }
        }
    }

    public final void markDoping(DopingWithPriceDetails dopingWithPriceDetails, int quantityPosition) {
        // Only the chosen price's own flag is set. Flags on other prices of the same doping are
        // left as they are. The index must be valid for prices whenever prices is non-null.
        dopingWithPriceDetails.setSelectedPriceIndex(quantityPosition);
        dopingWithPriceDetails.setSelected(true);
        if (dopingWithPriceDetails.getPrices() != null) {
            dopingWithPriceDetails.getPrices().get(quantityPosition).setSelected(true);
        }
    }

    public final void resetDopingItem(int productPosition, int selectedQuantity, boolean campaign) {
        // Re-enables the row and, through deselectIfNecessary, clears its selection and basket
        // entry. Its only caller here passes campaign as false.
        if (productPosition != -1) {
            final DopingWithPriceDetails dopingWithPriceDetails = ((DopingObjectGroup) displayList.get(productPosition)).getDopingWithPriceDetails();
            int quantityPosition = findPricePositionWithDisplayList(dopingWithPriceDetails, selectedQuantity);
            if (quantityPosition != -1) {
                dopingWithPriceDetails.setEnabled(true);
                dopingWithPriceDetails.setCampaign(campaign);
                deselectIfNecessary(dopingWithPriceDetails, productPosition);
            }
        }
    }

    public final void deselectIfNecessary(DopingWithPriceDetails dopingWithPriceDetails, int productPosition) {
        // Despite its name, this unconditionally deselects, removes the product from the basket
        // and redraws the row.
        dopingWithPriceDetails.setSelected(false);
        basketModel.removeItemByProductId(dopingWithPriceDetails.getId());
        dopingRecyclerAdapter.notifyItemChanged(productPosition);
    }

    public final void confirmPurchase() {
        // Runs first so a product-type-1 basket entry carries the current classified id before the
        // basket is posted.
        rebuildBasketItem();
        String tempClassifiedId;
        // The id falls back in this order: classifiedId, then fallbackClassifiedId, then the id in
        // classifiedData's metadata. With classifiedId "" and a null fallback, the metadata id is
        // used.
        if (TextUtils.isEmpty(classifiedId)) {
            tempClassifiedId = fallbackClassifiedId;
        } else {
            tempClassifiedId = classifiedId;
        }
        String requestClassifiedId = TextUtils.isEmpty(tempClassifiedId) ? classifiedData.getClassifiedMetaData().getClassifiedId() : tempClassifiedId;

        PromotionWithClassifiedIdRequest promotionWithClassifiedIdRequest = new PromotionWithClassifiedIdRequest(requestClassifiedId, basketModel.getDopingProductItems(), forceRefreshOnResume);

        // The response goes to PostWizardPromotionCallBack, which passes the server's next step to
        // navigateForward.
        sendRequest(getModel().publishing.postWizardPromotion(promotionWithClassifiedIdRequest, ((PublishClassifiedActivity) getActivity()).dopingSource), new PostWizardPromotionCallBack());
    }

    public final void navigateForward(String nextStep) {
        // A server step of Success navigates to success, and XPlus or Payment replaces the top
        // with payment. Any other value, including empty, falls through to the local rules below.
        if (!TextUtils.isEmpty(nextStep)) {
            switch (nextStep) {
                case "Success":
                    publishingManager.navigate("step_classified_success");
                    return;
                case "XPlus":
                case "Payment":
                    publishingManager.replaceTop("step_classified_payment");
                    return;
                default:
                    break;
            }
        }
        // acknowledge promotion type only if there is no explicit control step from server
        if (promotionType != null) {
            switch (promotionType) {
                case PREMIUM:
                case PRO:
                    publishingManager.navigate("step_classified_payment");
                    return;
                default:
                    break;
            }
        }
        // In order: basket flow with an empty basket and an existing success step replaces the top
        // with success; a non-empty basket replaces it with payment; any other promotion type
        // except NOT_APPLICABLE, such as STANDART, navigates to payment; everything else navigates
        // to success. For example, nextStep "", promotionType null and two basket items lead to
        // replaceTop("step_classified_payment").
        if (fromBasketFlow && basketModel.getBasketItems().size() == 0 && publishingManager.hasStep("step_classified_success")) {
            publishingManager.replaceTop("step_classified_success");
        } else if (basketModel != null && basketModel.getCurrentBasketItems().size() > 0) {
            publishingManager.replaceTop("step_classified_payment");
        } else if (promotionType != null && promotionType != PublishClassifiedWithxBundlePromotionTypeEnum.NOT_APPLICABLE) {
            publishingManager.navigate("step_classified_payment");
        } else {
            publishingManager.navigate("step_classified_success");
        }
    }

    /**
     * Handles the promotion post. Like every callback here, it is built with
     * SHOW_RETRY_AND_CALL_ON_FAILED and true, and it gets the fragment as an argument instead of
     * holding it.
     */
    public static final class PostWizardPromotionCallBack extends BaseCallback<PublishingDopingsFragment, WizardObject> {
        public PostWizardPromotionCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(PublishingDopingsFragment fragment, Request request, WizardObject response) {
            String nextStep = response.getWizardNextStep();
            fragment.navigateForward(nextStep);
        }
    }

    /**
     * Handles the purchase context loaded for classifiedIdOverride after the control check and
     * passes it to updateDopingPromotion.
     */
    public static final class GetDopingsForUpdatedDopingCallBack extends BaseCallback<PublishingDopingsFragment, DopingPurchaseContextObject> {
        public GetDopingsForUpdatedDopingCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(PublishingDopingsFragment fragment, Request request, DopingPurchaseContextObject response) {
            fragment.updateDopingPromotion(response);
        }
    }

    /**
     * Handles the regular purchase-context load from getDopings, requestDopings and the control
     * path, building and showing the list through handlePromotionPage.
     */
    public static final class GetDopingsCallBack extends BaseCallback<PublishingDopingsFragment, DopingPurchaseContextObject> {
        public GetDopingsCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(PublishingDopingsFragment fragment, Request request, DopingPurchaseContextObject response) {
            fragment.handlePromotionPage(response);
        }
    }

    /**
     * Handles the reload after the dynamic-price warning is cancelled, rebuilding the list from
     * scratch through resetAvailableDopings.
     */
    public static final class GetDopingsUpdatePageCallBack extends BaseCallback<PublishingDopingsFragment, DopingPurchaseContextObject> {
        public GetDopingsUpdatePageCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(PublishingDopingsFragment fragment, Request request, DopingPurchaseContextObject response) {
            fragment.resetAvailableDopings(response);
        }
    }

    /**
     * Routes the step after the category control check. This is where the fragment decides whether
     * to ask for card verification, load the list, post the basket directly or move on.
     */
    public static class XClassifiedControlCallBack extends BaseCallback<PublishingDopingsFragment, XClassifiedControlResult> {
        public XClassifiedControlCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(PublishingDopingsFragment fragment, Request request, XClassifiedControlResult response) {
            // When card verification is required, the top step becomes success and the one-time
            // verification dialog is shown above it.
            if (response.getCcVerification().getRequiresAction()) {
                fragment.publishingManager.replaceTop("step_classified_success");
                fragment.goToCCverificationDialog(true);
            } else {
                fragment.shouldCheckControl = false;
                // An override id takes priority over pageUpdateId, and both take priority over the
                // normal flow.
                if (fragment.classifiedIdOverride != null) {
                    fragment.ensureBasketModel();
                    final String dopingSource = ((PublishClassifiedActivity) fragment.getActivity()).dopingSource;
                    fragment.sendRequest(fragment.getModel().publishing.getDopingPurchaseContext(fragment.classifiedIdOverride, "true", dopingSource, false), new GetDopingsForUpdatedDopingCallBack());
                } else if (fragment.pageUpdateId != null) {
                    fragment.getView().setVisibility(View.GONE);
                    if (fragment.fromBasketFlow) {
                        fragment.publishingManager.replaceTop("step_classified_success");
                    } else {
                        fragment.publishingManager.reload();
                    }
                } else {
                    fragment.ensureBasketModel();
                    // In wizard mode with a DEFAULT state, the step is passed without showing the
                    // list. If the activity flagged a location load, the flag is cleared and the
                    // user goes back. Otherwise navigation uses the server's next step, but only
                    // when paid-classified action is required, and an empty step otherwise.
                    if (fragment.wizardMode && fragment.classifiedData.getState() == PublishClassifiedState.DEFAULT) {
                        if (((PublishClassifiedActivity) fragment.getActivity()).isLocationLoaded) {
                            ((PublishClassifiedActivity) fragment.getActivity()).isLocationLoaded = false;
                            fragment.getActivity().onBackPressed();
                        } else {
                            fragment.rebuildBasketItem();
                            String wizardNextStep = "";
                            if (response.getPaidClassified().getRequiresAction()) {
                                wizardNextStep = response.getPaidClassified().getWizardNextStep();
                            }
                            fragment.navigateForward(wizardNextStep);
                        }
                    } else if (fragment.promotionType == null) {
                        fragment.getView().setVisibility(View.VISIBLE);
                        fragment.getDopings();
                    } else {
                        switch (fragment.promotionType) {
                            case NOT_APPLICABLE:
                                fragment.getView().setVisibility(View.VISIBLE);
                                fragment.getDopings();
                                break;
                            case PRO:
                                fragment.getView().setVisibility(View.GONE);
                                fragment.confirmPurchase();
                                break;
                            case PREMIUM:
                                fragment.getView().setVisibility(View.GONE);
                                fragment.confirmPurchase();
                                break;
                            case STANDART:
                                fragment.getView().setVisibility(View.VISIBLE);
                                fragment.getDopings();
                                break;
                            default:
                                fragment.getView().setVisibility(View.VISIBLE);
                                fragment.getDopings();
                                break;
                        }
                    }
                }
            }
        }
    }

    private void ensureBasketModel() {
        // Creates and attaches a basket only when none was supplied through setBasketModel, so a
        // host-provided basket is kept and shared.
        if (basketModel == null) {
            basketModel = new BasketModel();
            basketModel.attach(getActivity(), getModel());
        }
    }

    private void goToCCverificationDialog(boolean isVisible) {

        // The flag is set before the dialog is shown, so repeated control results show it at most
        // once per fragment instance.
        if (isVisible && !xClassifiedCcVerificationDialogOtpShown) {

            xClassifiedCcVerificationDialogOtpShown = true;
            MessageDialogFragment.showDialogFromResourcesWithFlags(PublishingDopingsFragment.this, XCLASSIFIED_CC_VERIFICATION_DIALOG_TAG, 0,
                    R.string.Av, R.string.ow, R.string.ap, 0, 0, false, false);
        }
    }

    private void updateDopingRecyclerView() {
        // The basket must exist before initCampaignViews and syncSelectedPrices, since the latter
        // adds selected rows to it. A new adapter is created over the same displayList each time.
        ensureBasketModel();
        initCampaignViews();
        syncSelectedPrices();
        dopingRecyclerAdapter = new DopingRecyclerAdapter(displayList, this, isDealerStore);
        dopingRecyclerView.setAdapter(dopingRecyclerAdapter);
    }

    public final void syncSelectedPrices() {
        // Copies each doping's selected flag onto its currently selected price and adds selected
        // dopings to the basket. Each doping must have a non-empty prices list and a valid
        // selectedPriceIndex.
        if (displayList != null && !displayList.isEmpty()) {
            for (int i = 0; i < displayList.size(); i++) {
                if (displayList.get(i) instanceof DopingObjectGroup) {
                    DopingWithPriceDetails dopingWithPriceDetails = ((DopingObjectGroup) displayList.get(i)).getDopingWithPriceDetails();
                    dopingWithPriceDetails.getPrices().get(dopingWithPriceDetails.getSelectedPriceIndex())
                            .setSelected(dopingWithPriceDetails.getSelected());
                    if (dopingWithPriceDetails.getPrices().get(dopingWithPriceDetails.getSelectedPriceIndex()).getSelected()) {
                        basketModel.addOrUpdateItem(createBasketDisplayObject(i));
                    }
                }
            }
        }
    }

    public final void sendDopingFunnelTrace(String page, String action, boolean suggestedProduct, ArrayList<Integer> products) {
        DopingFunnelTraceRequest dopingFunnelTraceRequest = new DopingFunnelTraceRequest();
        // A missing referrer key is sent as an empty track id.
        String sharedReferrerKey = ((PublishClassifiedActivity) getActivity()).getSharedReferrerKey();
        if (sharedReferrerKey == null) {
            sharedReferrerKey = "";
        }
        dopingFunnelTraceRequest.setUniqTrackId(sharedReferrerKey);
        dopingFunnelTraceRequest.setPage(page);
        dopingFunnelTraceRequest.setAction(action);
        // classifiedId wins over altClassifiedId. Integer.parseInt throws NumberFormatException
        // for an id that is non-numeric or beyond int range, and no id is set when both are null.
        if (this.classifiedId != null) {
            dopingFunnelTraceRequest.setClassifiedId(Integer.parseInt(this.classifiedId));
        } else if (this.altClassifiedId != null) {
            dopingFunnelTraceRequest.setClassifiedId(Integer.parseInt(this.altClassifiedId));
        }
        // The same product list fills either the suggested-products field or the products field,
        // depending on the flag.
        if (suggestedProduct) {
            dopingFunnelTraceRequest.setSuggestedProductIds(products);
        } else {
            dopingFunnelTraceRequest.setProductIds(products);
        }
        // Sent with no callback, so its result is not handled.
        sendRequest(getModel().publishing.createDopingFunnelTraceRequest(dopingFunnelTraceRequest), null);
    }

    private void sendPublishEdr(String page, String action) {
        // A trace-type event for the given page and action, tagged with the activity's track id,
        // the current classifiedId and a fixed client name. It is sent with no callback.
        PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdr.PublishAdEdrRequest();
        publishAdEdrRequest.setPage(page);
        publishAdEdrRequest.setAction(action);
        publishAdEdrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        publishAdEdrRequest.setClassifiedId(classifiedId);
        publishAdEdrRequest.setClientRepo("mobil");
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), publishAdEdrRequest), null);
    }

    private boolean canShowSicilyPromo() {
        // Used only to decide whether to log the popup-view event when the basket is empty.
        return classifiedData.isSicilyEnabled() && isBackAllowed();
    }

    public final void rebuildBasketItem() {

        // Acts only on a selected basket entry of product type 1. It copies every field except the
        // classified id, which comes from classifiedData's post metadata. The entry matched by
        // removeItem is then replaced by the copy through addOrUpdateItem.
        if (selectedBasketObject != null &&
                selectedBasketObject.getBasketItem() != null &&
                selectedBasketObject.getBasketItem().getProductType() == 1) {
            BasketModel.BasketDisplayObject upated = new BasketModel.BasketDisplayObject(
                    new BasketItem(selectedBasketObject.getBasketItem().getType(),
                            classifiedData.getClassifiedPostMetaDataResult().getClassifiedId(),
                            selectedBasketObject.getBasketItem().getStoreId(),
                            selectedBasketObject.getBasketItem().getCategoryId(),
                            selectedBasketObject.getBasketItem().getQuantity(),
                            selectedBasketObject.getBasketItem().getProductId(),
                            selectedBasketObject.getBasketItem().getPackageType()),
                    selectedBasketObject.getTitle(),
                    selectedBasketObject.getSubTitle(),
                    selectedBasketObject.getCostAfterDiscount(),
                    selectedBasketObject.getCostBeforeDiscount(),
                    selectedBasketObject.getCurrency(),
                    selectedBasketObject.getPackageType());

            basketModel.removeItem(upated);
            basketModel.addOrUpdateItem(upated);
        }
    }

    public final boolean isNotPromotionProduct() {
        // Each Long is unboxed for the comparison, so a null element throws. [5, 119] gives false,
        // and [5] or a null list gives true.
        if (productIds == null) {
            return true;
        }
        for (Long productId : productIds) {
            if (productId == 119L) {
                return false;
            }
        }
        return true;
    }

    // Adds a zero-priced basket item for product 119.
    public final void addZeroPriceBasketItem() {
        BigDecimal priceDummy = BigDecimal.ZERO;
        // The id falls back from classifiedIdOverride to fallbackClassifiedId. The entry uses
        // quantity 1, store 0, the categoryId field, empty title texts and zero cost before and
        // after discount.
        String tempClassifiedId = TextUtils.isEmpty(classifiedIdOverride) ? fallbackClassifiedId : classifiedIdOverride;
        BasketModel.BasketDisplayObject basketDisplayObject = new BasketModel.BasketDisplayObject(
                new BasketItem("jalvera", tempClassifiedId, 0L, categoryId, 1, 119L, null),
                "",
                "",
                priceDummy, priceDummy, "", null);
        basketModel.addOrUpdateItem(basketDisplayObject);
    }

    /*@param position - on display list*/
    @Override
    public void onRowClicked(int position, CheckBox checkBox) {
        // The position refers to displayList. A disabled row only shows the error dialog.
        final DopingWithPriceDetails dopingWithPriceDetails = ((DopingObjectGroup) displayList.get(position)).getDopingWithPriceDetails();

        if (dopingWithPriceDetails.getEnabled()) {
            dopingWithPriceDetails.getDynamicPriceWarnMessage();
            // The dialog receives its own list holding the row's prices and opens on the currently
            // selected index. The doping id is narrowed to int for it.
            final ArrayList<PriceDetails> priceList = new ArrayList<>();
            priceList.addAll(((DopingObjectGroup) displayList.get(position)).getDopingWithPriceDetails().getPrices());
            JalveraDopingDialogFragment jalveraDopingDialogFragment = JalveraDopingDialogFragment.newInstance(priceList, dopingWithPriceDetails.getSelectedPriceIndex(), (int) dopingWithPriceDetails.getId(), isDealerStore);
            jalveraDopingDialogFragment.setListener(new JalveraDopingDialogFragment.JalveraDopingDialogFragmentListener() {
                @Override
                public void onSelect(int selectedPriceIndex) {
                    // The chosen price is marked first, because the free-campaign match and the
                    // basket entry both read the selected price.
                    markDoping(dopingWithPriceDetails, selectedPriceIndex);
                    if (isShouldShowFreeCampaigns(dopingWithPriceDetails)) {
                        checkFreeCampaigns(dopingWithPriceDetails);
                    } else {
                        addToBasket(position);
                    }
                    if (isDealerStore) {
                        checkBox.setChecked(true);
                    }
                }

                @Override
                public void onCancel() {
                    // For dealer stores, cancelling unchecks the box and runs
                    // onDopingChecked(false), which removes the product from the basket and clears
                    // its selection.
                    if (dopingRecyclerAdapter.getListener() != null && isDealerStore) {
                        checkBox.setChecked(false);
                        dopingRecyclerAdapter.getListener().onDopingChecked(position, false);
                    }
                }
            });
            jalveraDopingDialogFragment.show(getFragmentManager2(), "dialog");
        } else {
            showErrorDialog();
        }
    }

    /*predefined campaigns on display list*/
    public final void checkFreeCampaigns(final DopingWithPriceDetails dopingWithPriceDetails) {
        // Callers reach this only after isShouldShowFreeCampaigns returned true for the same
        // doping. The matching row is ticked and redrawn, and onFreeCampaignChecked then selects
        // and locks its products.
        final FreeDopingCampaignDisplayObject freeDopingCampaignDisplayObject = checkIfHasExistingCampaign(dopingWithPriceDetails);
        int index = displayList.indexOf(freeDopingCampaignDisplayObject);
        ((FreeDopingCampaignDisplayObject) displayList.get(index)).setChecked(true);
        dopingRecyclerAdapter.notifyItemChanged(index);
        onFreeCampaignChecked(index, true);
    }

    public final BasketModel.BasketDisplayObject createBasketDisplayObject(int position) {
        // Builds the entry from the row's selected price. The classified id falls back from
        // classifiedId to fallbackClassifiedId.
        final DopingWithPriceDetails dopingWithPriceDetails = ((DopingObjectGroup) displayList.get(position)).getDopingWithPriceDetails();
        final int selectedPriceIndex = dopingWithPriceDetails.getSelectedPriceIndex();
        PriceDetails selectedPrice = dopingWithPriceDetails.getPrices().get(selectedPriceIndex);

        String tempClassifiedId = "";
        if (TextUtils.isEmpty(classifiedId)) {
            tempClassifiedId = fallbackClassifiedId;
        } else {
            tempClassifiedId = classifiedId;
        }

        // listingId is parsed as the item's category with Long.valueOf, so it must be numeric. The
        // subtitle is a fixed text for classified-duration products, or "<quantity> <unit>"
        // otherwise, with one unit text for product id 119 and another for the rest, such as "7 "
        // plus that text. The price's total and subtotal become the costs after and before
        // discount.
        BasketModel.BasketDisplayObject basketDisplayObject = new BasketModel.BasketDisplayObject(
                new BasketItem("jalvera", tempClassifiedId, 0L, Long.valueOf(listingId), selectedPrice.getQuantity(),
                        dopingWithPriceDetails.getId(), selectedPrice.getPackageType()),
                dopingWithPriceDetails.getName(),
                dopingWithPriceDetails.getValidForClassifiedDuration() ? getResources().getString(R.string.Ot) : selectedPrice.getQuantity() + " " + (dopingWithPriceDetails.getId() == 119 ? getResources().getString(R.string.Nt) : getResources().getString(R.string.Pt)),
                new BigDecimal(selectedPrice.getTotal()), new BigDecimal(selectedPrice.getSubtotal()),
                dopingWithPriceDetails.getCurrency(),
                selectedPrice.getPackageType());
        return basketDisplayObject;
    }

    public final void handlePromotionPage(DopingPurchaseContextObject response) {
        // The list is redrawn only while the fragment is resumed. The page-view event and the
        // funnel trace, listing every offered product id as suggested, are sent either way.
        buildDisplayList(response);
        refreshResumedScreen();
        sendPublishEdr(PublishAdEdr.PublishingPages.PromotionStep.name(), PublishAdEdr.PublishingActions.PromotionView.name());
        ArrayList<Integer> productIds = new ArrayList<>();
        if (response.getDopingsWithPriceDetails() != null) {
            for (DopingWithPriceDetails dopingWithPriceDetails : response.getDopingsWithPriceDetails()) {
                productIds.add((int) dopingWithPriceDetails.getId());
            }
        }
        sendDopingFunnelTrace("PromotionStep", "PromotionView", true, productIds);
    }

    private void buildDisplayList(DopingPurchaseContextObject dopingPurchaseContextObject) {
        ((PublishClassifiedActivity) getActivity()).dopingCampaignSummary = (ArrayList<DopingCampaignSummaryObject>) dopingPurchaseContextObject.getDopingCampaignSummaries();
        // The list is rebuilt only when it is empty or contains dynamically priced products;
        // campaign rows are then added again when the screen refreshes. Otherwise the existing
        // rows, including campaign rows, are kept.
        if (displayList == null || displayList.isEmpty() || hasDynamicPriceEnabledDoping()) {
            dropCampaignRows();
            displayList = new ArrayList<>();
            displayList.add(new DopingHeaderDisplayObject(getString(R.string.ud)));
            for (int position = 0; position < dopingPurchaseContextObject.getDopingsWithPriceDetails().size(); position++) {
                displayList.add(new DopingObjectGroup(dopingPurchaseContextObject.getDopingsWithPriceDetails().get(position)));
                for (int i = 0; i < dopingPurchaseContextObject.getDopingsWithPriceDetails().get(position).getPrices().size(); i++) {
                    if (dopingPurchaseContextObject.getDopingsWithPriceDetails().get(position).getPrices().get(i).getSelected()) {
                        dopingPurchaseContextObject.getDopingsWithPriceDetails().get(position).setSelectedPriceIndex(i);
                        dopingPurchaseContextObject.getDopingsWithPriceDetails().get(position).setSelected(true);
                    }
                }
            }
            displayList.add(new DopingFooterDisplayObject(dopingPurchaseContextObject.getPromotionSelectionPageFooterText()));
        }
    }

    /**
     * The list is about to be rebuilt without the campaign rows: their timer stops, and the
     * cleared flag lets initCampaignViews add them again.
     */
    private void dropCampaignRows() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        ((PublishClassifiedActivity) getActivity()).campaignHeaderAdded = false;
    }

    private void refreshResumedScreen() {
        // When the fragment is not resumed, displayList still holds the new data, but no adapter
        // is built.
        if (!isResumed()) {
            return;
        }
        updateDopingRecyclerView();
    }

    public final void syncSelections() {
        // The basket decides selection: a doping is selected exactly when the current basket items
        // contain its product id, and an empty or missing basket clears every selection.
        boolean displayBasket = basketModel != null && !basketModel.getCurrentBasketItems().isEmpty();
        for (Object obj : displayList) {
            if (obj instanceof DopingObjectGroup) {
                DopingWithPriceDetails dopingWithPriceDetails = ((DopingObjectGroup) obj).getDopingWithPriceDetails();
                if (displayBasket && basketModel.getCurrentBasketItems().containsKey(dopingWithPriceDetails.getId())) {
                    dopingWithPriceDetails.setSelected(true);
                } else {
                    dopingWithPriceDetails.setSelected(false);
                }
            }
        }
    }

    public final void resetAvailableDopings(DopingPurchaseContextObject dopingPurchaseContextObject) {
        ((PublishClassifiedActivity) getActivity()).dopingCampaignSummary = (ArrayList<DopingCampaignSummaryObject>) dopingPurchaseContextObject.getDopingCampaignSummaries();
        // This always rebuilds the list, dropping earlier selections. Campaign rows are added
        // again when the screen refreshes. It is used after a dynamic price cancel.
        dropCampaignRows();
        displayList = new ArrayList<>();
        displayList.add(new DopingHeaderDisplayObject(getString(R.string.ud)));
        for (int position = 0; position < dopingPurchaseContextObject.getDopingsWithPriceDetails().size(); position++) {
            displayList.add(new DopingObjectGroup(dopingPurchaseContextObject.getDopingsWithPriceDetails().get(position)));
        }
        displayList.add(new DopingFooterDisplayObject(dopingPurchaseContextObject.getPromotionSelectionPageFooterText()));
        refreshResumedScreen();
    }

    public final void getDopings() {
        // A cached list without dynamic pricing is reused with selections re-synced from the
        // basket. Otherwise it is fetched for altClassifiedId if set, else for classifiedId with
        // the activity's edit-mode flag. Nothing happens when both ids are null.
        if (displayList != null && !hasDynamicPriceEnabledDoping()) {
            syncSelections();
            refreshResumedScreen();
        } else {
            final String dopingSource = ((PublishClassifiedActivity) getActivity()).dopingSource;
            if (altClassifiedId != null) {
                sendRequest(getModel().publishing.getDopingPurchaseContext(altClassifiedId, "true", dopingSource, false), new GetDopingsCallBack());
            } else if (classifiedId != null) {
                sendRequest(getModel().publishing.getDopingPurchaseContext(classifiedId, "true", dopingSource, ((PublishClassifiedActivity) getActivity()).isEditMode), new GetDopingsCallBack());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The main button with an empty basket warns the user first. With items, it logs the
        // selection and posts the basket. The second button only shows an informational dialog.
        if (v.getId() == R.id.sG) {
            if (basketModel.getCurrentBasketItems().size() == 0) {
                getBaseActivity().trackEventBasic(GAHelper.Events.IV_DOPING_IKNA_EKRANI_27);
                if (canShowSicilyPromo())
                    sendPublishEdr(PublishAdEdr.PublishingPages.PromotionPopUpInfo.name(), PublishAdEdr.PublishingActions.View.name());

                JalveraDialogFragment jalveraDialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("buyDopings", JalveraDialogFragment.DialogIcon.WARNING, getString(R.string.Lt), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false)
                        .setGoBackOnCancel(false)
                        .setTitle(Objects.requireNonNull(getActivity()).getString(com.jalvera.common.feature.R.string.Z2), JalveraDialogFragment.DialogTitleColor.BLACK)
                        .addButton(getString(R.string.Mt), JalveraDialogFragment.DialogButtonColor.BLUE)
                        .setDescription(getString(R.string.Qt)).build();
                jalveraDialogFragment.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
                    @Override
                    public void onInputsConfirmed(String s, ArrayList arrayList, String s1) {
                        // The dialog reports the clicked button's text, so each button is
                        // identified by comparing against the same string resources used to build
                        // it. Only the continue button posts the empty basket.
                        if (TextUtils.equals(s, getString(R.string.Lt))) {
                            sendPublishEdr(PublishAdEdr.PublishingPages.PromotionPopUpInfo.name(), PublishAdEdr.PublishingActions.CancelClick.name());
                            getBaseActivity().trackEventBasic(GAHelper.Events.IV_DOPING_IKNA_EKRANI_DOPING_AL_28);
                        } else if (TextUtils.equals(s, getString(R.string.Mt))) {
                            sendPublishEdr(PublishAdEdr.PublishingPages.PromotionPopUpInfo.name(), PublishAdEdr.PublishingActions.Continue.name());
                            confirmPurchase();

                        }
                    }

                    @Override
                    public void onCancelConfirmation() {
                    }

                    @Override
                    public void onRadioConfirmed(String s, int i, String s1) {
                    }

                    @Override
                    public void onEmailClicked() {
                    }

                    @Override
                    public void onLinkClicked(String s) {
                    }
                });

                jalveraDialogFragment.show(getFragmentManager2(), "warningDialog");


            } else {
                // Product ids from the basket are narrowed to int for the funnel trace, which is
                // sent twice with different actions around the analytics event.
                ArrayList<Integer> productIds = new ArrayList<>();
                if (basketModel.getBasketItems() != null) {
                    for (BasketItem basketItem : basketModel.getBasketItems()) {
                        productIds.add((int) basketItem.getProductId());
                    }
                }
                sendDopingFunnelTrace("PromotionStep", "PromotionSelect", false, productIds);
                sendPublishEdr(PublishAdEdr.PublishingPages.PromotionStep.name(), PublishAdEdr.PublishingActions.PromotionsSelected.name());
                if (getActivity() instanceof PublishClassifiedActivity) {
                    if (((PublishClassifiedActivity) getActivity()).isInInfoStep()) {
                        getBaseActivity().trackEventBasic(GAHelper.Events.IV_DOPING_SEPETE_ATILDI_26_EDIT);
                    } else {
                        getBaseActivity().trackEventBasic(GAHelper.Events.IV_DOPING_SEPETE_ATILDI_26);
                    }
                }
                sendDopingFunnelTrace("PromotionStep", "BuyPromotionClick", false, productIds);
                confirmPurchase();
            }
        } else if (v.getId() == R.id.qG) {
            MessageDialogFragment.showDialogFromResources(PublishingDopingsFragment.this, "whatIsDoping", 0,
                    R.string.tw, R.string.sw, R.string.rw, 0, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restores the model saved under this key and re-initializes it, because initialize
            // needs the current activity and model.
            classifiedData = (PublishClassifiedModel) savedInstanceState.getParcelable("publichClassifiedModel");
            if (classifiedData != null) {
                classifiedData.initialize(getActivity(), getModel());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.J9, container, false);
        view.findViewById(R.id.sG).setOnClickListener(this);
        view.findViewById(R.id.qG).setOnClickListener(this);

        // Applies a fixed highlight span to the popular-price text once, when the view is created.
        highlightPriceParts((TextView) view.findViewById(R.id.rG));

        dopingRecyclerView = (RecyclerView) view.findViewById(R.id.yl);
        dopingRecyclerView.setHasFixedSize(true);
        // With no item animator, the countdown row's once-a-second notifyItemChanged redraws
        // without a change animation.
        dopingRecyclerView.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dopingRecyclerView.setLayoutManager(layoutManager);

        // The store type comes from the cached account info. Any missing link in the chain keeps
        // the PRO default, which makes isDealerStore false.
        MyInfoWrapper accountInfo = (MyInfoWrapper) ApiApplication.getInstance().getUserRepository().getMyInfo().getValue();
        if (accountInfo != null && accountInfo.meta != null && accountInfo.meta.getStore() != null && accountInfo.meta.getStore().getStoreProductType() != null) {
            storeProductType = accountInfo.meta.getStore().getStoreProductType();
        }
        isDealerStore = storeProductType == StoreProductType.DTYPEA || storeProductType == StoreProductType.DTYPEB;
        return view;
    }

    @Override
    public void onResume() {
        if (publishingManager != null) {
            // The manager is told before the superclass resumes the fragment, and only after
            // onStepManagerSet has supplied it.
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving state is reported to the manager as the fragment pausing.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the countdown that onStop cancelled, under the same conditions
        // addWelcomeCampaign uses, including the sicilyIndex check before the expiration lookup.
        if (displayList != null && !displayList.isEmpty() && displayList.get(1) instanceof DopingWelcomeCampaignDisplayObject
                && sicilyIndex != -1 && getMillisecondsToSicilyCampaignEnd() > 0L) {
            startTimer();
        }
    }

    @Override
    public void onStop() {
        // Stops ticks while the fragment is not visible, so they do not touch the adapter.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onStop();
    }

    public void applyClassifiedModel(PublishClassifiedModel classifiedModel) {
        // A null model becomes an empty one whose metadata carries fallbackClassifiedId, so later
        // id fallbacks still find an id. The view must already exist, because its visibility is
        // changed here.
        if (classifiedModel != null) {
            this.classifiedData = classifiedModel;
        } else {
            classifiedData = new PublishClassifiedModel();
        }

        classifiedData.initialize(getActivity(), getModel());

        if (classifiedModel == null) {
            classifiedData.setClassifiedMetaData(new ClassifiedPostMetaDataResult(fallbackClassifiedId, null, "", new ArrayList<>(), null, null));
        }
        if (xClassifiedCcVerificationDialogOtpShown) {
            getView().setVisibility(View.GONE);
        }
        // The control request runs first and hides the view until its callback decides. After it,
        // the override id is loaded directly, and otherwise dopings load only when pendingLoad is
        // set.
        if (shouldCheckControl && !xClassifiedCcVerificationDialogOtpShown) {
            getView().setVisibility(View.GONE);
            sendRequest(getModel().publishing.checkXClassifiedByCategory(listingId, promotionFlag), new XClassifiedControlCallBack());
        } else if (classifiedIdOverride != null) {
            requestDopings(classifiedIdOverride);
        } else {
            if (pendingLoad) {
                getDopings();
            }
        }
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        this.publishingManager = manager;
    }

    public ArrayList getDisplayList() {
        return this.displayList;
    }

    @Override
    public void onFreeCampaignShown(int position) {
        this.selectedView = position;
    }

    @Override
    public void onDynamicPriceWarning(final DopingWithPriceDetails dopingWithPriceDetails, final int position, final CheckBox checkBox) {
        // The warning's confirm and cancel buttons are labelled with server-provided texts, and
        // the clicked button is identified by comparing against those same texts.
        JalveraDialogFragment jalveraDialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("tag_doping_warning_dialog", JalveraDialogFragment.DialogIcon.WARNING, dopingWithPriceDetails.getDynamicPriceWarnMessage().getConfirmMessage(), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .addButton(dopingWithPriceDetails.getDynamicPriceWarnMessage().getCancelMessage(), JalveraDialogFragment.DialogButtonColor.BLUE)
                .setDescription(dopingWithPriceDetails.getDynamicPriceWarnMessage().getContent()).build();
        jalveraDialogFragment.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
            @Override
            public void onInputsConfirmed(String s, ArrayList arrayList, String s1) {
                if (s.equals(dopingWithPriceDetails.getDynamicPriceWarnMessage().getConfirmMessage())) {
                    // On confirm, dealer stores open the price dialog through the adapter's
                    // listener, and other stores let the adapter check the item directly.
                    if (isDealerStore && dopingRecyclerAdapter.getListener() != null) {
                        dopingRecyclerAdapter.getListener().onRowClicked(position, checkBox);
                    } else {
                        dopingRecyclerAdapter.onItemChecked(dopingWithPriceDetails, position);
                    }
                } else if (s.equals(dopingWithPriceDetails.getDynamicPriceWarnMessage().getCancelMessage())) {
                    // On cancel, a fresh context is requested with the flag set to true, and the
                    // list is rebuilt from scratch in resetAvailableDopings, dropping earlier
                    // selections.
                    forceRefreshOnResume = true;
                    final String dopingSource = ((PublishClassifiedActivity) getActivity()).dopingSource;
                    sendRequest(getModel().publishing.getDopingPurchaseContext(classifiedId, "true", dopingSource, true), new GetDopingsUpdatePageCallBack());
                }
            }

            @Override
            public void onCancelConfirmation() {
            }

            @Override
            public void onRadioConfirmed(String s, int i, String s2) {
            }

            @Override
            public void onEmailClicked() {
            }

            @Override
            public void onLinkClicked(String s) {
            }
        });
        jalveraDialogFragment.show(getChildFragmentManager(), "tag_doping_warning_dialog");
    }

    @Override
    public void onDetailsClicked(int position) {
        // Opens the appearance screen for this row's doping id and description.
        final DopingWithPriceDetails dopingWithPriceDetails = ((DopingObjectGroup) displayList.get(position)).getDopingWithPriceDetails();
        startActivity(DopingAppearancesActivity.newIntent(getActivity(), dopingWithPriceDetails.getId(), dopingWithPriceDetails.getDescription()));
    }

    public void setProductIds(List<Long> productIds) {
        this.productIds = productIds;
    }

    public void setFromBasketFlow(boolean fromBasketFlow) {
        this.fromBasketFlow = fromBasketFlow;
    }

    public void setSelectedBasketObject(BasketModel.BasketDisplayObject selectedBasketObject) {
        this.selectedBasketObject = selectedBasketObject;
    }

    public void setPromotionFlag(boolean promotionFlag) {
        this.promotionFlag = promotionFlag;
    }

    public void setWizardMode(boolean wizardMode) {
        this.wizardMode = wizardMode;
    }

    public void setShowContent(boolean showContent) {
        this.showContent = showContent;
    }

    public BasketModel getBasketModel() {
        return basketModel;
    }

    public void setBasketModel(BasketModel basketModel) {
        this.basketModel = basketModel;
    }

    public void setAltClassifiedId(String currentClassifiedId) {
        this.altClassifiedId = currentClassifiedId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public final void highlightPriceParts(TextView txtPopularText) {
        // The span covers characters 22 up to 37, not including 37, of the resource text. The text
        // must be at least 37 characters long, or setSpan throws.
        Spannable word = new SpannableString(getString(R.string.Kt));
        word.setSpan(new ForegroundColorSpan(Color.RED), 22, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtPopularText.setText(word);
    }

    public void setPromotionType(PublishClassifiedWithxBundlePromotionTypeEnum promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Replaces the list without refreshing the adapter. The next updateDopingRecyclerView call
     * builds an adapter over it.
     */
    public void setDisplayList(ArrayList<Object> nDisplayList) {
        this.displayList = nDisplayList;
    }
}
