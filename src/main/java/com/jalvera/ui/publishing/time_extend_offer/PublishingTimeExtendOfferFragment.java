/*
 * Shows the paid offers for extending a classified's listing time, lets the user pick one, and
 * then moves the publishing wizard to the right step. The offer comes either from the host
 * activity or from a request whose callback stores it on both the fragment and the activity and
 * then builds the view. The chosen layout decides which header and item builder refreshOfferView
 * uses. Item clicks report the offer id back through onOfferChecked, which stores it on the
 * activity so onResume can re-apply it. The continue buttons either jump to a wizard step or post
 * a basket item whose response picks the next step.
 */
package com.jalvera.ui.publishing.time_extend_offer;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.jalvera.R;
import com.jalvera.arch.ui.publish.capaigninformation.CampaignInformationActivity;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseActivity;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.PublishBasketItem;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.timeextendoffer.entity.TimeExtendOffer;
import com.jalvera.model.timeextendoffer.entity.TimeExtendOfferItem;
import com.jalvera.model.timeextendoffer.entity.TimeExtendOfferPaidClassifiedPopupMode;
import com.jalvera.ui.classifiedmng.DopingAppearancesActivity;
import com.jalvera.ui.publishing.BasketModel;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishClassifiedState;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class PublishingTimeExtendOfferFragment extends Hilt_PublishingTimeExtendOfferFragment<PublishingTimeExtendOfferFragment> implements PublishingManager.FragmentCallback, View.OnClickListener, TimeExtendOfferItemView.TimeExtendOfferItemListener {

    public Button primaryButton;
    public Button secondaryButton;
    public FrameLayout headerFrame;
    public CardView headerCard;
    public CardView elevatedCard;
    public LinearLayout offerItemsContainer;
    public TextView detailsLink;
    public LinearLayout contentLayout;

    /**
     * The setters below are meant to be called before the fragment is shown, because onCreateView,
     * resolveClassifiedId and the step routing read these fields.
     */
    public boolean easyClassifiedMode;
    /**
     * Becomes true once either item builder has filled itemViews; onResume and selectOfferItem
     * depend on that list existing.
     */
    public boolean itemsLoaded = false;
    /**
     * Set while a time-extend-offer request is in flight, so checkStepAndLoad does not send a
     * second one.
     */
    public boolean isLoading = false;
    public boolean showNotificationLayout = false;
    public String thumbUrl;
    public boolean showHeaderText = true;
    public String updateClassifiedId;
    public String draftClassifiedId;
    public String uptodateClassifiedId;
    public String notificationTitle = "";
    public String activateClassifiedId;
    public String categoryLevel0;
    public boolean basketReady;
    public boolean hasMobileHeader;
    /**
     * A value of 0 means the price is unknown, and addStandardOfferItems then reads it from the
     * model's price element.
     */
    public double currentPrice = 0;
    public boolean brandNewVehicle;
    /**
     * Holds the TimeExtendOfferItemView instances in sorted offer order; spacers, links and
     * footers are not in it.
     */
    public List itemViews;
    /**
     * While true and a mobile header exists, the continue buttons only show a toast;
     * selectOfferItem clears it.
     */
    public boolean selectionPending = true;
    public ScrollView scrollView;

    public PublishingManager publishingManager;
    public TimeExtendOffer timeExtendOffer;
    public BasketModel.BasketDisplayObject basketItem;
    public PublishClassifiedModel classifiedModel;

    public LinearLayout headerLayout;
    public LinearLayout notificationLayout;
    public TextView headerText;
    public TextView notificationText;
    public ImageView thumbImage;

    @Override
    public void onClick(View v) {
        // Jl and Kl are the primary and secondary buttons bound in onCreateView; both continue the
        // flow.
        if (v.getId() == R.id.Jl || v.getId() == R.id.Kl) {

            if(hasMobileHeader && selectionPending){
                Toast.makeText(getActivity(),R.string.XF, Toast.LENGTH_SHORT).show();
                return;
            }
            getBaseActivity().trackEventWithLabel("\u0130lan verme","S\u00fcreli ilan devama bas\u0131ld\u0131 ");

            // The order of these checks decides the route: an info index step wins over basic
            // info, and without either step the choice is sent to the server as a basket item.
            if (publishingManager.hasStep("step_info_index")) {
                publishingManager.goToStep("step_classified_preview");
            } else if (publishingManager.hasStep("step_classified_basic_info")) {
                // For basic-info flows, a secure trade goes to the next step, the new payment
                // method skips to preview, and otherwise address info follows.
                if (((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().isSecureTrade()) {
                    publishingManager.goToNextStep();
                } else if (classifiedModel.isNewPaymentMethodAvailable()) {
                    publishingManager.goToStep("step_classified_preview");
                } else {
                    publishingManager.goToStep("step_classified_address_info_index");
                }
            } else {
                submitBasketItem();
            }
        } else if (v.getId() == R.id.sB || v.getId() == 6710049) {
            getActivity().startActivity(CampaignInformationActivity.createIntent(getActivity(), timeExtendOffer.getDetailedExplanation()));
        }
    }

    @Override
    public void onStepManagerSet(PublishingManager stepManager) {
        publishingManager = stepManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When none of the three steps is present, the offer must be fetched. The layout choice
        // below then sees the field's prior value, which is null on a fresh instance, so that case
        // takes the standard layout.
        if (!publishingManager.hasStep("step_classified_basic_info")
                && !publishingManager.hasStep("step_info_index")
                && !publishingManager.hasStep("step_x_classified")) {
            isLoading = true;
            sendRequest(this.getModel().publishing.getTimeExtendOffer(resolveClassifiedId()), new TimeExtendOfferWizardCallback());
        } else {
            timeExtendOffer = ((PublishClassifiedActivity) getActivity()).timeExtendOffer;
            sendFreeAdSuggestionView();
        }
        View v;
        // Brand-new-vehicle offers get a layout with cards and two buttons; the rest get the
        // header/notification layout with one button, so headerCard is non-null only in the first
        // case.
        if (timeExtendOffer != null && timeExtendOffer.isBrandNewVehicleTimeExtendOffer()) {
            v = inflater.inflate(R.layout.Oa, container, false);
            headerFrame = v.findViewById(R.id.q5);
            headerCard = v.findViewById(R.id.v5);
            primaryButton = v.findViewById(R.id.Jl);
            secondaryButton = v.findViewById(R.id.Kl);
            primaryButton.setOnClickListener(this);
            secondaryButton.setOnClickListener(this);
            offerItemsContainer = v.findViewById(R.id.Ll);
            contentLayout = v.findViewById(R.id.qu);
            elevatedCard = v.findViewById(R.id.tB);
            detailsLink = v.findViewById(R.id.sB);
            scrollView = v.findViewById(R.id.VM);
            elevatedCard.setCardElevation(ResourceUtilities.dpToPx(getActivity(), 0));
        } else {
            v = inflater.inflate(R.layout.Pa, container, false);
            primaryButton = v.findViewById(R.id.Jl);
            primaryButton.setOnClickListener(this);
            headerLayout = v.findViewById(R.id.RT);
            notificationLayout = v.findViewById(R.id.ST);
            offerItemsContainer = v.findViewById(R.id.Ll);
            headerText = v.findViewById(R.id.QT);
            notificationText = v.findViewById(R.id.TT);
            thumbImage = v.findViewById(R.id.Tp);
            // The standard layout sets its header or notification visibility right away from
            // showNotificationLayout, before any offer data exists.
            updateNotificationVisibility();
        }
        return v;
    }

    @Override
    public void onResume() {
        // The fragment registers with the manager before the superclass resume and is unregistered
        // again in onSaveInstanceState.
        if(publishingManager!=null){
            publishingManager.registerFragment(this);
        }
        super.onResume();
        // Items are built only once. A later resume re-checks the bundle id that onOfferChecked
        // stored on the activity.
        if (!itemsLoaded) {
            checkStepAndLoad();
        } else {
            if (((PublishClassifiedActivity) getActivity()).promotionBundleId != -1) {
                selectOfferItem(((PublishClassifiedActivity) getActivity()).promotionBundleId);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(publishingManager!=null){
            publishingManager.unregisterFragment(this);
        }
    }

    /**
     * Tries the ids in a fixed order: activate, update, draft, uptodate, then the activity's
     * classified id, and finally a fixed text.
     */
    private String resolveClassifiedId() {
        if (!TextUtils.isEmpty(activateClassifiedId)) {
            return activateClassifiedId;
        } else if (!TextUtils.isEmpty(updateClassifiedId)) {
            return updateClassifiedId;
        } else if (!TextUtils.isEmpty(draftClassifiedId)) {
            return draftClassifiedId;
        } else if (!TextUtils.isEmpty(uptodateClassifiedId)) {
            return uptodateClassifiedId;
        }
        else {
            if(!TextUtils.isEmpty(((PublishClassifiedActivity) getActivity()).getClassifiedId3())){
                return ((PublishClassifiedActivity) getActivity()).getClassifiedId3();
            }else{
                return "there is no classifiedId";
            }
        }
    }

    public final void updateNotificationVisibility() {
        if (!showNotificationLayout) {
            headerLayout.setVisibility(View.VISIBLE);
            notificationLayout.setVisibility(View.GONE);
        } else {
            headerLayout.setVisibility(View.GONE);
            notificationLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setShowHeaderText(boolean showHeaderText) {
        this.showHeaderText = showHeaderText;
    }

    private void submitBasketItem() {
        // The mode is chosen in this order: uptodate, then activate, then update, with
        // CATEGORY_SELECT as the default. This is a different order from resolveClassifiedId.
        String category = TimeExtendOfferPaidClassifiedPopupMode.CATEGORY_SELECT.name();
        if (!TextUtils.isEmpty(uptodateClassifiedId)) {
            category = TimeExtendOfferPaidClassifiedPopupMode.UPTODATE.name();
        } else if (!TextUtils.isEmpty(activateClassifiedId)) {
            category = TimeExtendOfferPaidClassifiedPopupMode.ACTIVATE.name();
        } else if (!TextUtils.isEmpty(updateClassifiedId)) {
            category = TimeExtendOfferPaidClassifiedPopupMode.UPDATE_CLASSIFIED.name();
        }
        // The activity's promotionBundleId, set by onOfferChecked, is sent as a string.
        PublishBasketItem publishBasketItem = new PublishBasketItem("" + ((PublishClassifiedActivity) getActivity()).promotionBundleId,
                resolveClassifiedId(),
                category);
        sendRequest(getModel().publishing.addBasketItem(publishBasketItem), new WizardCallback());
    }

    /**
     * The basket and wizard responses both feed their next-step name into handleWizardNextStep.
     */
    public static final class WizardCallback extends AutoRetryCallback<PublishingTimeExtendOfferFragment, ClassifiedPostMetaDataResult> {
        @Override
        public void onSuccess(PublishingTimeExtendOfferFragment instance, Request request, ClassifiedPostMetaDataResult data) {
            instance.handleWizardNextStep(data.getWizardNextStep());
        }
    }

    public final void refreshOfferView() {
        // Always reads the offer back from the activity, so the fetch callback must store it there
        // first.
        timeExtendOffer = ((PublishClassifiedActivity) getActivity()).timeExtendOffer;
        if (timeExtendOffer == null) {
            return;
        }
        // The brand-new path also needs headerCard, which only the brand-new layout binds;
        // otherwise the standard builders use the standard layout's views.
        if (timeExtendOffer.isBrandNewVehicleTimeExtendOffer() && headerCard != null) {
            setupBrandNewHeader();
            addBrandNewOfferItems();
        } else {
            setupStandardHeader();
            addStandardOfferItems();
        }
    }

    /**
     * Appends a centred link below the offer items, with the offer's HTML text, a 24 dp top margin
     * and a 60 dp bottom margin, and the theme's selectable background for touch feedback.
     */
    public final void addMoreInfoLink() {

        TextView infoLinkView = new TextView(getActivity());



        infoLinkView.setText(Html.fromHtml(timeExtendOffer.getTextMobileMoreInfoLink()));
        infoLinkView.setTextColor(ContextCompat.getColor(getActivity(), R.color.D));
        infoLinkView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

        Typeface myTypeface = ResourcesCompat.getFont(infoLinkView.getContext(), com.jalvera.common.feature.R.font.b);
        Typeface myTypefaceStyle = Typeface.create(myTypeface, Typeface.NORMAL);
        infoLinkView.setTypeface(myTypefaceStyle);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int leftTopRightBottom[] = {0, ResourceUtilities.dpToPx(getActivity(), 24), 0, ResourceUtilities.dpToPx(getActivity(), 60)};
        if (leftTopRightBottom.length == 4) {
            layoutParams.setMargins(leftTopRightBottom[0], leftTopRightBottom[1],
                    leftTopRightBottom[2], leftTopRightBottom[3]);
        }

        infoLinkView.setLayoutParams(layoutParams);

        infoLinkView.setGravity(Gravity.CENTER_HORIZONTAL);

        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        TypedValue typedValue = new TypedValue();
        // The selectableItemBackground drawable is read from the theme and the array is recycled
        // right after.
        TypedArray a = getActivity().obtainStyledAttributes(
                typedValue.data, attrs);
        Drawable drawableFromTheme = a.getDrawable(0);
        a.recycle();

        infoLinkView.setClickable(true);
        infoLinkView.setPadding(
                ResourceUtilities.dpToPx(getActivity(), 8), ResourceUtilities.dpToPx(getActivity(), 8),
                ResourceUtilities.dpToPx(getActivity(), 8), ResourceUtilities.dpToPx(getActivity(), 8)
        );
        infoLinkView.setBackground(drawableFromTheme);

        // Fixed id that onClick recognises as the more-info link
        infoLinkView.setId(6710049);
        infoLinkView.setOnClickListener(this);

        offerItemsContainer.addView(infoLinkView);

    }

    /**
     * No item is pre-selected here. The first item gets the first-position flag, and a 64 dp
     * coloured footer closes the list.
     */
    public final void addBrandNewOfferItems() {
        itemsLoaded = true;
        itemViews = new ArrayList();
        List<TimeExtendOfferItem> list = timeExtendOffer.getOfferItems();
        // The sort works on the list held by the offer itself, so later readers of getOfferItems,
        // such as sendFreeAdSuggestionView, see this order.
        Collections.sort(list, (timeExtendOfferItem, timeExtendOfferItem2) -> timeExtendOfferItem.getOrder() - timeExtendOfferItem2.getOrder());
        for (int i = 0; i < list.size(); i++) {
            TimeExtendOfferItem item = list.get(i);
            TimeExtendOfferItemView itemView = new TimeExtendOfferItemView(
                    getActivity(), this, item, false, brandNewVehicle, i == 0, false, false);
            itemViews.add(itemView);
            offerItemsContainer.addView(itemView);
        }

        View footerView = new View(getActivity());
        int height = ResourceUtilities.dpToPx(getActivity(), 64);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        footerView.setLayoutParams(layoutParams);
        footerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.O));
        offerItemsContainer.addView(footerView);
    }

    public final void addStandardOfferItems() {
        itemsLoaded = true;
        itemViews = new ArrayList();
        List<TimeExtendOfferItem> list = timeExtendOffer.getOfferItems();
        Collections.sort(list, (timeExtendOfferItem, timeExtendOfferItem2) -> timeExtendOfferItem.getOrder() - timeExtendOfferItem2.getOrder());

        // The thresholds set price bands for pre-selection. If either one is 0, no item is
        // pre-selected.
        long openTresholdMedium = timeExtendOffer.getDefaultOpenTrasholdMedium();
        long openTresholdHigh = timeExtendOffer.getDefaultOpenTrasholdHigh();
        // An 8 dp spacer goes first in the container; it does not shift the indexes used in the
        // loop.
        addSpacer();

        for (int i = 0; i < list.size(); i++) {
            TimeExtendOfferItem item = list.get(i);
            // Runs only while the price is still 0. It takes the last price element and parses the
            // first option of its current value as a double.
            if (currentPrice == 0) {
                Section.Element priceElement = null;
                if (classifiedModel.getElements() != null) {
                    for (Section.Element element : classifiedModel.getElements()) {
                        if (PublishClassifiedModel.isPriceElement(element)) {
                            priceElement = element;
                        }
                    }
                }
                if (priceElement != null) {
                    KeyValuePair keyValuePair = (KeyValuePair) classifiedModel.getCurrentValue(priceElement).options.get(0);
                    currentPrice = Double.valueOf(keyValuePair.value);
                }
            }

            // Pre-select the offer matching the price band: second item for medium, third for high
            boolean selected;
            // For example, with medium 100000, high 500000 and price 250000, only index 1 is
            // selected; a price of 600000 selects index 2, and 50000 selects none. Selection also
            // needs a mobile header.
            if (openTresholdMedium != 0 && openTresholdHigh != 0) {
                if (currentPrice >= openTresholdMedium && currentPrice <= openTresholdHigh) {
                    selected = hasMobileHeader && i == 1;
                } else if (currentPrice > openTresholdHigh) {
                    selected = hasMobileHeader && i == 2;
                } else{
                    selected = false;
                }
            } else {
                selected = false;
            }
            TimeExtendOfferItemView itemView = new TimeExtendOfferItemView(
                    getActivity(), this, item, hasMobileHeader, false, i == 0, selected, timeExtendOffer.isShowDiscounts());
            itemViews.add(itemView);
            offerItemsContainer.addView(itemView);
        }

        addMoreInfoLink();

    }

    public final void addSpacer() {
        TextView myTextView = new TextView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtilities.dpToPx(getActivity(), 8));
        myTextView.setLayoutParams(layoutParams);
        myTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        myTextView.setClickable(false);
        offerItemsContainer.addView(myTextView);
    }

    /**
     * Checks only the view whose offer id matches; the rest are unchecked. It then clears
     * selectionPending and enables any bound buttons.
     */
    public final void selectOfferItem(int id) {
        for (Iterator iterator = itemViews.iterator(); iterator.hasNext(); ) {
            TimeExtendOfferItemView itemView = (TimeExtendOfferItemView) iterator.next();
            itemView.setChecked(itemView.getOfferItemId() == id);
        }
        selectionPending = false;
        if (primaryButton != null) {
            primaryButton.setEnabled(true);
        }
        if (secondaryButton != null) {
            secondaryButton.setEnabled(true);
        }
    }

    public final void setupBrandNewHeader() {
        // Both flags are recomputed from the offer each time; onClick and the item builders read
        // them.
        hasMobileHeader = !TextUtils.isEmpty(timeExtendOffer.getMobileHeaderText());
        brandNewVehicle = timeExtendOffer.isBrandNewVehicleTimeExtendOffer();

        if (timeExtendOffer.isBrandNewVehicleTimeExtendOffer()) {

            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).setToolbarTitle(timeExtendOffer.getHeaderPromoText());
            }
            if (getView() != null) {
                getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.O));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contentLayout.setForeground(null);
            }

            detailsLink.setOnClickListener(this);

            elevatedCard.setVisibility(View.VISIBLE);
            headerCard.setVisibility(View.VISIBLE);
            headerFrame.setVisibility(View.GONE);
            // On a downward scroll the card is raised to 8 dp elevation. It drops back to 0 only
            // when the scroll returns to the top, and only while a mobile header exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        if (hasMobileHeader) {
                            if (scrollY - oldScrollY > 0) {
                                int elevation = ResourceUtilities.dpToPx(getActivity(), 8);
                                elevatedCard.setCardElevation(elevation);
                            } else if (scrollY == 0) {
                                int elevation = ResourceUtilities.dpToPx(getActivity(), 0);
                                elevatedCard.setCardElevation(elevation);
                            }
                        }
                    }
                });
            }
        } else {
            headerFrame.setVisibility(View.VISIBLE);
            headerCard.setVisibility(View.GONE);
            elevatedCard.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the standard toolbar title and background, and then shows the header, the notification
     * or neither, depending on the mobile header text.
     */
    public final void setupStandardHeader() {

        hasMobileHeader = !TextUtils.isEmpty(timeExtendOffer.getMobileHeaderText());
        brandNewVehicle = timeExtendOffer.isBrandNewVehicleTimeExtendOffer();

        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setToolbarTitle(R.string.jw);
        }
        if (getView() != null) {
            getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.O));
        }

        // With a mobile header, the primary button is enabled here, but onClick still blocks it
        // until an offer is selected.
        if (hasMobileHeader) {
            primaryButton.setEnabled(true);
        }

        if (TextUtils.isEmpty(timeExtendOffer.getMobileHeaderText())) {
            headerLayout.setVisibility(View.GONE);
            notificationLayout.setVisibility(View.GONE);
        } else {
            // Notification mode also applies when header text is turned off. It re-sends the offer
            // request without a callback, loads the thumbnail if a URL exists, and shows the title
            // in bold before the notification text.
            if (showNotificationLayout || !showHeaderText) {
                sendRequest(getModel().publishing.getTimeExtendOffer(resolveClassifiedId()), null);
                headerLayout.setVisibility(View.GONE);
                notificationLayout.setVisibility(View.VISIBLE);
                if (this.thumbUrl != null && !this.thumbUrl.isEmpty()) {
                    final DefaultThumbRequest request = new DefaultThumbRequest.Builder(
                            this.thumbUrl)
                            .build();
                    ImageLoader.load(thumbImage, request);
                }
                notificationText.setText(Html.fromHtml("<b>" + notificationTitle + "</b> " + timeExtendOffer.getMobileHeaderTextFromNotification()));
            } else {
                headerLayout.setVisibility(View.VISIBLE);
                notificationLayout.setVisibility(View.GONE);
                headerText.setText(Html.fromHtml(timeExtendOffer.getMobileHeaderText()));
            }
        }
    }

    /**
     * Handles the offer fetched by onCreateView or checkStepAndLoad. It clears the loading flag,
     * stores the offer on the fragment and the activity, logs the view event, and builds the view.
     */
    public static final class TimeExtendOfferWizardCallback extends AutoRetryCallback<PublishingTimeExtendOfferFragment, TimeExtendOffer> {
        @Override
        public void onSuccess(PublishingTimeExtendOfferFragment instance, Request request, TimeExtendOffer data) {
            instance.isLoading = false;
            instance.timeExtendOffer = data;
            ((PublishClassifiedActivity) instance.getActivity()).timeExtendOffer = data;
            instance.sendFreeAdSuggestionView();
            instance.refreshOfferView();
        }
    }

    /**
     * The server's next-step name wins first: Payment or Success. Otherwise, if an update or draft
     * id is set, it goes to the info index step.
     */
    public final void handleWizardNextStep(String nextStep) {
        if (TextUtils.equals(nextStep, "Payment")) {
            publishingManager.goToStep("step_classified_payment");
        } else if (TextUtils.equals(nextStep, "Success")) {
            publishingManager.goToStep("step_classified_success");
        } else if (updateClassifiedId == null && draftClassifiedId == null) {
            // For activate or uptodate flows, existing post metadata is loaded. Otherwise a
            // category whose basket is not ready posts a wizard request, and its WizardCallback
            // brings the answer back into this method.
            if (activateClassifiedId != null || uptodateClassifiedId != null) {
                publishingManager.goToStep("step_get_existing_classified_postmetadata");
            } else if (categoryLevel0 != null && !basketReady) {
                Map<String, String> queryParams = new HashMap<>();
                queryParams.put("CategoryLevel0", this.categoryLevel0);
                // The classified id is parsed as a long, with 0 used when parsing fails.
                WizardRequest wizardRequest = new WizardRequest(Boolean.FALSE, queryParams, Long.valueOf(ConversionUtilities.parseLongOrDefault(((PublishClassifiedActivity) getActivity()).getClassifiedId3(), 0L)), Boolean.valueOf(((PublishClassifiedActivity) getActivity()).isStayOnGalleryFlag()), null, null);
                sendRequest(getModel().publishing.postWizard(wizardRequest), new WizardCallback());
            } else if (easyClassifiedMode && classifiedModel.getState() == PublishClassifiedState.DEFAULT) {
                publishingManager.goToStep("step_easy_classified");
            } else {
                publishingManager.goToNextStep();
            }
        } else {
            publishingManager.goToStep("step_info_index");
        }
    }

    public final void checkStepAndLoad() {
        // In these wizard flows the offer is already on the activity, so the view is built without
        // a request.
        if (publishingManager.hasStep("step_classified_basic_info") || publishingManager.hasStep("step_info_index") || publishingManager.hasStep("step_x_classified")) {
            refreshOfferView();
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        sendRequest(getModel().publishing.getTimeExtendOffer(resolveClassifiedId()), new TimeExtendOfferWizardCallback());
    }

    /**
     * Moves the wizard forward only when a category, a ready basket and a basket item are all
     * present; otherwise it only records the flag.
     */
    public void setBasketReady(boolean basketReady) {
        this.basketReady = basketReady;
        if (this.categoryLevel0 != null && basketReady && this.basketItem != null) {
            if (easyClassifiedMode) {
                this.publishingManager.goToStep("step_easy_classified");
            } else {
                this.publishingManager.goToNextStep();
            }
        }
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setShowNotificationLayout(boolean showNotificationLayout) {
        this.showNotificationLayout = showNotificationLayout;
    }

    public void setEasyClassifiedMode(boolean easyClassifiedMode) {
        this.easyClassifiedMode = easyClassifiedMode;
    }

    public void setBasketItem(BasketModel.BasketDisplayObject basketItem) {
        this.basketItem = basketItem;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDraftClassifiedId(String draftClassifiedId) {
        this.draftClassifiedId = draftClassifiedId;
    }

    public void setUpdateClassifiedId(String updateClassifiedId) {
        this.updateClassifiedId = updateClassifiedId;
    }

    public void setUptodateClassifiedId(String id) {
        this.uptodateClassifiedId = id;
    }

    public void setActivateClassifiedId(String publishId) {
        this.activateClassifiedId = publishId;
    }

    public void setClassifiedModel(PublishClassifiedModel publishClassifiedModel) {
        this.classifiedModel = publishClassifiedModel;
    }

    public void setCategoryLevel0(String categoryLevel0) {
        this.categoryLevel0 = categoryLevel0;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    /**
     * Sends a trace event with the ids of every offer item in the list's current order, so
     * timeExtendOffer must be set before this is called.
     */
    public final void sendFreeAdSuggestionView() {
        PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdr.PublishAdEdrRequest();
        publishAdEdrRequest.setPage(PublishAdEdr.PublishingPages.FreeAdSuggestionStep.name());
        publishAdEdrRequest.setAction(PublishAdEdr.PublishingActions.FreeAdSuggestionView.name());
        publishAdEdrRequest.setTrackId(((PublishClassifiedActivity) this.getActivity()).getTrackId());
        publishAdEdrRequest.setClassifiedId(((PublishClassifiedActivity) this.getActivity()).loadClassifiedId());
        publishAdEdrRequest.setClientRepo("mobil");
        List list = new ArrayList();
        for (int i = 0; i < timeExtendOffer.getOfferItems().size(); i++) {
            list.add(Integer.valueOf(((TimeExtendOfferItem) this.timeExtendOffer.getOfferItems().get(i)).getId()));
        }
        publishAdEdrRequest.setSuggestedBundleProductIds(list);
        sendRequest(this.getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), publishAdEdrRequest), null);
    }

    @Override
    public void onOfferChecked(int id) {
        // An id of -1 is ignored. Any other id is checked in the list and kept on the activity for
        // later resumes and for the basket item.
        if (id != -1) {
            selectOfferItem(id);
            ((PublishClassifiedActivity) getActivity()).promotionBundleId = id;
        }

    }

    @Override
    public void onContentSelected(int offerId, String description) {
        startActivity(DopingAppearancesActivity.newIntent(getContext(), offerId, description));
    }
}
