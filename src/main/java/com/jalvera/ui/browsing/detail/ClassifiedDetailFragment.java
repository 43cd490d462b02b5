package com.jalvera.ui.browsing.detail;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.material.snackbar.Snackbar;
import com.jalvera.api.ClassifiedUtilities;
import com.jalvera.api.UserPreferences;
import com.jalvera.api.entities.browsing.SimilarClassifiedsResponse;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.edr.EdrManager;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.view.classified360.Classified360MenuView;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.analytics.adjust.AdjustUtil;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.CustomViewPager;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.Model;
import com.jalvera.base.UiAction;
import com.jalvera.classifieddetail.ui.navigation.model.QAResult;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.entity.StoreObject;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.risk.result.FlagMeta;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.classifieds.response.Component;
import com.jalvera.model.classifieds.response.ComponentName;
import com.jalvera.model.classifieds.response.PropertyInfo;
import com.jalvera.model.classifieds.response.PropertyName;
import com.jalvera.model.classifieds.response.ResultBottomSheetInfo;
import com.jalvera.model.edr.funnel.paris.request.OneClickEdrRequest;
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest;
import com.jalvera.model.request.GenericEdrRequest;
import com.jalvera.model.request.Params;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements View.OnClickListener, AdapterView.OnItemClickListener, ImageDetailFragment.Listener, MenuItem.OnMenuItemClickListener,
        ClearSearchParameterDialogFragment.Listener, PermissionUtils.PermissionGrantedListener, JalveraDialogFragment.JalveraDialogFragmentListener, FavoriteListBottomSheetFragment.Listener,
        PhoneDetailsFragment.PhoneBottomSheetListener, SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface, PriceHistoryFragment.PriceInterface, GenericBottomSheetFragment.EventHandler {

    /**
     * Result handler for the seller phone request. It caches the phone on the fragment before
     * calling onPhoneLoaded, so that handler and later clicks see the cached number. The flags are
     * captured when the request starts, so they reflect the detail at click time.
     */
    public static final class UserPhoneCallback extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, UserPhone> {
        public boolean showNumber;
        public boolean showContactMessage;

        public UserPhoneCallback(boolean showNumber, boolean showContactMessage) {
            this.showNumber = showNumber;
            this.showContactMessage = showContactMessage;
        }

        @Override
        public void onSucceeded(ClassifiedDetailFragment classifiedDetailFragment, Request request, UserPhone userPhone) {
            ClassifiedDetailFragment.setUserPhone(classifiedDetailFragment, userPhone);
            ClassifiedDetailFragment.onPhoneLoaded(classifiedDetailFragment, this.showNumber, this.showContactMessage);
        }
    }

    /**
     * Static, so it is shared by every instance of this fragment and outlives any single one; a
     * newer detail screen overwrites what an older one reads.
     */
    public static ClassifiedDetailObject currentDetailObject;
    public static String lastSearchQuery = "";
    public AppCompatImageView classified360ImageButton;
    public String referenceId;
    public int imageCount;
    public View featureLayout;
    public View chipView;
    public String callSessionId;
    public TextView titleView;
    public String cargoInfo;
    public TextView imageCounterText;
    public TextView descriptionView;
    public OneClickEdrRequest oneClickRequest;
    public TextView locationView;
    public LinearLayout optionsLayout;
    public String projectCallTrackingId;
    public ViewGroup sellerContainer;
    public LinearLayout detailsLayout;
    public Long pageId;
    public ImageView favoriteIcon;
    public AppCompatImageView approvalIcon;
    public TextView priceTextView;
    public TextView approvalActionText;
    public TextView adIdText;
    public TextView approvalDateText;
    public TextView kmTextView;
    public LinearLayout approvalLayout;
    public String callType;
    public TextView brandTextView;
    public ArrayList imageUrls;
    public TextView viewCountText;
    public List categoryIdFilter;
    public View dividerView;
    public LinearLayout listLayout;
    public TextView tooltipText;
    public BottomSheet.Builder bottomSheetBuilder;
    public ImageView closeIcon;
    public SharedPreferences preferences;
    public View loadingView;
    public TooltipView tooltipView;
    public SimilarClassifiedsResponse similarClassifieds;
    public ListView listView;
    public String sourceTag;
    public FlagMeta flagMeta;
    public ImageView arrowIcon;
    public String referrer;
    public String comingFrom;
    public CustomViewPager imagePager;
    public String fromPage;
    public ImageView galleryIcon;
    public MenuItem categoryMenuItem;
    public View emptyView;
    public ComplexListItem.Adapter listAdapter;
    public View footerView;
    public UiAction pendingAction;
    public View errorView;
    public String categoryId;
    public ServicesDataSource servicesDataSource;
    public CardView detailCardView;
    public String classifiedTitle;
    public LoginFunnelEdrUseCase loginFunnelUseCase;
    public String sellerToken;
    public OneTrustManager oneTrustManager;
    public FeatureDiscoveryShowCaseManager featureDiscoveryManager;
    public JalveraDialogFragment dialogFragment;
    public View headerLayout;
    public View contentContainer;
    public View bottomBar;
    public Button messageButton;
    public Button actionButton;
    public CardView priceCard;
    public Button secondaryButton;
    public UserPhone userPhone;
    public ViewGroup bannerContainer;
    public long classifiedId;
    public View buttonBar;
    public View adContainer;
    public ArrayList suggestedSearchCategories;
    public String selectedSearchCategory;
    public ClassifiedComparisonLegacyService comparisonService;
    public String searchedText;
    public CardView adCard;
    public ClassifiedDetailViewModel viewModel;
    public boolean isPreview;
    public CardView filterCard;
    public UserPreferences userPreferences;
    public boolean latestVersionInUse;
    public ImageView shareIcon;
    public ClassifiedApprovalInfo approvalInfo;
    public Button callButton;
    public String brandName;
    public boolean isLatestVersionInUseMode;
    public View headerDivider;
    public String trackingSource;
    public boolean isFavorite;
    public View messageContainer;
    public String modelName;
    public boolean detailLoaded;
    public View emptyStateView;
    public String cityName;
    public boolean comingFromMng;
    public TextView autoPriceView;
    public boolean isAutoPredictPrice;
    public ViewGroup bottomContainer;
    public String sellerSessionId;
    public Classified360MenuView menu360View;
    public String sellerName;
    public final Set featureFlags = new HashSet<>();
    public String searchId = "";
    public String categoryLevel1 = "";
    public String categoryLevel2 = "";
    public String categoryLevel3 = "";
    public QAResult qaResult = null;
    public String carBrandName = "UNKNOWN";
    public String yearLabel = "Y\u0131l";
    public boolean firstLoad = true;
    public boolean phoneShown = false;
    public int currentImageIndex = 0;
    public int scrollPosition = 0;
    public boolean isTooltipShown = false;
    public boolean isSimilarLoaded = false;
    public Boolean hasDisplayInfoBox;
    public boolean isNotified;
    public boolean hasVideos;
    public boolean isCommercialAd;
    public boolean pendingRemoveFavorite;
    public boolean isFromFavorites;
    public ArrayList photoUrls;
    public ArrayList similarIds;
    public ArrayList floorPlanUrls;
    public ArrayList similarPrices;
    public ResultBottomSheetInfo resultBottomSheetInfo;
    public String brandNewCarsServiceKey;
    public String vehiclePriceEvaluationKey;
    public ActivityResultLauncher favoritePrefsLauncher;
    public List featureDiscoveryItems;
    public boolean hasBackStackEntities;
    public Boolean favoriteSavedFlag;
    public final ActivityResultLauncher resultLauncher;

    /**
     * All activity-result launchers are registered here during construction, because
     * registerForActivityResult must be called before the fragment is created. Moving a
     * registration into a later lifecycle callback throws.
     */
    public ClassifiedDetailFragment() {
        // hasDisplayInfoBox and favoriteSavedFlag both start at Boolean.FALSE, not null.
        Boolean defaultFlag = this.hasDisplayInfoBox = Boolean.FALSE;
        this.isNotified = false;
        this.hasVideos = false;
        this.isCommercialAd = false;
        this.pendingRemoveFavorite = false;
        this.isFromFavorites = false;
        this.photoUrls = new ArrayList<>();
        this.similarIds = new ArrayList<>();
        this.floorPlanUrls = new ArrayList<>();
        this.similarPrices = new ArrayList<>();
        this.resultBottomSheetInfo = null;
        this.brandNewCarsServiceKey = "BRAND_NEW_CARS_SERVICE";
        this.vehiclePriceEvaluationKey = "VEHICLE_PRICE_EVALUATION";
        this.favoritePrefsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFavoriteNotificationPrefsResult);
        this.featureDiscoveryItems = new ArrayList<>();
        this.hasBackStackEntities = false;
        this.favoriteSavedFlag = defaultFlag;
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPropertyResult);
    }

    public static View getFooterLayout(ClassifiedDetailFragment fragment) {
        return fragment.bottomBar;
    }

    public static ListView getSimilarListView(ClassifiedDetailFragment fragment) {
        return fragment.listView;
    }

    public static View getLoadingView(ClassifiedDetailFragment fragment) {
        return fragment.loadingView;
    }

    public static CustomViewPager getImagePager(ClassifiedDetailFragment fragment) {
        return fragment.imagePager;
    }

    private void updateImageCounter() {
        // The counter is hidden when no detail is loaded or it has no media; otherwise it shows a
        // 1-based position. For example, index 0 of 5 items displays as position 1 of 5.
        if (currentDetailObject == null || ValidationUtilities.isEmpty(currentDetailObject.getImagesVideos3d())) {
            imageCounterText.setVisibility(View.GONE);
        } else {
            imageCounterText.setText(getString(com.jalvera.R.string.uj, Integer.valueOf(currentImageIndex + 1), Integer.valueOf(currentDetailObject.getImagesVideos3d().size())));
            if (imageCounterText.getVisibility() == View.GONE) {
                imageCounterText.setVisibility(View.VISIBLE);
            }
        }
    }

    public static boolean isPhoneShown(ClassifiedDetailFragment fragment) {
        return fragment.phoneShown;
    }

    public static String getReferenceId(ClassifiedDetailFragment fragment) {
        return fragment.referenceId;
    }

    public static String getSellerNote(ClassifiedDetailFragment fragment) {
        return fragment.sellerName;
    }

    public static View getHeaderLayout(ClassifiedDetailFragment fragment) {
        return fragment.headerLayout;
    }

    private void invalidateOptionsMenuCompat() {
        // getActivity() is null once the fragment is detached, so this must run only while
        // attached.
        getActivity().invalidateOptionsMenu();
    }

    public static String getUniqTrackId(ClassifiedDetailFragment fragment) {
        return fragment.sellerSessionId;
    }

    public static ClassifiedDetailViewModel getViewModel(ClassifiedDetailFragment fragment) {
        return fragment.viewModel;
    }

    public static void setSourceTag(ClassifiedDetailFragment fragment, String sourceTag) {
        fragment.sourceTag = sourceTag;
    }

    private void onPhoneNumberClick() {
        ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        // A seller viewing their own classified gets a toast and no phone lookup or tracking
        // event.
        if (detail != null && detail.getSeller() != null && getDetailModel().isCurrentUser(detail.getSeller())) {
            Toast.makeText(getActivity(), com.jalvera.R.string.M4, Toast.LENGTH_SHORT).show();
            return;
        }
        AdjustUtil.trackAdjustEvent(getActivity(), "qpkq2x");
        getTracker().sendEvent(GAHelper.Events.ID_TEL_NO_GOSTER_1);
        boolean isCommercial = ClassifiedUtilities.isCommercialClassified(detail);
        boolean isVirtualNumber = false;
        // A null detail or contact preference leaves isVirtualNumber false; either of the two
        // virtual-number preferences sets it.
        String contactPref = detail != null ? detail.getContactPreference() : null;
        if ("VIRTUAL_NUMBER".equals(contactPref) || "VIRTUAL_NUMBER_AND_MESSAGE".equals(contactPref)) {
            isVirtualNumber = true;
        }
        UserInformation seller = detail != null ? detail.getSeller() : null;
        // The phone is fetched only once per fragment: when userPhone is already cached, or the
        // seller is unknown, the details sheet opens straight away with what is held. The callback
        // stores the number and then opens the sheet with the same two flags.
        if (userPhone == null && seller != null) {
            executeRequest(getDetailModel().userModel.users.getUserPhone(seller.getToken()), new UserPhoneCallback(isCommercial, isVirtualNumber));
        }
        else {
            showPhoneDetails(isCommercial, isVirtualNumber);
        }
    }

    /**
     * True unless the detail falls under one of three breadcrumb rules: level 1 id "4272" with a
     * price of zero, level 2 id "252839" with a price of zero, or level 0 id "9" at any price.
     * Prices below 0.00001 count as zero so that float noise still matches. Each size check guards
     * the get that follows; currentDetailObject and its breadcrumb must be non-null.
     */
    private boolean isNotExcludedCategory() {
        return
                !((currentDetailObject.getCategoryBreadcrumb().size() > 1
                        && "4272".equals(((BreadcrumbItem) currentDetailObject.getCategoryBreadcrumb().get(1)).getId())
                        && currentDetailObject.getPrice() < 0.00001)
                        || (currentDetailObject.getCategoryBreadcrumb().size() > 2
                        && "252839".equals(((BreadcrumbItem) currentDetailObject.getCategoryBreadcrumb().get(2)).getId())
                        && currentDetailObject.getPrice() < 0.00001)
                        || (currentDetailObject.getCategoryBreadcrumb().size() > 0
                        && "9".equals(((BreadcrumbItem) currentDetailObject.getCategoryBreadcrumb().get(0)).getId())));
    }

    public static void setSelectedCategoryId(ClassifiedDetailFragment fragment, Long id) {
        fragment.pageId = id;
    }

    public static void setNotified(ClassifiedDetailFragment fragment, boolean notified) {
        fragment.isNotified = notified;
    }

    public static void setCurrentImageIndex(ClassifiedDetailFragment fragment, int i) {
        fragment.currentImageIndex = i;
    }

    public static void setDetailLoaded(ClassifiedDetailFragment fragment, boolean detailLoaded) {
        fragment.detailLoaded = detailLoaded;
    }

    public static void setResultBottomSheetInfo(ClassifiedDetailFragment fragment, ResultBottomSheetInfo resultBottomSheetInfo) {
        fragment.resultBottomSheetInfo = resultBottomSheetInfo;
    }

    public static void setPhoneShown(ClassifiedDetailFragment fragment, boolean phoneShown) {
        fragment.phoneShown = phoneShown;
    }

    private void onFavoriteNotificationPrefsResult(ActivityResult activityResult) {
        // -1 is Activity.RESULT_OK; any other code, or a result without the extra, shows nothing.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (!(data == null || data.getStringExtra("EXTRA_FAVORITE_NOTIFICATION_PREFS_SAVED") == null)) {
                Toast.makeText(getActivity(), data.getStringExtra("EXTRA_FAVORITE_NOTIFICATION_PREFS_SAVED"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void setSimilarClassifieds(ClassifiedDetailFragment fragment, SimilarClassifiedsResponse similarClassifiedsResponse) {
        fragment.similarClassifieds = similarClassifiedsResponse;
    }

    private SellerProfileRequest buildSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage page, SellerProfileRequest.SellerProfileCurrentAction action) {
        SellerProfileRequest sellerProfileRequest = new SellerProfileRequest();
        sellerProfileRequest.setPage(page);
        sellerProfileRequest.setAction(action);
        // Requires currentDetailObject and its seller to be non-null.
        sellerProfileRequest.setSellerId(Long.valueOf(currentDetailObject.getSeller().getId()));
        sellerProfileRequest.setClassifiedId(currentDetailObject.getId());
        sellerProfileRequest.setUniqTrackId(sellerSessionId);
        return sellerProfileRequest;
    }

    /**
     * Maps the launched activity's result code to the matching feedback held in
     * resultBottomSheetInfo. RESULT_OK (-1) gives the success sheet, RESULT_CANCELED (0) gives a
     * snackbar, and 4000 and 4001 give their error sheets. With no info stored, or no entry for
     * the code, nothing is shown.
     */
    private void onPropertyResult(ActivityResult result) {
        ResultBottomSheetInfo resultBottomSheetInfo = this.resultBottomSheetInfo;
        if (resultBottomSheetInfo != null) {
            if (result.getResultCode() == -1 && resultBottomSheetInfo.getResultInfoSuccess() != null) {
                PropertyInfo properties = resultBottomSheetInfo.getResultInfoSuccess().getProperties();
                if (properties != null) {
                    showGenericBottomSheet(resultBottomSheetInfo.getResultInfoSuccess().getTitle(), properties.getBodyText(), properties.getCloseButton(), true);
                }
            } else if (result.getResultCode() == 0 && resultBottomSheetInfo.getResultInfoToastError() != null) {
                PropertyInfo properties2 = resultBottomSheetInfo.getResultInfoToastError().getProperties();
                if (properties2 != null) {
                    // The snackbar is held for 12000 ms instead of a short toast.
                    Snackbar snackbar = (Snackbar) Snackbar.make(bottomContainer, properties2.getToastText(), 0).V(12000);
                    snackbar.v0(3);
                    snackbar.Z();
                }
            } else if (result.getResultCode() == 4000 && resultBottomSheetInfo.getResultInfoEdsError() != null) {
                PropertyInfo properties3 = resultBottomSheetInfo.getResultInfoEdsError().getProperties();
                if (properties3 != null) {
                    showGenericBottomSheet(resultBottomSheetInfo.getResultInfoEdsError().getTitle(), properties3.getBodyText(), properties3.getCloseButton(), false);
                }
            } else if (result.getResultCode() == 4001 && resultBottomSheetInfo.getResultInfoCoError() != null) {
                PropertyInfo properties4 = resultBottomSheetInfo.getResultInfoCoError().getProperties();
                if (properties4 != null) {
                    showGenericBottomSheet(resultBottomSheetInfo.getResultInfoCoError().getTitle(), properties4.getBodyText(), properties4.getCloseButton(), false);
                }
            }
        }
    }

    public static void setUserPhone(ClassifiedDetailFragment fragment, UserPhone userPhone) {
        fragment.userPhone = userPhone;
    }

    public static void refreshDetails(ClassifiedDetailFragment fragment) {
        fragment.reloadDetails();
    }

    public static void applyStoreObjects(ClassifiedDetailFragment fragment, StoreObject storeObject, List list) {
        fragment.addMemberOptions(storeObject, list);
    }

    public static void applyDetailUi(ClassifiedDetailFragment fragment) {
        fragment.addToFavorites();
    }

    public static void updateFavoriteUi(ClassifiedDetailFragment fragment, boolean isFavorite) {
        fragment.onFavoriteResult(isFavorite);
    }

    /**
     * Ownership is decided by comparing the logged-in user id with the seller id. A missing user,
     * detail or seller gives false.
     */
    private boolean isOwnClassified() {
        return getDetailModel().getUserId() != null && viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getSeller() != null && getDetailModel().getUserId().equals(viewModel.getClassifiedDetail().getSeller().getId());
    }

    public static void refreshShareUi(ClassifiedDetailFragment fragment) {
        fragment.clearFavoritePending();
    }

    /**
     * Compares the on-screen favorite state with the loaded detail; it returns false when no
     * detail is loaded, so nothing counts as changed before load.
     */
    private boolean hasFavoriteChanged() {
        if (viewModel.getClassifiedDetail() == null) {
            return false;
        }
        boolean favorite = viewModel.getClassifiedDetail().isFavorite();
        boolean z = false;
        if (isFavorite != favorite) {
            z = true;
        }
        return z;
    }

    private void requestSellerProfile2(SellerProfileRequest sellerProfileRequest) {
        executeRequest(getDetailModel().accountMngModel.triggerSellerProfile(sellerProfileRequest), new SellerProfileTriggerRequestCallBack(null));
    }

    public static Component resolveComponent(ClassifiedDetailFragment fragment, Map map, PropertyName propertyName, ComponentName componentName) {
        return fragment.findComponent(map, propertyName, componentName);
    }

    private void sendGenericEdr(String endpoint, String method, String contentType, String tag, String origin) {
        GenericEdrRequest genericEdrRequest = new GenericEdrRequest();
        genericEdrRequest.setActivitySessionId(EdrManager.getActivitySessionId(getActivity()));
        genericEdrRequest.setType(endpoint);
        genericEdrRequest.setReferer(origin);

        Params params = new Params();

        // Eight category levels, null where the breadcrumb is shorter
        ArrayList<Integer> categories = new ArrayList<>();
        // Eight levels are always added, so the indices 0..7 read below exist even for a short or
        // empty breadcrumb; shorter breadcrumbs leave the tail levels null. A breadcrumb id that
        // is not a decimal integer makes Integer.parseInt throw.
        for (int i = 0; i < 8; i++) {
            // The detail is read from the view model, not the static currentDetailObject, and is
            // dereferenced without a null check, so this method must run only after a detail has
            // loaded.
            if (i < viewModel.getClassifiedDetail().getCategoryBreadcrumb().size()) {
                categories.add(Integer.valueOf(Integer.parseInt(((BreadcrumbItem) viewModel.getClassifiedDetail().getCategoryBreadcrumb().get(i)).getId())));
            }
            else {
                categories.add(null);
            }
        }
        params.setSearchResultCategoryLevel0(categories.get(0));
        params.setSearchResultCategoryLevel1(categories.get(1));
        params.setSearchResultCategoryLevel2(categories.get(2));
        params.setSearchResultCategoryLevel3(categories.get(3));
        params.setSearchResultCategoryLevel4(categories.get(4));
        params.setSearchResultCategoryLevel5(categories.get(5));
        params.setSearchResultCategoryLevel6(categories.get(6));
        params.setSearchResultCategoryLevel7(categories.get(7));

        if (!ValidationUtilities.isEmpty(suggestedSearchCategories)) {
            params.setSuggestedsearchcategories(suggestedSearchCategories);
        }
        // The same emptiness check as the block above; the list is sent both as a list and as its
        // toString form, such as "[1, 2]".
        if (!ValidationUtilities.isEmpty(suggestedSearchCategories)) {
            params.setSuggestedsearchcategoriesstring(suggestedSearchCategories
                    .toString());
        }
        if (!ValidationUtilities.isBlank(selectedSearchCategory)) {
            // The selected category must be a decimal integer string; a non-blank value that is
            // not one makes parseInt throw.
            params.setSelectedsearchcategory(Integer.parseInt(selectedSearchCategory));
        }
        if (!ValidationUtilities.isBlank(searchedText)) {
            params.setSearchedtext(searchedText);
        }

        params.setSearchTypePrimary(method);
        params.setSearchTypeSecondary(contentType);

        if (currentDetailObject != null && currentDetailObject.getId() != 0L) {
            // Only a non-zero id is sent; the long is narrowed to int, so ids above
            // Integer.MAX_VALUE wrap to a different value.
            params.setClassifiedId((int) currentDetailObject.getId());
        }

        // Unlike the classified id above, this reads currentDetailObject with no null check, so a
        // null static detail throws here even though the id block tolerated it. The long category
        // id is narrowed to int, so values above Integer.MAX_VALUE wrap.
        params.setClassifiedDetailCategoryId((int) currentDetailObject.getCategoryId());

        params.setSearchTypeView(tag);

        genericEdrRequest.setParams(params);
        executeRequest(getAppModel().edrModel.createGenericEdrRequest(genericEdrRequest), null);
    }

    public static void refreshAfterLoad(ClassifiedDetailFragment fragment) {
        fragment.requestFavoriteLists();
    }

    /**
     * The argument keys written here must match the keys the fragment reads back when it loads.
     */
    public static Bundle createArgs(long classifiedIdToBeLoaded, boolean showApprovalFlow) {
        Bundle bundle = new Bundle();
        bundle.putLong("classifiedIdToBeLoaded", classifiedIdToBeLoaded);
        bundle.putBoolean("preview", showApprovalFlow);
        return bundle;
    }

    public static Model getModel(ClassifiedDetailFragment fragment) {
        return fragment.getDetailModel();
    }

    /**
     * The Boolean parameters are unboxed by putBoolean, so passing null throws a
     * NullPointerException.
     */
    public static Bundle createArgsWithApproval(long classifiedIdToBeLoaded, boolean showApprovalFlow, ClassifiedApprovalInfo classifiedApprovalInfo, Boolean latestVersionInUse, Boolean isLatestVersionInUseMode, Boolean comingFromMng) {
        Bundle bundle = new Bundle();
        bundle.putLong("classifiedIdToBeLoaded", classifiedIdToBeLoaded);
        bundle.putBoolean("preview", showApprovalFlow);
        bundle.putParcelable("classifiedApprovalInfo", classifiedApprovalInfo);
        bundle.putBoolean("latestVersionInUse", latestVersionInUse);
        bundle.putBoolean("isLatestVersionInUseMode", isLatestVersionInUseMode);
        bundle.putBoolean("comingFromMng", comingFromMng);
        return bundle;
    }

    public static PropertyInfo resolvePropertyInfo(ClassifiedDetailFragment fragment, Map map, PropertyName propertyName, ComponentName componentName) {
        return fragment.findComponentProperties(map, propertyName, componentName);
    }
}
