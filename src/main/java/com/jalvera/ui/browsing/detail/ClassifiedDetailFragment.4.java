package com.jalvera.ui.browsing.detail;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.jalvera.R;
import com.jalvera.api.ClassifiedUtilities;
import com.jalvera.api.UserPreferences;
import com.jalvera.api.entities.browsing.SimilarClassifiedsResponse;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.ui.AddFavoriteOperationSource;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.CustomViewPager;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.classifieddetail.ui.navigation.model.QAResult;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.edr.funnel.paris.request.OneClickEdrRequest;
import com.jalvera.model.paris.response.SecureMoneyWithMessagesResponse;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailImagesUrlsObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailVehicleEvaluation;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsAttributesObject;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;
import com.jalvera.ui.classifiedmng.Utilities;
import com.jalvera.ui.classifiedmng.messages.SecureMoneyPromotionActivity;
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements
        View.OnClickListener, AdapterView.OnItemClickListener, ImageDetailFragment.Listener,
        MenuItem.OnMenuItemClickListener, ClearSearchParameterDialogFragment.Listener,
        PermissionUtils.PermissionGrantedListener, JalveraDialogFragment.JalveraDialogFragmentListener,
        FavoriteListBottomSheetFragment.Listener, PhoneDetailsFragment.PhoneBottomSheetListener,
        SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface, PriceHistoryFragment.PriceInterface,
        GenericBottomSheetFragment.EventHandler {
    public static ClassifiedDetailObject currentDetailObject;
    public View bottomView;
    public OneClickEdrRequest oneClickRequest;
    public TextView titleView2;
    /**
     * seller section
     */
    public ViewGroup sellerContainer;
    public ImageView favoriteIcon;
    public TextView titleView3;
    public TextView brandTextView;
    public TextView descriptionView;
    /**
     * image urls collected from the classified's images
     */
    public ArrayList<String> imageUrls;
    public TextView dateView;
    /**
     * footer section
     */
    public View footerView3;
    public LinearLayout optionsLayout;
    public TextView kmTextView;
    public ImageView photoView;
    public SharedPreferences preferences;
    public CustomViewPager imagePager;
    public ImageView imageView;
    public ComplexListItem.Adapter listAdapter;
    public View footerView;
    public String classifiedId;
    public CardView adCard;
    public String classifiedTitle;
    public Button actionButton;
    public long classifiedId2;
    public String detailParameter;
    public ClassifiedComparisonLegacyService comparisonService;
    public ClassifiedDetailViewModel viewModel;
    public UserPreferences userPreferences;
    public boolean flagEnabled;
    public ImageView closeIcon;
    public String callSessionIdOverride;
    public boolean preferLargeImages;
    public TextView locationView;
    public final Set itemKeys = new HashSet<>();
    public String comingFrom = "";
    public QAResult qaResult = null;
    public boolean hasVideos;
    public boolean priceInformationSource;
    public ArrayList photoUrls;
    public ArrayList<String> similarIds;
    public ArrayList floorPlanUrls;
    public ArrayList similarPrices;

    public final void bindClassifiedDetail() {
        ClassifiedDetailObject classifiedDetail = currentDetailObject;

        if (classifiedDetail == null) {
            return;
        }
        // Set the data to viewModel
        viewModel.setClassifiedDetail(classifiedDetail);
        // For auto categories this screen closes itself and opens the detail through the
        // navigator, passing on the same id, store flag, origin and QA result. Nothing below runs
        // in that case.
        if (isAutoCategory()) {
            getBaseActivity().finish();
            getNavigator().openClassifiedDetail(getContext(), currentDetailObject.getId(),
                    currentDetailObject.getStore() != null, comingFrom, qaResult);
            return;
        }

        // If the user has not yet made an adult decision and the classified falls inside the
        // category filter, the sections are hidden and the warning text is requested. The detail
        // is then populated only by whatever the callback does next.
        if (!userPreferences.isAdultDecision() &&
                isInCategoryFilter()) {

            setSectionVisible(false);
            executeRequest(getDetailModel().classifieds.getAdultWarningText(),
                    new AdultWarningTextCallback());
            return;
        }
        // This assumes getStatus() is not null, because it is called again without a check on the
        // next lines.
        updateApprovalInfo(currentDetailObject.getStatus());
        addHeaderViews(currentDetailObject);
        // An active classified is shown to everyone. A classified in any other status is shown in
        // full only to its seller. Signed-out users, and classifieds with no seller id, lead to
        // the error and the screen closing. Any other signed-in user gets the purchase visibility
        // update instead.
        if (currentDetailObject.getStatus().equalsIgnoreCase("active")) {
            populateDetail();

        } else if (getDetailModel().getCurrentUserId() == null) {
            showErrorAndFinish();
        } else if (currentDetailObject.getSeller() != null &&
                currentDetailObject.getSeller().getId() != null) {

            if (getDetailModel().getCurrentUserId().equals(currentDetailObject.getSeller().getId())) {
                populateDetail();
            } else {
                updateParisPurchaseVisibility(currentDetailObject.getClassifiedDetailVisibility());
            }

        } else {
            showErrorAndFinish();
        }
    }

    public static class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public final List mediaList;
        public final long mediaClassifiedId; // this is used for reporting
        public final boolean zoomEnabled;

        public int countMedia() {
            return mediaList.size();
        }

        public ImagePagerAdapter(FragmentManager fm, List mediaList, boolean zoomEnabled, long classifiedId) {
            super(fm);
            this.mediaList = mediaList;
            this.mediaClassifiedId = classifiedId;
            this.zoomEnabled = zoomEnabled;
        }

        @Override
        public int getCount() {
            if (mediaList.size() > 1) {
                // With more than one item the count is four times the list size so the pager can
                // keep scrolling past the last item and wrap around. Two items give eight pages,
                // and page 5 shows item 1.
                return mediaList.size() * 4;
            } else {
                return mediaList.size();
            }
        }

        @Override
        public Fragment getItem(int position) {
            // The position is reduced modulo the list size because getCount reports a multiple of
            // it. With three items, position 7 maps to index 1. A single item gives a count of 1,
            // so this only divides by zero when the list is empty and getItem is still called.
            int index = position % mediaList.size();
            return ImageDetailFragment.newInstance((ClassifiedDetailMedia) mediaList.get(index), false, false, false,
                    zoomEnabled, mediaClassifiedId);
        }
    }

    public final void setupImagePager() {
        ClassifiedDetailObject classifiedDetail = viewModel.getClassifiedDetail();
        if (classifiedDetail == null) {
            return;
        }
        // An id of 0 from the detail object is treated as missing, and classifiedId2 is used in
        // its place. The chosen id is passed to the adapter for reporting.
        final long classifiedId = viewModel.getClassifiedDetail().getId() == 0 ? classifiedId2
                : viewModel.getClassifiedDetail().getId();
        final ImagePagerAdapter adapter = new ImagePagerAdapter(getChildFragmentManager(),
                classifiedDetail.getImagesVideos3d(), hasVideos, classifiedId);
        imageUrls = new ArrayList<>();
        // add images
        for (Object item : classifiedDetail.getImages()) {
            ClassifiedDetailImagesUrlsObject imagesUrlsObject = (ClassifiedDetailImagesUrlsObject) item;
            final String normal = imagesUrlsObject.getNormal();
            final String large = imagesUrlsObject.getLarge();
            final boolean isLargeEmpty = ValidationUtilities.isEmpty(large);
            // check normal. if its empty, do not add that to list
            if (!ValidationUtilities.isEmpty(normal)) {
                imageUrls.add(preferLargeImages && !isLargeEmpty ? large : normal);
            }
        }

        // if there is no media, show default no image placeholder
        if (classifiedDetail.getImagesVideos3d() == null || classifiedDetail.getImagesVideos3d().isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (ClassifiedUtilities.shouldShowOverlayIcon(classifiedDetail)) {
            closeIcon.setVisibility(View.VISIBLE);
        }
        // adapter is created. now set viewpager
        imagePager.setAdapter(adapter);
        imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // With a single item the pager reports a count of 1, and paging is switched back
                // on every time a scroll callback fires.
                if (adapter.countMedia() == 1) {
                    ClassifiedDetailFragment.getImagePager(ClassifiedDetailFragment.this).setPagingEnabled(true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The selected page is reduced to an index into the real media list, so listeners
                // never see the repeated page numbers. This divides by zero if the adapter has no
                // media.
                ClassifiedDetailFragment.onImagePositionChanged(ClassifiedDetailFragment.this,
                        position % adapter.countMedia());
                ClassifiedDetailFragment.onImagePageSelected(ClassifiedDetailFragment.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        updateImageCounter();
    }

    @Override
    public void onEvent(String event) {
        processEvent();
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.Qk, container, false);
        bindHeaderViews(view);
        return view;
    }

    @Override
    public void onDialogResult(String id, ClearSearchParameterDialogFragment.Result result, boolean doNotShowAgain) {
        // Only the positive button leads to navigation. The do-not-show-again flag is stored only
        // on that path.
        if (result == ClearSearchParameterDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
            // Store false to preferences for Do not show again checkbox value
            if (doNotShowAgain) {
                // Any failure while writing the "do not show again" choice is swallowed, so
                // navigation still goes ahead.
                try {
                    preferences.edit()
                            .putBoolean("CLEAR_SEARCH_PARAMETER_DIALOG_VISIBLE", false)
                            .apply();
                } catch (Exception e) {
                    // a failed preference write is ignored
                }
            }
            navigateCategoryBreadcrumb();
        }
    }

    public final String addLineBreaks(String features) {
        StringBuilder featuresBuilder = new StringBuilder(features);
        // This always appends exactly ten "<br>" tags after the features text.
        for (int i = 0; 10 > i ; i++) {
            featuresBuilder.append("<br>");
        }
        return featuresBuilder.toString();
    }

    /**
     * Creates list item for sections
     *
     * @param sectionsAttributesObject Section data
     * @param itemId                   Item id
     * @param priorityText             Text shown with the priority style
     * @return List item
     */
    public final ComplexListItem createListItem(ComplexListItem.Builder builder,
                                           ClassifiedSectionsAttributesObject sectionsAttributesObject,
                                           long itemId, String priorityText) {
        return buildListItem(builder, sectionsAttributesObject, itemId, priorityText,
                R.style.p);
    }

    public final ComplexListItem buildListItem(ComplexListItem.Builder builder,
                                          ClassifiedSectionsAttributesObject sectionsAttributesObject,
                                          long itemId, String priorityText, int priorityTextStyle) {
        // Every section item gets type 30, stable ids turned off, and the priority text with its
        // style attached to the same view id.
        builder.setType(30);
        builder.addText(R.id.U00, priorityText);
        builder.addTextRes(R.id.U00, priorityTextStyle);
        builder.setData(sectionsAttributesObject);
        builder.setStableIds(false);
        builder.setItemId(itemId);
        return builder.build();
    }

    public final void bindFooterViews(View view) {
        descriptionView = view.findViewById(R.id.v8);
        locationView = view.findViewById(R.id.x8);
        optionsLayout = view.findViewById(R.id.w8);
        optionsLayout.setOnClickListener(this);
    }

    public final void bindHeaderViews2(View view) {
        sellerContainer = view.findViewById(R.id.m4);
        footerView3 = view.findViewById(R.id.TQ);
        dateView = view.findViewById(R.id.XQ);
        favoriteIcon = view.findViewById(R.id.WW);
        titleView3 = view.findViewById(R.id.UQ);
        brandTextView = view.findViewById(R.id.VQ);
        sellerContainer.setOnClickListener(this);
    }

    public final void onSafetyDepositClicked(View view) {
        // A single new session id is shared by the funnel event and the landing page, so the two
        // can be matched up.
        String sessionId = com.jalvera.api.Utilities.createSessionId();
        sendSafetyDepositFunnel(sessionId);
        openDepositLanding(sessionId, false);
    }

    public final void bindTitle(ClassifiedDetailObject classifiedDetail) {
        titleView2.setText(classifiedDetail.getTitle());
    }

    public final void bindSellerInfo() {
        ClassifiedDetailObject classifiedDetail = viewModel.getClassifiedDetail();
        if (classifiedDetail == null) {
            // With no detail loaded, these views are made INVISIBLE rather than GONE, so they
            // still take up layout space. Nothing else in this method runs.
            adCard.setVisibility(View.INVISIBLE);
            footerView.setVisibility(View.INVISIBLE);
            sellerContainer.setVisibility(View.INVISIBLE);
            bottomView.setVisibility(View.INVISIBLE);
            return;
        }

        if (Utilities.hasDetailGetFlag(classifiedDetail)) {
            if (Utilities.unusedGetFlagCheck(classifiedDetail)) {
                kmTextView.setVisibility(View.VISIBLE);
            }
            if (Utilities.hasFreeShippingFlag(classifiedDetail)) {
                photoView.setVisibility(View.VISIBLE);
            }
            if (classifiedDetail.getSeller() != null) {
                // The score is cut down to an int for display, so 87.9 shows as "%87". A score of
                // exactly 0 hides the percentage suffix altogether.
                double score = classifiedDetail.getSeller().getScore().floatValue();
                if (score != 0) {
                    String scoreString = "    %" + (int) score;
                    titleView3.setText(Html.fromHtml(getStoreOrCategoryTitle()) + " " + scoreString);
                } else {
                    titleView3.setText(Html.fromHtml(getStoreOrCategoryTitle()));
                }
            }

            // This is outside the seller null check above, so it relies on getSeller() being
            // non-null whenever the get flag is present.
            int drawableRes = Utilities.getCountBadgeDrawableResId(classifiedDetail.getSeller().getTransactionCount());

            if (favoriteIcon != null && drawableRes != 0) {
                favoriteIcon.setImageResource(drawableRes);
                favoriteIcon.setVisibility(View.VISIBLE);
            }

        } else {
            kmTextView.setVisibility(View.GONE);
            photoView.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);

            if (titleView3 != null) {
                titleView3.setText(Html.fromHtml(getStoreOrCategoryTitle()));
            }
            if (favoriteIcon != null) {
                favoriteIcon.setVisibility(View.GONE);
            }

        }
        updateSellerInfoViews();
        if(sellerContainer != null) {
            sellerContainer.setVisibility(View.VISIBLE);
        }
        if(descriptionView != null) {
            descriptionView.setText(highlightArrows(buildBreadcrumbTitle()));
        }
        // The action views are refreshed whenever flagEnabled is off. When it is on, they are
        // refreshed only if the purchase section is visible.
        if (!this.flagEnabled
                || isParisPurchaseVisible(classifiedDetail.getClassifiedDetailVisibility())) {
            refreshActionViews();
        }
    }

    public final void loadSimilarClassifieds(SimilarClassifiedsResponse similarClassifieds) {
        photoUrls = new ArrayList<>();
        similarIds = new ArrayList<>();
        similarPrices = new ArrayList<>();
        floorPlanUrls = new ArrayList<>();

        // The four lists are filled in the same order, so index i in each one refers to the same
        // similar classified.
        for (int i = 0; i < similarClassifieds.size(); i++) {
            photoUrls.add(similarClassifieds.get(i).getPhotoUrl());
            similarPrices.add(similarClassifieds.get(i).getPrice());
            floorPlanUrls.add(similarClassifieds.get(i).getFloorPlanUrl());
            similarIds.add(similarClassifieds.get(i).getId().toString());
        }

        buildDetailList();

        // Pending dialogs are skipped on the TOGG platform.
        if (!Platform.TOGG.equals(getConfigProvider().getPlatform())) {
            showPendingDialogs();
        }
    }

    public final void requestRefresh() {
        if (viewModel.getClassifiedDetail() == null) {
            return;
        }
        comparisonService.addToCompare(viewModel.getClassifiedDetail().getId(),
                () -> invalidateOptionsMenuCompat());
    }

    public final void onDetailsClicked(View view) {
        openInstallmentInfo();
    }

    public final void handlePurchaseResponse(SecureMoneyWithMessagesResponse response) {
        // The same purchase click is reported twice, once for the detail page and once for the
        // call page, with the same thread and request ids. Both ids become null when there is no
        // response.
        sendOneClickEdr(OneClickEdrRequest.ParisOneClickEdrPage.ClassifiedDetail,
                OneClickEdrRequest.ParisOneClickEdrAction.PurchaseWithParisClicked, response != null ?
                        response.getThreadId() : null,
                response != null ? response.getRequestId() : null);
        sendOneClickEdr(OneClickEdrRequest.ParisOneClickEdrPage.ClassifiedDetailCallPage,
                OneClickEdrRequest.ParisOneClickEdrAction.PurchaseWithParisClicked,
                response != null ? response.getThreadId() : null,
                response != null ?
                        response.getRequestId() : null);
        // This dereferences response even though the EDR calls above allow it to be null, so a
        // null response reaches this line only to throw. Next steps other than the three handled
        // here do nothing.
        if (response.getNextStep() == MessagesSteps.LANDING_PAGE) {
            oneClickRequest.setRequestId(response.getRequestId());
            // Request code 128 identifies the result coming back from the promotion landing page.
            startActivityForResult(SecureMoneyPromotionActivity
                    .newIntent(response,
                            oneClickRequest, getContext()), 128);
        } else if (response.getNextStep() == MessagesSteps.BUYER_MESSAGE) {
            onMessageSellerClicked();
        } else if (response.getNextStep() == MessagesSteps.WARNING_POPUP) {
            showSecureMoneyPopup(response);
        }
    }

    public static final class AdultWarningTextCallback
            extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, String> {
        public AdultWarningTextCallback() {
            // On failure a retry is offered and the failure callback is also invoked.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSuccess(ClassifiedDetailFragment caller,
                              Request request,
                              String text) {
            ClassifiedDetailFragment.showAdultWarningText(caller, text);
        }
    }

    public static final class FavoriteChangeCallback
            extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, Boolean> {
        public boolean favorite;

        public FavoriteChangeCallback(boolean favorite) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            this.favorite = favorite;
        }

        @Override
        public void onFailure(ClassifiedDetailFragment caller,
                              Request request,
                              Exception exception) {
            ClassifiedDetailFragment.onFavoriteChangeFailed(caller);
        }

        @Override
        public void onSuccess(ClassifiedDetailFragment caller,
                              Request request,
                              Boolean result) {
            ClassifiedDetailFragment.onFavoriteChanged(caller, favorite);
        }
    }

    public final void addToFavorites() {

        // The favorite source is recorded as the price-information variant when
        // priceInformationSource is set, and as the plain auction detail otherwise.
        String source = priceInformationSource ?
                AddFavoriteOperationSource.AUCTION_DETAIL_PRICE_INFORMATION.getType() :
                AddFavoriteOperationSource.AUCTION_DETAIL.getType();

        // The callback is created with true, so a success reports the item as now favorited.
        executeRequest(getDetailModel().favorites.addFavorite(classifiedTitle, classifiedId, source),
                new FavoriteChangeCallback(true));
    }

    public final void onVehicleEvaluationClicked(ClassifiedDetailVehicleEvaluation evaluation,
                                            View anchor) {
        showVehicleValuationSheet(evaluation);
    }
}
