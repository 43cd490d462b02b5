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
import android.os.Handler;
import androidx.core.content.ContextCompat;
import com.jalvera.R;
import com.jalvera.arch.ui.bottomsheet.sellerrating.SellerRatingBottomSheetFragment;
import com.jalvera.arch.util.DataHolder;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.extension.JalveraCategoryExtKt;
import com.jalvera.arch.util.publishing.PublishingUtils;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.shorturl.data.remote.request.SharedFromType;
import com.jalvera.model.classifieds.response.CreateAndCompleteCallTransactionDataModel;
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr;
import com.jalvera.model.paris.response.SecureMoneyWithMessagesResponse;
import com.jalvera.model.request.EventType;
import com.jalvera.model.request.Referrer;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsAttributesObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.shorturl.response.ShortUrlResponse;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import com.jalvera.api.VisitedClassifiedUtils;
import com.jalvera.arch.ui.priceHistory.PriceHistoryActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryConstant;
import com.jalvera.arch.ui.view.ClickEventSelector;
import com.jalvera.arch.ui.view.CustomTouchDelegate;
import com.jalvera.arch.ui.view.ViewRelativeEventTransformer;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.model.base.response.ProjectClassifiedInfoRowList;
import com.jalvera.model.paris.entity.ParisDeliveryPreferences;
import com.jalvera.model.poibrowsing.response.SecureTradeTransactionModel;
import com.jalvera.model.search.classified.detail.entity.MoreClassified;
import com.jalvera.model.search.classified.detail.entity.StoreBadge;
import com.jalvera.model.securetrade.request.SecureTradeBuyNowParam;
import com.jalvera.ui.browsing.videoplayer.VideoPlayerActivity;
import com.jalvera.ui.classifiedmng.Utilities;
import android.text.Html;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.jalvera.arch.util.ui.AddFavoriteOperationSource;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailImagesUrlsObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailVehicleEvaluation;
import com.jalvera.ui.classifiedmng.messages.SecureMoneyPromotionActivity;
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps;
import com.jalvera.arch.ui.view.classified360.model.Classified360MenuItemModel;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.model.base.entity.VehicleExperience;
import com.jalvera.model.classifieds.entity.RealEstateExperience;
import com.jalvera.model.classifieds.request.OtherClassified;
import java.util.Locale;
import java.util.Objects;
import android.text.Spannable;
import android.view.Gravity;
import android.widget.FrameLayout;
import com.google.android.gms.analytics.HitBuilders;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.classified.report.ClassifiedReportActivity;
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.ui.FavoriteOperationPageView;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.favorites.response.TriggerPoint;
import com.jalvera.ui.accountmng.favorites.FavoriteListSuccessBottomSheet;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.view.carexpertise.entity.FormattingCarExpertise;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.classifieddetail.util.classified.SafeMoneyBottomSheetUtils;
import com.jalvera.model.account.users.entity.UserRegisterRouteType;
import com.jalvera.model.classifieds.entity.ClassifiedDetailVisibility;
import com.jalvera.model.classifieds.entity.ClassifiedDetailVisibilityReason;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.edr.funnel.classified.request.ClassifiedCallLeadFunnel;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;
import com.jalvera.model.message.topic.entity.TopicType;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.model.realestateindex.response.RealEstateDirectory;
import com.jalvera.model.search.classified.detail.entity.SellerRatingModel;
import java.util.HashMap;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.gson.JsonElement;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.vr.ClassifiedPanoramaPhotoActivity;
import com.jalvera.arch.util.ui.customview.dialog.RateUsDialogUtil;
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Action;
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360TriggerPoint;
import com.jalvera.model.edr.funnel.estate360.otherclassifieds.request.RealEstateOtherClassifiedsEdrRequest;
import com.jalvera.model.request.ClassifiedShareEdrRequest;
import com.jalvera.model.request.VehiclePriceEvaluationEdrRequest;
import com.jalvera.model.search.classified.entity.NativeAdViewComplexListItemModel;
import com.jalvera.ui.browsing.ImageSliderActivity;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.os.Looper;
import android.widget.AbsListView;
import com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet.LandRegistryExpertiseBottomSheetFragment;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.ui.browsing.ParallaxViewDelegate;
import android.net.Uri;
import com.google.common.collect.ImmutableList;
import com.jalvera.arch.domain.search.compare.impl.ClassifiedComparisonLegacyServiceImpl;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.view.carexpertise.entity.CarExpertiseEntity;
import com.jalvera.arch.util.analytics.GAEventHelper;
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailVersions;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailFlags;
import java.util.Arrays;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import androidx.annotation.StyleRes;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.util.device.PhoneUtils;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.base.FragmentContainerActivity;
import com.jalvera.model.classifieds.response.CallRatingProperty;
import com.jalvera.model.deposit.base.entity.DepositClassifiedSummary;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryDialogFragment;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelAction;
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelPages;
import com.jalvera.arch.ui.projects.requestphonecall.RequestPhoneCallEPActivity;
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionActivity;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail;
import com.jalvera.model.base.response.ProjectClassifiedInfoResponse;
import java.util.AbstractCollection;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import androidx.lifecycle.ViewModelProvider;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;
import android.app.Dialog;
import android.view.KeyEvent;
import com.jalvera.arch.ui.classified.bankoffer.BankOfferActivity;
import com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetFragment;
import com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseFragment;
import com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity;
import com.jalvera.arch.util.analytics.Shb360EventActionOrLabel;
import com.jalvera.arch.util.analytics.Shb360EventCategory;
import com.jalvera.arch.util.analytics.Shb360EventHelper;
import com.jalvera.model.classifieds.entity.ExpertiseDetailReport;
import com.jalvera.model.paris.request.SecureMoneyWithMessagesRequest;
import com.jalvera.model.paris.response.SecureMoneyWarningPopupResponse;
import com.jalvera.model.paris.response.WarningPopupAction;
import com.jalvera.ui.browsing.fragment.ClassifiedDescriptionFragment;
import com.jalvera.ui.browsing.fragment.ClassifiedLocationMapFragment;
import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import com.jalvera.arch.ui.classified.ExpertiseDamageExternalReportActivity;
import com.jalvera.arch.ui.classified.ExpertiseDamageInternalReportActivity;
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageActivity;
import com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets.RealEstateCreditOffersBottomSheetFragment;
import com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets.VehicleCreditOffersBottomSheetFragment;
import com.jalvera.arch.ui.services.vehiclevaluation.VehicleValuationBottomSheetFragment;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.eurotax.entity.EuroTaxElement;
import com.jalvera.model.request.Auto360FunnelForm;
import com.jalvera.model.request.VehiclePriceEvaluationAction;
import com.jalvera.model.request.VehiclePriceEvaluationPage;
import com.jalvera.model.request.VehiclePriceEvaluationTriggerPoint;
import com.jalvera.ui.supplementary.InAppBrowserActivity;
import java.util.Iterator;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment;
import com.jalvera.model.message.topic.response.Topic;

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
            classifiedDetailFragment.showPhoneDetails(this.showNumber, this.showContactMessage);
        }
    }
    /**
     * Static, so it is shared by every instance and outlives this fragment. populateDetail
     * overwrites it on each successful load, and several methods read it instead of asking the
     * view model.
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
    /**
     * seller section
     */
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
    /**
     * image urls collected from the classified's images
     */
    public ArrayList<String> imageUrls;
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
    /**
     * List view
     */
    public ListView listView;
    public String sourceTag = "";
    public FlagMeta flagMeta;
    public ImageView arrowIcon;
    public String referrer;
    public String comingFrom = "";
    public CustomViewPager imagePager;
    /**
     * Url of the current page, used when sharing
     */
    public String fromPage;
    public ImageView galleryIcon;
    /**
     * ActionBar menu item
     */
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
    /**
     * Fragment detail model object
     */
    public ClassifiedDetailViewModel viewModel;
    public boolean isPreview;
    public CardView filterCard;
    public UserPreferences userPreferences;
    public boolean latestVersionInUse;
    public ImageView shareIcon;

    /**
     * Approval info
     */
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

    /**
     * This is a raw set of section ids to hide; isSectionVisible compares it against each
     * section's id.
     */
    public final Set featureFlags = new HashSet<>();
    public String searchId = "";

    /**
     * Empty until loadCategoryBreadcrumb runs. A breadcrumb shorter than three levels leaves the
     * deeper levels at their previous value.
     */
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
    public ArrayList<String> similarIds;
    public ArrayList floorPlanUrls;
    public ArrayList similarPrices;
    public ResultBottomSheetInfo resultBottomSheetInfo;
    public String brandNewCarsServiceKey;
    public String vehiclePriceEvaluationKey;
    public ActivityResultLauncher favoritePrefsLauncher;
    public List<FeatureDiscoveryShowCaseManager.ShowCaseType> featureDiscoveryItems;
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

    /** Moves the loading view with the first row, which sits offset pixels (0 or less) from the top. */
    public static void updateLoadingOffset(ClassifiedDetailFragment fragment, int offset) {
        fragment.loadingView.setTranslationY(offset);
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
        if (detail != null && detail.getSeller() != null && getDetailModel().isSameUser(detail.getSeller())) {
            Toast.makeText(getActivity(), com.jalvera.R.string.M4, Toast.LENGTH_SHORT).show();
            return;
        }
        AdjustUtil.trackAdjustEvent(getActivity(), "qpkq2x");
        getHostActivity().trackEventBasic(GAHelper.Events.ID_TEL_NO_GOSTER_1);
        boolean isCommercial = ClassifiedUtilities.isStoreFlagged(detail);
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
            sendRequest(getDetailModel().resources.userResource.getPhoneInfo(seller.getToken()), new UserPhoneCallback(isCommercial, isVirtualNumber));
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
                        && "4272".equals(currentDetailObject.getCategoryBreadcrumb().get(1).getId())
                        && currentDetailObject.getPrice() < 0.00001)
                        || (currentDetailObject.getCategoryBreadcrumb().size() > 2
                        && "252839".equals(currentDetailObject.getCategoryBreadcrumb().get(2).getId())
                        && currentDetailObject.getPrice() < 0.00001)
                        || (currentDetailObject.getCategoryBreadcrumb().size() > 0
                        && "9".equals(currentDetailObject.getCategoryBreadcrumb().get(0).getId())));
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
        // Any other code, or a result without the extra, shows nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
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
                    showInfoBottomSheet(resultBottomSheetInfo.getResultInfoSuccess().getTitle(), properties.getBodyText(), properties.getCloseButton(), true);
                }
            } else if (result.getResultCode() == 0 && resultBottomSheetInfo.getResultInfoToastError() != null) {
                PropertyInfo toastErrorProperties = resultBottomSheetInfo.getResultInfoToastError().getProperties();
                if (toastErrorProperties != null) {
                    // The snackbar is held for 12000 ms instead of a short toast.
                    Snackbar snackbar = Snackbar.make(bottomContainer, toastErrorProperties.getToastText(), Snackbar.LENGTH_LONG).setDuration(12000);
                    snackbar.setTextMaxLines(3);
                    snackbar.show();
                }
            } else if (result.getResultCode() == 4000 && resultBottomSheetInfo.getResultInfoEdsError() != null) {
                PropertyInfo edsErrorProperties = resultBottomSheetInfo.getResultInfoEdsError().getProperties();
                if (edsErrorProperties != null) {
                    showInfoBottomSheet(resultBottomSheetInfo.getResultInfoEdsError().getTitle(), edsErrorProperties.getBodyText(), edsErrorProperties.getCloseButton(), false);
                }
            } else if (result.getResultCode() == 4001 && resultBottomSheetInfo.getResultInfoCoError() != null) {
                PropertyInfo coErrorProperties = resultBottomSheetInfo.getResultInfoCoError().getProperties();
                if (coErrorProperties != null) {
                    showInfoBottomSheet(resultBottomSheetInfo.getResultInfoCoError().getTitle(), coErrorProperties.getBodyText(), coErrorProperties.getCloseButton(), false);
                }
            }
        }
    }

    public static void setUserPhone(ClassifiedDetailFragment fragment, UserPhone userPhone) {
        fragment.userPhone = userPhone;
    }

    public static void refreshDetails(ClassifiedDetailFragment fragment) {
        fragment.invalidateOptionsMenuCompat();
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

    /** The on-screen favourite state: the loaded detail's, turned by each favourite result. */
    private boolean isClassifiedFavorite() {
        return isFavorite;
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
        boolean changed = false;
        if (isFavorite != favorite) {
            changed = true;
        }
        return changed;
    }

    /** Tells the host at once that the favorite state changed, with the result the back key sets. */
    private void notifyFavoriteChanged() {
        Intent intent = new Intent();
        intent.putExtra("classified_item_id", this.classifiedId2);
        intent.putExtra("fav_change", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    private void triggerSellerProfile(SellerProfileRequest sellerProfileRequest) {
        sendRequest(getDetailModel().accountMngModel.triggerSellerProfile(sellerProfileRequest), new SellerProfileTriggerRequestCallBack());
    }

    public static Component resolveComponent(ClassifiedDetailFragment fragment, Map map, PropertyName propertyName, ComponentName componentName) {
        return fragment.findComponent(map, propertyName, componentName);
    }

    private void sendGenericEdr(String endpoint, String method, String contentType, String tag, String origin) {
        GenericEdrRequest genericEdrRequest = new GenericEdrRequest();
        genericEdrRequest.setActivitySessionId(EdrManager.getLastCreatedActivitySessionId(getActivity()));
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
                categories.add(Integer.valueOf(Integer.parseInt(viewModel.getClassifiedDetail().getCategoryBreadcrumb().get(i).getId())));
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
        sendRequest(getModel().classifieds.generateEdrRequest(genericEdrRequest), null);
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
    /**
     * Static, so every instance of this fragment shares it. handleServiceAction reads the
     * classified id, category, title, images, price and location from here, not from the view
     * model.
     */
    public static ClassifiedDetailObject currentDetail;
    public View callYouCard;
    public View callYouButton;
    public String suggestedId;
    public View messageActionView;
    public View messageCard;
    public CardView phoneCard;
    public CardView getCard;
    public View extraContactButton;
    public View extraContactCard;
    public CardView getInfoCard;
    public CardView buyCard;
    public boolean isAdultContent;
    public View buyButton;
    public String shareTitle;
    public View buyDetailButton;
    public View phoneButton;
    public String edrSource;
    public String edrSubSource;

    /**
     * The bundle keys here must match the ones read when the fragment starts. comingFrom also
     * selects the analytics event sent by sendComingFromEdr.
     */
    public static Bundle newArguments(long classifiedIdToBeLoaded, boolean preview, String comingFrom) {

        Bundle bundle = new Bundle();
        bundle.putLong("classifiedIdToBeLoaded", classifiedIdToBeLoaded);
        bundle.putBoolean("preview", preview);
        bundle.putString("comingFrom", comingFrom);
        return bundle;
    }

    public static SellerRatingBottomSheetFragment createSellerRatingBottomSheet(ClassifiedDetailFragment fragment,
            String sessionId, PropertyInfo info, CreateAndCompleteCallTransactionDataModel model, String snackBarText) {
        return fragment.createSellerRatingSheet(sessionId, info, model, snackBarText);
    }

    /**
     * This adds category suggestions and the searched text to the basic arguments. The suggestedId
     * and searchedText fields expose these values to callers.
     */
    public static Bundle newSuggestionArguments(long classifiedIdToBeLoaded, boolean preview, String comingFrom,
                            ArrayList suggestedCategoryIds, String suggestedId, String searchedText) {

        Bundle bundle = new Bundle();
        bundle.putLong("classifiedIdToBeLoaded", classifiedIdToBeLoaded);
        bundle.putBoolean("preview", preview);
        bundle.putString("comingFrom", comingFrom);
        bundle.putStringArrayList("suggestedCategoryIds", suggestedCategoryIds);
        bundle.putString("suggestedId", suggestedId);
        bundle.putString("searchedText", searchedText);
        return bundle;
    }

    public static void accessOnClassifiedDetailLoaded(ClassifiedDetailFragment fragment, ClassifiedDetailObject object) {
        currentDetailObject = object;
        fragment.bindClassifiedDetail();
    }

    /**
     * The detail object travels through DataHolder rather than the bundle, and only its id is
     * stored here. With a null object the bundle holds just the two flags.
     */
    public static Bundle newDetailObjectArguments(ClassifiedDetailObject classifiedDetailObject, boolean preview,
                            boolean adultContent) {

        Bundle bundle = new Bundle();
        if (classifiedDetailObject != null) {
            // The long id is narrowed to int for the DataHolder key, while the bundle keeps the
            // full long. Whoever reads the object back must apply the same (int) cast. Ids outside
            // the int range wrap, so two distinct ids can share one slot.
            DataHolder.putItem((int) classifiedDetailObject.getId(), classifiedDetailObject);
            bundle.putLong("BUNDLE_CLASSIFIED_DETAIL_OBJECT_ID", classifiedDetailObject.getId());
        }
        bundle.putBoolean("preview", preview);
        bundle.putBoolean("adultContent", adultContent);
        return bundle;
    }

    private boolean isOrderSummaryEnabled() {
        // Every link in the chain is null-checked. A missing manager, LiveData value or data
        // payload counts as "flag off". Each getValue() reads the LiveData again, so the checks
        // and the final read may see different snapshots.
        return getBaseActivity().getFeatureFlagUseCase() != null
                && getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue() != null
                && getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue().getData() != null &&
                getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue().getData().isOrderSummaryFlagA();
    }

    public static void accessInitDetailViews(ClassifiedDetailFragment fragment) {
        fragment.populateDetail();
    }

    /**
     * This is the same as newDetailObjectArguments, plus the info-box flag.
     */
    public static Bundle newDetailObjectInfoBoxArguments(ClassifiedDetailObject classifiedDetailObject, boolean preview,
                            boolean adultContent,
                            boolean hasDisplayInfoBoxFlag) {
        Bundle bundle = new Bundle();
        if (classifiedDetailObject != null) {
            DataHolder.putItem((int) classifiedDetailObject.getId(), classifiedDetailObject);
            bundle.putLong("BUNDLE_CLASSIFIED_DETAIL_OBJECT_ID", classifiedDetailObject.getId());
        }
        bundle.putBoolean("preview", preview);
        bundle.putBoolean("adultContent", adultContent);
        bundle.putBoolean("hasDisplayInfoBoxFlag", hasDisplayInfoBoxFlag);
        return bundle;
    }

    private void requestShortUrl() {
        // currentDetail must already be set here, because a null detail throws before the url
        // check. A null url sends no request and leaves the share tag unchanged.
        if (currentDetail.getUrl() != null) {
            SharedFromType fromType =
                    JalveraCategoryExtKt.isShoppingCategory(currentDetail.getCategoryBreadCrumbList())
                            ? SharedFromType.SHOPPING_CLASSIFIED_DETAIL
                            : SharedFromType.CLASSIFIED_DETAIL;
            sendRequest(getModel().browsingModel.shortUrlRequest(currentDetail.getUrl(), fromType.getTypeString()),
                    new GetShortUrlCallback());
        }
    }

    public static boolean accessIsOwnClassified(ClassifiedDetailFragment fragment) {
        return fragment.isOwnClassified();
    }

    /**
     * This carries a QAResult alongside the id. Unlike the other builders, it sets no comingFrom.
     */
    public static Bundle newQaResultArguments(long classifiedIdToBeLoaded, boolean preview, QAResult qAResult) {
        Bundle bundle = new Bundle();
        bundle.putLong("classifiedIdToBeLoaded", classifiedIdToBeLoaded);
        bundle.putBoolean("preview", preview);
        bundle.putParcelable("BUNDLE_QA_RESULT", qAResult);
        return bundle;
    }

    // Static accessors used by callbacks and listeners of this fragment.
    public static void accessOnFavoriteStateChanged(ClassifiedDetailFragment fragment) {
        fragment.invalidateOptionsMenuCompat();
    }

    public static void accessOnFavoriteRemoved(ClassifiedDetailFragment fragment) {
        fragment.onFavoriteResult(false);
    }

    public static void accessOnSecureMoneyMessagesLoaded(ClassifiedDetailFragment fragment,
            SecureMoneyWithMessagesResponse response) {
        fragment.handlePurchaseResponse(response);
    }

    public static void accessOnSimilarClassifiedsLoaded(ClassifiedDetailFragment fragment,
            SimilarClassifiedsResponse response) {
        fragment.loadSimilarClassifieds(response);
    }

    public static void accessOnSectionSelected(ClassifiedDetailFragment fragment, int position) {
        fragment.listView.smoothScrollToPosition(position);
    }

    public static void accessOnPhoneRevealed(ClassifiedDetailFragment fragment) {
        setPhoneShown(fragment, true);
    }

    public static void accessOnMessageSent(ClassifiedDetailFragment fragment) {
        fragment.updateMessageButtonText();
    }

    public static String accessSearchedText(ClassifiedDetailFragment fragment) {
        return fragment.searchedText;
    }

    public static void accessOnReportCompleted(ClassifiedDetailFragment fragment) {
        fragment.reloadClassifiedDetail();
    }

    public static String accessSuggestedId(ClassifiedDetailFragment fragment) {
        return fragment.suggestedId;
    }

    public static void accessOpenMessageScreen(ClassifiedDetailFragment fragment, String itemId, String url, Boolean isMapVisible,
            String sourcePage, boolean isFab, boolean isAutomobile, boolean requireLogin) {
        fragment.handleServiceAction(itemId, url, isMapVisible, sourcePage, isFab, isAutomobile, requireLogin);
    }

    public static String accessCategoryLevel1(ClassifiedDetailFragment fragment) {
        return fragment.categoryLevel1;
    }

    public static void accessSetPendingTag(ClassifiedDetailFragment fragment, String shortUrl) {
        fragment.setPendingTag(shortUrl);
    }

    public static String accessCategoryLevel3(ClassifiedDetailFragment fragment) {
        return fragment.categoryLevel3;
    }

    public static void accessOnShareUrlReady(ClassifiedDetailFragment fragment, String url) {
        fragment.setPendingTag(url);
    }

    public static String accessCategoryLevel2(ClassifiedDetailFragment fragment) {
        return fragment.categoryLevel2;
    }

    public static void accessShowCategoryList(ClassifiedDetailFragment fragment, ArrayList list) {
        fragment.navigateToSelectedCategory();
    }

    public static String accessEdrSource(ClassifiedDetailFragment fragment) {
        return fragment.edrSource;
    }

    public static void accessUpdateFavoriteIcon(ClassifiedDetailFragment fragment, boolean z, boolean z1) {
        fragment.onFavoriteResult(z);
    }

    public static String accessEdrSubSource(ClassifiedDetailFragment fragment) {
        return fragment.edrSubSource;
    }

    public static void accessUpdateDetailState(ClassifiedDetailFragment fragment) {
        fragment.updateContactBar();
    }

    public static Classified360MenuView accessMenu360View(ClassifiedDetailFragment fragment) {
        return fragment.menu360View;
    }

    public static ClassifiedDetailObject getCurrentDetail() {
        return currentDetail;
    }

    private void scheduleRateUsDialog() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().getApplication() instanceof ApiApplication) {
            ApiApplication application = (ApiApplication) getActivity().getApplication();
            // The instanceof check already rules out null, so this return is never reached.
            if (application == null) {
                return;
            }
            Handler handler = new Handler();
            // The no-argument Handler binds to the calling thread's looper, so this must run on a
            // thread that has one (normally the main thread). The dialog fires 1.5 s later, even
            // if the fragment has detached by then.
            handler.postDelayed(() -> showRateUsDialog(application), 1500L);
        }
    }

    public static long accessClassifiedId(ClassifiedDetailFragment fragment) {
        return fragment.classifiedId;
    }

    public static void setCurrentDetail(ClassifiedDetailObject detail) {
        ClassifiedDetailFragment.currentDetail = detail;
    }

    public static boolean accessIsAdultContent(ClassifiedDetailFragment fragment) {
        return fragment.isAdultContent;
    }

    public boolean comingFromEdrPending;

    /**
     * The coming-from event reads the loaded detail, so before the detail has come it is left for
     * GetClassifiedDetailCallback to send.
     */
    private void handleFirstLoadResume() {
        if (viewModel.getClassifiedDetail() != null) {
            sendComingFromEdr();
        } else {
            comingFromEdrPending = true;
        }
    }

    private void sendComingFromEdr() {
        // A null or empty origin sends no event, and so does any origin not listed below. Each
        // case sends one CLASSIFIED_DETAIL_VIEWED-style event, tagged by where the user came from.
        if (ValidationUtilities.isEmpty(comingFrom)) {
            return;
        }
        String from = comingFrom;
        switch (from) {
            case "nearClassifieds":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.toString(),
                        SearchTypePrimary.SHOPPING.toString(),
                        SearchTypeSECONDARY.NEARCLASSIFIEDS.toString(), SearchTypeView.LIST.toString(), EdrManager.getReferrer());
                break;
            case "thematicBanner":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(),
                        SearchTypePrimary.SHOPPING.name(),
                        SearchTypeSECONDARY.THEMATICBANNER.name(), SearchTypeView.LIST.name(), EdrManager.getReferrer());
                break;
            // These three origins all report as the same influencer event, with a fixed
            // SEARCH_RESULT_VIEWED referrer instead of EdrManager's.
            case "PUSH_NOTIFICATION":
            case "OTHER":
            case "BANNER":
                sendGenericEdr(EventType.INFLUENCER_CLASSIFIED_DETAIL_VIEWED.toString(),
                        SearchTypePrimary.SHOPPING.toString(),
                        SearchTypeSECONDARY.THEMATICBANNER.toString(),
                        SearchTypeView.SHOPPING.toString(), Referrer.SEARCH_RESULT_VIEWED.toString());
                break;
            case "relatedBrandClassifieds":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(),
                        SearchTypePrimary.SHOPPING.name(),
                        SearchTypeSECONDARY.INTERESTEDBRANDS.name(), SearchTypeView.LIST.name(), EdrManager.getReferrer());
                break;
            case "categorySuggestion":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.toString(),
                        SearchTypePrimary.TEXT.toString(),
                        SearchTypeSECONDARY.ENTER.toString(),
                        SearchTypeView.LIST.toString(), EdrManager.getReferrer());
                break;
            case "allShoppingClassifieds":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(),
                        SearchTypePrimary.CATEGORY.name(), SearchTypeSECONDARY.TREE.name(), SearchTypeView.CLASSIC.name(), EdrManager.getReferrer());
                break;
            // This origin passes a fixed CLASSIFIED_DETAIL_VIEWED referrer rather than
            // EdrManager.getReferrer().
            case "moreClassified":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(),
                        SearchTypePrimary.AUCTIONDETAIL.name(),
                        SearchTypeSECONDARY.MOREBUTTON.name(), SearchTypeView.LIST.name(), Referrer.CLASSIFIED_DETAIL_VIEWED.name());
                break;
            case "InterestedClassified":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(), SearchTypePrimary.SHOPPING.name(),
                        SearchTypeSECONDARY.INTERESTEDCLASSIFIEDS.name(), SearchTypeView.LIST.name(), EdrManager.getReferrer());
                break;
            case "keywordSearch":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(),
                        SearchTypePrimary.TEXT.name(), SearchTypeSECONDARY.ENTER.name(), SearchTypeView.CLASSIC.name(), EdrManager.getReferrer());
                break;
            default:
                break;
        }
    }

    public static ViewGroup accessBannerContainer(ClassifiedDetailFragment fragment) {
        return fragment.bannerContainer;
    }

    private void initCategoryIdFilter() {
        // Each call replaces the list with a new one holding these three ids, so earlier additions
        // are dropped.
        categoryIdFilter = new ArrayList<>();
        categoryIdFilter.add("93187");
        categoryIdFilter.add("114797");
        categoryIdFilter.add("240460");
    }

    public static AppCompatImageView accessClassified360ImageButton(ClassifiedDetailFragment fragment) {
        return fragment.classified360ImageButton;
    }

    public static Boolean accessHasDisplayInfoBox(ClassifiedDetailFragment fragment) {
        return fragment.hasDisplayInfoBox;
    }

    private void sendLoginFunnelEdr(String id, String brand, String price) {
        // Only the login type, id, brand and price are filled in, and the remaining fields are
        // null. Both callback results are ignored.
        LoginFunnelEdr loginFunnelEdr = new LoginFunnelEdr(LoginFunnelEdr.LoginType.LOGIN, id, brand, price, null, null, null, null, null);
        LoginFunnelEdrUseCase.UseCaseCallback callback = new LoginFunnelEdrUseCase.UseCaseCallback() {
            @Override
            public void onLoginFunnelPosted(boolean success) {

            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {

            }
        };
        loginFunnelUseCase.postLoginFunnel(loginFunnelEdr, callback);
    }

    public final void addInfoItems(List list, ComplexListItem.Builder builder, ClassifiedDetailObject detail) {
        // The expertise block appears only when the detail has expertise and an active secure
        // trade. Otherwise the generic info header, using id -2, is shown.
        boolean hasExpertise = isPaintingChangingEnabled() || detail.hasFlag("carExpertise");
        boolean hasSecureTrade = ClassifiedUtilities.isParis(detail) && PublishingUtils.isActive(detail);
        // Both branches add four items, header/divider/info/divider, so the list length does not
        // depend on which branch runs.
        if (hasExpertise && hasSecureTrade) {
            list.add(buildMenuItem(builder));
            list.add(buildDividerItem(builder));
            list.add(buildExpertiseItem(builder));
            list.add(buildDividerItem(builder));
        } else {
            list.add(buildSectionItem(builder, null, -2L, getString(R.string.qf)));
            list.add(buildDividerItem(builder));
            list.add(buildExpertiseItem(builder));
            list.add(buildDividerItem(builder));
        }
    }

    public final ComplexListItem createSectionAttributeItem(ComplexListItem.Builder builder,
            ClassifiedSectionsObject section, ClassifiedSectionsAttributesObject attribute, long id) {
        // Sections with model attributes render each attribute with the car model. All other
        // sections use the plain attribute item.
        if (isMainSection(section)) {
            return buildAttributeItem(builder, attribute, id, getDetailModel());
        }
        return buildAttributeItem(builder, attribute, id);
    }

    public final void initContactBar(View view) {
        View contactBar = view.findViewById(R.id.r);
        // In preview the bar is hidden and none of the contact views or click listeners are
        // assigned. Those fields stay null, so the contact bar must not be updated in preview.
        if (isPreview) {
            contactBar.setVisibility(View.GONE);
            return;
        }
        chipView = phoneButton = view.findViewById(R.id.k4);
        phoneCard = (CardView) view.findViewById(R.id.u7);
        messageActionView = view.findViewById(R.id.h4);
        messageCard = view.findViewById(R.id.r7);
        getCard = (CardView) view.findViewById(R.id.t7);
        getInfoCard = (CardView) view.findViewById(R.id.get_info_card);
        messageButton = (Button) view.findViewById(R.id.i4);
        actionBar = buyButton = view.findViewById(R.id.Ya);
        buyCard = (CardView) view.findViewById(R.id.C7);
        detailsPanel = buyDetailButton = view.findViewById(R.id.ab);
        callYouCard = view.findViewById(R.id.v7);
        footerView2 = callYouButton = view.findViewById(R.id.l4);
        emptyView = extraContactButton = view.findViewById(R.id.j4);
        extraContactCard = view.findViewById(R.id.s7);
        phoneButton.setOnClickListener(this);
        messageActionView.setOnClickListener(this);
        buyDetailButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        callYouButton.setOnClickListener(this);
        extraContactButton.setOnClickListener(this);
        // Only four of the cards get a 3 dp elevation. The buy card keeps its layout value.
        phoneCard.setElevation(ResourceUtilities.dpToPx(getContext(), 3.0F));
        messageCard.setElevation(ResourceUtilities.dpToPx(getContext(), 3.0F));
        getCard.setElevation(ResourceUtilities.dpToPx(getContext(), 3.0F));
        callYouCard.setElevation(ResourceUtilities.dpToPx(getContext(), 3.0F));
    }

    /**
     * The GET info card goes with the GET card: shown beside it, hidden on the platforms that hide
     * the GET card.
     */
    public final void showGetPanel() {
        getInfoCard.setVisibility(getCard.getVisibility());
    }

    /**
     * A bank listing is contacted through the extra contact card alone.
     */
    public final void showBankContactPanel() {
        extraContactCard.setVisibility(View.VISIBLE);
    }

    /**
     * The message action itself; the message card around it follows the platform rule.
     */
    public final void showMessagePanel() {
        messageActionView.setVisibility(View.VISIBLE);
    }

    /**
     * A seller that takes no messages is reached through the info message instead of messaging.
     */
    public final boolean isAlternativeContactFlow() {
        ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        return detail != null && !detail.isMessageAllowed();
    }

    /**
     * The store's other classifieds are listed only when the Monaco information carries the info
     * box design that the store block is drawn with.
     */
    private boolean isMonacoPublishCodeEligible() {
        ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        return detail != null && detail.getMonacoInformation() != null
                && !TextUtils.isEmpty(detail.getMonacoInformation().getInfoBoxDesign());
    }

    /**
     * The seller's registration date for the seller badge, or null when it is unknown.
     */
    private String getSellerSinceText(ClassifiedDetailObject detail) {
        UserInformation seller = detail.getSeller();
        if (seller == null || seller.getRegistrationDate() == null) {
            return null;
        }
        return getDetailModel().formatDate(seller.getRegistrationDate());
    }

    /**
     * The price row offers the installment info when the classified lists bank installments.
     */
    private boolean hasInstallmentInfo(ClassifiedDetailObject detail) {
        return detail.getBankInstallments() != null && !detail.getBankInstallments().isEmpty();
    }

    public final void onOptionsViewClicked(View view) {
        getActivity().openOptionsMenu();
    }

    public final void updateContactBar() {
        ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        // A classified with the get flag gets GET styling on the message button and the GET panel.
        // Without it, both GET cards are hidden.
        boolean hasGetFlag = detail.hasGetFlag();
        if (hasGetFlag) {
            messageButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.V1));
            messageActionView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.H2));
            // On the TOGG platform the GET, buy, phone and message cards are all hidden. The
            // message and call-back panels can still be shown.
            if (!Platform.TOGG.equals(getHostActivity().getAppInfo().getPlatform())) {
                getCard.setVisibility(View.VISIBLE);
            } else {
                getCard.setVisibility(View.GONE);
            }
            showGetPanel();
        } else {
            messageButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.W1));
            messageActionView.setBackgroundResource(R.drawable.L6);
            getCard.setVisibility(View.GONE);
            getInfoCard.setVisibility(View.GONE);
        }
        // Calling needs a real or virtual phone. The listing must also be published, or visible to
        // this user by its visibility setting.
        boolean canCall = (detail.isPhoneAllowed() || detail.hasVirtualPhone())
                && (PublishingUtils.isActive(detail) || isParisPurchaseVisible(detail.getClassifiedDetailVisibility()).booleanValue());
        boolean canMessage = detail.isMessageAllowed()
                && (PublishingUtils.isActive(detail) || isParisPurchaseVisible(detail.getClassifiedDetailVisibility()));
        // The call-back option applies only to project classifieds that enabled it, under the same
        // published-or-visible rule.
        boolean canCallYou = detail.hasClassifiedFlags("ProjectClassified") && detail.isCallYou()
                && (PublishingUtils.isActive(detail) || isParisPurchaseVisible(detail.getClassifiedDetailVisibility()));
        // A published bank listing that is not tendered, and not set to show its phone, gets only
        // the bank panel; the other cards keep their visibility in that case.
        if (detail.getFromBank() && !detail.getFromBankTendered() && !detail.getDisplayPhoneForNoTenderedBank()
                && PublishingUtils.isActive(detail)) {
            showBankContactPanel();
        } else {
            if (canMessage) {
                showMessagePanel();
            }
            Platform platform = Platform.TOGG;
            // A buyable listing shows the buy card and relabels the message button.
            if (!platform.equals(getHostActivity().getAppInfo().getPlatform()) && ClassifiedUtilities.isParis(detail)) {
                buyCard.setVisibility(View.VISIBLE);
                messageButton.setText(R.string.F);
            }
            // The phone card is hidden whenever the GET flag is set, even if calling is allowed.
            phoneCard.setVisibility(!platform.equals(getHostActivity().getAppInfo().getPlatform()) && canCall && !hasGetFlag
                    ? View.VISIBLE : View.GONE);
            messageCard.setVisibility(!platform.equals(getHostActivity().getAppInfo().getPlatform()) && canMessage
                    ? View.VISIBLE : View.GONE);
            // Project classifieds offer a call-back card in place of messaging.
            if (canCallYou) {
                callYouCard.setVisibility(View.VISIBLE);
                messageCard.setVisibility(View.GONE);
            }
        }
    }

    public final void updateExpandableSection(ClassifiedSectionsObject section) {
        if (section == null) {
            return;
        }
        if (!isSectionValid(section)) {
            return;
        }
        // This flips the current state: a collapsed section is rendered expanded, and an expanded
        // one collapsed. Null or non-expandable sections are ignored.
        toggleSectionSelection(section, !isSectionVisible(section));
    }

    public static final class GetShortUrlCallback extends BaseCallback<ClassifiedDetailFragment, ShortUrlResponse> {

        public GetShortUrlCallback() {
            // On failure the user is offered a retry, and the failure callback still runs.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final ShortUrlResponse result) {
            ClassifiedDetailFragment.accessSetPendingTag(fragment, result.getShortUrl());
        }
    }
    public TextView titleView3;
    public TextView dateView;
    /**
     * footer section
     */
    public View footerView3;
    public View footerView4;
    public Button secondTabButton;
    public String callSessionIdOverride;
    public long classifiedId2;
    public boolean displayInfoBox = false, experienceAdded = false;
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
                executeAction(getDetailModel().actions.openUrlAction(viewModel.getClassifiedDetail().getUrl() + urlPartAction));
            }
        } else if (dialogTag.equals("clearSearchParameterDialog")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                navigateToSelectedCategory();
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
                        if (!isPremiumGalleryBadgeEnabled()) {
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
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final String result) {
            // Opens the car comparison page for the received comparison id.
            String url = "https://www.classifieds.example/oto360/arac-karsilastirma?fromApp&cid=" + result
                    + "&showBreadCrumb=false&fromClassifiedDetail";
            // The received comparison id is kept as the source tag before navigation.
            ClassifiedDetailFragment.setSourceTag(fragment, result);
            fragment.getNavigator().openComparison(fragment.getContext(), url, fragment.getString(R.string.A8));
        }

    }

    public final void onCompareClicked(View v) {
        // currentDetailObject must already be set by populateDetail, or this throws.
        sendRequest(getModel().classifiedMngModel.getBrandNewCarCid(String.valueOf(currentDetailObject.getSuperCode()), yearLabel), new GetCidCallback());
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
            sendRequest(getDetailModel().classifiedMngModel.checkSeller(userInformation.getId()), new ClassifiedDetailFragment.FavoriteSellerCheckCallback());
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
        // The tab bar is also the footer the list's scroll listener moves and pins (getFooterLayout).
        bottomBar = buttonBar;
        bannerContainer = root.findViewById(R.id.sa);
        secondTabButton = buttonBar.findViewById(R.id.R3);
        actionButton = buttonBar.findViewById(R.id.S3);
        secondaryButton = buttonBar.findViewById(R.id.Q3);
        secondTabButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        ClickEventSelector clickEventSelector = new ClickEventSelector(getHostActivity(), this);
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
            executeAction(getDetailModel().classifieds.storeClassifiedsAction(seller, currentDetailObject.getStore(), null));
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
            sendRequest(getDetailModel().classifiedMngModel.checkSeller(userInformation.getId()), new ClassifiedDetailFragment.FavoriteSellerCheckCallback());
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
        // Must be assigned before the builders below, which read the static fields (the breadcrumb title reads
        // currentDetail: a preview's detail comes from its arguments, with no load to set it).
        currentDetailObject = detail;
        currentDetail = detail;

        // The visited record stores the id as text.
        VisitedClassifiedUtils.addVisited(getActivity(), detail.getId() + "");
        updateProjectFlag();
        setupImagePager();
        bindSellerInfo();
        bindTitle(detail);
        populateDetailList();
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
                    itemList.add(createProjectCampaignItem(builder, projectClassifiedInfoRowList.getLabel(), projectClassifiedInfoRowList.getValue()));
                } else {
                    itemList.add(createHtmlInfoItem(builder, projectClassifiedInfoRowList.getLabel(), projectClassifiedInfoRowList.getValue()));
                }
                itemList.add(buildCallItem(builder));
            }
            // a trailing item of type 15 is swapped for the closing placeholder
            if (itemList.get(itemList.size() - 1).getType() == 15) {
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
            if (!isPremiumGalleryBadgeEnabled()) {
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
            executeAction(getModel().classifieds.externalSearchAction(moreClassified.getQueryParamsAsKeyValuePairs(), getString(R.string.Jw), false, true));
        }
    }

    public final void startSecureTradeBuyNow() {
        if (!buyNowRequested) {
            // When back is allowed, a dialog is shown instead of a request.
            if (!isBackAllowed()) {
                // The request is sent only when a model, a session and a current user are all
                // present. Otherwise nothing visible happens, but the flag below is still set.
                if (getDetailModel() != null && getDetailModel().session != null && getDetailModel().getUserInformation() != null) {
                    Long businessId = Long.valueOf(getDetailModel().getUserInformation().getId());
                    SecureTradeBuyNowParam secureTradeBuyNowParam = new SecureTradeBuyNowParam(businessId,
                            Long.valueOf(viewModel.getClassifiedDetail().getId()),
                            1);
                    sendRequest(getDetailModel().secureTrade.buyNowSecureTrade(secureTradeBuyNowParam), new SecureTradeBuyNowCallback());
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
        new PriceHistoryActivity().setPriceListener(this);
        String uuid = com.jalvera.api.Utilities.generateUuid();
        // A fresh uuid is generated for each opening of the price history.
        startActivity(PriceHistoryActivity.newInstance(getContext(), detail.getId(), detail.getCategoryId(), uuid, value, false));
        sendAnalyticsEvent("\u0130lan detay", "\u0130lan\u0131n\u0131z\u0131n Fiyat Tarih\u00e7esi ",
                "ilan\u0131n\u0131z\u0131n_fiyat_tarih\u00e7esi");
    }

    public final class SecureTradeBuyNowCallback extends BaseCallback<ClassifiedDetailFragment, SecureTradeTransactionModel> {

        public SecureTradeBuyNowCallback() {
            // Errors are shown to the user. The second argument is true here, unlike the compare
            // callback.
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
        }

        @Override
        public void onFailed(final ClassifiedDetailFragment fragment, final Request request, final Exception error) {
            super.onFailed(fragment, request, error);
            // The notified flag is cleared on both failure and success, so a later buy-now attempt
            // is not blocked.
            ClassifiedDetailFragment.setNotified(fragment, false);
        }

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, SecureTradeTransactionModel secureTradeTransactionModel) {
            ClassifiedDetailFragment.setNotified(fragment, false);
            fragment.executeAction(ClassifiedDetailFragment.getModel(fragment).classifieds
                    .secureTradePaymentAction(ClassifiedDetailFragment.getViewModel(fragment).getClassifiedDetail(),
                            secureTradeTransactionModel, ClassifiedDetailFragment.accessEdrSource(fragment),
                            ClassifiedDetailFragment.accessEdrSubSource(fragment)));
        }

    }
    public View bottomView;
    public TextView titleView2;
    public ImageView photoView;
    public ImageView imageView;
    public String detailParameter;
    public boolean flagEnabled;
    public boolean preferLargeImages;
    public final Set itemKeys = new HashSet<>();
    public boolean priceInformationSource;

    public final void bindClassifiedDetail() {
        ClassifiedDetailObject classifiedDetail = currentDetailObject;

        if (classifiedDetail == null) {
            return;
        }
        // Set the data to viewModel
        viewModel.setClassifiedDetail(classifiedDetail);
        isFavorite = classifiedDetail.isFavorite(); // the on-screen favourite state, as loaded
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
            sendRequest(getDetailModel().classifieds.adultContentWarningRequest(),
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

        } else if (getDetailModel().getUserId() == null) {
            showErrorAndFinish();
        } else if (currentDetailObject.getSeller() != null &&
                currentDetailObject.getSeller().getId() != null) {

            if (getDetailModel().getUserId().equals(currentDetailObject.getSeller().getId())) {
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
            return this.mediaList.size();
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
            // The position wraps onto the real list with a modulo, so page 7 of a 3-image list
            // shows image 1. The three false flags and the zoom setting are passed the same way
            // for every page.
            return ImageDetailFragment.newInstanceWithClassifiedId((ClassifiedDetailMedia) this.mediaList.get(position % this.mediaList.size()), false, false, false, this.zoomEnabled, this.mediaClassifiedId);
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
                ClassifiedDetailFragment.setCurrentImageIndex(ClassifiedDetailFragment.this,
                        position % adapter.countMedia());
                ClassifiedDetailFragment.this.updateImageCounter();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        updateImageCounter();
    }

    public void onEvent(String event) {
        onDetailEventHandled(event);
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
            navigateToSelectedCategory();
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
            if (Utilities.isGetEnabled(classifiedDetail)) {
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
        // refreshed only if the purchase section is visible. A preview has no contact bar (initContactBar).
        if (!isPreview && (!this.flagEnabled
                || isParisPurchaseVisible(classifiedDetail.getClassifiedDetailVisibility()))) {
            updateContactBar();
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
            photoUrls.add(similarClassifieds.get(i).getMainImage());
            similarPrices.add(similarClassifieds.get(i).getPrettyPrice());
            floorPlanUrls.add(similarClassifieds.get(i).getFloorPlanUrl());
            similarIds.add(similarClassifieds.get(i).getId().toString());
        }

        populateDetailList();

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
                            oneClickRequest, getContext()), MY_FAVORITES_MSG_SELLER_ACTIVITY);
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
            caller.showAdultContentDialog(text);
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final String result) {
            fragment.showAdultContentDialog(result);
        }
    }

    public static final class FavoriteChangeCallback
            extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, Boolean> {
        public boolean favorite;

        public FavoriteChangeCallback(boolean isFavorite) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            this.favorite = isFavorite;
        }

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, Boolean responseObject) {
            // On success the favorite UI takes the state this callback was created with, not the
            // response value.
            ClassifiedDetailFragment.updateFavoriteUi(fragment, this.favorite);
        }

        @Override
        public void onFailed(ClassifiedDetailFragment fragment, Request request, Exception ex) {
            // On failure the share UI is refreshed, so the screen is redrawn from its current
            // state.
            ClassifiedDetailFragment.refreshShareUi(fragment);
        }
    }

    /**
     * The source tag records whether this add came from the price information flow (auctionDetail
     * set) or from the plain detail screen.
     */
    public final void addToFavoriteList() {
        String source = auctionDetail ? AddFavoriteOperationSource.AUCTION_DETAIL_PRICE_INFORMATION.getType()
                : AddFavoriteOperationSource.AUCTION_DETAIL.getType();
        sendRequest(getModel().favorites.addFavorite(favoriteListId, classifiedId, source, FavoriteOperationPageView.UNKNOWN.getType()), new FavoriteChangeCallback(true));
    }

    /** A new list of the name typed in the lists' sheet (createFolder, MyInfoCallback(6)) is made holding the classified. */
    public final void addToFavorites() {
        String source = auctionDetail ? AddFavoriteOperationSource.AUCTION_DETAIL_PRICE_INFORMATION.getType()
                : AddFavoriteOperationSource.AUCTION_DETAIL.getType();
        sendRequest(getModel().account.addFavoriteClassified(classifiedTitle, String.valueOf(classifiedId), source), new FavoriteChangeCallback(true));
    }

    public final void onVehicleEvaluationClicked(ClassifiedDetailVehicleEvaluation evaluation,
                                            View anchor) {
        showVehicleValuationSheet(evaluation);
    }
    public AppCompatImageView experienceButton;
    public String categoryAttributeName;
    public String categoryAttributeValue;
    public ArrayList items;
    public boolean limitedView;
    public boolean isProjectClassified;
    public Boolean hasPriceEvaluation;

    /**
     * Rebuilds the whole detail list from the view model's current classified detail, in display
     * order. The first call creates the adapter; later calls only swap its items. Every block
     * below is optional and is appended only when its data is present, so the order of the blocks
     * is the order on screen.
     */
    public final void populateDetailList() {
        ClassifiedDetailObject classifiedDetail = this.viewModel.getClassifiedDetail();
        ClassifiedSectionsObject extraSection = null;
        // With no detail, the list is detached but listAdapter is kept. A later call with data
        // then reuses that adapter through updateItems instead of reattaching it.
        if (classifiedDetail == null) {
            listView.setAdapter(null);
            return;
        }
        List detailItems = new ArrayList<>();
        ComplexListItem.Builder itemBuilder = new ComplexListItem.Builder<>();
        if (classifiedDetail.getDepositClassifiedAvailability() != null
                && classifiedDetail.getDepositClassifiedAvailability().shouldShowWarningText()) {
            detailItems.add(bindCallStepItem(itemBuilder, classifiedDetail.getDepositClassifiedAvailability().getText()));
        }
        if (isProjectClassified) {
            secondTabButton.setText(getString(com.jalvera.R.string.Xs));
            detailItems.add(buildIconItem(itemBuilder, classifiedDetail.getProjectClassifiedInfoResponse().getDeliveryDate()));
            detailItems.add(buildDividerItem(itemBuilder));
        }
        ComplexListItem priceItem = createPriceItem(itemBuilder);
        if (priceItem != null) {
            detailItems.add(priceItem);
            detailItems.add(buildDividerItem(itemBuilder));
        }
        if (classifiedDetail.getParisDeliveryPreferences() != null) {
            addParisDeliveryItems(detailItems, itemBuilder, classifiedDetail.getParisDeliveryPreferences());
        }
        addClassifiedDateItems(detailItems, itemBuilder);
        // Resets the experience state and hides the experience button and 360 menu before each
        // rebuild. A rebuild for a detail without experiences then leaves no stale controls.
        experienceAdded = false;
        experienceButton.setVisibility(View.GONE);
        menu360View.setVisibility(View.GONE);
        if (classifiedDetail.getSections() != null) {
            List sections = classifiedDetail.getSections();
            int expertiseItemsAdded = 0;
            int infoHeaderAdded = 0;
            for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
                ClassifiedSectionsObject section = (ClassifiedSectionsObject) sections.get(sectionIndex);
                // Keeps the last extra section seen. The experience blocks further down need it
                // and are skipped entirely when it stays null.
                extraSection = isMainSection(section) ? section : extraSection;
                if (!isMainSection(section)) {
                    // Runs only on the first non-extra section, so the section headers and
                    // expertise rows appear once, above all regular sections.
                    if (expertiseItemsAdded == 0) {
                        addEurotaxItems(detailItems, itemBuilder);
                        if ((isPaintingChangingEnabled() || classifiedDetail.hasFlag("carExpertise")) && PublishingUtils.hasAllExpertiseSections(classifiedDetail)
                                && PublishingUtils.hasDetailTextSection(classifiedDetail)) {
                            detailItems.add(buildSectionItem(itemBuilder, null, -2L, getString(com.jalvera.R.string.dG)));
                            detailItems.add(buildExpertiseItem(itemBuilder, PublishingUtils.buildPartStates(classifiedDetail)));
                        }
                        if (classifiedDetail.getExpertiseDetailReport() != null) {
                            addInfoItems(detailItems, itemBuilder, classifiedDetail);
                        }
                        expertiseItemsAdded = 1;
                    }
                    // Like the flag above, this puts the info header once, before the first
                    // regular section is rendered.
                    if (infoHeaderAdded == 0) {
                        if (isProjectClassified) {
                            addProjectInfoItems(detailItems, itemBuilder);
                        }
                        detailItems.add(buildSectionItem(itemBuilder, null, -2L, getString(com.jalvera.R.string.c2)));
                        detailItems.add(buildPlaceholderItem(itemBuilder));
                        infoHeaderAdded = 1;
                    }
                    // Uses the same condition as the dedicated expertise rows above. When those
                    // rows are in use, the raw expertise section is skipped so its data is not
                    // shown twice. The headers have already been added by this point.
                    if ((isPaintingChangingEnabled() || classifiedDetail.hasFlag("carExpertise")) && PublishingUtils.hasDetailTextSection(classifiedDetail) && isCarExpertise(section)) {
                        continue;
                    }
                    // Row ids are sectionIndex * 1024 for a section and sectionIndex * 1024 +
                    // attributeIndex + 1 for its attributes. For example, section 2 gets 2048 and
                    // its first attribute gets 2049. Ids stay distinct only while a section has
                    // fewer than 1024 attributes.
                    detailItems.add(buildSectionItem(itemBuilder, section, sectionIndex * 1024));
                    detailItems.add(buildDividerItem(itemBuilder));
                    // A trailing divider (view type 15) is replaced by a margin
                    if (((ComplexListItem) detailItems.get(detailItems.size() - 1)).getType() == 15) {
                        detailItems.remove(detailItems.size() - 1);
                        detailItems.add(buildPlaceholderItem(itemBuilder));
                    }
                    // Sections that hide their attributes show only their own row and skip the
                    // attribute loop below.
                    if (hidesAttributes(section)) {
                        continue;
                    }
                }
                // Only reached for extra sections. The header-and-go row is added only when no
                // regular section came first.
                if (isMainSection(section) && infoHeaderAdded == 0) {
                    detailItems.add(buildLabeledAttributeItem(itemBuilder, null, -3L, getString(com.jalvera.R.string.V1),
                            String.valueOf(classifiedDetail.getId())));
                    detailItems.add(buildDividerItem(itemBuilder));
                }
                List<ClassifiedSectionsAttributesObject> attributes = section.getAttributes();
                for (int attributeIndex = 0; attributeIndex < attributes.size(); attributeIndex++) {
                    ClassifiedSectionsAttributesObject attribute = attributes.get(attributeIndex);
                    // Labels are compared lower-cased against string resources, so a matching
                    // attribute fills the field no matter its letter case.
                    if (TextUtils.equals(attribute.getLabel().toLowerCase(),
                            getString(com.jalvera.R.string.H2).toLowerCase())) {
                        carBrandName = attribute.getValue();
                    }
                    if (TextUtils.equals(attribute.getLabel().toLowerCase(), yearLabel.toLowerCase())) {
                        yearLabel = attribute.getValue();
                    }
                    // This match is exact and case-sensitive, unlike the lower-cased comparisons
                    // around it.
                    if (TextUtils.equals(attribute.getLabel(), getString(com.jalvera.R.string.F2))) {
                        categoryAttributeName = attribute.getName();
                        categoryAttributeValue = attribute.getValue();
                    }
                    if (TextUtils.equals(attribute.getLabel().toLowerCase(),
                            getString(com.jalvera.R.string.Zs).toLowerCase())) {
                        brandNewCarsServiceKey = attribute.getName();
                    }
                    // Uses the same id scheme as the section row, offset by one so the first
                    // attribute never shares the section's own id.
                    detailItems.add(createSectionAttributeItem(itemBuilder, section, attribute, sectionIndex * 1024 + attributeIndex + 1));
                    detailItems.add(buildDividerItem(itemBuilder));
                }
                // The attribute loop always ends with a divider, so it is swapped for a margin
                // like the section row above. A section with no attributes leaves the divider
                // added after its section row.
                if (((ComplexListItem) detailItems.get(detailItems.size() - 1)).getType() == 15) {
                    detailItems.remove(detailItems.size() - 1);
                    detailItems.add(buildPlaceholderItem(itemBuilder));
                }
            }
        }
        // This condition also gates the convert-shippable button below. Both appear for full
        // views, or for limited views whose visibility is restricted.
        if (!this.limitedView || isParisPurchaseVisible(classifiedDetail.getClassifiedDetailVisibility())) {
            if (this.viewModel.getClassifiedDetail() != null && this.viewModel.getClassifiedDetail().isClassifiedComparable()) {
                detailItems.add(buildActionListItem(itemBuilder));
                detailItems.add(buildPlaceholderItem(itemBuilder));
            }
            detailItems.add(createDefaultComplexListItem(itemBuilder, getString(com.jalvera.R.string.y2)));
            String warningText = ClassifiedUtilities.getParisWarningMessage(getContext(), classifiedDetail.getClassifiedFlags());
            if (warningText != null) {
                detailItems.add(buildActionItem(itemBuilder, warningText, com.jalvera.R.color.a0, 14.0F));
            }
            // The divider under the title is left out when a Paris flag, a Paris warning, the
            // convert button or a project classified will place other content there.
            if (!classifiedDetail.getFlags().contains("paris") && !classifiedDetail.getClassifiedFlags().contains("ParisWarningNotCategory")
                    && !classifiedDetail.getClassifiedFlags().contains("ParisWarningNotPreferred")
                    && !classifiedDetail.getConvertShippableButtonEnabled() && !isProjectClassified) {
                detailItems.add(buildDividerItem(itemBuilder));
            }
        }
        if (isProjectClassified) {
            detailItems.add(buildPlaceholderItem(itemBuilder));
            // Project classifieds always get the listing info row, with the fixed design "LEGACY"
            // and no store badge.
            detailItems.add(bindSellerBadge(itemBuilder, ClassifiedUtilities.getSellerDisplayName(classifiedDetail, false).toString(), ClassifiedUtilities.getSellerImageUrl(classifiedDetail, isProjectClassified),
                    getSellerSinceText(classifiedDetail), "LEGACY", null, ClassifiedUtilities.getSellerRating(classifiedDetail)));
        }
        if ((!this.limitedView || isParisPurchaseVisible(classifiedDetail.getClassifiedDetailVisibility())) && classifiedDetail.getConvertShippableButtonEnabled()) {
            detailItems.add(buildLinkItem(itemBuilder, getString(com.jalvera.R.string.cA)));
        }
        SimilarClassifiedsResponse response = similarClassifieds;
        if (response != null && response.size() != 0) {
            detailItems.add(buildSectionItem(itemBuilder, null, -2L, "BENZER \u0130LANLAR"));
            detailItems.add(buildSimilarClassifiedItem(itemBuilder));
        }
        // experienceAdded makes the real-estate and vehicle experience blocks mutually exclusive.
        // Whichever adds items first wins, and real estate is checked first.
        if (classifiedDetail.getClassifiedDetailRealEstateExperience() != null
                && classifiedDetail.getClassifiedDetailRealEstateExperience().getRealEstateExperiences().size() != 0 && !experienceAdded
                && extraSection != null) {
            // Replaces a trailing divider with a margin before the icon header starts, matching
            // the rule used for sections.
            if (((ComplexListItem) detailItems.get(detailItems.size() - 1)).getType() == 15) {
                detailItems.remove(detailItems.size() - 1);
                detailItems.add(buildPlaceholderItem(itemBuilder));
            }
            detailItems.add(buildDimensionItem(itemBuilder, null, 8L, getString(com.jalvera.R.string.t2), com.jalvera.R.drawable.H2));
            detailItems.add(buildPlaceholderItem(itemBuilder));
            List menuItems = new ArrayList<>();
            for (RealEstateExperience experience : classifiedDetail.getClassifiedDetailRealEstateExperience()
                    .getRealEstateExperiences()) {
                detailItems.add(buildClassifiedItem(itemBuilder, extraSection, experience.getText(), experience.getImgPath(), experience.getUrl(),
                        experience.getRealEstateExperienceServiceType(), experience.getWebview(), false,
                        experience.getLoginRequired().booleanValue()));
                detailItems.add(buildDividerItem(itemBuilder));
                experienceAdded = true;
                menuItems.add(new Classified360MenuItemModel(experience.getText(), experience.getImgPath(),
                        experience.getRealEstateExperienceServiceType(), experience.getUrl(), experience.getWebview(),
                        experience.getLoginRequired()));
            }
            // Each experience was followed by a divider. The last one is dropped and replaced by a
            // margin so the block ends with spacing.
            if (experienceAdded) {
                detailItems.remove(detailItems.size() - 1);
                detailItems.add(buildPlaceholderItem(itemBuilder));
            }
            if (PublishingUtils.isActive(classifiedDetail)) {
                experienceButton.setVisibility(View.VISIBLE);
                experienceButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), com.jalvera.R.drawable.G2));
                // Captures the fragment for the click lambda. The menu's listener reaches the
                // views through static accessors on the outer instance.
                ClassifiedDetailFragment fragment = this;
                experienceButton.setOnClickListener(view -> fragment.onFabClicked(view));
                // The 360 menu starts hidden even when the button is shown. Dismissing the menu
                // hides it again and brings the button back.
                menu360View.setVisibility(View.GONE);
                menu360View.setImgLogoResId(com.jalvera.R.drawable.H2);
                menu360View.setItems(menuItems);
                menu360View.setClassified360MenuListener(new Classified360MenuView.Classified360MenuListener() {
                    @Override
                    public void onItemSelected(Classified360MenuItemModel model) {
                        // Real-estate experiences are opened with the second flag false. Vehicle
                        // experiences pass true here.
                        ClassifiedDetailFragment.this.handleServiceAction(model.getExperienceServiceType(), model.getUrl(), model.getWebview(),
                                model.getText(), true, false, model.getLoginRequired());
                    }

                    @Override
                    public void onWalkThroughCompleted() {
                        ClassifiedDetailFragment.accessMenu360View(ClassifiedDetailFragment.this).setVisibility(View.GONE);
                        ClassifiedDetailFragment.this.experienceButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
        if (classifiedDetail.getClassifiedDetailVehicleExperience() != null
                && classifiedDetail.getClassifiedDetailVehicleExperience().getVehicleExperiences().size() != 0 && !experienceAdded
                && extraSection != null) {
            if (((ComplexListItem) detailItems.get(detailItems.size() - 1)).getType() == 15) {
                detailItems.remove(detailItems.size() - 1);
                detailItems.add(buildPlaceholderItem(itemBuilder));
            }
            detailItems.add(buildDimensionItem(itemBuilder, null, -2L, getString(com.jalvera.R.string.r2), com.jalvera.R.drawable.e2));
            detailItems.add(buildPlaceholderItem(itemBuilder));
            List menuItems = new ArrayList<>();
            for (VehicleExperience experience : classifiedDetail.getClassifiedDetailVehicleExperience().getVehicleExperiences()) {
                // hasPriceEvaluation is only ever set to TRUE here, never back to false. It keeps
                // its previous value when no price-evaluation experience is present.
                if (Objects.equals(experience.getVehicleExperienceServiceType(), "VEHICLE_PRICE_EVALUATION")) {
                    hasPriceEvaluation = Boolean.TRUE;
                }
                detailItems.add(buildClassifiedItem(itemBuilder, extraSection, experience.getText(), experience.getImgPath(), experience.getUrl(),
                        experience.getVehicleExperienceServiceType(), Boolean.valueOf(experience.isWebview()), true,
                        experience.isLoginRequired()));
                detailItems.add(buildDividerItem(itemBuilder));
                experienceAdded = true;
                menuItems.add(new Classified360MenuItemModel(experience.getText(), experience.getImgPath(),
                        experience.getVehicleExperienceServiceType(), experience.getUrl(),
                        Boolean.valueOf(experience.isWebview()), Boolean.valueOf(experience.isLoginRequired())));
            }
            if (experienceAdded) {
                detailItems.remove(detailItems.size() - 1);
                detailItems.add(buildPlaceholderItem(itemBuilder));
            }
            if (PublishingUtils.isActive(classifiedDetail)) {
                experienceButton.setVisibility(View.VISIBLE);
                experienceButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), com.jalvera.R.drawable.E2));
                ClassifiedDetailFragment fragment = this;
                experienceButton.setOnClickListener(view -> fragment.showFab360(true));
                menu360View.setImgLogoResId(com.jalvera.R.drawable.F2);
                menu360View.setItems(menuItems);
                menu360View.setClassified360MenuListener(new Classified360MenuView.Classified360MenuListener() {
                    @Override
                    public void onItemSelected(Classified360MenuItemModel model) {
                        // Refreshes both external items in the menu before opening the chosen
                        // experience, and again on dismiss.
                        ClassifiedDetailFragment.accessMenu360View(ClassifiedDetailFragment.this)
                                .stopHighlightItem(ClassifiedDetailFragment.this.vehiclePriceEvaluationKey);
                        ClassifiedDetailFragment.accessMenu360View(ClassifiedDetailFragment.this)
                                .stopHighlightItem(ClassifiedDetailFragment.this.brandNewCarsServiceKey);
                        ClassifiedDetailFragment.this.handleServiceAction(model.getExperienceServiceType(), model.getUrl(), model.getWebview(),
                                model.getText(), true, true, model.getLoginRequired());
                    }

                    @Override
                    public void onWalkThroughCompleted() {
                        ClassifiedDetailFragment.accessMenu360View(ClassifiedDetailFragment.this).setVisibility(View.GONE);
                        ClassifiedDetailFragment.this.experienceButton.setVisibility(View.VISIBLE);
                        ClassifiedDetailFragment.accessMenu360View(ClassifiedDetailFragment.this)
                                .stopHighlightItem(ClassifiedDetailFragment.this.vehiclePriceEvaluationKey);
                        ClassifiedDetailFragment.accessMenu360View(ClassifiedDetailFragment.this)
                                .stopHighlightItem(ClassifiedDetailFragment.this.brandNewCarsServiceKey);
                    }
                });
            }
            // The vehicle block ends with an extra divider after its margin. The real-estate block
            // does not.
            detailItems.add(buildDividerItem(itemBuilder));
        }
        String productType = getStoreProductType2();
        // The store block is built only for the PREMIUM product type, with case ignored. With
        // several other classifieds, the header, rows and button also need the Monaco publish-code
        // eligibility check.
        if (productType != null && productType.equalsIgnoreCase("PREMIUM")) {
            if (hasMultipleOtherClassifieds()) {
                String headerText = getString(com.jalvera.R.string.e3);
                if (isMonacoPublishCodeEligible()) {
                    detailItems.add(buildSectionItem(itemBuilder, null, -2L, headerText));
                }
            } else {
                detailItems.add(buildSectionItem(itemBuilder, null, -2L, getString(com.jalvera.R.string.d3)));
            }
            if (hasMultipleOtherClassifieds()) {
                if (isMonacoPublishCodeEligible()) {
                    detailItems.add(buildPlaceholderItem(itemBuilder));
                    ClassifiedDetailViewModel viewModel = this.viewModel;
                    // Guards the whole chain because the Monaco information and its list are
                    // optional. A missing list still adds the other-stores button below.
                    if (viewModel != null && viewModel.getClassifiedDetail() != null && this.viewModel.getClassifiedDetail().getMonacoInformation() != null
                            && this.viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds() != null) {
                        for (OtherClassified classified : this.viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds()) {
                            detailItems.add(createOtherClassifiedItem(itemBuilder, classified, this.viewModel.getClassifiedDetail().getMonacoInformation().getStoreProductType()));
                            detailItems.add(buildDividerItem(itemBuilder));
                        }
                    }
                    detailItems.add(buildShowAllStoreItem(itemBuilder));
                }
            } else {
                detailItems.add(buildPlaceholderItem(itemBuilder));
                ClassifiedDetailViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel.getClassifiedDetail() != null && this.viewModel.getClassifiedDetail().getMonacoInformation() != null
                        && this.viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds() != null) {
                    for (OtherClassified classified : this.viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds()) {
                        detailItems.add(createOtherClassifiedItem(itemBuilder, classified, this.viewModel.getClassifiedDetail().getMonacoInformation().getStoreProductType()));
                        detailItems.add(buildDividerItem(itemBuilder));
                    }
                }
                detailItems.add(buildShowAllStoreItem(itemBuilder));
            }
        }
        // Falls back to an empty string when there is no design. The empty string matches none of
        // the accepted designs, so no info box is added.
        String infoBoxDesign;
        if (this.viewModel.getClassifiedDetail() != null && this.viewModel.getClassifiedDetail().getMonacoInformation() != null
                && this.viewModel.getClassifiedDetail().getMonacoInformation().getInfoBoxDesign() != null) {
            infoBoxDesign = this.viewModel.getClassifiedDetail().getMonacoInformation().getInfoBoxDesign();
        } else {
            infoBoxDesign = "";
        }
        // The info box needs displayInfoBox and one of PREMIUM, PRO or PRO_PLUS, with case
        // ignored. It is never shown for project classifieds, which get their own listing info row
        // earlier.
        if (displayInfoBox && infoBoxDesign != null && (infoBoxDesign.equalsIgnoreCase("PREMIUM")
                || infoBoxDesign.equalsIgnoreCase("PRO") || infoBoxDesign.equalsIgnoreCase("PRO_PLUS")) && !isProjectClassified) {
            detailItems.add(buildDividerItem(itemBuilder));
            detailItems.add(bindSellerBadge(itemBuilder, ClassifiedUtilities.getSellerDisplayName(classifiedDetail, false).toString(), ClassifiedUtilities.getSellerImageUrl(classifiedDetail, isProjectClassified),
                    getSellerSinceText(classifiedDetail), infoBoxDesign, classifiedDetail.getStoreBadge(), ClassifiedUtilities.getSellerRating(classifiedDetail)));
        }
        Locale locale = LocaleUtil.getLocale(getActivity());
        // The licensee block needs both the certification flag and a title. The document row wins
        // over the default text when a licensee id exists.
        if (classifiedDetail.isCertificationVisible() && classifiedDetail.getLicenseeDetailTitle() != null) {
            String classifiedDetailLicenseeDefaultText = classifiedDetail.getClassifiedDetailLicenseeDefaultText();
            String classifiedDetailLicenseeId = classifiedDetail.getClassifiedDetailLicenseeId();
            String classifiedDetailEidsVerificationText = classifiedDetail.getClassifiedDetailEidsVerificationText();
            String eidsVerifiedLogoUrl = classifiedDetail.getEidsVerifiedLogoUrl();
            // Upper-cases with the activity's locale rather than the default locale, so
            // letter-case rules follow the app's language.
            detailItems.add(buildSectionItem(itemBuilder, null, -2L, classifiedDetail.getLicenseeDetailTitle().toUpperCase(locale)));
            if (classifiedDetailLicenseeId != null) {
                detailItems.add(buildStyledListItem(itemBuilder, null, -3L,
                        classifiedDetail.getClassifiedDetailLicenseeDocumentText() != null
                        ? classifiedDetail.getClassifiedDetailLicenseeDocumentText() : "", classifiedDetail.getClassifiedDetailLicenseeId()));
                detailItems.add(buildPlaceholderItem(itemBuilder));
            } else if (classifiedDetailLicenseeDefaultText != null) {
                detailItems.add(buildLabelItem(itemBuilder, null, -3L, classifiedDetailLicenseeDefaultText));
                detailItems.add(buildPlaceholderItem(itemBuilder));
            }
            // The verified row with a logo needs both text and logo URL. When only the text is
            // present, it falls back to a plain info text row.
            if (classifiedDetailEidsVerificationText != null && eidsVerifiedLogoUrl != null) {
                detailItems.add(buildThumbnailItem(itemBuilder, classifiedDetailEidsVerificationText, eidsVerifiedLogoUrl));
                detailItems.add(buildPlaceholderItem(itemBuilder));
            } else if (classifiedDetailEidsVerificationText != null) {
                detailItems.add(buildLabelItem(itemBuilder, null, -3L, classifiedDetailEidsVerificationText));
                detailItems.add(buildPlaceholderItem(itemBuilder));
            }
        }
        // Separators wrap the whole more-classifieds group. Entries with empty text are skipped,
        // so the group can end up holding only the two separators.
        if (classifiedDetail.getMoreClassifieds() != null && !classifiedDetail.getMoreClassifieds().isEmpty()) {
            detailItems.add(buildDividerItem(itemBuilder));
            for (MoreClassified classified : classifiedDetail.getMoreClassifieds()) {
                if (!TextUtils.isEmpty(classified.getText())) {
                    detailItems.add(buildMoreClassifiedItem(itemBuilder, classified, -4L, classified.getText()));
                    detailItems.add(buildDividerItem(itemBuilder));
                }
            }
            detailItems.add(buildDividerItem(itemBuilder));
        }
        detailItems.add(bindPlaceholderItem(itemBuilder));
        ComplexListItem.Adapter adapter = listAdapter;
        // The adapter is created once. The position of each layout in this array is tied to the
        // items' view types, so entries must not be reordered or removed without updating the item
        // builders.
        if (adapter == null) {
            int[] layouts = {com.jalvera.R.layout.i3, com.jalvera.R.layout.M2, com.jalvera.R.layout.j3,
                    com.jalvera.R.layout.X2, com.jalvera.R.layout.N2, com.jalvera.R.layout.k3,
                    com.jalvera.R.layout.g3, com.jalvera.R.layout.d3, com.jalvera.R.layout.Jd,
                    com.jalvera.R.layout.Yd, com.jalvera.R.layout.S2, com.jalvera.R.layout.O2,
                    com.jalvera.R.layout.W2, com.jalvera.R.layout.h3, com.jalvera.R.layout.P2,
                    com.jalvera.R.layout.T2, com.jalvera.R.layout.c3, com.jalvera.R.layout.e3,
                    com.jalvera.R.layout.w2, com.jalvera.R.layout.K3, com.jalvera.R.layout.sf,
                    com.jalvera.R.layout.Yi, com.jalvera.R.layout.Bd, com.jalvera.R.layout.bc,
                    com.jalvera.R.layout.f3, com.jalvera.R.layout.u3, com.jalvera.R.layout.U2,
                    com.jalvera.R.layout.Y2, com.jalvera.R.layout.K2, com.jalvera.R.layout.b3,
                    com.jalvera.R.layout.a3, com.jalvera.R.layout.d4, com.jalvera.R.layout.B3,
                    com.jalvera.R.layout.V2, com.jalvera.R.layout.Z2, com.jalvera.R.layout.l5,
                    com.jalvera.R.layout.Sd, com.jalvera.R.layout.Ic, com.jalvera.R.layout.L2,
                    com.jalvera.R.layout.r3};
            ComplexListItem.Adapter newAdapter = listAdapter = new ComplexListItem.Adapter<>(getActivity(), detailItems, layouts, true);
            listView.setAdapter(newAdapter);
            // The button bar is made visible only when the adapter is first created. Later
            // rebuilds leave its visibility as it is.
            buttonBar.setVisibility(View.VISIBLE);
        } else {
            // Later rebuilds replace the item list in place, so the ListView keeps the same
            // adapter instance.
            adapter.updateItems(detailItems);
        }
    }
    public boolean adultContent;
    public boolean auctionDetail;
    public ActivityResultLauncher favoriteLauncher;
    public String carModelName;
    public String favoriteListId;
    public final Set trackedItems = new HashSet<>();

    /**
     * Handles a loaded detail: it stores the detail, marks it loaded, binds it and refreshes the
     * views, in that order, so the binding sees the new detail. Similar classifieds are requested
     * only for an active listing that has none yet, so repeat loads do not fetch them again.
     */
    public static final class GetClassifiedDetailCallback extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, ClassifiedDetailObject> {

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final ClassifiedDetailObject result) {
            // The order matters here. The detail is stored first so that the text, apply and
            // refresh steps read the new object.
            ClassifiedDetailFragment.setCurrentDetail(result);
            ClassifiedDetailFragment.setDetailLoaded(fragment, true);
            ClassifiedDetailFragment.accessOnClassifiedDetailLoaded(fragment, result);
            ClassifiedDetailFragment.refreshDetails(fragment);
            if (fragment.comingFromEdrPending) {
                fragment.comingFromEdrPending = false;
                fragment.sendComingFromEdr();
            }
            // Similar listings are only requested for an active classified, and only once per
            // fragment, guarded by the similar-requested check.
            if (PublishingUtils.isActive(result) && !fragment.isSimilarLoaded) {
                fragment.isSimilarLoaded = true;
                fragment.sendRequest(ClassifiedDetailFragment.getModel(fragment).classifieds.similarClassifiedsRequest(String.valueOf(ClassifiedDetailFragment.accessClassifiedId(fragment))), new GetSimilarClassifiedsCallback());
            }
        }

        public GetClassifiedDetailCallback() {}
    }

    /**
     * Shows the error text and then closes the host activity; callers should not touch views after
     * this call.
     */
    public final void showErrorAndFinish() {
        Toast.makeText(getActivity(), getResources().getString(R.string.U6), Toast.LENGTH_SHORT).show();
        getHostActivity().finish();
    }

    @Override
    public void onSimilarClassifiedViewed(long id) {
        openInFragmentContainer(id);
        sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(), SearchTypePrimary.AUCTIONDETAIL.name(), SearchTypeSECONDARY.SIMILARCLASSIFIEDS.name(), SearchTypeView.LIST.name(), Referrer.CLASSIFIED_DETAIL_VIEWED.name());
    }

    public final void trackAdjustEvent() {
        if (viewModel != null && viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getCategoryBreadcrumb() != null) {
            if (JalveraCategoryExtKt.isVehicle(viewModel.getClassifiedDetail().getCategoryBreadcrumb())) {
                AdjustUtil.trackEvent(getActivity(), "lzl1xa");
            }
        }
    }

    public final ComplexListItem createPriceItem(ComplexListItem.Builder builder) {
        ClassifiedDetailObject classifiedDetail = viewModel.getClassifiedDetail();
        // Returns null when the detail carries the "noPrice" flag, so callers building the list
        // must skip a null item.
        if (classifiedDetail.hasFlag("noPrice")) {
            return null;
        }
        String priceTitle = getString(R.string.P2);
        String priceText = getModel().formatPrice(classifiedDetail.getPrice(), classifiedDetail.getCurrency());

        // A zero price in these categories shows a text instead of the amount
        boolean zeroPriceInCategory = false;
        // Breadcrumb index 1 is the second level of the category path; the size check keeps get(1)
        // from going out of range on shallow paths. The price is a floating value, so "zero" means
        // below 1e-05 rather than an exact equality test.
        if (classifiedDetail.getCategoryBreadcrumb().size() > 1
                && classifiedDetail.getCategoryBreadcrumb().get(1).getId().equals("4272")
                && classifiedDetail.getPrice() < 1e-05) {
            priceText = getResources().getString(R.string.n3);
            zeroPriceInCategory = true;
        }
        boolean zeroPriceInSubCategory = false;
        // Same zero-price rule one level deeper, at breadcrumb index 2. When both conditions hold,
        // this text replaces the one set above, because it runs second.
        if (!ValidationUtilities.isNullOrEmpty(classifiedDetail.getCategoryBreadcrumb())
                && classifiedDetail.getCategoryBreadcrumb().size() > 2
                && classifiedDetail.getCategoryBreadcrumb().get(2).getId().equals("252839")
                && classifiedDetail.getPrice() < 1e-05) {
            priceText = getResources().getString(R.string.O2);
            zeroPriceInSubCategory = true;
        }
        int priceStyle = ClassifiedUtilities.isParis(classifiedDetail) ? R.style.r : R.style.q;

        // Two layouts for the price row: view type 13 has price, deposit and info buttons and is
        // not clickable as a whole; view type 8 adds an icon to the title and makes the title
        // itself clickable.
        if (!hasInstallmentInfo(classifiedDetail)) {
            // With the flag off, the price button always shows unless a zero-price text replaced
            // the amount; with the flag on, it also needs the detail's visibility setting to allow
            // the price.
            builder.setCheckedFlag((!flagEnabled || isParisPurchaseVisible(classifiedDetail.getClassifiedDetailVisibility()))
                    && !zeroPriceInCategory && !zeroPriceInSubCategory);
            builder.setInfoVisible(classifiedDetail.getDepositClassifiedAvailability() != null
                    && classifiedDetail.getDepositClassifiedAvailability().shouldShowSendDepositButton());
            builder.setType(13);
            builder.addText(R.id.Xs, priceTitle);
            builder.setStableIds(false);
            builder.setFifthClickListener(view -> onSafetyDepositClicked(view));
            builder.setFirstClickListener(view -> onPriceHistoryClicked(classifiedDetail, view));
        } else {
            builder.setType(8);
            builder.addIntAttr(R.id.Xs, R.drawable.P0);
            builder.addIntValue(R.id.Xs, R.dimen.d);
            builder.setStableIds(true);
            builder.addOnClickListener(R.id.Xs, view -> onDetailsClicked(view));
        }
        builder.setItemId(-1L);

        // Project classifieds show server-provided HTML for the price and ignore the formatted
        // price text and highlight style computed above.
        if (isProjectClassified) {
            builder.addText(R.id.U00, Html.fromHtml(classifiedDetail.getProjectClassifiedInfoResponse().getPriceHtml()));
            builder.addBooleanValue(R.id.U00, true);
        } else {
            builder.addText(R.id.U00, priceText);
            builder.addTextRes(R.id.U00, priceStyle);
        }

        ClassifiedDetailVehicleEvaluation vehicleEvaluation = classifiedDetail.getClassifiedDetailVehicleEvaluation();
        if (hasValuationScale(vehicleEvaluation)) {
            builder.addText(R.id.LX, vehicleEvaluation.getValuationScaleText());
            builder.addImageRes(R.id.As, vehicleEvaluation.getValuationScale().getIcon());
            builder.setSecondaryVisible(true);
            builder.setSixthClickListener(view -> onVehicleEvaluationClicked(vehicleEvaluation, view));
        }
        builder.setData(classifiedDetail);
        return builder.build();
    }

    /**
     * Each step of the feature flag chain can be null before the flags load; any null reads as
     * disabled. Returns a boxed Boolean that is never null.
     */
    public final Boolean isPremiumGalleryBadgeEnabled() {
        return getHostActivity() != null && getHostActivity().getFeatureFlagUseCase().getFeatureFlags() != null
                && getHostActivity().getFeatureFlagUseCase().getFeatureFlags().getValue() != null
                && ((Resource) getHostActivity().getFeatureFlagUseCase().getFeatureFlags().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getHostActivity().getFeatureFlagUseCase().getFeatureFlags().getValue()).getData()).isVehiclePremiumGalleryClassifiedDetailBadge();
    }

    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View results = inflater.inflate(R.layout.Rk, container, false);
        bindHeaderViews(results);
        return results;
    }

    public final void addToComparison() {
        if (viewModel.getClassifiedDetail() == null) {
            return;
        }

        comparisonService.addToCompare(viewModel.getClassifiedDetail().getId(), null);
        invalidateOptionsMenuCompat();
    }

    public final boolean isInCategoryFilter() {
        // Falls back to the static currentDetail while the view model has no detail yet; one of
        // the two must be set or this call fails. It returns true when any level of the category
        // path is in categoryIdFilter.
        ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail() == null ? currentDetail : viewModel.getClassifiedDetail();

        if (classifiedDetailObject.getCategoryBreadcrumb().size() > 0) {
            for (BreadcrumbItem breadcrumbItem : classifiedDetailObject.getCategoryBreadcrumb()) {
                if (categoryIdFilter.contains(breadcrumbItem.getId()))
                    return true;
            }
        }

        return false;
    }

    public final void onProjectCampaignClicked(String title, String projectId, View view) {
        // Titles are compared case-insensitively with the project label. A match opens the project
        // screen and needs projectId to be numeric; any other title opens a campaign page.
        if (TextUtils.equals(title.toLowerCase(), getString(R.string.Ws).toLowerCase())) {
            startActivity(EstateProjectsDetailActivity.newIntent(Long.parseLong(projectId), getContext()));
        } else {
            handleServiceAction("PROJECT_CAMPAIGN", projectId, Boolean.TRUE, title, false, false, false);
        }
    }

    public final void onOtherClassifiedClicked(long id, View v) {
        UiAction uiAction = getModel().classifieds.classifiedDetailAction(id, getString(R.string.z2));
        String channel = String.valueOf(id);
        // send trace
        String monacoOrder = "2ndClassifiedClicked";
        // Each link in the chain can be null, so all are checked before comparing ids. A click on
        // the first "other classified" is traced as the first; anything else, including when that
        // list is missing, is traced as the second.
        if (viewModel != null && viewModel.getClassifiedDetail() != null
                && viewModel.getClassifiedDetail().getMonacoInformation() != null
                && viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds() != null
                && viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds().get(0) != null) {
            if (viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds().get(0).getId() == id) {
                monacoOrder = "1stClassifiedClicked";
            } else monacoOrder = "2ndClassifiedClicked";
        }
        // This reads the current detail id again outside the null checks above, so it needs the
        // view model and its detail to be present.
        sendOtherClassifiedsTrace(monacoOrder, String.valueOf(viewModel.getClassifiedDetail().getId()), channel);
        executeAction(uiAction);
    }

    /**
     * Analytics must never interrupt the screen, so any exception from building or sending the hit
     * is swallowed.
     */
    public final void sendAnalyticsEvent(String ec, String ea, String el) {
        try {
            HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder().m(ec).l(ea).n(el);
            getHostActivity().getTracker().send(eventBuilder.build());
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    /**
     * The result goes through the same callback as the first load.
     */
    public final void reloadClassifiedDetail() {
        sendRequest(getModel().classifieds.getClassifiedDetail(classifiedId), new GetClassifiedDetailCallback());
    }

    /** Whether the store has more than one other classified to list. */
    private boolean hasMultipleOtherClassifieds() {
        ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        return detail != null && detail.getMonacoInformation() != null
                && detail.getMonacoInformation().getOtherClassifieds() != null
                && detail.getMonacoInformation().getOtherClassifieds().size() > 1;
    }

    public final ComplexListItem createOtherClassifiedItem(ComplexListItem.Builder builder, OtherClassified classified, String badgeType) {
        String title = classified.getTitle();
        String town = classified.getAttributes().getTown();
        String price = classified.getPrice();
        long id = classified.getId();
        builder.setType(20);
        builder.addText(R.id.dz, title);
        builder.addText(R.id.bz, town);
        builder.addText(R.id.cz, price);
        DefaultThumbRequest request = new DefaultThumbRequest.Builder(classified.getImage()).build();
        builder.addImage(R.id.Zy, request);
        // The badge is matched case-insensitively against "PREMIUM". For vehicles it shows the
        // gallery icon only when the feature flag allows and is hidden (GONE) otherwise.
        // Non-premium items use INVISIBLE, so the badge keeps its space in the row.
        if (badgeType != null && badgeType.equalsIgnoreCase("PREMIUM")) {
            builder.addVisibility(R.id.MD, View.VISIBLE);
            if (isAutoCategory()) {
                if (isPremiumGalleryBadgeEnabled()) {
                    builder.addImageRes(R.id.MD, R.drawable.s4);
                } else {
                    builder.addVisibility(R.id.MD, View.GONE);
                }
            }
        } else {
            builder.addVisibility(R.id.MD, View.INVISIBLE);
        }
        builder.addOnClickListener(R.id.az, view -> onOtherClassifiedClicked(id, view));
        builder.setStableIds(true);
        return builder.build();
    }

    public final void clearFavoritePending() {
        detailLoaded = false;
        invalidateOptionsMenuCompat();
    }

    public final void onReportButtonClicked(View v) {
        getHostActivity().trackEventBasic(GAHelper.Events.ID_SIKAYET_4);
        startActivity(ClassifiedReportActivity.newIntent(getActivity(), String.valueOf(currentDetail.getId())));
    }

    public final void onReportClicked(View view) {
        getHostActivity().trackEventBasic(GAHelper.Events.ID_SIKAYET_4);
        startActivity(ClassifiedReportActivity.newIntent(getActivity(), String.valueOf(currentDetail.getId())));
    }

    public boolean isTopMarginPending = true;

    /**
     * Applies the top inset to the content container, halved (a margin of 40 sets a top margin of
     * 20). A zero is skipped only while no margin has been applied yet; after the first non-zero
     * call, later zeros are applied too, so the container can return to no offset.
     */
    public final void applyTopMargin(int margin) {
        // A zero margin is ignored until a non-zero one has been applied.
        if (margin != 0 || !isTopMarginPending) {
            isTopMarginPending = false;

            FrameLayout.LayoutParams layoutParams;
            ViewGroup.LayoutParams currentLayoutParams = contentContainer.getLayoutParams();

            // Reuses the existing FrameLayout params so other fields on them are kept; otherwise
            // builds full-width, wrap-content params pinned to the top, because setMargins needs
            // FrameLayout params here.
            if (currentLayoutParams instanceof FrameLayout.LayoutParams) {
                layoutParams = (FrameLayout.LayoutParams) currentLayoutParams;
            } else {
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.TOP;
            }

            layoutParams.setMargins(0, margin / 2, 0, 0);
            contentContainer.setLayoutParams(layoutParams);
        }
    }

    public final void onFavoriteResult(boolean retVal) {
        // Order matters: the pending-favorite state is cleared and the menu refreshed before
        // hasFavoriteChanged() is read and before the list is rebuilt.
        isFavorite = !isFavorite;
        clearFavoritePending();

        boolean hasFavoriteChanged = hasFavoriteChanged();

        // On success, the list-picker confirmation sheet opens with its result launcher attached;
        // on failure, only a short toast appears.
        if (retVal) {
            trackAdjustEvent();
            FavoriteListSuccessBottomSheet favoriteListSuccessBottomSheet = FavoriteListSuccessBottomSheet.Companion.newInstance(classifiedId, classifiedTitle, TriggerPoint.AUCTION_DETAIL.name(), !isNotExcludedCategory());
            favoriteListSuccessBottomSheet.setActivityResultLauncher(favoritePrefsLauncher);
            favoriteListSuccessBottomSheet.show(getChildFragmentManager(), "FavoriteListSuccessBottomSheet");
        } else {
            String message = getString(R.string.XD);
            Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }

        if (hasFavoriteChanged) {
            notifyFavoriteChanged();
        }


        populateDetailList();

        // auctionDetail is reset before the price history screen opens, so a later favorite result
        // does not open it again. The channel depends on whether the viewer owns the classified.
        if (auctionDetail) {
            auctionDetail = false;
            String channel = (isOwnClassified() ? PriceHistoryConstant.MY_CLASSIFIED_DETAIL : PriceHistoryConstant.CLASSIFIED_DETAIL).getValue();
            PriceHistoryActivity priceHistoryParent = new PriceHistoryActivity();
            priceHistoryParent.setPriceListener(this);
            String conversationId = com.jalvera.api.Utilities.generateUuid();
            startActivity(PriceHistoryActivity.newInstance(requireContext(), currentDetail.getId(), currentDetail.getCategoryId(), conversationId, channel, false));
        }
    }

    public final ComplexListItem createProjectCampaignItem(ComplexListItem.Builder builder, String title, String projectId) {
        builder.setType(28);
        builder.setStableIds(true);
        builder.addText(R.id.Uk, title);
        builder.addOnClickListener(R.id.Uk, view -> onProjectCampaignClicked(title, projectId, view));
        return builder.build();
    }

    public final boolean shouldShowBrandNewCarDiscovery() {
        return getHostActivity().getFeatureFlagUseCase() != null && getHostActivity().getFeatureFlagUseCase().observeFeatureFlag().getValue() != null
                && ((Resource) getHostActivity().getFeatureFlagUseCase().observeFeatureFlag().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getHostActivity().getFeatureFlagUseCase().observeFeatureFlag().getValue()).getData()).isShouldShowBrandNewCarFD();
    }

    public final ComplexListItem createHtmlInfoItem(ComplexListItem.Builder builder, String title, String html) {
        builder.setType(29);
        builder.addText(R.id.Xs, title);
        builder.addSpannable(R.id.U00, (Spannable) Html.fromHtml(html));
        builder.addBooleanValue(R.id.U00, true);
        return builder.build();
    }

    public final boolean isBrandNewCarsNewDesignEnabled() {
        return getHostActivity().getFeatureFlagUseCase() != null && getHostActivity().getFeatureFlagUseCase().observeFeatureFlag().getValue() != null
                && ((Resource) getHostActivity().getFeatureFlagUseCase().observeFeatureFlag().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getHostActivity().getFeatureFlagUseCase().observeFeatureFlag().getValue()).getData()).isBrandNewCarsNewDesignEnable();
    }

    public final void onEurotaxClicked(ClassifiedDetailObject classifiedDetail, View view) {
        executeAction(getModel().classifieds.technicalDetailsAction(classifiedDetail.getId(), classifiedDetail.getEurotax(), carBrandName, carModelName, getString(R.string.m3)));
    }

    public final void sendSellerInfoEvent(ClassifiedDetailObject classifiedDetail, String eventName) {
        if (classifiedDetail != null && classifiedDetail.getSeller() != null) {
            String sellerType = ClassifiedUtilities.getSellerType(classifiedDetail, classifiedDetail.getSeller().isCorporate()).toString();
            String sellerSegment = ClassifiedUtilities.getSellerSegment(classifiedDetail);
            // Seller type and segment are sent as one value joined by "|"; the event is skipped
            // when the detail or its seller is missing.
            viewModel.sendSellerEvent(eventName, sellerType + "|" + sellerSegment);
        }
    }

    public final void addBrandNewCarShowCase() {
        // The brand-new-car showcase is queued only off the TOGG platform, with both the design
        // flag and the service feature available. featureDiscoveryItems must be initialized before
        // this runs.
        if (!Platform.TOGG.equals(getHostActivity().getAppInfo().getPlatform()) && isBrandNewCarsNewDesignEnabled() && hasVehicleExperience("BRAND_NEW_CARS_SERVICE")) {
            featureDiscoveryItems.add(FeatureDiscoveryShowCaseManager.ShowCaseType.BRAND_NEW_CAR);
        }
    }
    public TextView titleTextView;
    public LinearLayout actionContainer;

    public ActivityResultLauncher activityLauncher;
    public String defaultSessionId;
    public boolean approvalPending;

    public enum RiskFunction {
        CALL,
        MESSAGE
    }

    /**
     * Each link of the feature-flag chain can be missing (no activity, no store, no value yet, no
     * data), and any missing link reads as disabled rather than throwing.
     */
    public final boolean isCorporateBehaviorEnabled() {
        return (getBaseActivity() != null
                && getBaseActivity().getFeatureFlagUseCase() != null
                && getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue() != null
                && ((Resource) getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getBaseActivity().getFeatureFlagUseCase().getFeatureFlags()
                .getValue()).getData()).isClassifiedDetailCorporateBehavior());
    }

    public final boolean isPaintingChangingEnabled() {
        // Reads the static detail, so it answers for whichever classified was loaded last; it is
        // false until one is loaded or while its flag map is absent.
        return (currentDetailObject != null
                && currentDetailObject.getClassifiedDetailFlagObjectMap() != null
                && currentDetailObject.getClassifiedDetailFlagObjectMap().isClassifiedPaintingAndChangingEnabled());
    }

    @Override
    public void onDismissed() {
        // A session id set for this call flow takes priority over the default one. It is cleared
        // after sending so a later cancel falls back to the default.
        sendCallLeadFunnel(true, callSessionIdOverride != null ? callSessionIdOverride : defaultSessionId,
                "ClassifiedDetail",
                "CallStepCancelClick", null, hasVideos);

        callSessionIdOverride = null;
    }

    public final void addToFavorites3() {
        // Auction detail screens report the price-information source; every other screen reports
        // the plain auction-detail source.
        final String eventSource = auctionDetail ? AddFavoriteOperationSource.AUCTION_DETAIL_PRICE_INFORMATION.getType()
                : AddFavoriteOperationSource.AUCTION_DETAIL.getType();
        Request addToFavoritesRequest = getDetailModel().favorites
                .addFavorite(Long.toString(viewModel.getClassifiedDetail().getId()), eventSource,
                        FavoriteOperationPageView.UNKNOWN.getType());
        // The callback is built with false, so on success the favorite UI is set to the
        // not-favorite state.
        sendRequest(addToFavoritesRequest, new FavoriteChangeCallback(false));
    }

    public final boolean isComparable() {
        // With no detail loaded yet, the classified counts as not compared instead of throwing.
        if (viewModel.getClassifiedDetail() == null) {
            return false;
        }
        return comparisonService.isInCompare(viewModel.getClassifiedDetail().getId());
    }

    /**
     * A pending-approval classified shows the action row and hides the approval layout. Otherwise,
     * if approval info exists, the approval layout with date and time is shown.
     */
    public final void updateApprovalInfo(String classifiedStatus) {
        if (approvalPending) {
            approvalIcon.setVisibility(View.GONE);
            ClassifiedApprovalInfo info = viewModel.getClassifiedDetail().getInfo();
            approvalLayout.setVisibility(View.GONE);
            if (info != null) {
                approvalIcon.setVisibility(View.VISIBLE);
                actionContainer.setVisibility(View.VISIBLE);

                // classifiedStatus is dereferenced here, so it must be non-null whenever approval
                // is pending and info is present. Any value other than "latestVersionInUse" gets
                // the new-listing text.
                if (classifiedStatus.equals("latestVersionInUse")) {
                    approvalActionText.setText(getString(R.string.listingdetail_view_active_listing_cta));
                } else {
                    approvalActionText.setText(getString(R.string.myclassifieds_new_listing_cta));
                }
                approvalActionText.setOnClickListener(v -> toggleFavoriteAndFinish(v));
            } else if (actionContainer != null) {
                actionContainer.setVisibility(View.GONE);
            }
        } else if (approvalInfo != null) {
            approvalIcon.setVisibility(View.VISIBLE);
            approvalLayout.setVisibility(View.VISIBLE);
            // When an SLA text is present, the date and time lines are both hidden instead of
            // filled.
            if (approvalInfo.getSlaTimeInfoText() != null) {
                approvalDateText.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
            } else {
                String dateText = approvalInfo.getDateLabel() + ": ";
                String date = getDetailModel().formatDate(approvalInfo.getDate());
                String timeText = approvalInfo.getApprovalTimeText() + ": ";
                String time = approvalInfo.getApprovalTime();
                SpannableString dateSpan;
                dateSpan = new SpannableString(dateText + date);
                // Only the value after the label is bold. For example, with label "Date: " (6
                // chars) and value "01.02" (5 chars), the span covers 6 to 11.
                dateSpan.setSpan(new StyleSpan(Typeface.BOLD), dateText.length(), (dateText + date).length(),
                        0);
                approvalDateText.setText(dateSpan);
                SpannableString timeSpan = new SpannableString(timeText + time);
                // time + timeText has the same length as timeText + time, so this end index is the
                // string's end and only the time value is bold.
                timeSpan.setSpan(new StyleSpan(Typeface.BOLD), timeText.length(), (time + timeText).length(),
                        0);
                titleView.setText(timeSpan);
            }
        } else if (approvalLayout != null) {
            approvalLayout.setVisibility(View.GONE);
        }
    }

    public final ComplexListItem bindCallStepItem(ComplexListItem.Builder builder, String text) {
        // Item type 19 selects the call-step row layout; it must match the type the list adapter
        // maps to that layout.
        builder.setType(19);
        builder.addText(R.id.helpText, text);
        builder.setStableIds(true);
        builder.addImageViewClickListener(R.id.helpText, v->onReportClicked(v));
        builder.addClickListener(R.id.deposit,v->onReportButtonClicked(v));

        return builder.build();
    }

    public final boolean isCarExpertise(ClassifiedSectionsObject section) {
        FormattingCarExpertise[] carExpertiseFormats = FormattingCarExpertise.values();
        for (FormattingCarExpertise format : carExpertiseFormats) {
            // A section counts as car expertise when its formatting string exactly equals the
            // label of any FormattingCarExpertise value. A null formatting never matches.
            if (format.getLabel().equals(section.getFormatting())) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAttributeTrue(ClassifiedSectionsAttributesObject attribute) {
        // Only the exact lowercase string "true" counts; null, "True" or "1" give false.
        return "true".equals(attribute.getValue());
    }

    public final void showSnackbar(String message, boolean isSuccess) {
        // The snackbar is skipped if the activity is gone, finishing or destroyed, because its
        // anchor view may no longer be attached.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // Failures and null messages show nothing.
            if (isSuccess && message != null) {
                // The duration of 12000 ms overrides the length constant given to make().
                Snackbar snackbar = Snackbar.make(bottomContainer, message, Snackbar.LENGTH_LONG).setDuration(12000);
                // Three lines let longer messages show without being cut after one or two lines.
                snackbar.setTextMaxLines(3);
                snackbar.show();
            }
        }
    }

    public final void updateProjectFlag() {
        // hasVideos and isProjectClassified are driven by the "ProjectClassified" flag, and an
        // empty or null flag list gives false. This reads the static detail object, which must be
        // non-null here.
        hasVideos = !CollectionUtils.isEmpty(currentDetailObject.getClassifiedFlags())
                && currentDetailObject.getClassifiedFlags().contains("ProjectClassified");
        isProjectClassified = hasVideos;
    }

    public final void onCallTransactionCreated(CreateAndCompleteCallTransactionDataModel transaction) {
        getNavigator().openCallTransactionResult(requireContext(), defaultSessionId, resultLauncher,
                Long.valueOf(transaction.getResponseId()), Boolean.FALSE);
    }

    public final void sendCallLeadFunnel(boolean isPhoneLead, String sessionId, String lastVisitedPage,
            String action, String trackEntityId, boolean hasVideos) {
        // Nothing is sent unless the detail and all required funnel fields are present;
        // trackEntityId may be null.
        if (viewModel.getClassifiedDetail() != null && sessionId != null && lastVisitedPage != null
                && action != null) {

            // An id of 0 from the loaded detail means it is not usable, so the id held by the
            // fragment is used instead. sendSafetyDepositFunnel uses the same fallback.
            long classifiedId = viewModel.getClassifiedDetail().getId() == 0 ? classifiedId2 : viewModel.getClassifiedDetail().getId();

            ClassifiedCallLeadFunnel callLead = new ClassifiedCallLeadFunnel(sessionId, classifiedId,
                    lastVisitedPage, action, trackEntityId, hasVideos);
            Request registerFunnelEDR = getDetailModel().classifieds.classifiedCallLeadFunnelRequest(isPhoneLead, callLead);
            // The funnel event is sent without a callback, so its outcome is not handled here.
            sendRequest(registerFunnelEDR, null);
        }
    }

    public final void handleRealEstateGuideClick(boolean isFabIcon, boolean firstWebViewOption,
            boolean secondWebViewOption, RealEstateDirectory directory, boolean closedByXIcon) {
        // A close by the X icon is only tracked; no page is opened. The event name depends on the
        // FAB or inline widget and on sale or rent.
        if (closedByXIcon) {
            if (isFabIcon) {
                viewModel.trackGuideClosed(true,
                        viewModel.isForSale() ? "WidgetFabIconEstateBuyingGuideClosedByXIcon"
                                : "WidgetFabIconEstateRentingGuideClosedByXIcon");
            } else {
                viewModel.trackGuideClosed(false,
                        viewModel.isForSale() ? "WidgetEstateBuyingGuideClosedByXIcon"
                                : "WidgetEstateRentingGuideClosedByXIcon");
            }
        } else if (directory != null) {
            // A click with no directory is ignored. Otherwise the web view opens first and the
            // click is tracked afterwards.
            trackAndOpenWebView(isFabIcon, directory.getGaActionName(), firstWebViewOption, directory.getUrl(),
                    secondWebViewOption, viewModel.getGuideTitle());
            if (isFabIcon) {
                viewModel.trackGuideClicked(true,
                        viewModel.isForSale() ? "WidgetFabIconEstateBuyingGuideClicked"
                                : "WidgetFabIconEstateRentingGuideClicked",
                        null, directory.getEdrActionName());
            } else {
                viewModel.trackGuideClicked(false,
                        viewModel.isForSale() ? "WidgetEstateBuyingGuideClicked" : "WidgetEstateRentingGuideClicked",
                        null, directory.getEdrActionName());
            }
        }
    }

    public final void sendSafetyDepositFunnel(String sessionId) {
        if (viewModel.getClassifiedDetail() != null) {
            long classifiedId = viewModel.getClassifiedDetail().getId() == 0 ? classifiedId2
                    : viewModel.getClassifiedDetail().getId();

            DepositFunnelRequest depositFunnel = new DepositFunnelRequest();
            depositFunnel.setPage("ClassifiedDetailPage");
            depositFunnel.setAction("SafetyDepositClicked");
            depositFunnel.setUniqTrackId(sessionId);
            depositFunnel.setClassifiedId(classifiedId);
            Request depositFunnelEdr = getDetailModel().classifieds.depositFunnelRequest(false, depositFunnel);
            sendRequest(depositFunnelEdr, null);
        }
    }

    public final void updateParisPurchaseVisibility(ClassifiedDetailVisibility detailVisibility) {
        // Only a visible PARIS_PURCHASE reason lets the detail populate. Any other case shows the
        // error and finishes.
        if (isParisPurchaseVisible(detailVisibility)) {
            detailsLayout.setVisibility(View.VISIBLE);
            populateDetail();
        } else {
            showErrorAndFinish();
            detailsLayout.setVisibility(View.GONE);
        }
    }

    public final ComplexListItem bindSellerBadge(ComplexListItem.Builder builder,
            String sellerName, String imageUrl,
            String sinceDate, String packageType,
            StoreBadge badge,
            SellerRatingModel sellerRatingModel) {

        // This tenure text appearance is applied across the whole tenure string below.
        TextAppearanceSpan t = new TextAppearanceSpan(requireContext(), R.style.StoreTenureText);

        if (imageUrl != null) {
            DefaultThumbRequest req = new DefaultThumbRequest.Builder(imageUrl).build();
            builder.addImage(R.id.store_logo, req);
        } else {
            builder.addImageRes(R.id.store_logo, R.drawable.store_logo_placeholder);
        }

        // Item type 22 selects the seller-badge row layout.
        builder.setType(22);

        builder.addText(R.id.seller_date, sinceDate);
        builder.addText(R.id.seller_name, sellerName);

        // A switch on a String throws on null, so packageType must be non-null. Unknown values
        // leave the background and news badge as the builder defaults.
        switch (packageType) {
            case "PREMIUM": {
                builder.addBackgroundRes(R.id.subcontainer, R.color.store_premium_background);
                builder.addVisibility(R.id.news_badge, View.VISIBLE);
                // In the matched category the premium badge text is replaced, or the badge is
                // hidden when the premium gallery badge flag is off.
                if (isCategoryMatched()) {
                    if (isPremiumGalleryBadgeEnabled())
                        builder.addText(R.id.news_badge, getString(R.string.premium_gallery_badge));
                    else
                        builder.addVisibility(R.id.news_badge, View.GONE);
                }

                break;
            }
            case "PRO":
            case "PRO_PLUS": {
                builder.addBackgroundRes(R.id.subcontainer, R.color.store_pro_background);
                builder.addVisibility(R.id.news_badge, View.GONE);
                break;
            }
            case "LEGACY":
                builder.addBackgroundRes(R.id.subcontainer, R.color.store_legacy_background);
                builder.addVisibility(R.id.news_badge, View.GONE);
                break;
        }
        builder.setSellerRating(sellerRatingModel);
        // The tenure is shown only when the badge preference is exactly "SHOW". A badge with a
        // null tenure leaves the tenure view untouched.
        if ((badge != null) && TextUtils.equals(badge.getPreference(), "SHOW")) {
            Integer tenure = badge.getTenure();
            if (tenure != null) {
                builder.addVisibility(R.id.tenure, View.VISIBLE);
                // A tenure of zero hides the tenure view, overriding the VISIBLE set just above.
                if (tenure == 0) {
                    builder.addVisibility(R.id.tenure, View.GONE);
                } else {
                    // Tenures 1–9 and 10+ use separate format strings, because the fixed span
                    // ranges differ by one character. The formatted text must be at least 6 chars
                    // here (7 in the two-digit branch), or setSpan throws
                    // IndexOutOfBoundsException.
                    if (tenure < 10) {
                        SpannableString spannableString = new SpannableString(
                                getString(R.string.store_tenure_one_digit, tenure));
                        spannableString.setSpan(t, 0, spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, 3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new RelativeSizeSpan(0.7f), 3, 6,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.addSpannableText(R.id.tenure_year, spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(
                                getString(R.string.store_tenure_two_digits, tenure));
                        spannableString.setSpan(t, 0, spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, 4,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new RelativeSizeSpan(0.7f), 4, 7,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.addSpannableText(R.id.tenure_year, spannableString);
                    }
                }
            }
        } else {
            builder.addVisibility(R.id.tenure, View.GONE);
        }
        return builder.build();
    }

    public final Boolean isParisPurchaseVisible(ClassifiedDetailVisibility detailVisibility) {
        // Boolean.TRUE.equals tolerates a null visible value, treating it as not visible.
        return detailVisibility != null
                && detailVisibility.getReason() != null
                && Boolean.TRUE.equals(detailVisibility.getVisible())
                && detailVisibility.getReason().equals(ClassifiedDetailVisibilityReason.PARIS_PURCHASE);
    }

    public final View createDetailView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.classified_detail_header, container, false);
        bindHeaderViews2(root);
        return root;
    }

    public final boolean onShareMenuItemClick(MenuItem item) {
        requestShortUrl();
        // firstLoad is set between preparing and sharing, so shareClassified sees it as true.
        firstLoad = true;
        shareClassified();
        getBaseActivity().trackEventBasic(GAHelper.Events.ID_PAYLAS_5);
        // Returning false leaves the menu event unconsumed, so other handlers may still run.
        return false;
    }

    public final void loadTopicResult() {
        Request getTopicResultRequest = getDetailModel().resources.topicResource.getPseudoTopics(true, null,
                viewModel.getClassifiedDetail().getId(), TopicType.CLASSIFIED,
                TopicViewType.TOPIC);
        sendRequest(getTopicResultRequest, new GetTopicResultCallback());
    }

    public final ComplexListItem bindClassifiedItem(ComplexListItem.Builder builder, ClassifiedSectionsObject section, long stableId) {
        if (isSectionValid(section)) {
            return buildSectionItem(builder, section, stableId);
        } else {
            return buildLabeledItem(builder, section, stableId);
        }
    }

    public final void startUserMessage() {
        AdjustUtil.trackEvent(getActivity(), "im2eii");
        // A known user gets their info fetched. Otherwise the register funnel is recorded and the
        // register screen opens with request code 125, carrying the classified id so the result
        // can return here.
        if (getDetailModel().getUserInformation() != null) {
            requestMyInfo();
        } else {
            ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail();
            HashMap<String, String> additionalUrlParameters = new HashMap<>();
            additionalUrlParameters.put("classifiedId", String.valueOf(classifiedDetailObject.getId()));
            String utmTrackId = com.jalvera.api.Utilities.generateTrackId();
            sendLoginFunnelEdr(utmTrackId, "UserMessage", "AutoRedirect");
            RegisterFunnelEdr edr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.UserMessage);
            getNavigator().openRegisterForResult(this, MESSAGE_SELLER_LOGIN_RC, UserRegisterRouteType.MyAccountMessages, additionalUrlParameters, R.string.login_required_for_messages, edr, isSocialSignInEnabled(), utmTrackId);
        }
    }

    public final void requestMyInfo() {
        Request request = getDetailModel().createMyInfoRequest(false);
        sendRequest(request, new MyInfoCallback(3));
    }

    public final void showPendingDialogs() {
        if (isVehicleEvaluationEnabled()) {
            addCarEvaluationShowCase();
        }
        if (shouldShowBrandNewCarDiscovery()) {
            addBrandNewCarShowCase();
        }
        if (isSecureTradeEnabled()) {
            addSecureMoneyShowCase();
        }
        // Filtering runs after all three show cases are added, and only the first remaining one is
        // shown, so at most one feature-discovery dialog opens per call.
        featureDiscoveryItems = featureDiscoveryManager.filterShowCases(featureDiscoveryItems);
        if (!featureDiscoveryItems.isEmpty() && featureDiscoveryManager.canShow(featureDiscoveryItems)) {
            switch (featureDiscoveryItems.get(0)) {
                case SECURE_MONEY:
                    FeatureDiscoveryDialogFragment.Companion.newInstance(
                            FeatureDiscoveryShowCaseManager.ShowCaseType.SECURE_MONEY)
                            .show(getChildFragmentManager(),
                                    "FeatureDiscoveryDialogFragment");
                    break;
                case CAR_EVALUATION: {
                    FeatureDiscoveryDialogFragment dialogFragment = FeatureDiscoveryDialogFragment.Companion.newInstance(
                            FeatureDiscoveryShowCaseManager.ShowCaseType.CAR_EVALUATION);
                    dialogFragment.setLottieClickListener(v -> {
                        showSuccessState(v);
                    });
                    dialogFragment.show(getChildFragmentManager(),
                            "FeatureDiscoveryDialogFragment");
                    break;
                }
                case BRAND_NEW_CAR: {
                    FeatureDiscoveryDialogFragment dialogFragment = FeatureDiscoveryDialogFragment.Companion.newInstance(
                            FeatureDiscoveryShowCaseManager.ShowCaseType.BRAND_NEW_CAR);
                    dialogFragment.setLottieClickListener(v -> {
                        showErrorState(v);
                    });
                    dialogFragment.show(getChildFragmentManager(),
                            "FeatureDiscoveryDialogFragment");
                    break;
                }
                default:
                    break;
            }
        }
    }

    public final ComplexListItem bindPlaceholderItem(ComplexListItem.Builder builder) {
        // Type 17 is the placeholder row, with no content bound.
        builder.setType(17);
        return builder.build();
    }

    public final void handleRiskFunction(RiskFunction riskFunction) {

        // Security tips are shown before the call or message action whenever the detail carries
        // them, independent of the risk function.
        if (viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getFlagMeta() != null
                && viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips() != null) {
            SafeMoneyBottomSheetUtils.show(getActivity(),
                    viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips().getTips());
        }
        // Only CALL and MESSAGE are handled; riskFunction must be non-null.
        if (riskFunction.equals(RiskFunction.CALL)) {
            showSecurityTips();
        } else if (riskFunction.equals(RiskFunction.MESSAGE)) {
            startUserMessage();
        }
    }
    public ArrayList listItems;

    public final View createContentView2(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.f4, container, false);

        bindFooterViews(view);
        return view;
    }

    public final void refreshIfAdded() {
        if (isAdded()) {
            openLocationMap(true);
        }
    }

    public final void refreshDetail() {
        openLocationMap(false);
    }

    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final void showRateUsDialog(ApiApplication self) {
        RateUsDialogUtil.showRateDialog(getActivity(), self.getConfigProvider());
    }

    public final Spannable highlightArrows(final CharSequence cs) {
        final Spannable sb = new SpannableString(cs);
        for (int i = 0; i < cs.length(); i++) {
            // Only the '›' separator characters are styled. Each one is enlarged 1.2× and colored,
            // and all other characters keep their original appearance.
            if (cs.charAt(i) == '›') {
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
                // Flags of 0 are passed for the size span, unlike the exclusive-exclusive flags on
                // the color span; both cover exactly the one character at i.
                sb.setSpan(sizeSpan, i, i + 1, 0);
                sb.setSpan(new ForegroundColorSpan(Color.parseColor("#1064bc")), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    public final boolean hasPaintingAndNewColors() {
        // True when either the flag-object map reports the painting/changing new-colors option or
        // the plain flag list contains the same name; both sources are null-checked because either
        // may be absent.
        if (ClassifiedDetailFragment.currentDetail != null && ((ClassifiedDetailFragment.currentDetail.getClassifiedDetailFlagObjectMap() != null && ClassifiedDetailFragment.currentDetail.getClassifiedDetailFlagObjectMap().isClassifiedPaintingAndChangingNewColors()) || (ClassifiedDetailFragment.currentDetail.getFlags() != null && ClassifiedDetailFragment.currentDetail.getFlags().contains("ClassifiedPaintingAndChangingNewColors")))) {
            return true;
        }
        return false;
    }

    public final void shareClassified() {
        ClassifiedShareEdrRequest request = new ClassifiedShareEdrRequest();
        request.setShareChannelType(null);
        // The sharing user id stays null when there is no detail model or no user information; the
        // share channel type is always sent as null.
        if ((getDetailModel() == null) || (getDetailModel().getUserInformation() == null)) {
            request.setSharingUserId(null);
        } else {
            request.setSharingUserId(Long.valueOf(getDetailModel().getUserId()));
        }
        request.setClassifiedId(viewModel.getClassifiedDetail().getId());
        sendRequest(getModel().publishingModel.shareClassifiedEdr(request), null);
    }

    public final void scrollToTop() {
        listView.smoothScrollToPosition(0);
    }

    public final void onHowToCalculateClicked() {
        viewModel.sendTraceFunnel(TraceFunnel360TriggerPoint.HOW_TO_CALCULATED_CLICKED, TraceFunnel360Action.HOW_TO_CALCULATED_CLICKED);
    }

    public final void onMessageSellerClicked() {
        final ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        // A user who messages their own classified gets only a toast. The pending action is
        // cleared on every path, so a deferred message action is never replayed after this click.
        if (getDetailModel().isSameUser(detail.getSeller())) {
            pendingAction = null;
            Toast.makeText(getActivity(), R.string.O4, Toast.LENGTH_SHORT).show();
            return;
        }
        // The messaging restriction is only enforced when isBackAllowed() is true.
        if (isBackAllowed() && !detail.isMessageAllowed()) {
            pendingAction = null;
            Toast.makeText(getActivity(), getString(R.string.i9), Toast.LENGTH_SHORT).show();
            return;
        }
        pendingAction = null;
        // A classified carrying flag metadata goes through the risk handling for MESSAGE before
        // any messaging starts; otherwise messaging starts directly.
        if (viewModel.getClassifiedDetail().getFlagMeta() != null) {
            handleRiskFunction(RiskFunction.MESSAGE);
        } else {
            startUserMessage();
        }
    }

    public final void onFabClicked(View v) {
        // A failure while tracking the event is swallowed, so the 360 menu below is always shown.
        try {
            getBaseActivity().trackEventWithTwoLabels("Native_Native", "Click_FAB", "Emlak360>İlanDetay");
        } catch (Exception ignored) {

        }
        menu360View.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's layout space, so the surrounding views do not shift while
        // the menu is open.
        classified360ImageButton.setVisibility(View.INVISIBLE);

    }

    public final boolean isSectionVisible(ClassifiedSectionsObject section) {
        // A section is visible only if it is non-null, is not a main section, and its id is not
        // among the collected featureFlags.
        return isSectionValid(section) && !featureFlags.contains(section.getId());
    }

    public final boolean isSectionValid(final ClassifiedSectionsObject section) {
        return section != null && !isMainSection(section);
    }

    /** A section collapsed by a tap (its id is among featureFlags) shows no attribute rows. */
    private boolean hidesAttributes(ClassifiedSectionsObject section) {
        return featureFlags.contains(section.getId());
    }

    public final void scrollToSection(final ClassifiedSectionsObject section, final int position) {
        if (isSectionVisible(section)) {
            listView.smoothScrollToPosition(position);
        } else {
            // For a section that is valid but hidden by featureFlags, or a main section, the
            // target is moved past its attribute rows, with the original position as the bound.
            // For example, position 10 with 4 attributes scrolls toward 14, bounded at 10. A null
            // section reaches this branch and throws on getAttributes().
            listView.smoothScrollToPosition(position + section.getAttributes().size(), position);
        }
    }

    @Override
    public void onPanoramaClicked(String title, final String panoramaUrl) {
        // A null or empty panorama URL skips opening the viewer, but the pending action is still
        // cleared.
        if (!TextUtils.isEmpty(panoramaUrl)) {
            startActivity(ClassifiedPanoramaPhotoActivity.newIntent(getActivity(), panoramaUrl));
        }
        pendingAction = null;
    }

    @Override
    public void onImageClicked(String title, ClassifiedDetailMedia media, boolean ignoreClick) {
        if (currentDetail != null && currentDetail.getImagesVideos3d() != null && !ignoreClick) {
            // The media list is copied before it is handed to the slider, so later changes to the
            // static detail's list do not reach it.
            ArrayList mediaList = new ArrayList<>(currentDetail.getImagesVideos3d());
            int index = mediaList.indexOf(media);
            // indexOf returns -1 when the clicked media is not in the copied list; the slider is
            // only opened for a real index while the fragment is still attached to an activity.
            if (index > -1 && mediaList.size() > index && getActivity() != null) {
                if (viewModel.getClassifiedDetail() != null) {
                    // An id of 0 on the loaded detail means no id has been set yet, so the id held
                    // in classifiedId2 is passed to the slider instead.
                    long id = viewModel.getClassifiedDetail().getId() == 0L ? classifiedId2 : viewModel.getClassifiedDetail().getId();
                    startActivityForResult(ImageSliderActivity.newIntentWithClassifiedId(getActivity(), index, false, false, null, mediaList, hasVideos,
                            Long.valueOf(id)), IMAGE_SLIDER_RC);
                } else {
                    startActivityForResult(ImageSliderActivity.newIntent(getActivity(), index, false, false, null, mediaList, hasVideos),
                            IMAGE_SLIDER_RC);
                }
            }
        }
    }

    public final void sendOneClickEdr(final OneClickEdrRequest.ParisOneClickEdrPage page, final OneClickEdrRequest.ParisOneClickEdrAction action, final Long sellerId, final Long similarClassifiedId) {

        long id;

        if (viewModel.getClassifiedDetail() != null) {
            // Same fallback as the image slider: an id of 0 means no id is set yet, so
            // classifiedId2 is used.
            if (viewModel.getClassifiedDetail().getId() == 0) {
                id = classifiedId2;
            } else {
                id = viewModel.getClassifiedDetail().getId();
            }
            // Each one-click event gets a fresh session id, which is kept in
            // callSessionIdOverride. The request is also stored, so both stay readable after the
            // send. Nothing is sent while the detail is still null.
            callSessionIdOverride = com.jalvera.api.Utilities.generateUuid();
            oneClickRequest = new OneClickEdrRequest(page, action, callSessionIdOverride, id, sellerId, pageId);
            sendRequest(getDetailModel().createOneClickTriggerRequest(oneClickRequest), null);
        }
    }

    public final void requestSellerProfile(SellerProfileRequest request) {
        sendRequest(getDetailModel().accountMngModel.traceSellerProfile(request), new SellerProfileTraceRequestCallBack());
    }

    public final void sendOtherClassifiedsTrace(String action, String sendingClassifiedId, String clickedClassifiedId) {
        RealEstateOtherClassifiedsEdrRequest request = new RealEstateOtherClassifiedsEdrRequest();
        request.setAction(action);
        request.setClassifiedId(sendingClassifiedId);
        request.setClickedClassifiedId(clickedClassifiedId);
        request.setTriggerPoint("RealEstateOfficeOtherClassifieds");
        // Both callbacks only call toString() on their argument, so the result of this trace does
        // not change any UI state.
        servicesDataSource.sendOtherClassifiedsEdr(request, new com.jalvera.arch.data.BaseCallback<Object>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                error.toString();
            }

            @Override
            public void onSuccess(Object data) {
                data.toString();
            }
        });
    }

    public final ComplexListItem buildSimilarClassifiedItem(ComplexListItem.Builder builder) {
        final LinearLayoutManager similarClassifiedLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        SimilarClassifiedRecyclerViewAdapter similarClassifiedRecyclerViewAdapter = new SimilarClassifiedRecyclerViewAdapter(similarIds, photoUrls, similarPrices, floorPlanUrls, this);
        builder.setType(31);
        builder.addAdapter(similarClassifiedRecyclerViewAdapter, R.id.tJ, similarClassifiedLayoutManager);
        return builder.build();
    }

    public final ComplexListItem buildPlaceholderItem(ComplexListItem.Builder builder) {
        builder.setType(21);
        return builder.build();
    }

    public final boolean isVehicleEvaluationEnabled() {
        // This method only reads the cached feature-flag value. While the repository, its current
        // value or its data is missing, the feature reads as disabled.
        if (getSelf().getApplicationRepository() != null && getSelf().getApplicationRepository().getFeatureFlags().getValue() != null &&
                ((Resource) getSelf().getApplicationRepository().getFeatureFlags().getValue()).getData() != null) {
            return ((FeatureFlagModel) ((Resource) getSelf().getApplicationRepository().getFeatureFlags().getValue()).getData()).isFeatureDiscoveryResponsiveVehicleEvaluationEnabled();
        }
        return false;
    }

    public final void addCarEvaluationShowCase() {

        // Show-case items are never queued on the TOGG platform. The car-evaluation show-case also
        // needs the new brand-new-cars design and a VEHICLE_PRICE_EVALUATION experience on the
        // current detail.
        if (!Platform.TOGG.equals(getConfigProvider().getPlatform())) {
            if (isBrandNewCarsNewDesignEnabled()) {
                if (hasVehicleExperience("VEHICLE_PRICE_EVALUATION")) {
                    featureDiscoveryItems.add(FeatureDiscoveryShowCaseManager.ShowCaseType.CAR_EVALUATION);
                }
            }
        }

        // This unboxes favoriteSavedFlag and throws a NullPointerException when the flag is null.
        favoriteSavedFlag.booleanValue();
    }

    public final boolean hasVehicleExperience(String key) {
        if (currentDetail == null || currentDetail.getClassifiedDetailVehicleExperience() == null || currentDetail.getClassifiedDetailVehicleExperience().getVehicleExperiences() == null) {
            return false;
        }
        List<VehicleExperience> vehicleExperiences = currentDetail.getClassifiedDetailVehicleExperience().getVehicleExperiences();
        for (VehicleExperience experience : vehicleExperiences) {
            // The comparison is made on the experience's service type, so a null service type
            // throws here rather than being skipped.
            if (experience.getVehicleExperienceServiceType().equals(key)) {
                return true;
            }
        }
        return false;
    }

    public final void addSecureMoneyShowCase() {
        if (!Platform.TOGG.equals(getConfigProvider().getPlatform())) {
            // currentDetail is not null-checked here; a "paris" flag on the detail queues the
            // secure-money show-case.
            if ((currentDetail.getFlags() != null && currentDetail.getFlags().contains("paris"))) {
                featureDiscoveryItems.add(FeatureDiscoveryShowCaseManager.ShowCaseType.SECURE_MONEY);
            }
        }
    }

    public final ComplexListItem buildActionItem(ComplexListItem.Builder builder) {
        final ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        builder.setType(9);
        // Action and native-ad rows use stable ids, while attribute rows turn them off and set an
        // explicit item id instead.
        builder.setStableIds(true);
        builder.addImageClickListener(R.id.Vk, view -> onEurotaxClicked(detail, view));
        return builder.build();
    }

    public static class SellerProfileTraceRequestCallBack extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, JsonElement> {
        public SellerProfileTraceRequestCallBack() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, JsonElement result) {
            super.onSucceeded(fragment, request, result);
        }
    }

    public final ComplexListItem buildLabeledAttributeItem(ComplexListItem.Builder builder, ClassifiedSectionsAttributesObject attribute, long id, String title, String value) {
        return buildStyledAttributeItem(builder, attribute, id, title, value, R.style.p);
    }

    public final ComplexListItem buildStyledAttributeItem(final ComplexListItem.Builder builder, final ClassifiedSectionsAttributesObject attribute, final long id,
                                                     String title, String value, int valuestyle) {
        builder.setType(0);
        builder.addText(R.id.Xs, title);
        builder.addText(R.id.U00, value);
        // The value text gets its own style resource; buildLabeledAttributeItem always passes the
        // same default style.
        builder.addTextRes(R.id.U00, valuestyle);
        builder.setData(attribute);
        builder.setStableIds(false);
        builder.setItemId(id);
        return builder.build();
    }

    public final ComplexListItem buildAttributeItem(final ComplexListItem.Builder builder, final ClassifiedSectionsAttributesObject attribute, final long id, final Model model) {
        String format = attribute.getLabel();
        String dateType = attribute.getValue();
        if (dateType == null) {
            dateType = "";
        }
        // The sentinel values "-1" and "-2" are swapped for localized strings before the date
        // parse, so they are never formatted as dates.
        if (dateType.equals("-1")) {
            dateType = getString(R.string.o2);
        } else if (dateType.equals("-2")) {
            dateType = getString(R.string.n2);
        }
        // Only values matching this UTC-style timestamp pattern are reformatted through the model;
        // any other value, including an empty one, fails to parse and is shown as it is. No time
        // zone is set on the formatter, so the literal 'Z' is matched as text and the time is read
        // in the device's default zone.
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        Date date = null;
        try {
            date = format1.parse(dateType);
        } catch (Exception ignored) {
        }
        if (date != null) {
            dateType = model.formatDate(date);
        }
        return buildLabeledAttributeItem(builder, attribute, id, format, dateType);
    }

    public final ComplexListItem buildThumbnailItem(ComplexListItem.Builder builder, String key, String value) {
        builder.setType(39);
        builder.addText(R.id.Xs, key);
        DefaultThumbRequest thumbRequest = new DefaultThumbRequest.Builder(value).build();
        builder.addImage(R.id.Co, thumbRequest);
        return builder.build();
    }

    public final ComplexListItem buildNativeAdItem(ComplexListItem.Builder builder) {
        builder.setType(38);
        builder.setStableIds(true);
        NativeAdViewComplexListItemModel model = new NativeAdViewComplexListItemModel(buildAnalyticsBundle(), getResources().getString(R.string.I0));
        builder.addNativeAd(R.id.Q0, model);
        return builder.build();
    }

    public final void onFeatureFlagLoaded(Resource<FeatureFlagModel> resource) {
        // Loading and error states are ignored. On success the info-box setting is stored, and the
        // list is rebuilt only once a classified detail exists, because before that the later
        // detail load builds it.
        if (resource == null || resource.getState() != DataState.SUCCESS) {
            return;
        }
        displayInfoBox = resource.getData().isDisplayInfoBox();
        if (viewModel.getClassifiedDetail() != null) {
            populateDetailList();
        }
    }

    public final boolean isLandRegistryExpertiseEnabled() {
        // Same cached feature-flag read as for vehicle evaluation: missing repository, value or
        // data means disabled.
        if (getSelf().getApplicationRepository() != null && getSelf().getApplicationRepository().getFeatureFlags().getValue() != null &&
                ((Resource) getSelf().getApplicationRepository().getFeatureFlags().getValue()).getData() != null) {
            return ((FeatureFlagModel) ((Resource) getSelf().getApplicationRepository().getFeatureFlags().getValue()).getData()).isLandRegistryExpertiseNewDesign4Apps();
        }
        return false;
    }

    public final void sendVehiclePriceEvaluation(String myClassifiedId, Boolean isVisible, String visibleText) {
        VehiclePriceEvaluationEdrRequest request = buildVehiclePriceEvaluationRequest(myClassifiedId, isVisible, visibleText);
        servicesDataSource.sendVehiclePriceEvaluationEdr(request, new com.jalvera.arch.data.BaseCallback<Object>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) { }

            @Override
            public void onSuccess(Object data) { }
        });
    }
    public TextView subtitleView;
    public View contentContainer2;
    public String trackInfo;
    public View loadingLayoutView;
    public String cachedPhone;
    public CardView cardContainer;
    public boolean isSearchResult;
    public String categoryLabel;
    public String brandLabel;
    public boolean editMode;


    // Handles a tapped 360 service item: logs the click and opens the service, asking for login first where required.
    public final void handleServiceAction(String itemId, final String url, final Boolean isMapVisible, final String sourcePage,
                                     final boolean isFab, final boolean isAutomobile, final boolean requireLogin) {

        // These arguments are kept on the fragment so they outlive this call. The branches below
        // still read the local parameters.
        categoryLabel = url;
        brandLabel = sourcePage;
        editMode=isFab;

        // Each service id picks its own tracking label, login request code and screen. An id with
        // no case here goes to openDetailWebView through the default branch.
        switch (itemId) {
            case "LAND_REGISTRY_AND_EXPERTISE_SERVICE": {
                final String landRegistryAndExpertiseRequestUniqueId = com.jalvera.api.Utilities.generateUuid();
                final String landRegistryAndExpertiseSourceValue;
                final String requestUniqueId = com.jalvera.api.Utilities.generateUuid();

                if(isFab){landRegistryAndExpertiseSourceValue = "ClassifiedDetailFAB";

                }
                else{landRegistryAndExpertiseSourceValue = "ClassifiedDetailPage";}

                if (isLandRegistryExpertiseEnabled()) {
                    if (getActivity() != null) {
                        // If the sheet is already added under this tag, the method returns at
                        // once. Nothing is tracked or shown a second time, so a repeated tap does
                        // not stack a second sheet.
                        if (getActivity().getSupportFragmentManager().findFragmentByTag("LandRegistryExpertiseBottomSheetFragment") != null &&
                                getActivity().getSupportFragmentManager().findFragmentByTag("LandRegistryExpertiseBottomSheetFragment").isAdded()) {
                            return;
                        }
                        if(isFab){
                            getBaseActivity().trackEventWithTwoLabels("Emlak 360 ", "Click - İlan Detay - v2", "FAB - " +sourcePage);
                        }
                        else {getBaseActivity().trackEventWithTwoLabels("Emlak 360 ", "Click - İlan Detay - v2", sourcePage);}


                        MyInfoWrapper myInfo = getBaseActivity().getApiApplication().getUserRepository().myInfoWrapperData.getValue();
                        // myInfo may be null, so its meta is passed as null. The last argument
                        // joins the source value and the category, e.g. "ClassifiedDetailFAB-cid-"
                        // followed by the category id.
                        LandRegistryExpertiseBottomSheetFragment bottomSheetFragment = LandRegistryExpertiseBottomSheetFragment.newInstance(sourcePage, String.valueOf(currentDetail.getId()),
                                isFab, landRegistryAndExpertiseRequestUniqueId, requestUniqueId, getDetailModel().getUserInformation(), getDetailModel().isLoggedIn(), myInfo != null ? myInfo.meta : null,
                                currentDetail.getLocation(), landRegistryAndExpertiseSourceValue + "-cid-" + currentDetail.getCategoryId());

                        // The callback captures both ids made above. The 360 tour opened from the
                        // sheet then carries the same ids as the sheet itself, plus the id the
                        // sheet hands back.
                        bottomSheetFragment.setOnActionButtonClickedListener(uniqueId -> openVirtualTour360(url, sourcePage, isAutomobile, landRegistryAndExpertiseSourceValue,
                                landRegistryAndExpertiseRequestUniqueId, requestUniqueId, isFab, uniqueId));

                        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "LandRegistryExpertiseBottomSheetFragment");
                    }
                    // With the new sheet enabled, this break skips the web view fallback below. It
                    // does so even when there is no activity and nothing is shown.
                    break;
                }
                // A failure in tracking is swallowed, so navigation below still runs. The same
                // pattern repeats in the other service branches.
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getBaseActivity().trackEventWithTwoLabels("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");
                } catch (Exception e) {/* can be ignored */}
                // A guest is sent to login only when the caller sets requireLogin. Each service
                // passes its own request code to askLoginAndGo, here 9009, so the results can be
                // told apart.
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String landRegistryPageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    getNavigator().askLoginAndGo(this, REQUEST_CODE_LAND_REGISTRY_FUNNEL, null, isSocialSignInEnabled(), landRegistryPageSourceValue);
                } else {
                    // The same two ids go to the web view whether or not the sheet flag was on.
                    // The last two arguments are false and an empty string.
                    getNavigator().openServiceWebView(getContext(), url, true, sourcePage, true, false, true, isAutomobile ? "AUTO_360" : "REAL_ESTATE_360", landRegistryAndExpertiseSourceValue,
                            landRegistryAndExpertiseRequestUniqueId, requestUniqueId, isFab, Long.toString(currentDetail.getCategoryId()), sourcePage, false, "");
                }
                break;
            }

            // Opens through the plain web view, not the service web view. Its login request code
            // is 9006.
            case "TRAFFIC_INSURANCE_SERVICE":
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getBaseActivity().trackEventWithTwoLabels("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String trafficInsurancePageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    getNavigator().askLoginAndGo(this, REQUEST_CODE_TRAFFIC_INSURANCE_FUNNEL, null, isSocialSignInEnabled(), trafficInsurancePageSourceValue);
                } else {
                    getNavigator().openWebView(getContext(), url, true, sourcePage, true, false);
                }
                break;
            // Follows the same flow as traffic insurance, but with login request code 9008.
            case "HOME_INSURANCE_SERVICE":
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getBaseActivity().trackEventWithTwoLabels("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String homeInsurancePageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    getNavigator().askLoginAndGo(this, REQUEST_CODE_HOME_INSURANCE_FUNNEL, null, isSocialSignInEnabled(), homeInsurancePageSourceValue);
                } else {
                    getNavigator().openWebView(getContext(), url, true, sourcePage, true, false);
                }
                break;
            case "PROJECT_CAMPAIGN":
                // Opens with no tracking and no login check.
                getNavigator().openWebPage(getContext(), url, getString(R.string.project_campaign_title));
                break;
            case "VEHICLE_DAMAGE_INQUIRY_SERVICE":
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getBaseActivity().trackEventWithTwoLabels("Native_Native", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");
                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String expertisePageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    // The register page differs between the FAB and the in-page entry.
                    final RegisterFunnelEdr registerFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(isFab ? RegisterFunnelEdr.RegisterPage.VehicleInquiryFAB : RegisterFunnelEdr.RegisterPage.VehicleInquiryClassifiedDetail);
                    // The funnel event is sent before the login prompt. It is recorded even if the
                    // user then cancels the login.
                    sendLoginFunnelEdr(expertisePageSourceValue, "VehicleInquiry", "AutoRedirect");
                    getNavigator().askLoginWithMessageAndGo(this, REQUEST_CODE_VEHICLE_DAMAGE_FUNNEL, R.string.vehicle_damage_inquiry_login_message, registerFunnelEdr, isSocialSignInEnabled(), expertisePageSourceValue);
                } else {
                    showDamageInquiry(isFab);
                }
                break;
            case "VEHICLE_PRICE_EVALUATION": {
                final String vehiclePriceEvaluationRequestUniqueId = com.jalvera.api.Utilities.generateUuid();
                final String vehiclePriceEvaluationUniqueId = com.jalvera.api.Utilities.generateUuid();

                // This is sent first, before tracking and before the login check. It goes out for
                // guests as well as for users who are logged in.
                sendVehiclePriceEvaluation(vehiclePriceEvaluationRequestUniqueId, isFab, vehiclePriceEvaluationUniqueId);

                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getBaseActivity().trackEventWithTwoLabels("Native_Native", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String vehiclePriceEvaluationPageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    sendLoginFunnelEdr(vehiclePriceEvaluationPageSourceValue, "VehiclePriceEvaluation", "AutoRedirect");
                    getNavigator().askLoginAndGo(this, REQUEST_CODE_VEHICLE_PRICE_EVALUATION_FUNNEL, null, isSocialSignInEnabled(), vehiclePriceEvaluationPageSourceValue);
                } else {
                    final String analyticsCampaignCode = isFab ? "ClassifiedDetailPageFAB" : "ClassifiedDetailPage";
                    // The request id and the unique id made at the top of this case go into
                    // separate argument slots here. The slot that the 360 branches fill with a
                    // second id gets an empty string.
                    getNavigator().openServiceWebView(getContext(), url, true, sourcePage, true, false, true, isAutomobile ? "AUTO_360" : "REAL_ESTATE_360", analyticsCampaignCode,
                            vehiclePriceEvaluationRequestUniqueId, "", isFab, Long.toString(currentDetail.getCategoryId()), sourcePage, false, vehiclePriceEvaluationUniqueId);
                }
                break;
            }
            case "REAL_ESTATE_GUIDE":
                showRealEstateGuide(isFab, sourcePage, isAutomobile, url, isMapVisible);
                break;
            case "REAL_ESTATE_INDEX":
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getBaseActivity().trackEventWithTwoLabels("Native_Native", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String realEstateIndexPageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    sendLoginFunnelEdr(realEstateIndexPageSourceValue, "RealEstateIndex", "AutoRedirect");
                    getNavigator().askLoginAndGo(this, REQUEST_CODE_REAL_ESTATE_INDEX_FUNNEL, null, isSocialSignInEnabled(), realEstateIndexPageSourceValue);
                } else {
                    // The design flag decides between the bottom sheet and the older screen. The
                    // "v2" event is tracked only for the sheet.
                    if(isIndexDesignEnabled()){
                        if(isFab){
                            getBaseActivity().trackEventWithTwoLabels("Emlak 360 ", "Click - İlan Detay - v2", "FAB - "+ sourcePage);
                        }
                        else{
                            getBaseActivity().trackEventWithTwoLabels("Emlak 360 ", "Click - İlan Detay - v2", sourcePage);}
                        showRealEstateIndex(isFab);
                    }
                    else{
                        openRealEstateIndex(isFab);
                    }
                }
                break;
            case "ESTATE360_SERVICES_MENU":
                // This branch only records a screen view and opens nothing.
                trackScreenView( isFab, sourcePage, isAutomobile);
                break;
            case "AUTO360_SERVICES_MENU": {
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getBaseActivity().trackEventWithTwoLabels("Native_Native", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                final String servicesMenuPageSourceValue = com.jalvera.api.Utilities.generateUuid();
                final String analyticsCampaignCode = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
                // Despite its name, this holds intent flags, not a class.
                final Integer targetClass;
                // On every platform except TOGG, the services menu reuses an existing instance:
                // CLEAR_TOP together with SINGLE_TOP. On TOGG it is null, so no flags are forced.
                if (!Platform.TOGG.equals(getConfigProvider().getPlatform())){
                    targetClass = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                }else{targetClass=null;}
                getNavigator().openServicesMenu(getContext(), targetClass, isAutomobile ? "AUTO_360" : "REAL_ESTATE_360",
                        getString(R.string.services_menu_title), servicesMenuPageSourceValue, analyticsCampaignCode, Long.toString(currentDetail.getCategoryId()), isFab, false);
                break;
            }
            case "EXPERTISE":
                // EXPERTISE does no tracking before its login check. EXPERTISE_SERVICE, below,
                // does.
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String damageInquiryPageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    getNavigator().askLoginAndGo(this, REQUEST_CODE_EPX_SERVICE_FUNNEL, null, isSocialSignInEnabled(), damageInquiryPageSourceValue);
                } else {
                    openVehicleExperienceUrl(isFab, isAutomobile, "EXPERTISE");
                }
                break;
            case "EXPERTISE_SERVICE":
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getBaseActivity().trackEventWithTwoLabels("Native_Native", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String expertisePageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    final RegisterFunnelEdr registerFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(isFab ? RegisterFunnelEdr.RegisterPage.VehicleInquiryFAB : RegisterFunnelEdr.RegisterPage.VehicleInquiryClassifiedDetail);
                    getNavigator().askLoginAndGo(this, REQUEST_CODE_EXPERTISE_SERVICE_FUNNEL, registerFunnelEdr, isSocialSignInEnabled(), expertisePageSourceValue);
                } else {
                    openExpertiseReport();
                }
                break;
            case "BRAND_NEW_CARS_SERVICE":
                if (isBrandNewCarsNewDesignEnabled()) {
                    try {
                        String param1 = "";
                        if (isFab) {
                            param1 = "FAB -";
                        }
                        getBaseActivity().trackEventWithTwoLabels("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");
                    } catch (Exception e) {/* can be ignored */}
                    final String uniqueId = com.jalvera.api.Utilities.generateUuid();
                    final String pageSource = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";

                    // When the view model's detail id is 0, the id kept in classifiedId2 is used
                    // instead.
                    long id = viewModel.getClassifiedDetail().getId() == 0 ? classifiedId2 : viewModel.getClassifiedDetail().getId();

                    showNewCarSheet(isFab, Long.toString(currentDetail.getCategoryId()), pageSource, uniqueId, sourcePage, String.valueOf(id));
                    // This break keeps the sheet flow from falling through to the older URL flow
                    // below.
                    break;
                }
                openVehicleExperienceUrl(isFab, isAutomobile, "BRAND_NEW_CARS_SERVICE");
                break;

            case "ESTATE360_CREDIT_OFFER_SERVICE": {
                if (isCreditOffersDesign4Enabled()) {
                    if (isFab) {
                        getBaseActivity().trackEventWithTwoLabels("Emlak 360 ", "Click - İlan Detay - v2", "FAB - " + sourcePage);
                    } else {
                        getBaseActivity().trackEventWithTwoLabels("Emlak 360 ", "Click - İlan Detay - v2", sourcePage);
                    }
                    // Uses the first image's thumbnail, or an empty string when there are no
                    // images.
                    showVehicleCreditOffers(sourcePage, currentDetail.getTitle(), !CollectionUtils.isEmpty(currentDetail.getImages()) ? currentDetail.getImages().get(0).getThumbnail() : "", currentDetail.getPrice(), String.valueOf(currentDetail.getCategoryId()), isFab);
                    break;
                }
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getBaseActivity().trackEventWithTwoLabels("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");
                } catch (Exception e) {/* can be ignored */}
                // Opens only when the url is not empty and isMapVisible is TRUE. A null
                // isMapVisible counts as false, so nothing opens.
                if (!TextUtils.isEmpty(url) && Boolean.TRUE.equals(isMapVisible)) {
                    final String requestUniqueId = com.jalvera.api.Utilities.generateUuid();
                    final String uniqueId = com.jalvera.api.Utilities.generateUuid();
                    final String pageSource = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
                    getNavigator().openServiceWebView(getContext(), url, true, sourcePage, true, false, true, isAutomobile ? "AUTO_360" : "REAL_ESTATE_360", pageSource,
                            requestUniqueId, uniqueId, isFab, Long.toString(currentDetail.getCategoryId()), sourcePage, false, "");
                }
                break;
            }

            // Java matches a switch by label, not by position. Placing default before the next
            // case does not stop that case from being matched.
            default:
                openDetailWebView(isFab, sourcePage, isAutomobile , url, isMapVisible);
                break;

            case "AUTO360_CREDIT_OFFER_SERVICE": {
                if (isVehicleCreditOffersEnabled()) {
                    try {
                        String param1 = "";
                        if (isFab) {
                            // This branch takes its tracking texts from string resources, unlike
                            // the fixed literals used in the other branches.
                            param1 = getString(R.string.fab_prefix);
                        }
                        getBaseActivity().trackEventWithTwoLabels(getString(R.string.credit_offer_event_category), param1 + sourcePage, (isAutomobile ? getString(R.string.auto360_prefix) : getString(R.string.estate360_prefix)) + getString(R.string.classified_detail));

                    } catch (Exception e) {
                        /* can be ignored */
                    }
                    // Unlike the estate sheet, this one also receives isSecondHand().
                    showVehicleCreditOffersSheet(sourcePage, currentDetail.getTitle(), !CollectionUtils.isEmpty(currentDetail.getImages()) ? currentDetail.getImages().get(0).getThumbnail() : "", currentDetail.getPrice(), isSecondHand(), String.valueOf(currentDetail.getCategoryId()), isFab);
                    break;
                }
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getBaseActivity().trackEventWithTwoLabels("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");
                } catch (Exception e) {/* can be ignored */}
                if (!TextUtils.isEmpty(url) && Boolean.TRUE.equals(isMapVisible)) {
                    final String requestUniqueId = com.jalvera.api.Utilities.generateUuid();
                    final String uniqueId = com.jalvera.api.Utilities.generateUuid();
                    final String pageSource = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
                    getNavigator().openServiceWebView(getContext(), url, true, sourcePage, true, false, true, isAutomobile ? "AUTO_360" : "REAL_ESTATE_360", pageSource,
                            requestUniqueId, uniqueId, isFab, Long.toString(currentDetail.getCategoryId()), sourcePage, false, "");
                }
                break;
            }

        }
    }

    public void onPermissionResult(PermissionUtils.PermissionType type) {
        // Only the LOCATION result is acted on; other permission types are ignored.
        switch (type) {
            case LOCATION:
                if (isAdded()) {
                    // The refresh is posted to the main looper, so it runs after this callback
                    // returns. refreshIfAdded is expected to check isAdded again, since the
                    // fragment may be detached by then.
                    new Handler(Looper.getMainLooper()).post(this::refreshIfAdded);
                }
                break;
        }
    }

    /**
     * Builds the list headers. ListView shows headers in the order they are added, so the order of
     * the addHeaderView calls decides the layout on screen.
     */
    public final void addHeaderViews(ClassifiedDetailObject detail) {
        final LayoutInflater inflater = LayoutInflater.from(getContext2());
        // Inflated with no parent, so no layout params are taken from the list. The parallax
        // header below sets its params explicitly.
        View firstHeaderView = inflater.inflate(R.layout.classified_detail_header, null);
        View thirdHeaderView = inflater.inflate(R.layout.classified_detail_divider_header, null);
        headerLayout = firstHeaderView.findViewById(R.id.header_layout);
        dividerView = thirdHeaderView.findViewById(R.id.divider_view);

        // In landscape the parallax image header is left out entirely. attachScrollListener
        // receives the same flag.
        final boolean scroll = isLandscape();

        if (!scroll) {
            ParallaxViewDelegate firstHeaderViewDelegate = new ParallaxViewDelegate(getContext2());
            firstHeaderViewDelegate.setTouchEventsDelegate(contentContainer);
            // 1.33333334 is roughly 4/3, so the image height is about three quarters of its width.
            // For example, a 1080 px wide image gets about 810 px of height.
            firstHeaderViewDelegate.setModifyAspectRatioToFitHeight(1.33333334f);
            firstHeaderViewDelegate.setListView(listView);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            firstHeaderViewDelegate.setLayoutParams(params);
            // The false flag keeps this header from being selectable or clickable as a list item.
            listView.addHeaderView(firstHeaderViewDelegate, null, false);
        }

        attachScrollListener(scroll);
        // When the detail or its Monaco information is null, an empty design string is passed,
        // along with a possibly null detail.
        addHeaderForSellerType(inflater, (detail != null && detail.getMonacoInformation() != null) ? detail.getMonacoInformation().getInfoBoxDesign() : "", detail);


        // These headers are added after the parallax header and after anything added for the
        // seller type.
        View secondHeaderView = createContentView2(inflater, listView);
        listView.addHeaderView(secondHeaderView, null, false);
        listView.addHeaderView(firstHeaderView, null, false);
        listView.addHeaderView(thirdHeaderView, null, false);
    }




    /**
     * Null-safe: a null section or a section with a different id returns false.
     */
    public final boolean isMainSection(ClassifiedSectionsObject section) {
        return section != null && "main".equals(section.getId());
    }



    public final void onCollapseClicked(View v) {
        // Collapsing hides the 360 FAB.
        showFab360(false);
    }




    /**
     * Hides every content card and shows only the empty state view. Each view must already be
     * bound, or this will fail on a null field.
     */
    public final void showEmptyState() {
        cardContainer.setVisibility(View.GONE);
        priceCard.setVisibility(View.GONE);
        detailCardView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        contentContainer2.setVisibility(View.GONE);
        adCard.setVisibility(View.GONE);
        contentContainer2.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.VISIBLE);
    }



    /**
     * Takes the detail from DataHolder only if the view model has none yet. A detail that is
     * already loaded is never replaced.
     */
    public final void restoreClassifiedFromHolder(final long classifiedId) {
        if (viewModel.getClassifiedDetail() == null) {
            // The holder key is the classified id narrowed to int. get and remove narrow it the
            // same way, so both reach the same entry.
            viewModel.setClassifiedDetail((ClassifiedDetailObject) DataHolder.getItem((int) classifiedId));
            // The entry is removed once it is read, so the holder does not keep it. A second call
            // finds nothing under that key.
            DataHolder.removeItem((int) classifiedId);
        }
    }

    /**
     * Analytics failures are swallowed so they cannot stop the web page from opening. Example:
     * flag true and str "X" give the label "FAB -X". Reads the static currentDetail, so that must
     * be set before this runs.
     */
    public final void trackScreenView(boolean isFab, String actionName, boolean isAuto) {
        try {
            StringBuilder label = new StringBuilder();
            if (isFab)
                label.append("FAB -");
            sendAnalyticsEvent("screen_view", label.append(actionName).toString(), ((isAuto ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay"));
        } catch (Exception e) {
        }
        String actionId = com.jalvera.api.Utilities.generateUuid();
        String screenName = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
        getNavigator().openWebPage(getContext(), Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "REAL_ESTATE_360", getString(R.string.t2), actionId, screenName, Long.toString(currentDetail.getCategoryId()), isFab, false);
    }

    public final void openDetailWebView(boolean isFab, String actionName, boolean isAuto, String url, boolean withAvesurium) {
        // Each call gets a new event id, so two clicks are never grouped under one event.
        trackAndOpenWebView(isFab, actionName, isAuto, url, withAvesurium, com.jalvera.api.Utilities.generateUuid());
    }

    public final void trackAndOpenWebView(boolean isFab, String actionName, boolean isAuto, String url, boolean withAvesurium, String eventId) {
        try {
            StringBuilder label = new StringBuilder();
            if (isFab)
                label.append("FAB -");
            sendAnalyticsEvent("Native_WebView", label.append(actionName).toString(), ((isAuto ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay"));
        } catch (Exception e) {
        }

        // The analytics event above is sent on every call, but the web view opens only when the
        // URL is non-empty and withAvesurium is true. Otherwise the call records the click and
        // does nothing else.
        if (!TextUtils.isEmpty(url) && Boolean.TRUE.equals(withAvesurium)) {
            // The session id is new on every call. The event id comes from the caller, so one
            // event id can be reused across several sessions.
            String sessionId = com.jalvera.api.Utilities.generateUuid();
            String header = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
            getNavigator().openWebView(getContext(), url, true, actionName, true, false, true, isAuto ? "AUTO_360" : "REAL_ESTATE_360", header, eventId, sessionId, isFab, Long.toString(currentDetail.getCategoryId()), actionName, false, "");
        }
    }

    /**
     * Appends the session id as the "data" query parameter and keeps any parameters already in the
     * URL. Returns Unit so Kotlin callers can use it as a function value.
     */
    public final Unit openVirtualTour360(String url, String title, boolean isAuto, String pageType, String category, String flags, boolean copyright, String sessionId) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("data", sessionId);

        getNavigator().openWebView(getContext(), builder.toString(), true, title, true, false, true, (isAuto ? "AUTO_360" : "REAL_ESTATE_360"), pageType, category, flags, copyright, Long.toString(currentDetail.getCategoryId()), title, false, "");
        return Unit.INSTANCE;
    }

    public final boolean isRealEstateDirectoryEnabled() {
        // Each link of the chain is checked for null, so a flag store or data that is not loaded
        // yet reads as false.
        return getApplicationRepository() != null && getApplicationRepository().getFeatureFlags().getValue() != null
                && getApplicationRepository().getFeatureFlags().getValue().getData() != null
                && getApplicationRepository().getFeatureFlags().getValue().getData().isRealEstateDirectory();
    }

    public final boolean isCreditOffersDesign4Enabled() {
        return getApplicationRepository() != null && getApplicationRepository().getFeatureFlags().getValue() != null
                && getApplicationRepository().getFeatureFlags().getValue().getData() != null
                && getApplicationRepository().getFeatureFlags().getValue().getData().isRealEstateCreditOffersDesign4MobileApps();
    }

    public final boolean isSecureTradeEnabled() {
        return getApplicationRepository() != null && getApplicationRepository().getFeatureFlags().getValue() != null
                && getApplicationRepository().getFeatureFlags().getValue().getData() != null
                && getApplicationRepository().getFeatureFlags().getValue().getData().isShouldShowSecureTradeFD();
    }

    public final boolean isIndexDesignEnabled() {
        return getApplicationRepository() != null && getApplicationRepository().getFeatureFlags().getValue() != null
                && getApplicationRepository().getFeatureFlags().getValue().getData() != null
                && getApplicationRepository().getFeatureFlags().getValue().getData().isRealEstateIndexDesign();
    }

    /**
     * True only when the detail version is not E_VERSION and the first breadcrumb id is "7". When
     * a store is present, the result is also gated by isCorporateBehaviorEnabled. With no detail
     * or no store, the breadcrumb result is returned as is.
     */
    public final boolean isAutoCategory() {
        boolean isAuto = false;
        ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail();
        if (classifiedDetailObject != null &&
                classifiedDetailObject.getClassifiedDetailFlagObjectMap() != null &&
                !ClassifiedDetailVersions.E_VERSION.getVersion().equals(classifiedDetailObject.getClassifiedDetailFlagObjectMap().getClassifiedDetailVersion())) {
            if (classifiedDetailObject.getCategoryBreadcrumb() != null && classifiedDetailObject.getCategoryBreadcrumb().get(0) != null) {
                isAuto = "7".equals(classifiedDetailObject.getCategoryBreadcrumb().get(0).getId());
            }
        }

        boolean isCorporateBehaviorEnable;
        if (classifiedDetailObject == null || classifiedDetailObject.getStore() == null) {
            isCorporateBehaviorEnable = true;
        } else {
            isCorporateBehaviorEnable = isCorporateBehaviorEnabled();
        }

        return isCorporateBehaviorEnable ? isAuto : false;
    }

    public void initComparisonService(ClassifiedRepository classifiedRepository) {
        comparisonService = new ClassifiedComparisonLegacyServiceImpl<>(classifiedRepository, this);
    }

    @Override
    public void onWalkaroundClicked(String title, String url) {
        if (!TextUtils.isEmpty(url)) {
            getNavigator().openUrl(getContext(), url);
        }
        // The pending action is cleared even when the URL is empty and nothing opens.
        pendingAction = null;
    }

    public final void showFab360(boolean isFabShown) {
        try {
            String action = "Click - FAB";
            String label = "Oto 360 > İlan Detay";
            String params = "Native_Native";
            sendAnalyticsEvent(params, action, label);
        } catch (Exception ignored) {

        }
        // INVISIBLE keeps the button's layout space, so the surrounding views do not shift when
        // the menu appears.
        menu360View.setVisibility(View.VISIBLE);
        classified360ImageButton.setVisibility(View.INVISIBLE);
    }

    public final void updateStoreBadge() {
        cardContainer.setVisibility(View.VISIBLE);
        // A store badge takes precedence over a seller badge. With neither, the card is shown with
        // its previous background.
        if (viewModel.getClassifiedDetail().getStore() != null) {
            arrowIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.S4));
        } else if (viewModel.getClassifiedDetail().getSeller() != null) {
            arrowIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.F4));
        }
    }

    @Override
    public void addToFolder(long itemId, long viewType, String classifiedTitle, String classifiedDate, String classifiedPrice) {
        // itemId is stored as categoryId and viewType as classifiedId. The fields are then
        // consumed by MyInfoCallback(1) after the request returns.
        categoryId = String.valueOf(itemId);
        favoriteListId = categoryId; // the list addToFavoriteList (MyInfoCallback(1)) adds the classified to
        classifiedId = viewType;
        this.classifiedTitle = classifiedTitle;
        sendRequest(getDetailModel().createMyInfoRequest(false), new MyInfoCallback(1));
    }

    /**
     * Null or invalid sections are ignored. Because featureFlags is a set, adding an id twice has
     * no extra effect, and removing an absent id does nothing.
     */
    public final void toggleSectionSelection(ClassifiedSectionsObject section, boolean deselect) {
        if (section == null) {
            return;
        }
        if (!isSectionValid(section)) {
            return;
        }
        if (deselect) {
            featureFlags.remove(section.getId());
        } else {
            featureFlags.add(section.getId());
        }
    }

    public final void updateMessageButtonText() {
        ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail();
        // Fails fast if the detail has not loaded. The text is set only when the list has at least
        // two entries, and only the first entry is used here.
        Objects.requireNonNull(classifiedDetailObject);
        List<String> messageButtonTextAndIcons = classifiedDetailObject.getMessageButtonTextAndIconsForMobile();
        if (messageButtonTextAndIcons != null && messageButtonTextAndIcons.size() >= 2) {
            messageButton.setText(messageButtonTextAndIcons.get(0));
        }
    }

    /**
     * The link text of the convert-shippable row starts the purchase with Paris.
     */
    public final ComplexListItem buildLinkItem(ComplexListItem.Builder itemBuilder, String text) {
        itemBuilder.setType(25);
        itemBuilder.addText(R.id.v4, text);
        itemBuilder.setStableIds(true);
        itemBuilder.addImageClickListener(R.id.v4, view -> onParisPurchaseClick(view));
        return itemBuilder.build();
    }

    public final ComplexListItem buildExpertiseItem(ComplexListItem.Builder itemBuilder, HashMap map) {
        itemBuilder.setType(35);
        itemBuilder.addCarExpertise(R.id.W6, new CarExpertiseEntity(null, null, false, map, null, null, hasPaintingAndNewColors()));
        return itemBuilder.build();
    }

    public final void setSectionVisible(boolean shouldShow) {
        // GONE removes the container from layout and does not just hide it.
        int visibility = shouldShow ? View.VISIBLE : View.GONE;
        getBottomContainer().setVisibility(visibility);
    }

    /**
     * Builds the title and sends one screen-view hit. The early "" returns happen before
     * sendScreenView, so no hit is sent when the detail or breadcrumb is missing.
     */
    public final CharSequence buildBreadcrumbTitle() {
        if (viewModel.getClassifiedDetail() == null) {
            return "";
        }
        HitBuilders.ScreenViewBuilder pageViewBuilder = new HitBuilders.ScreenViewBuilder();
        ClassifiedDetailFlags flags = viewModel.getClassifiedDetail().getClassifiedDetailFlagObjectMap();
        if (flags != null) {
            GAHelper.setPageType(flags.getClassifiedDetailVersion());
            pageViewBuilder.setCustomDimension(106, flags.getClassifiedDetailVersion());
        }
        ImmutableList<BreadcrumbItem> categoryBreadCrumbList = viewModel.getClassifiedDetail().getCategoryBreadCrumbList();
        if (categoryBreadCrumbList == null) {
            return "";
        }
        int size = categoryBreadCrumbList.size();
        if (size <= 0) {
            return "";
        }
        // Every crumb except the last is followed by " › ", and the last is appended bare.
        // Example: [A, B, C] gives "A › B › C". Ancestors fill custom dimensions 1 to size-1, and
        // the last crumb fills dimension size.
        StringBuilder builder = new StringBuilder();
        if (size > 1) {
            for (int i = 0; i < size - 1; i++) {
                BreadcrumbItem breadcrumbItem = categoryBreadCrumbList.get(i);
                builder.append(breadcrumbItem.getLabel());
                builder.append(" ");
                builder.append("›");
                builder.append(" ");
                pageViewBuilder.setCustomDimension(i + 1, breadcrumbItem.getLabel());
                bottomSheetBuilder.sheet(i, breadcrumbItem.getLabel());
            }

        }
        String location = currentDetail.getLocation();
        if (location != null && !location.isEmpty()) {
            // The string resource is put in front, then the text is split on commas, trimming the
            // whitespace around each one. Example: location "X, Y" gives [resource, X, Y] in
            // dimensions 22, 23 and 24.
            List<String> locationList = Arrays.asList((getString(R.string.GJ) + "," + location).split("\\s*,\\s*"));
            for (int pos = 0; pos < locationList.size(); pos++) {
                pageViewBuilder.setCustomDimension(pos + 22, locationList.get(pos));
            }
        }
        if (currentDetail.getSections() != null && currentDetail.getSections().get(0) != null
                && currentDetail.getSections().get(0).getAttributes() != null) {
            pageViewBuilder.setCustomDimension(38, String.valueOf(currentDetail.getId()));
            pageViewBuilder.setCustomDimension(44, String.valueOf(currentDetail.getPrice()));
            List<ClassifiedSectionsAttributesObject> attributes = currentDetail.getSections().get(0).getAttributes();
            for (int i = 0; i < attributes.size(); i++) {
                GAEventHelper.getSectionAttributesEvent(attributes.get(i), pageViewBuilder);
            }
            if (currentDetail != null && currentDetail.getImagesVideos3d() != null) {
                String flag = "0";
                // The flag is "1" if any media item has a non-empty clip URL, otherwise "0".
                for (ClassifiedDetailMedia media : currentDetail.getImagesVideos3d()) {
                    if (media.getClipUrl() != null && !media.getClipUrl().isEmpty()) {
                        flag = "1";
                    }
                }
                pageViewBuilder.setCustomDimension(84, flag);
            }
            // Set to "1" only when a virtual tour with a non-empty address exists.
            pageViewBuilder.setCustomDimension(101, currentDetail != null && currentDetail.getVirtualTour() != null &&
                    !ValidationUtilities.isNullOrEmpty(currentDetail.getVirtualTour()
                            .getVirtualTourAddress()) ? "1" : "0");
        }
        if (currentDetail.getSeller().isCorporate()) {
            pageViewBuilder.setCustomDimension(47, "Kurumsal");
        } else {
            pageViewBuilder.setCustomDimension(47, "Bireysel");
        }
        // The last crumb is added to the bottom sheet here, after the loop, because the loop stops
        // one short of it.
        bottomSheetBuilder.sheet(size - 1, categoryBreadCrumbList.get(size - 1).getLabel());
        pageViewBuilder.setCustomDimension(size, categoryBreadCrumbList.get(size - 1).getLabel());
        boolean hasParisFlagEnabled = viewModel.getClassifiedDetail().getFlags() != null && viewModel.getClassifiedDetail().getFlags().contains("paris");
        // Dimensions 80 and 48 are set only when the "paris" flag is present, so dimension 80 is
        // always "1" when it is sent.
        if (hasParisFlagEnabled) {
            pageViewBuilder.setCustomDimension(80, (!hasParisFlagEnabled ? "0" : "1"));
            pageViewBuilder.setCustomDimension(48, GAEventHelper.SHIPPING.getValue());
        }

        String title = builder.append(categoryBreadCrumbList.get(size - 1).getLabel()).toString();
        GAHelper.setPhoneShown(hasParisFlagEnabled);
        getHostActivity().trackScreenView(getHostActivity(), pageViewBuilder);
        return title;
    }

    /**
     * Category ids are written to category_1 through category_{size-1}, and the last crumb is left
     * out. With a single crumb, no category key is written.
     */
    public final Bundle buildAnalyticsBundle() {
        Bundle bundle = new Bundle();
        ImmutableList<BreadcrumbItem> categoryBreadCrumbList = viewModel.getClassifiedDetail().getCategoryBreadCrumbList();
        if (categoryBreadCrumbList != null) {
            int size = categoryBreadCrumbList.size();
            if (size > 0 && size > 1) {
                for (int i = 0; i < size - 1; i++) {
                    bundle.putString(String.format("category_%d", i + 1), categoryBreadCrumbList.get(i).getId());
                }
            }
        }
        String yil = null;
        String km = null;
        for (ClassifiedSectionsObject section : currentDetail.getSections()) {
            for (ClassifiedSectionsAttributesObject attribute : section.getAttributes()) {
                // Labels are matched against the string resources case-insensitively. If several
                // attributes match, the last one wins.
                if (TextUtils.equals(attribute.getLabel().toLowerCase(), getString(R.string.I2).toLowerCase())) {
                    yil = attribute.getValue();
                }
                if (TextUtils.equals(attribute.getLabel().toLowerCase(), getString(R.string.G2).toLowerCase())) {
                    km = attribute.getValue();
                }
            }
        }
        // Empty or missing values are left out of the bundle rather than stored as empty strings.
        if (!TextUtils.isEmpty(yil)) {
            bundle.putString("yil", yil);
        }
        if (!TextUtils.isEmpty(km)) {
            bundle.putString("km", km);
        }
        if (!TextUtils.isEmpty(getStoreProductType2())) {
            bundle.putString("galeri_tipi", getStoreProductType2());
        }
        // "npa" is set to "1" only when the consent manager exists and its purpose consent is 0.
        if (oneTrustManager != null && oneTrustManager.getPurposeConsent() == 0) {
            bundle.putString("npa", "1");
        }
        return bundle;
    }

    public String getSourceTag() {
        return lastSearchQuery;
    }

    public final void attachScrollListener(boolean shouldAddListener) {
        // headerCount is fixed when the listener is attached and is not recomputed while
        // scrolling.
        final int headerCount = getSpanCountFor(shouldAddListener);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                ListView listView = (ListView) view;
                // The phone is marked as shown only while a header row is still the first visible
                // item.
                ClassifiedDetailFragment.setPhoneShown(ClassifiedDetailFragment.this, firstVisibleItem < headerCount);
                if (listView.getFirstVisiblePosition() < headerCount
                        && ClassifiedDetailFragment.getHeaderLayout(ClassifiedDetailFragment.this) != null) {
                    // getChildAt takes an index relative to the first visible row, so this is the
                    // first row after the headers. If that row is not laid out, the offset falls
                    // back to 0.
                    View childView = listView.getChildAt(headerCount - listView.getFirstVisiblePosition());
                    int offset = childView != null ? childView.getTop() : 0;
                    // The offset is clamped at 0 so the footer never moves above the top. Once the
                    // headers scroll away, the footer is pinned at 0.
                    ClassifiedDetailFragment.getFooterLayout(ClassifiedDetailFragment.this).setY(Math.max(0, offset));
                } else {
                    ClassifiedDetailFragment.getFooterLayout(ClassifiedDetailFragment.this).setY(0);
                }

                // The sticky container always sits directly below the footer, so this must run
                // after the footer's Y is set.
                ClassifiedDetailFragment.accessBannerContainer(ClassifiedDetailFragment.this)
                        .setY(ClassifiedDetailFragment.getFooterLayout(ClassifiedDetailFragment.this).getY()
                        + ClassifiedDetailFragment.getFooterLayout(ClassifiedDetailFragment.this).getHeight());

                // When shouldAddListener is true, only the footer and sticky positioning run, and
                // the loading view is left alone.
                if (shouldAddListener) {
                    return;
                }
                // Guards the getChildAt(0) call below on an empty list.
                if (listView.getChildCount() < 1) {
                    return;
                }

                try {
                    if (firstVisibleItem > 0) {
                        ClassifiedDetailFragment.getLoadingView(ClassifiedDetailFragment.this).setVisibility(View.GONE);
                    } else {
                        int offset = listView.getChildAt(0).getTop();
                        // The loading view is shown only while the first row is at or above the
                        // top edge, and its offset follows that row.
                        if (offset > 0) {
                            ClassifiedDetailFragment.getLoadingView(ClassifiedDetailFragment.this).setVisibility(View.GONE);
                        } else {
                            ClassifiedDetailFragment.getLoadingView(ClassifiedDetailFragment.this).setVisibility(View.VISIBLE);
                            ClassifiedDetailFragment.updateLoadingOffset(ClassifiedDetailFragment.this, offset);
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });
    }
    public ActivityResultLauncher activityResultLauncher;

    /**
     * The classified opens in a new container activity, and comingFrom is passed along as its
     * source.
     */
    public void openInFragmentContainer(long entityId) {
        FragmentContainerActivity.FragmentSpec fragmentSpec = new FragmentContainerActivity.FragmentSpec(
                ClassifiedDetailFragment.class, "fragment",
                ClassifiedDetailFragment.createArgs(entityId, false), R.id.fl);
        Activity activity = getActivity();
        Intent createIntent = FragmentContainerActivity.createIntent(activity,
                getString(R.string.z2), R.layout.f2, true, comingFrom, fragmentSpec);
        startActivity(createIntent);
    }

    public final void showAdultContentDialog(String description) {
        JalveraDialogFragment adultContentDialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder("dialogTagAdultContent", JalveraDialogFragment.DialogIcon.POPUP_18, getString(R.string.kz), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false)
                .setTitle(getString(R.string.lz), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setFromHtml(true)
                .setDescription(description)
                .addButton(getString(R.string.mz), JalveraDialogFragment.DialogButtonColor.BLUE)
                .setGoBackOnCancel(true).build();
        adultContentDialog.setDialogListener(this);
        // The tag is shared with the builder, so the dialog's callbacks can be matched by this
        // tag.
        adultContentDialog.show(getFragmentManager2(), "dialogTagAdultContent");
    }

    public final void showRealEstateGuide(boolean isExternal, String realEstateName, boolean isFeasibilityLink, String feasibilityLink, boolean isExpertiseLink) {
        if (isRealEstateDirectoryEnabled()) {
            String classifiedId = String.valueOf(viewModel.getClassifiedDetail().getId());
            RealEstateDirectoryDialogFragment realEstateDirectoryDialogFragment = RealEstateDirectoryDialogFragment.newInstance(classifiedId, realEstateName, isExternal);
            // A new track id is set before the directory events below are sent, so each opening of
            // the guide is tracked on its own.
            viewModel.setTrackId(com.jalvera.api.Utilities.generateUuid());
            // External opens come from the FAB; they carry the "FAB - " label prefix and send the
            // EDR with the first argument true.
            if (isExternal) {
                getBaseActivity().trackEventWithTwoLabels("Emlak 360 ", "Click - İlan Detay - v2", "FAB - " + realEstateName);
                viewModel.sendDirectoryEdr(true, viewModel.isPurchaseCategory() ? "WidgetFabIconEstateBuyingGuideViewed" : "WidgetFabIconEstateRentingGuideViewed");
            } else {
                viewModel.sendDirectoryEdr(false, viewModel.isPurchaseCategory() ? "WidgetEstateBuyingGuideViewed" : "WidgetEstateRentingGuideViewed");
                getBaseActivity().trackEventWithTwoLabels("Emlak 360 ", "Click - İlan Detay - v2", realEstateName);
            }
            // The listener captures the link flags so that a later directory click opens the same
            // kind of page as the entry point.
            realEstateDirectoryDialogFragment.setListener(((realEstateDirectory, shouldOpenDetail) -> handleRealEstateGuideClick(isExternal, isFeasibilityLink, isExpertiseLink, realEstateDirectory, shouldOpenDetail)));
            realEstateDirectoryDialogFragment.show(getChildFragmentManager(), "RealEstateDirectory");
        } else {
            openDetailWebView(isExternal, realEstateName, isFeasibilityLink, feasibilityLink, isExpertiseLink);
        }
    }

    public static final class SendCallClickCallback extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, Boolean> {
        public SendCallClickCallback() {
            super(FailBehavior.OMIT_ERROR, false);
        }
    }


    public final void setPendingTag(String fromPage) {
        // fromPage must be stored before the chooser opens, because showShareChooser may read it.
        this.fromPage = fromPage;
        showShareChooser();
    }

    public final ComplexListItem buildSectionItem(ComplexListItem.Builder builder, ClassifiedSectionsObject section, long itemId) {
        return buildSectionListItem(builder, section, itemId, section.getLabel());
    }

    public final ComplexListItem buildAttributeItem(ComplexListItem.Builder builder, ClassifiedSectionsAttributesObject attr, long itemId) {
        return buildListItem(builder, attr, itemId, attr.getLabel(), isAttributeTrue(attr));
    }

    public final int countVisibleAttributes(ClassifiedSectionsObject section) {
        int count = 0;
        for (ClassifiedSectionsAttributesObject attr : section.getAttributes()) {
            if (isAttributeTrue(attr)) {
                ++count;
            }
        }
        return count;
    }

    public final Boolean getDisabledFlag() {
        return Boolean.FALSE;
    }

    public final ComplexListItem buildStyledListItem(ComplexListItem.Builder builder, ClassifiedSectionsAttributesObject attr,
                                                long itemId, String label, String value) {
        return buildListItemWithStyle(builder, attr, itemId, label, value, R.style.o);
    }

    public final ComplexListItem buildListItem(ComplexListItem.Builder builder, ClassifiedSectionsAttributesObject attr,
                                          long itemId, String label, boolean isTrue) {
        ComplexListItem.Builder b = builder;
        // Type 1 marks a true attribute and type 2 a false one, so the adapter can pick a layout;
        // these rows use stable ids.
        b.setType(isTrue ? 1 : 2);
        b.addText(R.id.Xs, label);
        b.setData(attr);
        b.setStableIds(true);
        b.setItemId(itemId);
        return b.build();
    }

    public final String joinAttributeLabels(ClassifiedSectionsObject section) {
        List<ClassifiedSectionsAttributesObject> attributes = section.getAttributes();
        StringBuilder sb = new StringBuilder();

        // Only true attributes are joined, separated by ", ". For example, true labels A and C
        // with false B give "A, C", and an empty string when none are true.
        for (int i = 0; i < attributes.size(); i++) {
            if (isAttributeTrue(attributes.get(i))) {
                // The first label is told apart by the builder still being empty, so a true
                // attribute with an empty label at the front means the next label gets no leading
                // separator.
                if (sb.toString().equals("")) {
                    sb.append(attributes.get(i).getLabel());
                } else {
                    sb.append(", ");
                    sb.append(attributes.get(i).getLabel());
                }
            }
        }
        return sb.toString();
    }

    public final boolean isSecondHand() {
        boolean secondHand = false;
        // The result is true if any section has an attribute whose name and value match these
        // literals, ignoring case. The break only leaves the inner loop, so the remaining sections
        // are still scanned. currentDetail must be non-null.
        for (ClassifiedSectionsObject section : currentDetail.getSections()) {
            for (ClassifiedSectionsAttributesObject attributesObject : section.getAttributes()) {
                if (attributesObject.getName().equalsIgnoreCase("Durumu") && attributesObject.getValue().equalsIgnoreCase("İkinci El")) {
                    secondHand = true;
                    break;
                }
            }
        }
        return secondHand;
    }

    public final boolean isSocialSignInEnabled() {
        // Each step of the feature-flag chain is checked, so the flag reads as false until the
        // flags have loaded.
        return getSelf().getApplicationRepository() != null &&
                getSelf().getApplicationRepository().getFeatureFlags() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue().getData() != null && getSelf().getApplicationRepository().getFeatureFlags().getValue().getData().isSocialSignInNewDesign();
    }

    public final void showContactDialog(ClassifiedDetailObject entity) {
        // A zero id on the passed entity makes the method fall back to classifiedId2 instead of
        // the view model's detail id.
        long classifiedId = entity.getId() != 0 ? viewModel.getClassifiedDetail().getId() : this.classifiedId2;
        // The alternative flow sends the three category levels joined with " | ", for example "a |
        // b | c". Unset levels add empty segments, such as " |  | ".
        if (isAlternativeContactFlow()) {
            String message = getString(R.string.kr, String.valueOf(classifiedId));
            String categoryList = categoryLevel1 + " | " + categoryLevel2 + " | " + categoryLevel3;
            getNavigator().openInfoMessage(getContext(), message, getString(com.jalvera.common.feature.R.string.g3), callSessionId, categoryList);
        } else {
            getNavigator().openMessaging(getContext(),
                    entity.hasParis(), String.valueOf(classifiedId),
                    getDetailModel().getUserId(), 1, callSessionId, null);
        }
    }

    public final void showFavoriteListSheet(ArrayList<Long> listIds) {
        FavoriteListBottomSheetFragment sheetFragment = FavoriteListBottomSheetFragment.Companion.newInstance(viewModel.getClassifiedDetail().getId(), listIds, true, false);
        sheetFragment.setListener(this);
        sheetFragment.show(getChildFragmentManager(), "FavoriteListBottomSheetFragment");
    }

    public final boolean isCategoryMatched() {
        // Only the first breadcrumb entry is compared, and a missing or empty breadcrumb returns
        // false.
        if (viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getCategoryBreadcrumb() != null && viewModel.getClassifiedDetail().getCategoryBreadcrumb().size() > 0) {
            return Objects.equals(viewModel.getClassifiedDetail().getCategoryBreadcrumb().get(0).getId(), "3517");
        } else {
            return false;
        }
    }

    public final void resetDetailLayout() {
        if (dividerView == null) {
            return;
        }
        // The divider goes back to wrap-content height, which undoes the fixed height set in
        // showBottomFragment.
        ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dividerView.setLayoutParams(layoutParams);
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
        // Popping the back stack removes the fragment that showBottomFragment shows below the
        // list, and the banner is hidden with it.
        getActivity().getSupportFragmentManager().popBackStack();
        bannerContainer.setVisibility(View.GONE);
        selectTab(secondaryButton, 0);
        // The 360 button is shown again only when the experience was added and the current
        // classified is still active; requestCallPermission hides it.
        if (experienceAdded && PublishingUtils.isActive(currentDetail)) {
            classified360ImageButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showSecurityTips() {
        // Every link up to the tips content is checked for null; if any is missing, the tips sheet
        // is skipped and the phone flow runs directly.
        if (viewModel != null
                && viewModel.getClassifiedDetail() != null
                && viewModel.getClassifiedDetail().getFlagMeta() != null
                && viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips() != null
                && viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips().getContent() != null) {
            GenericBottomSheetFragment fragment = GenericBottomSheetFragment.newInstance(
                    viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips().getTitle(),
                    viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips().getContent(), null, getString(R.string.q8),
                    null, "", null, null, null, null, false, true);
            fragment.show(getFragmentManager2(), "GenericBottomSheetFragment");
            // The handler is set after show(); the fragment is not yet attached at that point, so
            // it relies on the sheet reading the handler only on later events.
            fragment.setEventHandler(this);
        } else {
            onPhoneNumberClick();
        }
    }

    @Override
    public void onPrimaryButtonClick(String dialogTag) {}

    // The tips sheet's button goes on to the phone flow, as when no tips are shown.
    @Override
    public void onSecondaryButtonClick(String dialogTag) {
        onPhoneNumberClick();
    }

    public final void showRiskWarningDialog(String warningMessage) {
        dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("jalveraDialogRiskWarning",
                JalveraDialogFragment.DialogIcon.INFO_ORANGE,
                getString(R.string.Y3), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .setTitle(getString(R.string.tr), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(warningMessage)
                .build();
        // The dialog reports to the host activity only when that activity implements the listener;
        // otherwise the dialog has no listener.
        if (getActivity() instanceof JalveraDialogFragment.JalveraDialogFragmentListener) {
            dialogFragment.setDialogListener((JalveraDialogFragment.JalveraDialogFragmentListener) getActivity());
        }
        dialogFragment.show(getParentFragmentManager(), "jalveraDialogRiskWarning");
    }

    public final void requestCallPermission() {
        PermissionUtils.requestCallPhonePermission(getActivity(), this);
        // The call tab is selected right after the permission request, before the result arrives.
        selectTab(actionButton, 2);
        if (experienceAdded) {
            classified360ImageButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCallDialed(String callNumber) {
        getBaseActivity().trackEventWithIntLabel(GAHelper.Events.ID_TEL_NO_ARA_1, 0, buildBreadcrumbTitle().toString());
        // A dial that starts from an earlier flow carries callSessionIdOverride; otherwise the id
        // created in showPhoneDetails for CallStep1 is reused, so CallStep1 and CallStep2 share
        // one session id.
        String sessionId = callSessionIdOverride != null ? callSessionIdOverride : defaultSessionId;
        sendCallLeadFunnel(true, sessionId, "ClassifiedDetail", "CallStep2", callNumber, hasVideos);
        sendRequest(getDetailModel().classifieds.incrementCallClickRequest(viewModel.getClassifiedDetail().getId()), new SendCallClickCallback());
        // The override is cleared after a single dial, so a later dial falls back to
        // defaultSessionId unless an override is set again.
        callSessionIdOverride = null;
    }


    public final ComplexListItem buildListItemWithStyle(ComplexListItem.Builder builder, ClassifiedSectionsAttributesObject attr,
                                                   long itemId, String label, String value, @StyleRes int styleRes) {
        // Styled rows use type 6 and do not declare stable ids, unlike the rows from
        // buildListItem.
        builder.setType(6);
        builder.addText(R.id.Xs, label);
        builder.addText(R.id.U00, value);
        builder.addTextRes(R.id.U00, styleRes);
        builder.setData(attr);
        builder.setStableIds(false);
        builder.setItemId(itemId);
        return builder.build();
    }

    public final Component findComponent(Map<PropertyName, CallRatingProperty> properties, PropertyName propertyName,
                                         ComponentName componentName) {
        if (properties != null) {
            CallRatingProperty property = properties.get(propertyName);
            if (property != null && property.getComponents() != null) {
                for (Component component : property.getComponents()) {
                    // Component names are compared by reference, and the first match in list order
                    // is returned. The result is null when the map, the property or its component
                    // list is missing, or when nothing matches.
                    if (componentName == component.getName()) {
                        return component;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onVirtualTourClicked(String label, String url) {
        // Only the url is checked before it is opened in an external viewer
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
        // Any pending action is cleared whether or not a link was opened.
        pendingAction = null;
    }

    public void onReload() {
        requestMyInfo2();
    }

    public final void showBottomFragment(Fragment fragment) {
        Context context = getContext();
        if (context != null) {
            if (dividerView != null) {
                ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();
                if (layoutParams != null) {
                    // The dimension is already in pixels from getDimension, and it is cast to int
                    // and passed through dpToPx as a dp value. For example, 8 passes through as 8
                    // "dp".
                    layoutParams.height = ResourceUtilities.dpToPx(context, (int) getResources().getDimension(R.dimen.m));
                    dividerView.setLayoutParams(layoutParams);
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
        // commitAllowingStateLoss lets the replace run even after the state is saved, so the
        // change can be lost on restore without throwing.
        getChildFragmentManager().beginTransaction().replace(R.id.sa, fragment).commitAllowingStateLoss();
        bannerContainer.setVisibility(View.VISIBLE);
        // The list is scrolled to row 2 in landscape and to row 3 otherwise, so the area with the
        // shown fragment comes into view.
        if (isLandscape()) {
            listView.setSelection(2);
        } else {
            listView.setSelection(3);
        }
    }


    public final void showPhoneDetails(boolean showPhone, boolean showUnavailablePhone) {
        ClassifiedDetailObject mClassified = viewModel.getClassifiedDetail();
        // Without a usable user phone only a toast is shown; no session id is created and no
        // funnel event is sent.
        if (!PhoneUtils.hasPhoneNumber(userPhone)) {
            AlertUtil.showToastWithDuration(getActivity(), getString(R.string.W1), 1);
        } else {
            // CallStep1 is sent, with a new defaultSessionId, only when no override session is
            // pending; with an override the funnel step and the stored id are left as they were.
            if (callSessionIdOverride == null) {
                defaultSessionId = com.jalvera.api.Utilities.generateUuid();
                sendCallLeadFunnel(false, defaultSessionId, "ClassifiedDetail", "CallStep1", null, hasVideos);
            }
            String genericPhone, sellerPhone;
            String ge_extra_data = "";
            genericPhone = ClassifiedUtilities.getSellerDisplayName(mClassified, mClassified.getSeller().isCorporate()).toString();
            sellerPhone = ClassifiedUtilities.getSellerImageUrl(mClassified, hasVideos);

            // For project classifieds the project phones replace the generic and seller phones,
            // but only where they are non-null, so a missing project phone keeps the regular one.
            if (hasVideos) {
                String storeGenericPhone = ClassifiedUtilities.getProjectName(mClassified);
                String storeSellerPhone = ClassifiedUtilities.getProjectLogo(mClassified);
                if (storeGenericPhone != null) {
                    genericPhone = storeGenericPhone;
                }
                if (storeSellerPhone != null) {
                    sellerPhone = storeSellerPhone;
                }
                ge_extra_data = "PROJECT";
            } else if (displayInfoBox && viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getMonacoInformation() != null && viewModel.getClassifiedDetail().getMonacoInformation().getInfoBoxDesign() != null) {
                ge_extra_data = viewModel.getClassifiedDetail().getMonacoInformation().getInfoBoxDesign();
            }
            // A new callSessionId is created each time the phone sheet opens, after the funnel
            // check above, and the Paris events and later messaging use this id.
            callSessionId = com.jalvera.api.Utilities.generateUuid();
            boolean isParis = mClassified.getFlags().contains("paris");

            if (isParis) {
                viewModel.sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType.trace, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.ClassifiedDetail, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction.CallClicked, callSessionId);
                viewModel.sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType.trace, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.ClassifiedDetail, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction.SafeMoneyShowed, callSessionId);
            }

            // flagMeta is stored on the fragment as well as passed to the sheet, and it is null
            // when the detail or its flag meta is missing.
            flagMeta = viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getFlagMeta() != null ? viewModel.getClassifiedDetail().getFlagMeta() : null;

            String categoryId = "";
            // The category id is the first breadcrumb entry, or "" when the breadcrumb is empty.
            if (!ValidationUtilities.isEmpty(mClassified.getCategoryBreadcrumb())) {
                categoryId = mClassified.getCategoryBreadcrumb().get(0).getId();
            }

            ImmutableList<BreadcrumbItem> breadcrumb = mClassified.getCategoryBreadCrumbList();
            // reCAPTCHA stays off when there is no breadcrumb list.
            boolean showRecaptcha = false;
            if (breadcrumb != null) {
                showRecaptcha = JalveraCategoryExtKt.shouldShowRecaptcha(breadcrumb);
            }

            PhoneDetailsFragment phoneDetailsFragment = PhoneDetailsFragment.newInstance(genericPhone, showPhone, userPhone,
                    ClassifiedUtilities.getStoreTitle(mClassified), sellerPhone, showUnavailablePhone, ge_extra_data, ClassifiedUtilities.getStoreTenure(mClassified), isParis,
                    mClassified.getConvertShippableButtonEnabled(), ClassifiedUtilities.getParisWarningMessage(getContext(), mClassified.getClassifiedFlags()), flagMeta
                    , mClassified.getCategoryBreadCrumbList() != null ? JalveraCategoryExtKt.isShoppingCategory(mClassified.getCategoryBreadCrumbList()) : false,
                    categoryId, isPremiumGalleryBadgeEnabled(), mClassified.isCellPhoneVisible(),
                    mClassified.isWorkPhoneVisible(), showRecaptcha, getDetailModel().isLoggedIn(), getDisabledFlag(), String.valueOf(mClassified.getId()),
                    mClassified.getSeller().getId(), mClassified.getSellerRating());

            phoneDetailsFragment.show(getChildFragmentManager(), "PhoneDetailsFragment");
        }
    }


    public final boolean isValuationScaleEnabled() {
        return currentDetail != null && currentDetail.getClassifiedDetailFlagObjectMap() != null && currentDetail.getClassifiedDetailFlagObjectMap().isClassifiedDetailValuationScaleEnabled();
    }

    public final boolean isVehicleCreditOffersEnabled() {
        return getSelf().getApplicationRepository() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue().getData() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue().getData().isVehicleCreditOffersNewDesign4Apps();
    }

    public final DepositClassifiedSummary buildDepositSummary() {
        final ClassifiedDetailObject classifiedDetail = viewModel.getClassifiedDetail();
        String thumbnail = "";

        if (classifiedDetail != null && classifiedDetail.getImagesVideos3d() != null) {
            // When several media items are marked main, the last one's thumbnail wins; with none,
            // the thumbnail stays "".
            for (ClassifiedDetailMedia media : classifiedDetail.getImagesVideos3d()) {
                if (media.getMain()) {
                    thumbnail = media.getThumbnail();
                }
            }
        }


        // classifiedDetail is dereferenced here without the null check used above, so a null
        // detail fails at this point.
        return new DepositClassifiedSummary(classifiedDetail.getTitle(),
                getDetailModel()
                        .formatPrice(classifiedDetail.getPrice(), CurrencyType.resolve(classifiedDetail.getCurrency())), thumbnail,
                Boolean.TRUE, viewModel.getClassifiedDetail().getId());
    }

    private static final String LEAD_PAGE_GTM_NAME = "ClassifiedDetailPage";

    private static final int REQUEST_CODE_VEHICLE_DAMAGE_FUNNEL = 9001;
    private static final int GO_TO_ADD_SELLER_AS_FAVORITE_ACTIVITY = 9002;
    private static final int REQUEST_CODE_TRAFFIC_INSURANCE_FUNNEL = 9006;
    private static final int REQUEST_CODE_EXPERTISE_SERVICE_FUNNEL = 9003;
    private static final int REQUEST_CODE_EPX_SERVICE_FUNNEL = 9004;
    private static final int REQUEST_CODE_REAL_ESTATE_INDEX_FUNNEL = 9007;
    private static final int REQUEST_CODE_HOME_INSURANCE_FUNNEL = 9008;
    private static final int REQUEST_CODE_LAND_REGISTRY_FUNNEL = 9009;
    private static final int REQUEST_CODE_VEHICLE_PRICE_EVALUATION_FUNNEL = 9010;

    private static final int IMAGE_SLIDER_RC = 123;
    private static final int MY_FAVORITES_FAVORITE_LISTS_RC = 124;
    private static final int MESSAGE_SELLER_LOGIN_RC = 125;
    private static final int MY_FAVORITES_FUNNEL_CREDIT_EINDEX_ACTIVITY = 126;
    private static final int MY_FAVORITES_FUNNEL = 127;
    private static final int MY_FAVORITES_MSG_SELLER_ACTIVITY = 128;

    private static final String ADULT_CONTENT_CONFIRMATION_DIALOG_TAG = "dialogTagAdultContent";
    public View footerView2;
    public View actionBar;
    public View detailsPanel;
    public String profileName;
    public Boolean latestVersionFlag;
    public boolean leadFunnelFlag;

    /**
     * The constructor arguments set the failure behaviour to show errors and omit them. On success
     * the list entry is copied into a new ArrayList before it is shown.
     */
    public static final class GetFavoritesListsCallback extends BaseCallback<ClassifiedDetailFragment, ListEntry<MyFavoriteListDetail>> {

        public GetFavoritesListsCallback() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final ListEntry result) {
            // The result is copied into a new list before it is stored.
            fragment.showFavoriteListSheet(new ArrayList<>(result));
        }
    }

    @Override
    public void onInputsConfirmed(String buttonText, ArrayList backActionArgs, String dialogTag) {
        // The dialog tag picks the handler. Tags not listed here go to the superclass, so other
        // dialogs shown by the base class keep working.
        switch (dialogTag) {
            case ADULT_CONTENT_CONFIRMATION_DIALOG_TAG:
                // Declining needs an attached activity to go back. Accepting stores the
                // permission, then binds the detail and shows the section.
                if (TextUtils.equals(buttonText,
                        getString(R.string.kz)) && getActivity() != null) {
                    userPreferences.setAdultContentAllowed(false);
                    getActivity().onBackPressed();
                } else if (TextUtils.equals(buttonText, getString(R.string.mz))) {
                    userPreferences.setAdultContentAllowed(true);
                    bindClassifiedDetail();
                    setSectionVisible(true);
                }
                break;
            case "jalveraDialogRiskWarning":
                // Before the number is shown, the call path records the first lead-funnel step
                // using the override session id when one is set.
                if (TextUtils.equals(buttonText, getString(R.string.pC))) {
                    sendCallLeadFunnel(true, callSessionIdOverride, LEAD_PAGE_GTM_NAME, "CallStep1", null, leadFunnelFlag);
                    onPhoneNumberClick();
                } else if (TextUtils.equals(buttonText, getString(R.string.s1))) {
                    startUserMessage();
                }
                break;
            default:
                super.onInputsConfirmed(buttonText, backActionArgs, dialogTag);

        }
    }

    /**
     * View type 16 marks a section row. The row is not clickable and carries the section as its
     * data and dataId as its item id.
     */
    public final ComplexListItem buildSectionListItem(ComplexListItem.Builder cliBuilder, ClassifiedSectionsObject sectionItem, long dataId, String selectedOptions) {
        cliBuilder.setType(16);
        cliBuilder.addText(R.id.Xs, selectedOptions);
        // The fallback text depends on the section label, matched case-insensitively in both
        // Turkish and English. Any section with at least one visible attribute shows the joined
        // labels instead, whatever its label. Otherwise the painted-parts labels get one string,
        // the changed-parts labels another, and every other label a third.
        String txOptions = countVisibleAttributes(sectionItem) > 0 ? joinAttributeLabels(sectionItem) : (!sectionItem.getLabel().equalsIgnoreCase(
                "Boyalı Parça") && !sectionItem.getLabel().equalsIgnoreCase("Painted Parts")) ? (!sectionItem.getLabel().equalsIgnoreCase(
                "Değişen Parça") && !sectionItem.getLabel().equalsIgnoreCase("Changing Track")) ? getString(R.string.o2) : getString(
                R.string.l2) : getString(R.string.m2);
        cliBuilder.addText(R.id.U00, txOptions);
        cliBuilder.setData(sectionItem);
        cliBuilder.setStableIds(false);
        cliBuilder.setItemId(dataId);
        return cliBuilder.build();
    }

    public final void requestFavoriteLists() {
        sendRequest(getDetailModel().accountMngModel.getFavoriteLists(), new GetFavoritesListsCallback());
    }

    /**
     * Each link of the feature flag chain is checked for null. A missing repository, an unloaded
     * value or absent data all count as disabled.
     */
    public final boolean isVehicleDamageInquiryEnabled() {
        return getBaseActivity().getFeatureFlagUseCase() != null
                && getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue() != null
                && getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue().getData() != null
                && getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue().getData().isVehicleDamageInquiryDesign();
    }

    /**
     * Only a granted LOCATION permission is handled. The progress hide is posted to the main
     * looper, so it runs on the UI thread even if the callback arrives elsewhere.
     */
    public void onPermissionGranted(PermissionUtils.PermissionType permissionType) {
        switch (permissionType) {
            case LOCATION:
                new Handler(Looper.getMainLooper()).post(ClassifiedDetailFragment.this::hideProgress);
                break;
            default:
                break;
        }
    }

    /** Hides the loading view, if the view is still there. */
    private void hideProgress() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public final void showAlternativeUserOptionsDialog(List navigationType) {
        BaseUiUtilities.showOptionsDialog(this, "BrowsingCategorySearchActivityAltUserOptionsDialog",
                getString(R.string.b2), navigationType);
    }

    public void onDetailEventHandled(String event) {
    }

    /**
     * View type 32 marks the clickable action row. Only the R.id.Qb view has the click listener.
     */
    public final ComplexListItem buildActionListItem(ComplexListItem.Builder cliBuilder) {

        cliBuilder.setType(32);
        cliBuilder.addText(R.id.Qb, getString(R.string.r6));
        cliBuilder.setStableIds(true);
        cliBuilder.addOnClickListener(R.id.Qb, v -> onActionButtonClick(v));
        return cliBuilder.build();
    }

    /**
     * Portrait shows two columns and landscape shows three.
     */
    public final int getSpanCountFor(boolean isPortrait) {
        return isPortrait ? 2 : 3;
    }

    /**
     * Returns true only with a non-null evaluation, a non-null valuation scale and the scale
     * feature enabled.
     */
    public final boolean hasValuationScale(ClassifiedDetailVehicleEvaluation vehicleEvaluation) {
        return vehicleEvaluation != null
                && vehicleEvaluation.getValuationScale() != null
                && isValuationScaleEnabled();
    }

    /**
     * A logged-out user is sent to login with GO_TO_ADD_SELLER_AS_FAVORITE_ACTIVITY. The same
     * session id goes to both the login funnel event and the login screen so the two can be
     * matched. The favorite request is then made from onActivityResult.
     */
    public final void addSellerToFavorites(UserInformation seller) {

        if (!getDetailModel().isLoggedIn()) {

            String sessionId = com.jalvera.api.Utilities.generateUuid();
            RegisterFunnelEdr registerFunnelEdr =
                    RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.FavoriteSeller);
            sendLoginFunnelEdr(sessionId, "FavoriteSeller", "AutoRedirect");

            getNavigator().startLoginForResult(this, GO_TO_ADD_SELLER_AS_FAVORITE_ACTIVITY,
                    R.string.bo, registerFunnelEdr, isSocialSignInEnabled(), sessionId);
            return;
        }

        // A null seller sends no request.
        if (seller != null) {
            sendRequest(getDetailModel().myAccount.addFavoriteSeller(seller.getId()), new AddAsFavoriteSellerCallBack());
        }
    }

    /**
     * Registration date and profile styling apply only to individual sellers, meaning a seller
     * with no store. Store classifieds leave these views untouched.
     */
    public final void updateSellerInfoViews() {

        UserInformation seller = viewModel.getClassifiedDetail().getSeller();
        StoreObject store = viewModel.getClassifiedDetail().getStore();

        if (seller != null && store == null) {

            Date date = viewModel.getClassifiedDetail().getSeller().getRegistrationDate();

            // Without a registration date the date view keeps its current visibility and text.
            if (date != null) {
                String dateText = getString(R.string.F6,
                        DateUtils.formatDateWithLocale(date, "MMMM yyyy", LocaleUtil.INSTANCE.getTurkishLocale()));
                dateView.setVisibility(View.VISIBLE);
                dateView.setText(dateText);
            }

            // When there is no seller profile, the seller name is drawn in a fixed dark grey and
            // the container stops taking clicks, so no profile navigation can start.
            if (currentDetail != null && !currentDetail.hasSellerProfile()) {

                titleView3.setTextColor(Color.parseColor("#333333"));
                sellerContainer.setClickable(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Any result other than RESULT_OK, including a cancelled login or funnel, is ignored for
        // every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_VEHICLE_DAMAGE_FUNNEL) {
                showDamageInquiry(false);
            } else if (requestCode == REQUEST_CODE_EXPERTISE_SERVICE_FUNNEL) {
                openExpertiseReport();
            } else if (requestCode == REQUEST_CODE_EPX_SERVICE_FUNNEL) {
                openExpertiseService();
            } else if (requestCode == REQUEST_CODE_TRAFFIC_INSURANCE_FUNNEL) {
                getNavigator().openWebView(getContext(), categoryLabel, true, brandLabel,
                        true, false);
            } else if (requestCode == REQUEST_CODE_REAL_ESTATE_INDEX_FUNNEL) {
                openRealEstateIndex(editMode);
            } else if (requestCode == REQUEST_CODE_LAND_REGISTRY_FUNNEL) {
                getNavigator().openWebView(getContext(), categoryLabel, true, brandLabel,
                        true, false);
            } else if (requestCode == REQUEST_CODE_HOME_INSURANCE_FUNNEL) {
                getNavigator().openWebView(getContext(), categoryLabel, true, brandLabel,
                        true, false);
            } else if (requestCode == REQUEST_CODE_VEHICLE_PRICE_EVALUATION_FUNNEL) {
                getNavigator().openWebView(getContext(), categoryLabel, true, brandLabel,
                        true, false);
            }

            // This chain is checked separately from the funnel chain above, so one result is
            // matched against both. The codes are distinct, so at most one branch of each chain
            // runs.
            if (requestCode == IMAGE_SLIDER_RC) {

                ClassifiedDetailObject obj = currentDetail;

                if (obj != null && obj.getImagesVideos3d() != null) {
                    AbstractCollection<?> imagesVideos3D = currentDetail.getImagesVideos3d();

                    if (data != null) {
                        // The missing-extra default is the collection size, so the range check
                        // below skips the pager move both when no position was returned and when
                        // the returned index lies past the last item.
                        int position = data.getIntExtra("extra_position", imagesVideos3D.size());
                        // The pager is only moved for an index below the current media count, so a
                        // list that shrank while the other screen was open leaves the pager where
                        // it was.
                        if (position < imagesVideos3D.size()) {
                            // The second argument false jumps to the page without the scroll
                            // animation.
                            imagePager.setCurrentItem(data.getIntExtra(
                                    "extra_position", imagesVideos3D.size()), false);
                        }
                    }
                }
            } else if (requestCode == MY_FAVORITES_FAVORITE_LISTS_RC) {
                requestFavoriteLists();
            } else if (requestCode == MESSAGE_SELLER_LOGIN_RC) {
                onMessageSellerClicked();
            } else if (requestCode == MY_FAVORITES_FUNNEL_CREDIT_EINDEX_ACTIVITY) {
                openExpertiseService();
            } else if (requestCode == DEPOSIT_REQUEST_CODE) {
                Intent resultIntent = new Intent();
                String trackId = data.getStringExtra("bundle_deposit_track_id");
                // 0L is used when the deposit result carries no classified id.
                long depositClassifiedId = data.getLongExtra("bundle_deposit_classified_id", 0L);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                startActivity(MyDepositTransactionActivity.createIntentWithClassified(getContext(), trackId, Long.valueOf(depositClassifiedId)));
                startActivity(MyDepositTransactionActivity.createIntent(getContext()));
            } else if (requestCode == GO_TO_ADD_SELLER_AS_FAVORITE_ACTIVITY) {
                UserInformation seller = currentDetail.getSeller();
                sendRequest(getDetailModel().myAccount.addFavoriteSeller(seller.getId()), new AddAsFavoriteSellerCallBack());
            } else if (requestCode == MY_FAVORITES_FUNNEL) {
                sendRequest(
                        getDetailModel().createMyInfoRequest(false),
                        new MyInfoCallback(4)
                );
            } else if (requestCode == MY_FAVORITES_MSG_SELLER_ACTIVITY) {
                onMessageSellerClicked();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The breadcrumb is loaded before the click is dispatched, so the category fields used in
        // the analytics labels below are filled first.
        ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail();
        loadCategoryBreadcrumb(classifiedDetailObject);
        // The three tab buttons each skip their action when selectedTab already equals that
        // tab's depth, which is 1, 2 or 0. Clicking the tab already shown does nothing but clear
        // the pending action.
        if (v == secondTabButton) {
            if (selectedTab != 1) {
                showDescription();
            }
            pendingAction = null;

        } else if (v == actionButton) {
            if (selectedTab != 2) {
                requestCallPermission();
            }
            pendingAction = null;

        } else if (v == secondaryButton) {
            if (selectedTab != 0) {
                resetDetailLayout();
            }
            pendingAction = null;

        } else if (v == sellerContainer) {
            UserInformation seller = classifiedDetailObject.getSeller();
            StoreObject store = classifiedDetailObject.getStore();

            if (seller != null || isBackAllowed()) {
                this.referenceId = seller.getName();

            } else {
                if (store != null) {
                    this.referenceId = store.getTitle();

                }
            }
            // A profile or flag with a seller opens the profile options and starts a fresh seller
            // session id, which the profile event records. A seller or store without these gets
            // only the favorite options.
            if (seller != null && (classifiedDetailObject.hasGetFlag() || classifiedDetailObject.hasSellerProfile())) {
                sellerSessionId = com.jalvera.api.Utilities.generateUuid();
                triggerSellerProfile(buildSellerProfileRequest(
                        SellerProfileRequest.SellerProfileCurrentPage.ClassifiedDetail,
                        SellerProfileRequest.SellerProfileCurrentAction.SellerInfoClicked));
                showSellerProfileOptions(seller, store);
                pendingAction = null;

            } else if (seller != null || store != null) {
                pendingAction = null;
                showSellerFavoriteOptions(seller, store);
            } else {
                pendingAction = null;
            }

        } else if (v == chipView) {

            if (classifiedDetailObject != null && classifiedDetailObject.getCategoryBreadCrumbList() != null
                    && JalveraCategoryExtKt.isAdjustTrackedCategory(classifiedDetailObject.getCategoryBreadCrumbList())) {
                AdjustUtil.trackEvent(getActivity(), "jnsgdv");
            }

            // Classifieds with paris use the PG variant of the safe money showcase. The same type
            // decides below whether the risk warning is shown first.
            SafeMoneyBottomSheetUtils.ShowCaseType type = classifiedDetailObject != null && classifiedDetailObject
                    .hasParis() ? SafeMoneyBottomSheetUtils.ShowCaseType.SAFE_MONEY_BUYER_PG : SafeMoneyBottomSheetUtils
                    .ShowCaseType.SAFE_MONEY_BUYER;

            // The analytics label has the form "level1 | level2 | level3 | imageCount". For
            // example, a value of "Vasıta | Otomobil | BMW | 12".
            getBaseActivity().trackEventWithTwoLabels("İlan Detay", "Telefon no ara", categoryLevel1 + " | " + categoryLevel2
                    + " | " + categoryLevel3 + " | " + imageCount);

            // The risk warning path is taken only when flag metadata exists and the bottom sheet
            // utility says the showcase should be shown. Otherwise the number is shown at once and
            // the seller info is updated with "Call".
            if (viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getFlagMeta() != null
                    && SafeMoneyBottomSheetUtils.INSTANCE.shouldShow(getActivity(), type)) {
                handleRiskFunction(ClassifiedDetailFragment.RiskFunction.CALL);
            } else {
                onPhoneNumberClick();
                sendSellerInfoEvent(classifiedDetailObject, "Call");
            }
            pendingAction = null;
        } else if (v == messageActionView) {
            getBaseActivity().trackEventWithTwoLabels("İlan Detay", "Mesaj Gönder", categoryLevel1 + " | " + categoryLevel2 + " | "
                    + categoryLevel3 + " | " + imageCount);
            if (classifiedDetailObject != null && classifiedDetailObject.getCategoryBreadCrumbList() != null
                    && JalveraCategoryExtKt.isAdjustTrackedCategory(classifiedDetailObject.getCategoryBreadCrumbList())) {
                AdjustUtil.trackEvent(getActivity(), "z0csjy");
            }
            onMessageSellerClicked();
            sendSellerInfoEvent(classifiedDetailObject, "Message");
        } else if (v == detailsPanel) {

            AdjustUtil.trackEvent(getActivity(), "1cdbc8");
            getBaseActivity().trackEventWithTwoLabels("Param Güvende", "param_guvende_ile_satin_al", categoryLevel1 + " | "
                    + categoryLevel2 + " | " + categoryLevel3);
            if (!isOwnClassified()) {
                AdjustUtil.trackEvent(getActivity(), "i34puz");
            }
            onWarningConfirmed();
        } else if (v == footerView2) {

            ProjectClassifiedInfoResponse projectClassifiedInfoResponse = classifiedDetailObject.getProjectClassifiedInfoResponse();
            // One tracking id is created per click and shared by the funnel event and the request
            // call screen, so the two records can be joined.
            projectCallTrackingId = com.jalvera.api.Utilities.generateUuid();
            // If no user is logged in, this id stays 0 when passed to the funnel call.
            Long categoryId = 0l;
            if (getDetailModel().getUserInformation() != null) {
                categoryId = Long.valueOf(getDetailModel().getUserInformation().getId());
            }
            viewModel.sendLetUsCallYouFunnel(LetUsCallYouFunnelAction.LetUsCallYouClicked, LetUsCallYouFunnelPages.ProjectClassifiedDetailPage, categoryId,
                    classifiedDetailObject.getProjectClassifiedInfoResponse().getProjectId(), classifiedDetailObject.getId(), classifiedDetailObject.getStoreBadge().getStoreId(), projectCallTrackingId);
            startActivity(RequestPhoneCallEPActivity.Companion.newIntent(getActivity(), projectClassifiedInfoResponse.getProjectName(),
                    projectClassifiedInfoResponse.getProjectLogo(),  classifiedDetailObject.getId(),
                    classifiedDetailObject.getProjectClassifiedInfoResponse().getProjectId(), projectCallTrackingId,classifiedDetailObject.getStoreBadge().getStoreId()));

        } else if (v == tooltipView) {
            tooltipView.setVisibility(View.GONE);
        } else if (v == footerView4) {
            getBaseActivity().trackEventBasic(GAHelper.Events.ID_SIKAYET_4);
            startActivity(ClassifiedReportActivity.newIntent(getActivity(), String.valueOf(classifiedDetailObject.getId())));
            pendingAction = null;
        } else if (v == actionBar) {

            // A guest first goes through login with MY_FAVORITES_FUNNEL and gets the same MyInfo
            // request afterwards in onActivityResult. The buy-now analytics event is sent in both
            // cases.
            if (getDetailModel().getUserInformation() == null) {
                String guid = com.jalvera.api.Utilities.generateUuid();
                sendLoginFunnelEdr(guid, "SecureTradeBuyNow", "LoginClick");
                RegisterFunnelEdr funnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.SecureTradeBuyNow,
                        RegisterFunnelEdr.RegisterAction.GETUserRegisterClick);
                getNavigator().startLoginForResult(this, MY_FAVORITES_FUNNEL,
                        R.string.Zn, funnelEdr, isSocialSignInEnabled(), guid);

            } else {
                sendRequest(getDetailModel().createMyInfoRequest(false), new MyInfoCallback(4));
            }

            sendAnalyticsEvent("ClassifiedDetailFragment", "buyNow_button_click", "ClassifiedDetailFragment.buyNow");
            pendingAction = null;
        } else if (v == optionsLayout) {
            bottomSheetBuilder.show();
            pendingAction = null;
        } else if (v == arrowIcon) {

            // The profile is opened only when there is a seller or store and the classified has a
            // flag or a seller profile. The guid becomes the seller session id and is passed to
            // the profile screen.
            if ((classifiedDetailObject.getSeller() != null || classifiedDetailObject.getStore() != null)
                    && (classifiedDetailObject.hasGetFlag() || classifiedDetailObject.hasSellerProfile())) {
                String guid = com.jalvera.api.Utilities.generateUuid();
                sellerSessionId = guid;
                profileName = classifiedDetailObject.getSeller().getProfileName();
                // Set to TRUE only on this path. The seller info click path does not change it.
                latestVersionFlag = Boolean.TRUE;
                requestSellerProfile(buildSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.ClassifiedDetail,
                        SellerProfileRequest.SellerProfileCurrentAction.SellerInfoFabClicked));
                UserInformation seller = classifiedDetailObject.getSeller();
                StoreObject store = classifiedDetailObject.getStore();
                if (seller != null || isBackAllowed()) {
                    referenceId = seller.getName();

                } else {
                    if (store != null) {
                        referenceId = store.getTitle();

                    }
                }
                getNavigator().openSellerProfile(getContext(), guid, profileName,
                        classifiedDetailObject.getSeller().getId(),
                        classifiedDetailObject.getId(),
                        referenceId, isOwnClassified(), classifiedDetailObject.getSeller().getIdEncryptedForRal()
                );

            }
            pendingAction = null;
        } else if (v == emptyView) {
            openBankOffer();
        } else {
            pendingAction = null;
        }

        // Every branch that sets pendingAction to null cancels a queued action for this click. A
        // branch that leaves it alone, such as the message, details panel, tooltip and bank offer
        // views, lets a previously stored action run here.
        if (pendingAction != null) {
            executeAction(pendingAction);
        }
    }
    public String sellerFirstName;
    public String cargoName;
    public MenuItem selectedMenuItem;
    public Button firstTabButton;
    public Button thirdTabButton;
    public ArrayList suggestedCategoryIds;
    public boolean overrideFavorite;
    public boolean pendingFavoriteChange;
    public String categoryLevel = "";
    public int selectedTab = 0;
    public Boolean sellerProfileFlag;
    public boolean latestVersionInUseMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {

            userPhone = arguments.getParcelable("userPhone");
            classifiedId = arguments.getLong("classifiedIdToBeLoaded");

            // If the arguments carry no "comingFrom" entry, getString returns null and replaces
            // the "" default. The comparisons below still work because they call equalsIgnoreCase
            // on the literal, not on this field.
            comingFrom = arguments.getString("comingFrom");
            suggestedCategoryIds = arguments.getStringArrayList("suggestedCategoryIds");
            suggestedId = arguments.getString("suggestedId");
            searchedText = arguments.getString("searchedText");
            adultContent = arguments.getBoolean("adultContent");
            isPreview = arguments.getBoolean("preview");
            approvalInfo = arguments.getParcelable("classifiedApprovalInfo");
            comingFromMng = arguments.getBoolean("comingFromMng");
            preferLargeImages = getResources().getBoolean(R.bool.a);
            displayInfoBox = arguments.getBoolean("hasDisplayInfoBoxFlag");
            latestVersionInUse = arguments.getBoolean("latestVersionInUse");
            latestVersionInUseMode = arguments.getBoolean("isLatestVersionInUseMode");
            qaResult = arguments.getParcelable("BUNDLE_QA_RESULT");

        }

        // Saved state only refills fields the arguments did not set. The car brand and cargo
        // values are restored only when a classified id came in the arguments; otherwise they keep
        // their defaults ("UNKNOWN" for the brand, null for cargo).
        if (savedInstanceState != null) {
            if (classifiedId != 0) {
                carBrandName = savedInstanceState.getString("carBrandName");
                cargoName = savedInstanceState.getString("cargoName");
                cargoInfo = savedInstanceState.getString("cargoInfo");
            }

            overrideFavorite = savedInstanceState.getBoolean("overrideFavorite");
            pendingFavoriteChange = savedInstanceState.getBoolean("pendingFavoriteChange");
            userPhone = savedInstanceState.getParcelable("userPhone");
            isFavorite = savedInstanceState.getBoolean("isFavorite");
            currentImageIndex = savedInstanceState.getInt("image_position");
            selectedTab = savedInstanceState.getInt("BUNDLE_SELECTED_TAB");
        }

        preferences = getActivity().getSharedPreferences("com.jalvera.ui.sharedPreferences", Context.MODE_PRIVATE);
        userPreferences = new UserPreferences(getActivity());
        initCategoryIdFilter();

        setHasOptionsMenu(true);

        bottomSheetBuilder = new BottomSheet.Builder(getActivity(), R.style.n);
        bottomSheetBuilder.title(R.string.L1);
        bottomSheetBuilder.listener(this);

        // This runs in onCreate, before onViewCreated creates the view model. The branches here
        // must therefore not read viewModel.
        if ("PriceHistory".equalsIgnoreCase(comingFrom)) {
            requestMyInfo();
        } else if ("ClassifiedFavoritePreference".equalsIgnoreCase(comingFrom)) {
            if (arguments != null) {
                String processType = arguments.getString("processType");
                String favoriteListName = arguments.getString("favoriteListName");
                // favoriteLauncher is only declared in this class and nothing shown assigns it, so
                // the navigator may receive null here.
                getNavigator().openFavoriteListSelection(getContext(), favoriteLauncher, String.valueOf(classifiedId), favoriteListName,
                        TriggerPoint.FAVORITE_AUCTION_EMAIL.name(), processType);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        super.onCreateOptionsMenu(menu, menuInflater);
        if (getActivity() == null) {
            return;
        }

        menuInflater.inflate(R.menu.e, menu);
        MenuItem shareMenuItem = menu.findItem(R.id.VO);
        MenuItem favoriteMenuItem = menu.findItem(R.id.W0);
        MenuItem mRemoveFavoriteMenuItem2 = menu.findItem(R.id.AK);

        // viewModel is assigned only in onViewCreated. This callback therefore relies on the
        // options menu being built after the view exists; a menu built earlier would hit a null
        // viewModel here.
        ClassifiedDetailObject cdo = viewModel.getClassifiedDetail();

        // Share and both favorite items need a loaded classified with a URL. Without one, all
        // three are hidden.
        if (cdo != null && cdo.getUrl() != null) {
            shareMenuItem.setOnMenuItemClickListener(this::onShareMenuItemClick);
            final boolean isFavorite = isClassifiedFavorite();
            // The add and remove items are mutually exclusive: exactly one is visible, chosen by
            // the current favorite state. Both are disabled while a favorite change is pending, so
            // a second request cannot start before the first one settles.
            favoriteMenuItem.setVisible(!isFavorite);
            favoriteMenuItem.setEnabled(!pendingFavoriteChange);
            favoriteMenuItem.setOnMenuItemClickListener(this);
            mRemoveFavoriteMenuItem2.setVisible(isFavorite);
            mRemoveFavoriteMenuItem2.setEnabled(!pendingFavoriteChange);
            mRemoveFavoriteMenuItem2.setOnMenuItemClickListener(this);
        } else {
            shareMenuItem.setVisible(false);
            favoriteMenuItem.setVisible(false);
            mRemoveFavoriteMenuItem2.setVisible(false);
        }

        // Preview mode, or a detail whose visibility makes isParisPurchaseVisible true, hides
        // share and favorite items even when the check above showed them. This step must stay
        // after that check.
        if (isPreview || (cdo != null && isParisPurchaseVisible(cdo.getClassifiedDetailVisibility()))) {
            shareMenuItem.setVisible(false);
            favoriteMenuItem.setVisible(false);
            mRemoveFavoriteMenuItem2.setVisible(false);
        }

        // On the TOGG platform only sharing is hidden. The favorite items keep whatever state the
        // checks above gave them.
        if (Platform.TOGG.equals(getConfigProvider().getPlatform())) {
            shareMenuItem.setVisible(false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentContainer = inflater.inflate(R.layout.A3, container, false);

        tooltipView = contentContainer.findViewById(R.id.KO);
        bottomContainer = contentContainer.findViewById(R.id.tL);

        // This field holds the inner content view (R.id.Jo), not the inflated root that
        // onCreateView returns. The image pager and image view are looked up under it, while the
        // other views are looked up from the root.
        this.contentContainer = contentContainer.findViewById(R.id.Jo);


        photoView = contentContainer.findViewById(R.id.em);
        kmTextView = contentContainer.findViewById(R.id.ce);
        photoView = contentContainer.findViewById(R.id.em);


        listView = contentContainer.findViewById(R.id.wf);
        listView.setOnItemClickListener(this);


        arrowIcon = contentContainer.findViewById(R.id.g4);
        cardContainer = contentContainer.findViewById(R.id.A7);
        arrowIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.F4));
        imageCounterText = contentContainer.findViewById(R.id.CU);
        arrowIcon.setOnClickListener(this);
        approvalDateText = contentContainer.findViewById(R.id.Na);
        titleView = contentContainer.findViewById(R.id.ia);
        approvalLayout = contentContainer.findViewById(R.id.ta);
        detailsLayout = contentContainer.findViewById(R.id.wa);
        approvalIcon = contentContainer.findViewById(R.id.qq);
        actionContainer = contentContainer.findViewById(R.id.Y1);
        viewCountText = contentContainer.findViewById(R.id.s20);
        approvalActionText = contentContainer.findViewById(R.id.r20);
        closeIcon = contentContainer.findViewById(R.id.Uo);
        imageCounterText = contentContainer.findViewById(R.id.CU);
        titleView2 = contentContainer.findViewById(R.id.P3);

        imagePager = this.contentContainer.findViewById(R.id.Ko);
        imageView = this.contentContainer.findViewById(R.id.XA);
        // 1.3333334 is 4/3, so the pager keeps a 4:3 shape; a height of 300 px gives a width of
        // about 400 px.
        imagePager.setModifyAspectRatioToFitHeight(1.3333334F);

        menu360View = contentContainer.findViewById(R.id.rj);
        classified360ImageButton = contentContainer.findViewById(R.id.qj);
        // The list's rebuild shows and hides the same 360 button as its experience button, and the description tab
        // and the error state as its header image.
        experienceButton = classified360ImageButton;
        headerImageView = classified360ImageButton;

        bindButtons(contentContainer);
        initContactBar(contentContainer);
        return contentContainer;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // The item comes from the adapter, not from the AdapterView argument. Only section rows,
        // meaning ComplexListItem entries wrapping a ClassifiedSectionsObject, respond to a tap.
        Object item = listView.getAdapter().getItem(position);
        if (item instanceof ComplexListItem) {
            ComplexListItem selectedItem = (ComplexListItem) item;


            if (selectedItem.getData() instanceof ClassifiedSectionsObject) {
                ClassifiedSectionsObject data = (ClassifiedSectionsObject) selectedItem.getData();
                toggleSectionSelection(data, false);
                // The list is rebuilt after the highlight so the change is drawn. The scroll is
                // posted so it runs after the rebuilt list has been laid out; scrolling at once
                // would use the old layout.
                populateDetailList();
                listView.post(() -> scrollToSection(data, position));
            }
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ClassifiedDetailObject result = viewModel.getClassifiedDetail();

        selectedMenuItem = menuItem;

        // Adding a favorite needs a logged-in user, meaning getMyInfo() is non-null; otherwise the
        // login screen opens with request code 124. The add request is sent only when no change is
        // pending, a detail is loaded and the classified is not already a favorite. The integer
        // given to MyInfoCallback is 5 for adding and 2 for removing.
        if (menuItem.getItemId() == R.id.W0) {
            if (getDetailModel().getUserInformation() != null) {
                if (!pendingFavoriteChange) {
                    if (result != null) {
                        if (!isClassifiedFavorite()) {
                            sendRequest(getDetailModel().createMyInfoRequest(true),
                                    new MyInfoCallback(5)
                            );
                        }
                    }
                }
            } else {
                String snowplowLoginViewScreenName = com.jalvera.api.Utilities.generateUuid();
                RegisterFunnelEdr registerFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(
                        RegisterFunnelEdr.RegisterPage.FavoriteClassified);
                sendLoginFunnelEdr(snowplowLoginViewScreenName, "FavoriteClassified", "LoginClick");
                getNavigator().startLoginForResult(this, MY_FAVORITES_FAVORITE_LISTS_RC, R.string.so, registerFunnelEdr, isSocialSignInEnabled(), snowplowLoginViewScreenName);
            }

        } else if (menuItem.getItemId() == R.id.AK) {
            if (!pendingFavoriteChange) {
                if (result != null) {
                    if (isClassifiedFavorite()) {
                        sendRequest(getDetailModel().createMyInfoRequest(false),
                                new MyInfoCallback(2)
                        );
                    }
                }
            }
        } else {
            // Any other menu item goes to the category breadcrumb. The cast assumes the search
            // activity is a BrowsingCategorySearchActivityAlt.
            BrowsingCategorySearchActivityAlt searchActivity = (BrowsingCategorySearchActivityAlt) getBaseActivity().getPreviousActivity();
            if (searchActivity != null && searchActivity.getFilterNames() != null) {
                // With more than three filters, and unless the user has turned the prompt off (the
                // preference defaults to showing it), a clear-search-parameters dialog is
                // requested instead of navigating straight away.
                if (searchActivity.getFilterNames().size() > 3 && preferences.getBoolean("CLEAR_SEARCH_PARAMETER_DIALOG_VISIBLE", true)) {
                    executeAction(getDetailModel().classifieds.clearSearchParameterDialogAction());
                    return false;
                }
            }
            navigateToSelectedCategory();
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        getBaseActivity().onPauseNavigation();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The options menu is rebuilt on every resume, so favorite and share items match the
        // current detail and pending state.
        invalidateOptionsMenuCompat();

        // firstLoad is cleared after handling, so handleFirstLoadResume runs at most once per time
        // the flag is set.
        if (firstLoad) {
            handleFirstLoadResume();
            firstLoad = false;
        }

        if (getDisabledFlag()) {
            // refreshPriceHistory has an empty body, so this branch currently has no effect.
            refreshPriceHistory();
        }

        getBaseActivity().trackPageView("ilan_detay");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("userPhone", userPhone);
        outState.putBoolean("overrideFavorite", overrideFavorite);
        outState.putBoolean("pendingFavoriteChange", pendingFavoriteChange);
        outState.putBoolean("isFavorite", isFavorite); // the on-screen favourite state, kept over a rebuild
        outState.putString("carBrandName", carBrandName);
        outState.putString("cargoName", cargoName);
        outState.putString("cargoInfo", cargoInfo);
        // These keys must match the ones read in onCreate and onViewCreated ("image_position",
        // "BUNDLE_SELECTED_TAB" and the rest). Renaming one side loses that value on restore.
        outState.putInt("image_position", currentImageIndex);
        outState.putInt("BUNDLE_SELECTED_TAB", selectedTab);


        // The dialog is dismissed while state is being saved, so it is not restored together with
        // the fragment.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

    }

    @Override
    public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        super.onViewCreated(fragmentView, savedInstanceState);

        // The view model is scoped to this fragment and observes its lifecycle. It is created
        // again on each onViewCreated call, and the observers must be attached before the detail
        // below is read.
        viewModel = new ViewModelProvider(this).get(ClassifiedDetailViewModel.class);
        getLifecycle().addObserver(viewModel);

        if (getBaseActivity() != null) {
            getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().observe(getViewLifecycleOwner(), this::onFeatureFlagLoaded);
        }

        long classifiedDetailObjectId = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            classifiedDetailObjectId = bundle.getLong("BUNDLE_CLASSIFIED_DETAIL_OBJECT_ID", 0L);
        }

        // A non-zero holder id means a detail object was handed over through a holder. It is
        // restored into the view model before the null check below, so no reload is needed; 0
        // means there is no holder entry.
        if (classifiedDetailObjectId != 0) {
            restoreClassifiedFromHolder(classifiedDetailObjectId);
        }

        ClassifiedDetailObject result = viewModel.getClassifiedDetail();

        // If no detail is cached, it is reloaded. Otherwise the screen is rendered from the cached
        // object.
        if (result == null) {
            reloadClassifiedDetail();
        } else {
            result = viewModel.getClassifiedDetail();

            // For an auto category, this host activity is finished and the detail is reopened
            // through the navigator. The method returns early so no views are populated on the
            // finishing screen.
            if (isAutoCategory()) {
                getBaseActivity().finish();
                getNavigator().openClassifiedDetail(getContext(), result.getId(), result.getStore() != null, comingFrom, qaResult);
                return;
            }

            addHeaderViews(viewModel.getClassifiedDetail());

            // The image position is re-read from saved state so populateDetail opens the gallery
            // on the image the user last viewed.
            if (savedInstanceState != null) {
                currentImageIndex = savedInstanceState.getInt("image_position");
            }
            populateDetail();

            // Adult content is hidden until the user has made an adult decision, but only when the
            // classified matches the category filter. The warning text then comes from
            // AdultWarningTextCallback, which offers a retry if the request fails.
            if (adultContent && !userPreferences.isAdultDecision() && isInCategoryFilter()) {
                setSectionVisible(false);
                sendRequest(getDetailModel().classifieds.adultContentWarningRequest(), new AdultWarningTextCallback());
            }
        }
    }

    public final ComplexListItem createDefaultComplexListItem(ComplexListItem.Builder builder, String text) {
        // -1 and -1.0F are passed as the remaining arguments of createComplexListItem, with the
        // same values for every default item.
        return buildActionItem(builder, text, -1, -1.0F);
    }

    public final void refreshPriceHistory() {}

    // The price history screen finishes itself after this call; the detail shown underneath has
    // nothing to restore.
    @Override
    public void onClose() {}

    public final boolean isVehicleExpertiseNewDesign() {
        // This returns true only when the view model, the LiveData value and its data are all
        // non-null and the flag is set. Any missing link gives false.
        return getBaseActivity().getFeatureFlagUseCase() != null && getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue() != null
                && ((Resource) getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue()).getData()).isVehicleExpertisNewDesign();
    }

    public final void selectTab(Button button, int selectedTab) {
        // Reset all tab buttons, then highlight the selected one
        Drawable defaultBackground = ContextCompat.getDrawable(getSafeContext(), R.drawable.q0);
        secondTabButton.setBackground(defaultBackground);
        secondaryButton.setBackground(defaultBackground);
        actionButton.setBackground(defaultBackground);
        button.setBackground(ContextCompat.getDrawable(getSafeContext(), R.drawable.s0));
        this.selectedTab = selectedTab;
    }

    public final void showInfoBottomSheet(String title, String message, String buttonText, boolean success) {
        // The success flag only chooses between the two icons. The group name is used as the
        // fragment tag.
        GenericBottomSheetFragment.newInstance(title, message, buttonText, null, null, null, null, null, null,
                success ? R.drawable.Z4 : R.drawable.C5, true)
                .show(getChildFragmentManager(), PropertyName.RATING_RESULT_INFO_GROUP.name());
    }

    @Override
    public void onItemSelected2(String tag, Object result) {
        ClassifiedDetailObject object = viewModel.getClassifiedDetail();
        // Only results from the seller-options dialog are handled. object is dereferenced without
        // a null check, so a detail must be loaded when this result arrives.
        if (result != null && tag.equals("BrowsingCategorySearchActivityAltUserOptionsDialog")) {
            UserInformation seller = object.getSeller();
            KeyValuePair pair = (KeyValuePair) result;
            if (TextUtils.equals(pair.getKey(), "ADD_SELLER_TO_FAVORITES")) {
                // If the seller is already a favorite, a toast is shown and no request is sent.
                if (isFavoriteSeller()) {
                    Toast.makeText(getActivity(), getString(R.string.K4), Toast.LENGTH_SHORT).show();
                    return;
                }
                triggerSellerProfile(buildSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.SellerProfileMenu,
                        SellerProfileRequest.SellerProfileCurrentAction.AddMyFavouriteSellerSelected));
                addSellerToFavorites(seller);
            } else if (TextUtils.equals(pair.getKey(), "REMOVE_SELLER_FROM_FAVORITES")) {
                if (seller != null) {
                    triggerSellerProfile(buildSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.SellerProfileMenu,
                            SellerProfileRequest.SellerProfileCurrentAction.Viewed));
                    sendRequest(getDetailModel().favorites.deleteFavoriteSeller(seller.getId()), new RemoveFavoriteSellerCallBack());
                }
            } else if (TextUtils.equals(pair.getKey(), "SHOW_MEMBER_ALL_CLASSIFIEDS")) {
                SellerProfileRequest.SellerProfileCurrentAction action = viewModel.getClassifiedDetail().getFlags().contains("store")
                        ? SellerProfileRequest.SellerProfileCurrentAction.ConsultantAllClassifiedsSelected
                        : SellerProfileRequest.SellerProfileCurrentAction.AllClassifiedsSelected;
                if (seller != null) {
                    triggerSellerProfile(buildSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.SellerProfileMenu, action));
                    executeAction(getDetailModel().classifieds.userClassifiedsAction(seller, object.hasGetFlag() || object.hasSellerProfile(), false));
                }
            } else if (TextUtils.equals(pair.getKey(), "SHOW_STORE_ALL_CLASSIFIEDS")) {
                if (object.getStore() != null) {
                    triggerSellerProfile(buildSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.SellerProfileMenu,
                            SellerProfileRequest.SellerProfileCurrentAction.StoreAllClassifiedsSelected));
                    // The store listing uses the id of the first breadcrumb entry, so the
                    // breadcrumb must not be empty.
                    String categoryId = object.getCategoryBreadcrumb().get(0).getId();
                    executeAction(getDetailModel().classifieds.storeClassifiedsAction(seller, object.getStore(), categoryId));
                }
            } else if (TextUtils.equals(pair.getKey(), "SHOW_SELLER_PROFILE") && seller != null
                    && (object.getSeller() != null || object.getStore() != null)
                    && (object.hasGetFlag() || object.hasSellerProfile())) {
                profileName = object.getSeller().getProfileName();
                sellerProfileFlag = Boolean.FALSE;
                triggerSellerProfile(buildSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.SellerProfileMenu,
                        SellerProfileRequest.SellerProfileCurrentAction.SellerProfileSelected));
                // A first name is kept only for a non-corporate seller with a non-empty first
                // name. Otherwise sellerFirstName keeps any earlier value.
                if (!object.getSeller().isCorporate() && object.getSeller() != null
                        && object.getSeller().getFirstname() != null && !object.getSeller().getFirstname().isEmpty()) {
                    sellerFirstName = object.getSeller().getFirstname();
                }
                getNavigator().openSellerProfile(getContext(), sellerSessionId, profileName, object.getSeller().getId(), object.getId(), sellerFirstName, isFavoriteSeller(),
                        object.getSeller().getIdEncryptedForRal());
            }
        }
    }
    public AppCompatImageView headerImageView;
    public String priceEvaluationServiceKey;

    public static final class CheckSecureMoneyCallback extends BaseCallback<ClassifiedDetailFragment, SecureMoneyWithMessagesResponse> {

        public CheckSecureMoneyCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        /**
         * Failure is deliberately a no-op even though the fail behavior asks for this call; the
         * screen keeps its state without the secure money info.
         */
        @Override
        public void onFailed(final ClassifiedDetailFragment fragment, final Request request, final Exception error) {
            // Failures are ignored here.
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, final Request request, final SecureMoneyWithMessagesResponse result) {
            // The request id from the response is stored before the response is applied, so apply
            // can read it.
            ClassifiedDetailFragment.setSelectedCategoryId(fragment, result.getRequestId());
            ClassifiedDetailFragment.accessOnSecureMoneyMessagesLoaded(fragment, result);
        }

    }

    /**
     * Prefers the view model's model and falls back to the fragment's own model when no view model
     * is attached.
     */
    public final Model getDetailModel() {

        if (this.viewModel != null) {

            return this.viewModel.getModel();
        }

        return getModel();
    }

    public final ComplexListItem buildActionItem(ComplexListItem.Builder builder, String title, int textColor, float textSize) {

        builder.setType(14);
        builder.setStableIds(true);
        builder.setHtmlText(title);
        builder.setTextColorRes(textColor);
        builder.setTextSize(textSize);
        // Each action item routes its second click to navigation.
        builder.setSecondClickListener(this::onNavigateClick);

        return builder.build();
    }

    @Override
    public void onSecurityLinkOpened() {

        SecureMoneyWithMessagesRequest request = new SecureMoneyWithMessagesRequest();
        // Requires a loaded detail in the view model.
        request.setClassifiedId(this.viewModel.getClassifiedDetail().getId());
        this.sendRequest(this.getModel().classifiedMngModel.checkSecureMoney(request), new ClassifiedDetailFragment.CheckSecureMoneyCallback());
    }

    public final void onSecureMoneyClicked(View view) {

        onSecurityLinkOpened();
    }

    public final void openBankOffer() {

        // Uses the shared static detail object, so it must be set before this is called.
        requireActivity().startActivity(BankOfferActivity.Companion.newIntent(requireContext(), String.valueOf(currentDetailObject.getId())));
    }

    public final void toggleFavoriteAndFinish(final View view) {

        isFromFavorites = true;
        approvalPending = !approvalPending;
        getHostActivity().finish();
        // The flag is flipped and the host finished before the detail of the other version is
        // opened with the approval info.
        executeAction(getModel().browsingModel.classifiedDetailFragmentAction(currentDetailObject.getId(), currentDetailObject.getInfo(), getString(R.string.z2), approvalPending, isFromFavorites, true));
    }

    public final ComplexListItem buildExpertiseItem(ComplexListItem.Builder builder) {

        ComplexListItem complexListItem;
        builder.setType(37);
        builder.setStableIds(true);
        ExpertiseDetailReport report = currentDetailObject.getExpertiseDetailReport();
        if (report != null) {
            if (report.getStoreName() != null) {
                builder.addText(R.id.Ui, report.getStoreName());
            }
            if (report.getFormattedReportDateForMobile() != null) {
                builder.addText(R.id.Si, report.getFormattedReportDateForMobile());
            }
            if (report.getLicensePlate() != null) {
                builder.addText(R.id.Vi, report.getLicensePlate());
            }
            if (report.getVehicleIdNumber() != null) {
                builder.addText(R.id.Ri, report.getVehicleIdNumber());
            }
            // A negative km is left out, while zero is shown.
            if (report.getKm() >= 0) {
                builder.addText(R.id.Ti, report.getKm() + "");
            }
            // With no report the item is built with no texts.
            complexListItem = builder.build();
        } else {

            complexListItem = builder.build();
        }


        return complexListItem;
    }

    public final ComplexListItem buildCallItem(ComplexListItem.Builder builder) {

        builder.setType(15);

        return builder.build();
    }

    public final View getBottomContainer() {

        return this.bottomContainer;
    }

    public final void openLocationMap(boolean isFam) {

        ClassifiedDetailObject object = this.viewModel.getClassifiedDetail();
        try {
            this.getHostActivity().trackEventBasic(GAHelper.Events.ID_KONUM);
        } catch (Exception ignored) {
        }

        // A location within 0.001 degrees of 0,0 on both axes is treated as unset: no map is shown
        // and any pending action is dropped.
        if (Math.abs(object.getLatitude()) < 0.001F && Math.abs(object.getLongitude()) < 0.001F) {
            this.pendingAction = null;
        } else {
            this.showBottomFragment(ClassifiedLocationMapFragment.newInstance(object, isFam));
        }
    }

    public final void showDamageInquiry(boolean isFromFab) {

        // Two fresh UUIDs are made per call, one as the session id and one passed in the
        // classified type slot.
        String sessionId = com.jalvera.api.Utilities.generateUuid();
        String classifiedType = com.jalvera.api.Utilities.generateUuid();

        // The enabled flag chooses between the in-place dialog and the separate activity;
        // analytics are sent only on the dialog path and only when a host activity exists.
        if (isVehicleDamageInquiryEnabled()) {
            if (getHostActivity() != null) {
                Shb360EventHelper.trackEvent(getHostActivity().getTracker(), Shb360EventCategory.AUTO_360, Shb360EventActionOrLabel.CLASSIFIED_DETAIL, isFromFab ? Shb360EventActionOrLabel.FAB_DAMAGE_INQUIRY : Shb360EventActionOrLabel.DAMAGE_INQUIRY);
            }
            VehicleDamageInquiryDialogFragment.newInstance(imageUrls, isFromFab, Long.toString(currentDetailObject.getCategoryId()), sessionId, classifiedType).show(requireActivity().getSupportFragmentManager(), "VehicleDamage");
        } else {
            String source = isFromFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
            startActivity(VehicleDamageInquiryActivity.newIntent(getActivity(), getString(R.string.lA), sessionId, source, Long.toString(currentDetailObject.getCategoryId()), isFromFab, null));
        }
    }

    public final void showDescription() {

        showBottomFragment(ClassifiedDescriptionFragment.newInstance(addLineBreaks(viewModel.getClassifiedDetail().getDescription())));
        ViewRelativeEventTransformer eventTransformer = new ViewRelativeEventTransformer(bannerContainer);
        // Registered recursively so nested child fragments are seen too; each time the description
        // fragment resumes it forwards touches to the similar list, using the banner container to
        // translate coordinates and checking the phone state at touch time.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            public final boolean isPhoneShownNow() {

                return ClassifiedDetailFragment.isPhoneShown(ClassifiedDetailFragment.this);
            }

            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {

                super.onFragmentResumed(fm, f);

                if (f instanceof ClassifiedDescriptionFragment) {
                    ((ClassifiedDescriptionFragment) f).setupTouchForwarding(getSimilarListView(ClassifiedDetailFragment.this), eventTransformer, () -> {
                        return isPhoneShownNow();
                    });
                }

            }
        }, true);
        selectTab(secondTabButton, 1);
        // The header image is shown only when both the experience flag is set and the classified
        // is active for publishing.
        if (experienceAdded && PublishingUtils.isActive(currentDetailObject)) {
            headerImageView.setVisibility(View.VISIBLE);
        }
    }

    public final void showAutoExpertise(boolean isFromFab, String vehicleDamageMonthlyCount, String classifiedId, String classifiedCategoryId, String vehicleDamageMonthlyLimit) {

        if (getHostActivity() != null) {
            Shb360EventHelper.trackEvent(getHostActivity().getTracker(), Shb360EventCategory.AUTO_360, Shb360EventActionOrLabel.CLASSIFIED_DETAIL, isFromFab ? Shb360EventActionOrLabel.FAB_AUTO_EXPERTISE : Shb360EventActionOrLabel.AUTO_EXPERTISE);
        }
        ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        if (getActivity() != null) {
            String imgUrl = "";
            if (detail != null && detail.getImages() != null) {

                // The last main image that has a thumbnail wins; with no such image the sheet gets
                // an empty URL.
                for (ClassifiedDetailImagesUrlsObject imagesUrlsObject : detail.getImages()) {
                    if (imagesUrlsObject.getMain() && imagesUrlsObject.getThumbnail() != null) {
                        imgUrl = imagesUrlsObject.getThumbnail();
                    }
                }
            }
            // detail is dereferenced even when it was null in the image check above, so a null
            // detail fails here.
            VehicleExpertiseFragment.Companion.newInstance(imgUrl, detail.getTitle(), detail.getLocation(), detail.getId(), isFromFab, vehicleDamageMonthlyCount, classifiedId, classifiedCategoryId, vehicleDamageMonthlyLimit).show(getActivity().getSupportFragmentManager(), "VehicleExpertiseFragment");
        }
    }

    public final void showNewCarSheet(boolean isFromFab, String brandText, String modelText, String modelYearText, String classifiedText, String referrerText) {

        if (getActivity() != null) {
            // getHostActivity is assumed non-null whenever getActivity is.
            Shb360EventHelper.trackEvent(getHostActivity().getTracker(), Shb360EventCategory.AUTO_360, Shb360EventActionOrLabel.CLASSIFIED_DETAIL, isFromFab ? Shb360EventActionOrLabel.FAB_ZERO_VEHICLES : Shb360EventActionOrLabel.ZERO_VEHICLES);
            NewCarBottomSheetFragment.Companion
                    .newInstance(isFromFab, brandText, modelText, modelYearText, classifiedText, referrerText)
                    .show(getActivity().getSupportFragmentManager(), "NewCarBottomSheetFragment");
        }
    }

    public final void showRealEstateIndex(boolean isFromFab) {

        ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        String classifiedType = com.jalvera.api.Utilities.generateUuid();
        if (getActivity() != null) {
            String imgUrl = "";
            if (detail != null && detail.getImages() != null) {

                // Same thumbnail choice as for the expertise sheet: last main image with a
                // thumbnail, else empty.
                for (ClassifiedDetailImagesUrlsObject imagesUrlsObject : detail.getImages()) {
                    if (imagesUrlsObject.getMain() && imagesUrlsObject.getThumbnail() != null) {
                        imgUrl = imagesUrlsObject.getThumbnail();
                    }
                }
            }
            // Real estate index info must be present on the detail; its choice and residence type
            // are passed straight through.
            RealEstateIndexBottomSheetsFragment.Companion.newInstance(imgUrl, detail.getTitle(), detail.getLocation(), detail.getRealEstateIndexInfo().getRentSaleChoiceType(), detail.getRealEstateIndexInfo().getResidenceType(), isFromFab, classifiedType).show(getActivity().getSupportFragmentManager(), "VehicleExpertiseFragment");
        }
    }

    @Override
    public void createFolder(String name, long id) {

        this.classifiedTitle = name;
        this.classifiedId = id;
        // Name and id are kept for use when the user info response arrives.
        this.sendRequest(this.getDetailModel().createMyInfoRequest(false), new ClassifiedDetailFragment.MyInfoCallback(6));
    }

    public final ComplexListItem buildMenuItem(ComplexListItem.Builder builder) {

        builder.setType(18);
        builder.setStableIds(true);
        builder.addImageClickListener(R.id.Tk, this::onExpertiseClick);

        return builder.build();
    }

    public final ComplexListItem buildClassifiedItem(ComplexListItem.Builder builder, ClassifiedSectionsObject item, final String title, final String imageUrl, final String elementId, final String elementType, final Boolean isForum, boolean isStore, boolean isAllowedBack) {

        DefaultThumbRequest headerImage = new DefaultThumbRequest.Builder(imageUrl).build();
        builder.addImage(R.id.xi, headerImage);
        builder.setType(11);
        builder.addImageRes(R.id.Kq, R.drawable.R1);
        builder.addText(R.id.yi, title);
        builder.setStableIds(true);
        // Image and tap clicks carry the same element data but go to different handlers.
        builder.addImageClickListener(R.id.yi, view -> this.onAdActionClick(elementType, elementId, isForum, title, isStore, isAllowedBack, view));
        builder.addClickListener(R.id.mK, view -> this.onAdActionTap(elementType, elementId, isForum, title, isStore, isAllowedBack, view));
        builder.setData(item);
        return builder.build();
    }

    @Override
    public boolean onKeyHandled(int what, KeyEvent key) {

        super.onKeyHandled(what, key);

        if (what == KeyEvent.KEYCODE_BACK) {
            // While a nested layout is open, back restores the detail layout and scrolls to the
            // top after 100 ms instead of leaving, and returning true consumes the key.
            if (selectedTab != 0) {
                resetDetailLayout();
                listView.postDelayed(this::scrollToTop, 100L);
                return true;
            }

            // On leaving, the host gets RESULT_OK (-1) with the classified id and whether the
            // favorite state changed, so the previous list can update that row.
            Intent intent = new Intent();
            intent.putExtra("classified_item_id", this.classifiedId2);
            intent.putExtra("fav_change", this.hasFavoriteChanged());
            getActivity().setResult(Activity.RESULT_OK, intent);
        }

        // Returning false lets the back key continue to the default handling after the result is
        // set.
        return false;
    }

    @Override
    public void onWarningConfirmed() {

        // When the detail visibility allows the purchase flow, an informational dialog is shown
        // instead and the funnel event is not sent.
        if (isParisPurchaseVisible(currentDetailObject.getClassifiedDetailVisibility())) {
            JalveraDialogFragment fragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("warningParisPurchase", JalveraDialogFragment.DialogIcon.INFO, getString(R.string.Um), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true).setShowDividers(true).setTitle(getString(R.string.tr), JalveraDialogFragment.DialogTitleColor.BLACK).setExtraDescription(getString(R.string.c1), JalveraDialogFragment.DialogTextTypeFace.BOLD).build();
            fragment.setDialogListener(this);
            fragment.show(getFragmentManager2(), "warningParisPurchase");
        } else {

            // One call session id is reused across the purchase funnel; a new one is made only
            // when none exists yet.
            if (ValidationUtilities.isEmpty(callSessionId)) {
                callSessionId = com.jalvera.api.Utilities.generateUuid();
            }

            viewModel.sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType.trace, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.ClassifiedDetail, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction.ClassifiedDetailPurchaseClicked, callSessionId);
            ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
            // A buyer sees a risk warning when back is allowed and the contact dialog otherwise;
            // the seller viewing their own classified always gets a different warning text.
            if (!getDetailModel().isSameUser(detail.getSeller())) {
                if (this.isBackAllowed()) {
                    this.showRiskWarningDialog(this.getString(R.string.rr));
                } else {
                    // requireNonNull makes a missing detail fail here rather than inside the
                    // dialog.
                    this.showContactDialog(Objects.requireNonNull(viewModel.getClassifiedDetail()));
                }
            } else {
                this.showRiskWarningDialog(this.getString(R.string.sr));
            }
        }
    }

    public final void showSuccessState(Dialog dialog) {

        // On success the price evaluation entry is highlighted and the 360 button shown.
        menu360View.highlightItem(vehiclePriceEvaluationKey);
        showFab360(true);
    }

    public final void showErrorState(Dialog dialog) {

        // On error the new car entry is highlighted, the 360 menu shown and the header image
        // hidden but still laid out.
        menu360View.highlightItem(brandNewCarsServiceKey);
        menu360View.setVisibility(View.VISIBLE);
        headerImageView.setVisibility(View.INVISIBLE);
    }

    public final PropertyInfo findComponentProperties(Map<PropertyName, CallRatingProperty> properties, PropertyName callType, ComponentName seller) {

        if (properties != null) {
            CallRatingProperty propertyInfo = properties.get(callType);
            if (propertyInfo != null && propertyInfo.getComponents() != null) {
                for (Component component : propertyInfo.getComponents()) {
                    // Component names are compared by identity, which holds for enum constants;
                    // the first matching component wins and null is returned when none match or
                    // the map is null.
                    if (seller == component.getName()) {
                        return component.getProperties();
                    }
                }
            }
        }

        return null;
    }

    public final SellerRatingBottomSheetFragment createSellerRatingSheet(String sessionId, PropertyInfo propertyInfo, CreateAndCompleteCallTransactionDataModel dataModel, String snackBarText) {

        // propertyInfo must be non-null; the result of findComponentProperties is not checked
        // here.
        SellerRatingBottomSheetFragment ratingSheet = SellerRatingBottomSheetFragment.Companion.newInstance(sessionId, propertyInfo.getTitleText(), propertyInfo.getBodyText(), propertyInfo.getLaterRateButton(), propertyInfo.getNowRateButton(), defaultSessionId);
        ratingSheet.setEventHandler(() -> this.onCallTransactionCreated(dataModel));
        ratingSheet.setDismissListener((success) -> this.showSnackbar(snackBarText, success));

        return ratingSheet;
    }

    public final void showSecureMoneyPopup(SecureMoneyWithMessagesResponse response) {

        // The popup reads its metadata from the first element of the response.
        SecureMoneyWarningPopupResponse popupMeta = response.getFirstElement().getElementMeta(SecureMoneyWarningPopupResponse.class);
        JalveraDialogFragment.JalveraDialogFragmentBuilder builder;
        // Without actions the dialog keeps only its default button; with actions, one blue button
        // is added per action in list order after a different default button text.
        if (popupMeta.getWarningPopupActions() == null) {
            builder = new JalveraDialogFragment.JalveraDialogFragmentBuilder("secureMoneyPopup", JalveraDialogFragment.DialogIcon.NO_ICON, getString(R.string.Um), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true).setShowDividers(true);
        } else {
            builder = new JalveraDialogFragment.JalveraDialogFragmentBuilder("secureMoneyPopup", JalveraDialogFragment.DialogIcon.NO_ICON, getString(R.string.l), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true).setShowDividers(true);
            for (WarningPopupAction action : popupMeta.getWarningPopupActions()) {
                builder.addButton(action.getTitle(), JalveraDialogFragment.DialogButtonColor.BLUE);
            }
        }
        JalveraDialogFragment fragment = builder.setTitle(getString(R.string.tr), JalveraDialogFragment.DialogTitleColor.BLACK).setDescription(popupMeta.getMessage()).build();
        fragment.setDialogListener(this);
        fragment.show(getFragmentManager2(), "SecureMoneyPopup");
    }

    private static final int REQUEST_CODE_MY_INFO = 124;
    private static final int DEPOSIT_REQUEST_CODE = 100;
    public TextView textView;
    public String nextAdCstKeyForSearch;

    public final String getStoreOrCategoryTitle() {
        CharSequence storeOrCategoryTitle;
        // The store title is used only for store classifieds that actually carry a store object;
        // otherwise the category title is used.
        if (ClassifiedUtilities.isStoreFlagged(viewModel.getClassifiedDetail())
                && viewModel.getClassifiedDetail().getStore() != null) {
            storeOrCategoryTitle = viewModel.getClassifiedDetail().getStore().getTitle();
        } else {
            storeOrCategoryTitle = ClassifiedUtilities.getCategoryTitle(viewModel.getClassifiedDetail(), false);
        }

        return storeOrCategoryTitle.toString();
    }

    public final void onParisPurchaseClick(View view) {
        // Restricted sellers get a risk warning instead of the purchase flow. The GA event is
        // still sent in both cases.
        boolean isSellerRestricted = getDetailModel().isSameUser(currentDetail.getSeller());
        sendAnalyticsEvent("Param Güvende", "param_guvende_satin_al_talep",
                categoryLevel1 + " | "
                        + categoryLevel2 + " | "
                        + categoryLevel3);
        if (!isSellerRestricted) {
            onSecurityLinkOpened();
            // The two trailing zeros are passed as the request's numeric ids for this entry point.
            sendOneClickEdr(OneClickEdrRequest.ParisOneClickEdrPage.ClassifiedDetail,
                    OneClickEdrRequest.ParisOneClickEdrAction.PurchaseWithParisClicked,
                    0L, 0L);
        } else {
            showRiskWarningDialog(getString(R.string.sr));
        }
    }

    public final void openDepositLanding(String deeplinkUrl, boolean isFab) {
        // The FAB and the inline button report different register pages so the funnel can tell the
        // two entry points apart.
        RegisterFunnelEdr.RegisterPage page = isFab ?
                RegisterFunnelEdr.RegisterPage.DepositLandingFAB
                : RegisterFunnelEdr.RegisterPage.DepositLandingClassifiedDetail;
        RegisterFunnelEdr edr = RegisterFunnelEdr.createRegisterFunnelEdr(page);
        // Started for result with DEPOSIT_REQUEST_CODE, so the result must be handled under that
        // same code.
        startActivityForResult(DepositLandingPageActivity
                .newIntent(getActivity(), buildDepositSummary(), edr, deeplinkUrl), DEPOSIT_REQUEST_CODE);
    }

    /**
     * Builds a clickable row item.
     */
    public final ComplexListItem buildClickableItem(ComplexListItem.Builder builder) {
        builder.setType(36);
        builder.setStableIds(true);
        builder.setThirdClickListener(this);
        return builder.build();
    }

    /**
     * Store product type of the classified, or empty
     */
    public final String getStoreProductType2() {
        // Returns an empty string unless the detail, its Monaco information and its info box
        // design are all present. The design is checked, but the product type is what is returned.
        return viewModel.getClassifiedDetail() != null
                && viewModel.getClassifiedDetail().getMonacoInformation() != null && viewModel.getClassifiedDetail().getMonacoInformation().getInfoBoxDesign() != null
                ? viewModel.getClassifiedDetail().getMonacoInformation().getStoreProductType() : "";
    }

    public final void onActionButtonClick(View view) {
        // A comparable classified is added to the comparison; otherwise the button triggers a
        // refresh.
        if (isComparable()) {
            addToComparison();
        } else {
            requestRefresh();
        }
    }

    public final synchronized void showVehicleCreditOffers(String brand, String model, String price, Double productYear, String componentName, boolean isFabIcon) {
        // Same tag guard as showVehicleCreditOffersSheet: while a sheet tagged
        // "VehicleCreditOffersBottomSheetFragment" is added, this returns without tracking or
        // showing. getActivity() is called here before its null check further down.
        if(getActivity().getSupportFragmentManager().findFragmentByTag("VehicleCreditOffersBottomSheetFragment") != null &&
                getActivity().getSupportFragmentManager().findFragmentByTag("VehicleCreditOffersBottomSheetFragment").isAdded()) {
            return;
        }
        if (getActivity() != null) {
            Shb360EventHelper.trackEvent(getHostActivity().getTracker(), Shb360EventCategory.AUTO_360,
                    Shb360EventActionOrLabel.CLASSIFIED_DETAIL, isFabIcon ?
                            Shb360EventActionOrLabel.FAB_CREDIT_OFFERS : Shb360EventActionOrLabel.CREDIT_OFFERS);
            // This path shows the real-estate sheet under the vehicle tag, so the guard above
            // treats it and the vehicle sheet as the same slot.
            RealEstateCreditOffersBottomSheetFragment
                    .newInstance(brand, model, price, productYear, componentName, isFabIcon, com.jalvera.api.Utilities.era())
                    .show(getActivity().getSupportFragmentManager(), "VehicleCreditOffersBottomSheetFragment");
        }
    }

    public final void openExpertiseReport() {

        getHostActivity().trackEventBasic(GAHelper.Events.EXPERTISE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS);

        ClassifiedDetailObject object = viewModel.getClassifiedDetail();
        getHostActivity().trackEventBasic(GAHelper.Events.CLASSIFIED_DETAIL_EXPERTISE_SCREEN);
        // Dispatches on the report type case-insensitively. Any type other than INTERNAL or
        // EXTERNAL opens nothing, and both analytics events are still logged.
        if ("INTERNAL".equalsIgnoreCase(object.getExpertiseDetailReport().getExpertiseReportType())) {
            startActivity(
                    ExpertiseDamageInternalReportActivity.newIntent(
                            getActivity(), object.getExpertiseDetailReport()));
        } else if ("EXTERNAL".equalsIgnoreCase(object.getExpertiseDetailReport().getExpertiseReportType())) {

            startActivity(
                    ExpertiseDamageExternalReportActivity.createIntent(
                            getActivity(), object.getExpertiseDetailReport()));
        }
    }

    /** A tap on a section row's icon expands or collapses that section and rebuilds the list. */
    private void onSectionIconClick(View view) {
        int position = listView.getPositionForView(view);
        if (position == AdapterView.INVALID_POSITION) {
            return;
        }
        Object item = listView.getAdapter().getItem(position);
        if (item instanceof ComplexListItem && ((ComplexListItem) item).getData() instanceof ClassifiedSectionsObject) {
            updateExpandableSection((ClassifiedSectionsObject) ((ComplexListItem) item).getData());
            populateDetailList();
        }
    }

    public final ComplexListItem buildSectionItem(ComplexListItem.Builder builder, ClassifiedSectionsObject sectionsObject, long itemId, String label) {
        builder.setType(26);
        builder.addText(R.id.Xs, label);
        builder.setData(sectionsObject);
        // Section rows opt out of stable ids, unlike the clickable rows, which set them to true.
        builder.setStableIds(false);
        builder.setItemId(itemId);
        builder.addImageClickListener(R.id.Rb, this::onSectionIconClick);
        return builder.build();
    }

    public final VehiclePriceEvaluationEdrRequest buildVehiclePriceEvaluationRequest(String visitedTrackId, Boolean isFab, String era)
    {
        Auto360FunnelForm auto360FunnelForm = new Auto360FunnelForm();
        VehiclePriceEvaluationEdrRequest edrRequest = new VehiclePriceEvaluationEdrRequest();
        VehiclePriceEvaluationAction action = VehiclePriceEvaluationAction.VehiclePriceEvaluationClicked;
        VehiclePriceEvaluationTriggerPoint trigger = VehiclePriceEvaluationTriggerPoint.ClassifiedDetailPage;
        // The FAB variant changes both action and trigger on the funnel form. The outer request's
        // trigger point is always ClassifiedDetailPage, whatever isFab is.
        if(isFab){
            action = VehiclePriceEvaluationAction.FabIconVehiclePriceEvaluationClicked;
            trigger = VehiclePriceEvaluationTriggerPoint.ClassifiedDetailPageFAB;
        }

        auto360FunnelForm.setTriggerPoint(trigger);
        auto360FunnelForm.setAction(action);
        // Reads the static currentDetail, which must be set before this is called, or it throws.
        auto360FunnelForm.setTriggerCategoryId(Long.toString(ClassifiedDetailFragment.currentDetail.getCategoryId()));
        auto360FunnelForm.setTrackId(visitedTrackId);
        auto360FunnelForm.setPage(VehiclePriceEvaluationPage.ClassifiedDetailPage);
        edrRequest.setAuto360FunnelForm(auto360FunnelForm);


        edrRequest.setPage(VehiclePriceEvaluationPage.ClassifiedDetailPage);
        // The same era value is used as both track id and unique track id, while the funnel form
        // carries the visited track id instead.
        edrRequest.setTrackId(era);
        edrRequest.setTriggerPoint(VehiclePriceEvaluationTriggerPoint.ClassifiedDetailPage);
        edrRequest.setClientRepo("mobil");
        edrRequest.setAction(action);
        edrRequest.setUniqTrackId(era);
        edrRequest.setClassifiedId(Long.toString(ClassifiedDetailFragment.currentDetail.getId()));

        return edrRequest;
    }

    public final void onNavigateClick(View view) {

        getNavigator().navigate(requireContext());

    }

    /**
     * Shows the share chooser
     */
    public final void showShareChooser() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra("url", fromPage);
        // Title and URL must be non-null; requireNonNull throws otherwise. firstLoad is set after
        // the chooser is shown.
        CustomChooserDialogFragment.Companion.newInstance(Objects.requireNonNull(currentDetail.getTitle()),
                Objects.requireNonNull(currentDetail.getUrl()), fromPage, true).show(getChildFragmentManager(),
                "CustomChooserDialogFragment");
        firstLoad = true;
    }

    public final void openExpertiseService() {
        if (viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience() != null
                && viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience().getVehicleExperiences() != null) {
            String expertiseServiceUrl = "";
            String expertiseServiceName = "";
            List<VehicleExperience> vehicleExperiences = viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience().getVehicleExperiences();
            // When several experiences are typed "EXPERTISE", the last one wins. If none matches,
            // the URL stays empty and nothing opens.
            for (VehicleExperience vehicleExperience : vehicleExperiences) {
                if (vehicleExperience.getVehicleExperienceServiceType().equals("EXPERTISE")) {
                    expertiseServiceUrl = vehicleExperience.getUrl();
                    expertiseServiceName = vehicleExperience.getText();
                }
            }
            if (!expertiseServiceUrl.isEmpty()) {

                LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // Both fine and coarse location must already be granted; otherwise no web view
                // opens at all, and no permission request is made here.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        &&
                        ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {

                    // GPS last-known location is tried first, then the passive provider. If both
                    // are null, the URL is opened without coordinates.
                    Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location == null) {
                        location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    }

                    if (location != null) {
                        // Picks the separator from whether a query string already exists. For
                        // example, ".../exp" becomes ".../exp?lat=41.0&long=29.0", while
                        // ".../exp?a=1" becomes ".../exp?a=1&lat=41.0&long=29.0".
                        expertiseServiceUrl = expertiseServiceUrl + (expertiseServiceUrl.contains("?") ? "&" : "?")
                                + "lat=" + location.getLatitude() + "&long=" + location.getLongitude();
                    }

                    getNavigator().openWebView(
                            getContext(), expertiseServiceUrl, true, expertiseServiceName,
                            true, true
                    );
                }

            }
        }
    }

    public final ComplexListItem buildLabeledItem(ComplexListItem.Builder builder, ClassifiedSectionsObject sectionsObject, long itemId) {
        String label = sectionsObject.getLabel();
        return buildLabelItem(builder, sectionsObject, itemId, label);
    }

    /**
     * Opens the category picked from the breadcrumb menu.
     */
    public final void navigateToSelectedCategory() {
        if (selectedMenuItem == null) {
            return;
        }
        try {
            ImmutableList<BreadcrumbItem> breadcrumbItems = viewModel.getClassifiedDetail().getCategoryBreadCrumbList();
            // The menu item's id is used directly as an index into the breadcrumb list, so item
            // ids must match breadcrumb positions. An out-of-range id throws and is caught below,
            // so no category opens.
            BreadcrumbItem selectedItem = breadcrumbItems.get(selectedMenuItem.getItemId());
            ArrayList<CategoryObject> categories = new ArrayList<>();
            // Collects breadcrumb levels from the root down to the selected item, inclusive. With
            // A > B > C and B selected, the result is [A, B].
            Iterator<BreadcrumbItem> iterator = breadcrumbItems.iterator();
            while (iterator.hasNext()) {
                BreadcrumbItem item = iterator.next();
                categories.add(new CategoryObject(item.getId(), item.getLabel(), null, null, null, true, true, null, null));
                // breadcrumb is built up to and including the selected level
                if (TextUtils.equals(item.getId(), selectedItem.getId())) {
                    break;
                }
            }
            executeAction(getDetailModel().classifieds.searchResultsAction(categories));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onAdActionClick(String actionUrl, String actionStr, Boolean actionIsForm, String fromType, boolean isFab, boolean isVehicle360, View v) {
        handleServiceAction(actionUrl, actionStr, actionIsForm, fromType, false, isFab, isVehicle360);
    }

    /**
     * Shares its fragment tag with showVehicleCreditOffers, so while either sheet is added,
     * neither method opens a second one. getActivity() is dereferenced in the tag check before the
     * null check below, so a detached fragment throws before that guard is reached.
     */
    public final synchronized void showVehicleCreditOffersSheet(String brand, String model, String price, Double productYear, boolean extraFlag, String componentName, boolean isFabIcon) {
        if(getActivity().getSupportFragmentManager().findFragmentByTag("VehicleCreditOffersBottomSheetFragment") != null &&
                getActivity().getSupportFragmentManager().findFragmentByTag("VehicleCreditOffersBottomSheetFragment").isAdded()) {
            return;
        }
        if (getActivity() != null) {
            Shb360EventHelper.trackEvent(getHostActivity().getTracker(), Shb360EventCategory.AUTO_360,
                    Shb360EventActionOrLabel.CLASSIFIED_DETAIL, isFabIcon ?
                            Shb360EventActionOrLabel.FAB_CREDIT_OFFERS : Shb360EventActionOrLabel.CREDIT_OFFERS);
            VehicleCreditOffersBottomSheetFragment
                    .newInstance(brand, model, price, productYear, extraFlag, componentName, isFabIcon, com.jalvera.api.Utilities.era())
                    .show(getActivity().getSupportFragmentManager(), "VehicleCreditOffersBottomSheetFragment");
        }
    }

    public final void openVehicleExperienceUrl(boolean isFab, boolean isVehicle360, String params) {
        if (viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience() != null
                && viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience().getVehicleExperiences() != null) {
            String expertiseServiceUrl = "";
            String expertiseServiceName = "";
            List<VehicleExperience> vehicleExperiences = viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience().getVehicleExperiences();
            // When several experiences share the requested service type, the last match wins,
            // because the loop keeps overwriting the URL and name.
            for (VehicleExperience vehicleExperience : vehicleExperiences) {
                if (vehicleExperience.getVehicleExperienceServiceType().equals(params)) {
                    expertiseServiceUrl = vehicleExperience.getUrl();
                    expertiseServiceName = vehicleExperience.getText();
                }
            }
            // The unique track id and the visit id are generated by separate era() calls, so the
            // two values are distinct per open.
            String uniqueTrackId = com.jalvera.api.Utilities.era();
            String triggerPoint = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
            // The web view opens only when a matching URL exists and either the new expertise
            // design is off or the service is BRAND_NEW_CARS_SERVICE. Every other case, including
            // an empty URL, falls through to showAutoExpertise.
            if (!expertiseServiceUrl.isEmpty() && (!isVehicleExpertiseNewDesign() || params.equals("BRAND_NEW_CARS_SERVICE"))) {
                // A failure while building or sending the analytics event is swallowed so that it
                // never blocks opening the service page.
                try {
                    StringBuilder category = new StringBuilder();
                    if (isFab)
                        category.append("FAB -");

                    category.append(expertiseServiceName);
                    StringBuilder action = new StringBuilder();
                    action.append(isVehicle360 ? "Oto 360 > " : "Emlak 360 > ");
                    action.append("İlan Detay");
                    sendAnalyticsEvent("Native_WebView", category.toString(), action.toString());
                } catch (Exception ignored) {
                    //ignore tracking error
                }

                LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // As in openExpertiseService, the service web view opens only when both location
                // permissions are granted; otherwise this branch does nothing.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        &&
                        ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {

                    Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location == null) {
                        location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    }

                    if (location != null) {
                        expertiseServiceUrl = expertiseServiceUrl + (expertiseServiceUrl.contains("?") ? "&" : "?")
                                + "lat=" + location.getLatitude() + "&long=" + location.getLongitude();
                    }

                    String visitId = com.jalvera.api.Utilities.era();

                    getNavigator().openServiceWebView(getContext(), expertiseServiceUrl, true, expertiseServiceName, true,
                            true, true,
                            isVehicle360 ? "AUTO_360" : "REAL_ESTATE_360", triggerPoint, uniqueTrackId, visitId,
                            isFab, Long.toString(ClassifiedDetailFragment.currentDetail.getCategoryId()), expertiseServiceName, false, ""
                            );
                }

            } else {
                showAutoExpertise(isFab, Long.toString(ClassifiedDetailFragment.currentDetail.getCategoryId()), triggerPoint, uniqueTrackId, expertiseServiceName);
            }
        }
    }

    public final void addClassifiedDateItems(final List<ComplexListItem> items, ComplexListItem.Builder builder) {
        ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail();
        // The date is blanked only when flagEnabled is set and either there is no detail or Paris
        // purchase is not visible. Otherwise it is formatted, which dereferences the detail, so a
        // null detail with flagEnabled false throws.
        String classifiedDate = flagEnabled &&
                (classifiedDetailObject == null ||
                        !isParisPurchaseVisible(classifiedDetailObject.getClassifiedDetailVisibility())) ?
                "" : getDetailModel().formatDate(classifiedDetailObject.getClassifiedDate());
        // Negative item ids such as -3L mark synthetic rows that do not come from a section
        // object.
        items.add(buildLabeledAttributeItem(
                builder,
                /* sectionsObject= */
                null,
                -3L,
                getString(R.string.U1),
                classifiedDate));

        items.add(buildCallItem(builder));

    }

    public final ComplexListItem buildLabelItem(ComplexListItem.Builder builder, ClassifiedSectionsObject sectionsObject, long itemId, String label) {
        builder.setType(3);
        builder.addText(R.id.Xs, label);
        builder.setData(sectionsObject);
        builder.setStableIds(false);
        builder.setItemId(itemId);

        return builder.build();
    }

    /**
     * Requests MyInfo, or opens login when there is no user.
     */
    public final void requestMyInfo2() {
        // auctionDetail is set before branching, so it stays true even when the login screen opens
        // instead.
        auctionDetail = true;
        if (getDetailModel().getUserInformation() != null) {
            sendRequest(
                    getDetailModel().createMyInfoRequest(true),
                    new MyInfoCallback(5));
        } else {
            // With no current user, login opens for result under REQUEST_CODE_MY_INFO, and the
            // MyInfo request is expected to follow from that result.
            getNavigator().openLoginForResult(this, REQUEST_CODE_MY_INFO, R.string.so, null, false, null);
        }
    }

    public final void onAdActionTap(String actionUrl, String actionStr, Boolean actionIsRetry, String fromPage, boolean isFab, boolean isVehicle360, View v) {

        handleServiceAction(actionUrl, actionStr, actionIsRetry, fromPage, false, isFab, isVehicle360);
    }

    public final void showVehicleValuationSheet(ClassifiedDetailVehicleEvaluation vehicleEvaluation) {
        VehicleValuationBottomSheetFragment fragment = VehicleValuationBottomSheetFragment.newInstance(vehicleEvaluation);
        fragment.setVehicleValuationListener(this::onHowToCalculateClicked);
        fragment.show(getHostFragmentManager(), "VehicleValuationBottomSheetFragment");
    }

    public final void openInstallmentInfo() {
        ClassifiedDetailObject detailObject = viewModel.getClassifiedDetail();
        // Checks the installment count rather than the list itself, so a null list throws. A count
        // that fails validation shows a toast instead of opening the page.
        if (ValidationUtilities.isValid(detailObject.getBankInstallments().size())) {
            String url = "https://www.marketplace.example/ilan-taksit-bilgileri?classifiedId=" + detailObject.getId();
            executeAction(new ShowInInappBrowser(getString(R.string.x2), InAppBrowserActivity.class, url));
        } else {
            Toast.makeText(getActivity(), getString(R.string.Cj), Toast.LENGTH_LONG).show();
        }
    }

    public final void addEurotaxItems(final List<ComplexListItem> items, ComplexListItem.Builder builder) {
        ClassifiedDetailObject detailObject = viewModel.getClassifiedDetail();
        // A missing detail or missing Eurotax data adds no rows at all, not even the section
        // header.
        if (detailObject == null || detailObject.getEurotax() == null) {
            // No Eurotax data to show
            return;
        }
        items.add(buildSectionItem(
                builder,
                null,
                -2L,
                getString(R.string.m3)
                ));

        items.add(bindPlaceholderItem(builder));

        if (!CollectionUtils.isEmpty(detailObject.getTechDetailsSummary())) {
            for (EuroTaxElement element : detailObject.getTechDetailsSummary()) {
                // When the unit is non-empty, the value and unit are formatted together via
                // R.string.ZJ; otherwise the raw value is shown.
                String value = !TextUtils.isEmpty(element.getUnit()) ? getString(R.string.ZJ, element.getValue(), element.getUnit()) : element.getValue();
                ComplexListItem item = buildLabeledAttributeItem(
                        builder,
                        /* sectionsObject= */ null,
                        -3L,
                        element.getTitle(),
                        value);
                items.add(item);
                // Every attribute row is followed by a call row, so two items are added per
                // element.
                items.add(buildCallItem(builder));
            }
        }

        items.add(buildNativeAdItem(builder));
        items.add(buildActionItem(builder));
        items.add(bindPlaceholderItem(builder));
    }

    public final ComplexListItem buildDimensionItem(ComplexListItem.Builder builder, ClassifiedSectionsObject sectionsObject, long itemId, String label, int attr) {
        builder.setType(8);
        builder.addIntAttr(R.id.Xs, attr);
        // The attribute and the dimension value are both bound to the same view, and its text is
        // cleared.
        builder.addIntValue(R.id.Xs, R.dimen.d);
        builder.addText(R.id.Xs, "");
        builder.setData(sectionsObject);
        builder.setStableIds(false);
        builder.setItemId(itemId);

        return builder.build();
    }

    public final void dispatchPendingAction() {
        // selectedTab selects a single pending action: 0 resets the layout, 1 shows the
        // description, and 2 requests the call permission. Any other value does nothing.
        switch (selectedTab) {
            case 0:
                resetDetailLayout();
                break;
            case 1:
                showDescription();
                break;
            case 2:
                requestCallPermission();
                break;
            default:
                break;
        }
    }

    public final void onExpertiseClick(View view) {
        openExpertiseReport();
    }

    public static class GetTopicResultCallback extends BaseCallback<ClassifiedDetailFragment, TopicResult> {
        public GetTopicResultCallback() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, TopicResult result) {
            // The source name joins the three category levels with " | ", for example "A | B | C".
            String sourceName = ClassifiedDetailFragment.accessCategoryLevel1(fragment) + " | " + ClassifiedDetailFragment.accessCategoryLevel2(fragment) + " | " +
                    ClassifiedDetailFragment.accessCategoryLevel3(fragment);
            FlagMeta flagMeta = null;
            // Only the first topic element is read. Its flag meta is passed on when present and
            // stays null otherwise. The list is assumed to have at least one entry, since get(0)
            // is called without a size check.
            if (result.getTopicElements().get(0) != null
                    && result.getTopicElements().get(0).getFlagMeta() != null)
            {
                flagMeta = result.getTopicElements().get(0).getFlagMeta();
            }
            // The topic is passed even if it is null; only the flag meta is guarded above.
            UiAction action = ClassifiedDetailFragment.getModel(fragment).classifiedMngModel.showMyClassifiedMessageConversation(result.getTopicElements().get(0), flagMeta, null, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.ClassifiedDetail.ordinal(), true, sourceName);
            fragment.executeAction(action);
        }
    }

    public static final class GetSimilarClassifiedsCallback extends BaseCallback<ClassifiedDetailFragment, SimilarClassifiedsResponse> {
        public GetSimilarClassifiedsCallback() {}

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment, Request request, SimilarClassifiedsResponse result) {
            ClassifiedDetailFragment.setSimilarClassifieds(fragment, result);
            ClassifiedDetailFragment.accessOnSimilarClassifiedsLoaded(fragment, result);
        }
    }

    public final void openRealEstateIndex(boolean isFromFab) {
        getHostActivity().trackEventBasic(GAHelper.Events.REAL_ESTATE_INDEX_CLICKED_ON_CLASSIFIED_DETAILS);
        // This assumes the detail and its real estate index info are already loaded; neither is
        // null-checked here.
        ClassifiedDetailObject classifiedDetail = viewModel.getClassifiedDetail();
        String residenceType = classifiedDetail.getRealEstateIndexInfo().getResidenceType();
        String rentSaleChoiceType = classifiedDetail.getRealEstateIndexInfo().getRentSaleChoiceType();
        ArrayList buildIdParams = AddressUtils.buildIdParams(classifiedDetail.getRealEstateIndexInfo().getRealEstateLocations());
        ArrayList collectNamesOfLevels = AddressUtils.collectNamesOfLevels(classifiedDetail.getRealEstateIndexInfo().getRealEstateLocations());
        Map stringParameters = AddressUtils.toMap(buildIdParams);
        // The funnel page records whether the index was opened from the floating button or from
        // the detail body.
        RegisterFunnelEdr eDR = RegisterFunnelEdr.createRegisterFunnelEdr(isFromFab ?
                RegisterFunnelEdr.RegisterPage.RealEstateIndexFAB
                : RegisterFunnelEdr.RegisterPage.RealEstateIndexClassifiedDetail);
        this.startActivity(RealEstateActivity.createIntent(getActivity(), residenceType, rentSaleChoiceType, collectNamesOfLevels,
                stringParameters, RealEstateFragment.NavigateFrom.CLASSIFIED_DETAIL.ordinal(), eDR));
    }

    public static class SellerProfileTriggerRequestCallBack extends BaseCallback<ClassifiedDetailFragment, JsonElement> {
        public SellerProfileTriggerRequestCallBack() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, JsonElement result) {
            super.onSucceeded(fragment, request, result);
            // The seller profile opens only when the seller profile flag is set; otherwise the
            // trigger request just completes.
            if (Boolean.TRUE.equals(fragment.sellerProfileFlag)) {
                fragment.getNavigator().openSellerProfile(fragment.requireContext(), ClassifiedDetailFragment.getUniqTrackId(fragment),
                        ClassifiedDetailFragment.getSellerNote(fragment), ClassifiedDetailFragment.getCurrentDetail().getSeller().getId(),
                        ClassifiedDetailFragment.getCurrentDetail().getId(), ClassifiedDetailFragment.getReferenceId(fragment),
                        fragment.isFavoriteSeller(), ClassifiedDetailFragment.getCurrentDetail().getSeller().getIdEncryptedForRal());
            }
        }
    }

    public static class AddAsFavoriteSellerCallBack extends BaseCallback<ClassifiedDetailFragment, Boolean> {
        public AddAsFavoriteSellerCallBack() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, Boolean result) {
            super.onSucceeded(fragment, request, result);
            // The toast names the seller by pretty username when it is non-null and non-empty, and
            // falls back to the reference id otherwise.
            if (ClassifiedDetailFragment.getCurrentDetail() != null && ClassifiedDetailFragment.getCurrentDetail().getSeller() != null &&
                    ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername() != null &&
                    !ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername().isEmpty())
                Toast.makeText(fragment.getActivity(), String.format(fragment.getString(R.string.R0), ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername()), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(fragment.getActivity(), String.format(fragment.getString(R.string.R0), ClassifiedDetailFragment.getReferenceId(fragment)), Toast.LENGTH_SHORT).show();
        }
    }

    public static class RemoveFavoriteSellerCallBack extends BaseCallback<ClassifiedDetailFragment, Boolean> {
        public RemoveFavoriteSellerCallBack() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, Boolean result) {
            super.onSucceeded(fragment, request, result);
            // The same fallback applies as when adding: the pretty username if present, else the
            // reference id.
            if (ClassifiedDetailFragment.getCurrentDetail() != null && ClassifiedDetailFragment.getCurrentDetail().getSeller() != null &&
                    ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername() != null &&
                    !ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername().isEmpty())
                Toast.makeText(fragment.getActivity(), String.format(fragment.getString(R.string.Oy), ClassifiedDetailFragment.getCurrentDetail().getSeller().getPrettyUsername()), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(fragment.getActivity(), String.format(fragment.getString(R.string.Oy), ClassifiedDetailFragment.getReferenceId(fragment)), Toast.LENGTH_SHORT).show();
        }
    }

    /** Whether the seller is a favorite, as the last favorite-seller check answered. */
    public boolean favoriteSeller;

    public final boolean isFavoriteSeller() {
        return favoriteSeller;
    }

    public static class FavoriteSellerCheckCallback extends BaseCallback<ClassifiedDetailFragment, Boolean> {
        public FavoriteSellerCheckCallback() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, Boolean result) {
            fragment.favoriteSeller = result;
            List storeObjects = new ArrayList<>();

            // The profile entry is offered when any of the three availability checks passes.
            if (Utilities.hasDetailGetFlag(ClassifiedDetailFragment.getViewModel(fragment).getClassifiedDetail()) ||
                    ClassifiedUtilities.hasSellerProfileFlag(ClassifiedDetailFragment.getViewModel(fragment).getClassifiedDetail()) ||
                    ClassifiedUtilities.isStoreFlagged(ClassifiedDetailFragment.getViewModel(fragment).getClassifiedDetail()))
                storeObjects.add(new KeyValuePair("SHOW_SELLER_PROFILE", fragment.getString(R.string.A6)));

            // The favorite toggle entry always follows the profile entry. It shows remove when the
            // seller is already a favorite and add otherwise.
            if (result)
                storeObjects.add(new KeyValuePair("REMOVE_SELLER_FROM_FAVORITES", fragment.getString(R.string.B6)));
            else
                storeObjects.add(new KeyValuePair("ADD_SELLER_TO_FAVORITES", fragment.getString(R.string.z6)));

            ClassifiedDetailFragment.applyStoreObjects(fragment, ClassifiedDetailFragment.getViewModel(fragment).getClassifiedDetail().getStore(), storeObjects);
        }
    }

    public static class MyInfoCallback extends BaseCallback<ClassifiedDetailFragment, MyInfoWrapper> {
        public final int mode;

        public MyInfoCallback(int mode) {
            super(FailBehavior.SHOW_RETRY_AND_OMIT_ERROR, false);
            this.mode = mode;
        }

        @Override
        public void onSucceeded(final ClassifiedDetailFragment fragment,
                                   final Request request, final MyInfoWrapper result) {
            super.onSucceeded(fragment, request, result);
            // A resolved action takes priority. When one is returned it runs and the mode switch
            // is skipped entirely.
            final UiAction action = ClassifiedDetailFragment.getModel(fragment).classifiedMngModel.getMyAccountUnreachableAction(fragment.getActivity(), result);
            if (action != null) {
                fragment.executeAction(action);
                return;
            }

            // Each mode selects which part of the screen is updated after account info arrives.
            // Modes 1 and 2 mark the detail as loaded before showing their UI and refreshing the
            // action buttons; modes 3 to 6 do not set that flag. Any other value throws, so a new
            // mode must be added here before it is passed in.
            switch (this.mode) {
                case 1:
                    ClassifiedDetailFragment.setDetailLoaded(fragment, true);
                    fragment.addToFavoriteList();
                    ClassifiedDetailFragment.accessUpdateDetailState(fragment);
                    break;
                case 2:
                    ClassifiedDetailFragment.setDetailLoaded(fragment, true);
                    fragment.addToFavorites3();
                    ClassifiedDetailFragment.accessUpdateDetailState(fragment);
                    break;
                case 3:
                    fragment.loadTopicResult();
                    break;
                case 4:
                    fragment.startSecureTradeBuyNow();
                    break;
                case 5:
                    ClassifiedDetailFragment.refreshAfterLoad(fragment);
                    break;
                case 6:
                    ClassifiedDetailFragment.applyDetailUi(fragment);
                    break;
                default:
                    throw new RuntimeException("Unexpected mode: " + this.mode);
            }
        }
    }
}
