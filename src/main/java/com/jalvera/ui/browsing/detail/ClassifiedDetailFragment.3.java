package com.jalvera.ui.browsing.detail;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.jalvera.R;
import com.jalvera.api.VisitedClassifiedUtils;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryConstant;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.view.ClickEventSelector;
import com.jalvera.arch.ui.view.CustomTouchDelegate;
import com.jalvera.arch.ui.view.ViewRelativeEventTransformer;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiAction;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.entity.StoreObject;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.base.response.ProjectClassifiedInfoRowList;
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest;
import com.jalvera.model.paris.entity.ParisDeliveryPreferences;
import com.jalvera.model.poibrowsing.response.SecureTradeTransactionModel;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.MoreClassified;
import com.jalvera.model.search.classified.detail.entity.StoreBadge;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.securetrade.request.SecureTradeBuyNowParam;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;
import com.jalvera.ui.browsing.videoplayer.VideoPlayerActivity;
import com.jalvera.ui.classifiedmng.Utilities;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one classified. Most views are bound lazily from the list header and the
 * button bar, so many fields stay null until bindButtons or bindHeaderViews has run.
 */
@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        ImageDetailFragment.Listener,
        MenuItem.OnMenuItemClickListener,
        ClearSearchParameterDialogFragment.Listener,
        PermissionUtils.PermissionGrantedListener,
        JalveraDialogFragment.JalveraDialogFragmentListener,
        FavoriteListBottomSheetFragment.Listener,
        PhoneDetailsFragment.PhoneBottomSheetListener,
        SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface,
        PriceHistoryFragment.PriceInterface,
        GenericBottomSheetFragment.EventHandler {
    public TextView brandTextView;
    public TextView titleView;
    public TextView titleView3;
    public TextView adIdText;
    public ImageView favoriteIcon;
    public TextView dateView;
    public View footerView3;
    public View footerView4;
    public ViewGroup sellerContainer;
    public TextView locationView;
    public ListView listView;

    public View buttonBar;
    public Button secondTabButton;
    public Button actionButton;
    public Button secondaryButton;
    public ViewGroup bannerContainer;
    public ClassifiedApprovalInfo approvalInfo;
    public ClassifiedDetailViewModel viewModel;
    /**
     * Static, so it is shared by every instance and outlives this fragment. populateDetail
     * overwrites it on each successful load, and several methods read it instead of asking the
     * view model.
     */
    public static ClassifiedDetailObject currentDetailObject;
    public int imageCount;
    public String callSessionIdOverride;

    /**
     * Empty until loadCategoryBreadcrumb runs. A breadcrumb shorter than three levels leaves the
     * deeper levels at their previous value.
     */
    public String categoryLevel1 = "";
    public String categoryLevel2 = "";
    public String categoryLevel3 = "";
    public String yearLabel = "Y\u0131l";
    public long classifiedId2;

    public UiAction pendingAction;

    public UserPhone userPhone;
    public boolean displayInfoBox = false;
    /**
     * Set on every call to startSecureTradeBuyNow, so any later call does nothing until something
     * sets it back to false.
     */
    public boolean buyNowRequested;

    @Override
    public void onResult(String dialogTag, MessageDialogFragment.Result result) {
        super.onResult(dialogTag, result);

        if (dialogTag.equals("threeDSecureRequired")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                sendAnalyticsEvent("ClassifiedDetailFragment", "threeDSecureRequired_dialog", "ClassifiedDetailFragment.3D_Required_Dialog_Continued");
                // Query string added to the classified URL before it is handed to the browser
                // intent.
                String urlPartAction = "?action=useJalveraWeb&utm_source=android_app&utm_medium=pop_up&utm_campaign=app_get";
                launchIntent(getDetailModel().webIntents.browserIntent(viewModel.getClassifiedDetail().getUrl() + urlPartAction));
            }
        } else if (dialogTag.equals("clearSearchParameterDialog")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                navigateCategoryBreadcrumb();
            }
        }
    }

    @Override
    public void onVideoClicked(String videoName, String embedUrl, Boolean hiddenVideo, Long campaignId) {
        // An empty embed URL, or one that does not match the platform web URL pattern, only shows
        // a toast and starts no player.
        if (TextUtils.isEmpty(embedUrl) || !Patterns.WEB_URL.matcher(embedUrl).matches()) {
            Toast.makeText(getActivity(), getString(R.string.XK), Toast.LENGTH_SHORT).show();
        } else {
            String videoKey = com.jalvera.api.Utilities.generateUuid();
            getActivity().startActivity(VideoPlayerActivity.createIntentWithTrack(getActivity(), embedUrl, hiddenVideo, campaignId, videoKey));
        }
        // Cleared on both branches, so a pending action that led here is not replayed.
        pendingAction = null;
    }

    /**
     * Adds the member entries after whatever the caller already put in the list, then shows the
     * dialog. The wording of the member entry depends on the "store" flag. The store entry is
     * added only when a store is given.
     */
    public final void addMemberOptions(StoreObject store, List<KeyValuePair> list) {
        ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail();

        if (classifiedDetailObject != null && classifiedDetailObject.getFlags().contains("store")) {
            list.add(new KeyValuePair("SHOW_MEMBER_ALL_CLASSIFIEDS", getString(R.string.D6)));
        } else {
            list.add(new KeyValuePair("SHOW_MEMBER_ALL_CLASSIFIEDS", getString(R.string.E6)));
        }

        if (store != null) {
            list.add(new KeyValuePair("SHOW_STORE_ALL_CLASSIFIEDS", getString(R.string.C6)));
        }
        showAlternativeUserOptionsDialog(list);
    }

    public final ComplexListItem buildDividerItem(ComplexListItem.Builder builder) {
        // View type 33 marks a divider row for the list adapter.
        builder.setType(33);
        return builder.build();
    }

    /**
     * Exactly one header is added on every path. The variant is chosen only when displayInfoBox is
     * true. Seller types are matched case-insensitively, and unknown types fall back to the detail
     * view. A LEGACY seller gets the store header only when the store id is non-zero.
     */
    public final void addHeaderForSellerType(LayoutInflater inflater, String userType, ClassifiedDetailObject classifiedDetailObject) {

        if (displayInfoBox) {
            if (userType.equalsIgnoreCase("LEGACY")) {
                if (classifiedDetailObject != null && classifiedDetailObject.getStore() != null && classifiedDetailObject.getStore().getId() != 0L) {
                    View header = inflateStoreHeader(inflater, listView);
                    listView.addHeaderView(header, null, false);
                } else {
                    View header = createDetailView(inflater, listView);
                    listView.addHeaderView(header, null, false);
                }
            } else if (userType.equalsIgnoreCase("PRO")) {
                View header = createContentView(inflater, listView);
                listView.addHeaderView(header, null, false);
            } else if (userType.equalsIgnoreCase("PRO_PLUS")) {
                View header = createContentView(inflater, listView);
                listView.addHeaderView(header, null, false);
            } else if (userType.equalsIgnoreCase("PREMIUM")) {
                View header = createView(inflater, listView);
                listView.addHeaderView(header, null, false);
            } else {
                View header = createDetailView(inflater, listView);
                listView.addHeaderView(header, null, false);
            }
        } else {
            View header = createDetailView(inflater, listView);
            listView.addHeaderView(header, null, false);
        }

        // The header must already be added. For the store header, bindHeaderViews fills
        // footerView3, dateView and adIdText, which are read below. If they are still null, the
        // badge code skips them.
        StoreBadge storeBadge = classifiedDetailObject.getStoreBadge();
        if (storeBadge != null && TextUtils.equals(storeBadge.getPreference(), "SHOW")) {
            Integer tenure = storeBadge.getTenure();
            if (tenure != null && footerView3 != null) {
                footerView3.setVisibility(View.VISIBLE);
                if (isCategoryMatched()) {
                    if (adIdText != null) {
                        if (!isVehiclePremiumGalleryBadgeEnabled()) {
                            adIdText.setVisibility(View.GONE);
                        }
                        adIdText.setText(getString(R.string.qG));
                    }
                }
                // A tenure of 0 hides the footer that was made visible just above.
                if (tenure == 0) {
                    footerView3.setVisibility(View.GONE);
                } else if (tenure < 10 && dateView != null) {
                    // The span shrinks characters 3 to 5 of the formatted text. setSpan throws if
                    // the text is shorter than 6 characters.
                    SpannableString string = new SpannableString(getString(R.string.d2, tenure));
                    string.setSpan(new RelativeSizeSpan(0.8f), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dateView.setText(string);
                } else if (dateView != null) {
                    SpannableString string = new SpannableString(getString(R.string.e2, tenure));
                    // Same shrink, one position later, for tenures of 10 or more. The formatted
                    // text must be at least 7 characters long.
                    string.setSpan(new RelativeSizeSpan(0.8f), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dateView.setText(string);
                }
            }
        }
    }

    /**
     * On failure it shows a retry. On success it opens the comparison web page for the returned
     * id.
     */
    public static final class GetCidCallback extends BaseCallback<ClassifiedDetailFragment, String> {

        public GetCidCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, String guid) {
            // The returned guid is placed in the query string as the cid parameter.
            String url = "https://www.marketplace.example/oto360/arac-karsilastirma?fromApp&cid="
                    + guid + "&showBreadCrumb=false&fromClassifiedDetail";
            ClassifiedDetailFragment.setSourceTag(fragment, guid);
            fragment.getNavigator().openWebPage(fragment.getContext(), url, fragment.getString(R.string.A8));
        }

    }

    public final void onCompareClicked(View v) {
        // currentDetailObject must already be set by populateDetail, or this throws.
        executeRequest(getBaseModel().compareRequests.getCid(String.valueOf(currentDetailObject.getSuperCode()), yearLabel), new GetCidCallback());
    }

    /**
     * A guest gets a local option list. A logged-in user first triggers a check on the seller's
     * favorite state, whose callback decides what comes next.
     */
    public final void showSellerFavoriteOptions(UserInformation userInformation, StoreObject store) {
        if (!getDetailModel().isLoggedIn()) {
            List<KeyValuePair> list = new ArrayList<>();
            list.add(new KeyValuePair("ADD_SELLER_TO_FAVORITES", getString(R.string.z6)));

            addMemberOptions(store, list);
        } else {
            executeRequest(getDetailModel().favoriteSellers.checkSeller(userInformation.getId()), new ClassifiedDetailFragment.FavoriteSellerCheckCallback(null));
        }
    }

    public final void bindLocation() {
        String location = null;

        ClassifiedDetailObject detailObject = viewModel.getClassifiedDetail();
        if (detailObject != null) {
            location = detailObject.getLocation();
        }

        // Only when the detail lacks that flag is the action button reused as a map button, and
        // only if the "hasMap" flag is present. Otherwise the button is left as it is.
        if (!Utilities.hasDetailGetFlag(detailObject)) {
            if (detailObject.getFlags().contains("hasMap")) {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(getString(R.string.J2));
            } else {
                actionButton.setVisibility(View.GONE);
            }
        }
        // A null detail gives a null location, which clears the text.
        locationView.setText(location);
    }

    public final void addParisDeliveryItems(List<ComplexListItem> itemList, ComplexListItem.Builder builder, ParisDeliveryPreferences parisDeliveryPreferences) {
        // Uses the fixed item id -3, so this row stays distinct from the project section label,
        // which uses -2.
        itemList.add(buildLabeledAttributeItem(builder, null, -3L, parisDeliveryPreferences.getText(), parisDeliveryPreferences.getLabel()));
        itemList.add(buildCallItem(builder));
    }

    public final View inflateStoreHeader(LayoutInflater inflater, ViewGroup listView) {

        // Inflated with attachToRoot false, because addHeaderView attaches it later.
        View header = inflater.inflate(R.layout.Pk, listView, false);
        bindHeaderViews(header);

        return header;
    }

    /**
     * Must run before anything reads actionButton or secondTabButton. bindLocation, for example,
     * toggles actionButton.
     */
    public final void bindButtons(View root) {
        buttonBar = root.findViewById(R.id.M3);
        bannerContainer = root.findViewById(R.id.sa);
        secondTabButton = buttonBar.findViewById(R.id.R3);
        actionButton = buttonBar.findViewById(R.id.S3);
        secondaryButton = buttonBar.findViewById(R.id.Q3);
        ClickEventSelector clickEventSelector = new ClickEventSelector(getEventHost(), this);
        ViewRelativeEventTransformer eventTransformer = new ViewRelativeEventTransformer(buttonBar);
        // setOnTouchListener keeps only the last listener set, so after these three calls only the
        // delegate for secondaryButton receives touches.
        buttonBar.setOnTouchListener(new CustomTouchDelegate(listView, secondTabButton, clickEventSelector, eventTransformer));
        buttonBar.setOnTouchListener(new CustomTouchDelegate(listView, actionButton, clickEventSelector, eventTransformer));
        buttonBar.setOnTouchListener(new CustomTouchDelegate(listView, secondaryButton, clickEventSelector, eventTransformer));
        // The action button and the banner start hidden. bindLocation may show the action button
        // again later.
        actionButton.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.GONE);
    }

    public final void onShowAllStoreClicked(View view) {
        // Does nothing when the classified has no store. Reads the static currentDetailObject, so
        // it needs populateDetail to have run.
        if (currentDetailObject.getStore() != null) {
            UserInformation seller = currentDetailObject.getSeller();
            sendOtherClassifiedsTrace("ShowAllClassifiedsClicked", String.valueOf(viewModel.getClassifiedDetail().getId()), null);
            launchIntent(getDetailModel().browsingIntents.storeClassifiedsIntent(seller, currentDetailObject.getStore(), null));
        }
    }

    /**
     * The profile-menu view event is sent before the options are shown, for guests and logged-in
     * users alike.
     */
    public final void showSellerProfileOptions(UserInformation userInformation, StoreObject store) {

        requestSellerProfile(buildSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.SellerProfileMenu, SellerProfileRequest.SellerProfileCurrentAction.Viewed));
        List<KeyValuePair> list = new ArrayList<>();

        list.add(new KeyValuePair("SHOW_SELLER_PROFILE", getString(R.string.A6)));

        // Guests get the full option list in one dialog. Logged-in users wait for the
        // favorite-seller check instead.
        if (!getDetailModel().isLoggedIn()) {
            list.add(new KeyValuePair("ADD_SELLER_TO_FAVORITES", getString(R.string.z6)));

            ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail();
            if (classifiedDetailObject != null && classifiedDetailObject.getFlags().contains("store")) {
                list.add(new KeyValuePair("SHOW_MEMBER_ALL_CLASSIFIEDS", getString(R.string.D6)));
            } else {
                list.add(new KeyValuePair("SHOW_MEMBER_ALL_CLASSIFIEDS", getString(R.string.E6)));
            }

            if (store != null) {
                list.add(new KeyValuePair("SHOW_STORE_ALL_CLASSIFIEDS", getString(R.string.C6)));
            }

            BaseUiUtilities.showListDialogFromList(ClassifiedDetailFragment.this, "BrowsingCategorySearchActivityAltUserOptionsDialog", getString(R.string.b2), list);
        } else {
            executeRequest(getDetailModel().favoriteSellers.checkSeller(userInformation.getId()), new ClassifiedDetailFragment.FavoriteSellerCheckCallback(null));
        }
    }

    /**
     * Returns early, with currentDetailObject unchanged, while no detail is loaded.
     */
    public final void populateDetail() {
        ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        if (detail == null) {
            return;
        }
        // Must be assigned before the builders below, which read the static field.
        currentDetailObject = detail;

        // The visited record stores the id as text.
        VisitedClassifiedUtils.addVisited(getActivity(), detail.getId() + "");
        updateProjectFlag();
        setupImagePager();
        bindSellerInfo();
        bindTitle(detail);
        buildDetailList();
        bindLocation();
        // Runs after all views are bound, so a queued action sees a filled screen.
        dispatchPendingAction();
        invalidateOptionsMenuCompat();
    }

    public final void addProjectInfoItems(List<ComplexListItem> itemList, ComplexListItem.Builder builder) {
        if (currentDetailObject.getProjectClassifiedInfoResponse() != null) {
            List<ProjectClassifiedInfoRowList> projectClassifiedInfoRowLists = currentDetailObject.getProjectClassifiedInfoResponse().getSection().getRowList();
            // The section label and the opening placeholder are added once, before the first row.
            // An empty row list adds neither.
            boolean addLabelFirstTime = false;
            for (int i = 0; i < projectClassifiedInfoRowLists.size(); i++) {
                ProjectClassifiedInfoRowList projectClassifiedInfoRowList = projectClassifiedInfoRowLists.get(i);
                if (!addLabelFirstTime) {
                    itemList.add(buildLabelItem(builder, null, -2L, currentDetailObject.getProjectClassifiedInfoResponse().getSection().getSectionTitle()));
                    itemList.add(bindPlaceholderItem(builder));

                    addLabelFirstTime = true;
                }
                // Rows shown natively or in a web view become link items. All other rows are
                // rendered as HTML.
                if (projectClassifiedInfoRowList.getNativeView() || projectClassifiedInfoRowList.getWebView()) {
                    itemList.add(bindProjectLinkItem(builder, projectClassifiedInfoRowList.getLabel(), projectClassifiedInfoRowList.getValue()));
                } else {
                    itemList.add(bindHtmlItem(builder, projectClassifiedInfoRowList.getLabel(), projectClassifiedInfoRowList.getValue()));
                }
                itemList.add(buildCallItem(builder));
            }
            // a trailing item of type 15 is swapped for the closing placeholder
            if (itemList.get(itemList.size() - 1).viewType == 15) {
                itemList.remove(itemList.size() - 1);
                itemList.add(bindPlaceholderItem(builder));
            }
        }
    }

    public final ComplexListItem buildShowAllStoreItem(ComplexListItem.Builder builder) {
        // Falls back to the view model when populateDetail has not run yet.
        if (currentDetailObject == null) {
            currentDetailObject = viewModel.getClassifiedDetail();
        }
        builder.setType(23);
        // Stable ids keep the adapter from rebinding this row when the list changes.
        builder.setStableIds(true);
        String text;

        if (isCategoryMatched()) {
            if (!isVehiclePremiumGalleryBadgeEnabled()) {
                builder.addVisibility(R.id.el, View.GONE);
            }
            text = getString(R.string.k3);
        } else {
            text = getString(R.string.j3);
        }

        builder.addText(R.id.el, text);
        builder.addImageClickListener(R.id.el, view -> onShowAllStoreClicked(view));

        return builder.build();
    }

    public final void loadCategoryBreadcrumb(ClassifiedDetailObject detail) {
        // Levels are filled from the front, so a breadcrumb with two entries sets categoryLevel1
        // and categoryLevel2 only.
        if (detail != null && !ValidationUtilities.isEmpty(detail.getCategoryBreadcrumb())) {
            if (detail.getCategoryBreadcrumb().size() > 0) {
                categoryLevel1 = detail.getCategoryBreadcrumb().get(0).getLabel();
            }
            if (detail.getCategoryBreadcrumb().size() > 1) {
                categoryLevel2 = detail.getCategoryBreadcrumb().get(1).getLabel();
            }
            if (detail.getCategoryBreadcrumb().size() > 2) {
                categoryLevel3 = detail.getCategoryBreadcrumb().get(2).getLabel();
            }
            // imageCount becomes 1 or 0 here, depending only on hasParis.
            imageCount = detail.hasParis() ? 1 : 0;
        }
    }

    public final void onMoreClassifiedClicked(MoreClassified moreClassified, View v) {
        if (moreClassified.hasBrand()) {
            // Brand results get a copy of the query params, or an empty list when there are none.
            // Other results pass the params unchanged to the search intent.
            getNavigator().openSearchResults(getContext(),
                    moreClassified.getQueryParamsAsKeyValuePairs() != null
                            ? new ArrayList<>(moreClassified.getQueryParamsAsKeyValuePairs()) : new ArrayList<>(),
                    getString(R.string.Jw), true, false, true, "moreClassified");
        } else {
            launchIntent(getBaseModel().browsingIntents.searchIntent(moreClassified.getQueryParamsAsKeyValuePairs(), getString(R.string.Jw), false, true));
        }
    }

    public final void startSecureTradeBuyNow() {
        if (!buyNowRequested) {
            // When back is allowed, a dialog is shown instead of a request.
            if (!isBackAllowed()) {
                // The request is sent only when a model, a session and a current user are all
                // present. Otherwise nothing visible happens, but the flag below is still set.
                if (getDetailModel() != null && getDetailModel().getSession() != null && getDetailModel().getCurrentUser() != null) {
                    Long businessId = Long.valueOf(getDetailModel().getCurrentUser().getId());
                    SecureTradeBuyNowParam secureTradeBuyNowParam = new SecureTradeBuyNowParam(businessId,
                            Long.valueOf(viewModel.getClassifiedDetail().getId()),
                            1);
                    executeRequest(getDetailModel().secureTrade.buyNow(secureTradeBuyNowParam), new SecureTradeBuyNowCallback());
                }
            } else {
                MessageDialogFragment.showDialogFromResources(this,
                        "corporateCanNotBuy",
                        0,
                        R.string.iu,
                        R.string.g9,
                        R.string.ap,
                        0,
                        0);
            }
        }
        buyNowRequested = true;
    }

    public final ComplexListItem buildIconItem(ComplexListItem.Builder builder, String text) {
        // View type 27 is the text-with-icon row.
        builder.setType(27);
        builder.addText(R.id.U00, text);
        builder.addImageRes(R.id.Xs, R.drawable.u4);
        return builder.build();
    }

    /**
     * The caller supplies the stable item id. The click listener captures moreClassified, so the
     * row opens that specific search.
     */
    public final ComplexListItem buildMoreClassifiedItem(ComplexListItem.Builder builder, MoreClassified moreClassified, long itemId, String text) {
        builder.setType(34);
        builder.addText(R.id.YU, text);
        builder.setData(moreClassified);
        builder.setStableIds(true);
        builder.setItemId(itemId);

        builder.addImageClickListener(R.id.YU, view -> onMoreClassifiedClicked(moreClassified, view));
        return builder.build();
    }

    public final void bindHeaderViews(View header) {
        dateView = header.findViewById(R.id.XQ);
        footerView3 = header.findViewById(R.id.TQ);
        favoriteIcon = header.findViewById(R.id.WW);
        sellerContainer = header.findViewById(R.id.m4);
        titleView = header.findViewById(R.id.UQ);
        brandTextView = header.findViewById(R.id.VQ);
        adIdText = header.findViewById(R.id.Rr);
        // This fragment handles seller-area clicks through onClick.
        sellerContainer.setOnClickListener(this);
    }

    public final void onPriceHistoryClicked(ClassifiedDetailObject detail, View view) {
        // The page source value tells the history screen whether it is showing the user's own
        // classified.
        String value = (isOwnClassified() ? PriceHistoryConstant.MY_CLASSIFIED_DETAIL : PriceHistoryConstant.CLASSIFIED_DETAIL)
                .getValue();
        // registers this fragment as the price history listener
        new PriceHistoryActivity().setPriceInterface(this);
        String uuid = com.jalvera.api.Utilities.generateUuid();
        // A fresh uuid is generated for each opening of the price history.
        startActivity(PriceHistoryActivity.newIntent(getContext(), detail.getId(), detail.getCategoryId(), uuid, value, false));
        getAnalytics().sendEvent("\u0130lan detay", "\u0130lan\u0131n\u0131z\u0131n Fiyat Tarih\u00e7esi ",
                "ilan\u0131n\u0131z\u0131n_fiyat_tarih\u00e7esi");
    }

    public final class SecureTradeBuyNowCallback extends BaseCallback<ClassifiedDetailFragment, SecureTradeTransactionModel> {

        public SecureTradeBuyNowCallback() {
            // Errors are shown to the user. The second argument is true here, unlike the compare
            // callback.
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
        }

        @Override
        public void onFailed(ClassifiedDetailFragment fragment, Request request, Exception error) {
            super.onFailed(fragment, request, error);
            // The notified flag is reset on failure as well as on success.
            ClassifiedDetailFragment.setNotified(fragment, false);
        }

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, SecureTradeTransactionModel secureTradeTransactionModel) {
            ClassifiedDetailFragment.setNotified(fragment, false);
            fragment.launchIntent(ClassifiedDetailFragment.getModel(fragment).browsingIntents
                    .secureTradeIntent(ClassifiedDetailFragment.getViewModel(fragment).getClassifiedDetail(),
                            secureTradeTransactionModel, ClassifiedDetailFragment.getTradeSource(fragment),
                            ClassifiedDetailFragment.getTradeReferrer(fragment)));
        }

    }

}
