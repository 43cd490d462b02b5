package com.jalvera.ui.browsing.detail;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import com.jalvera.R;
import com.jalvera.api.ClassifiedUtilities;
import com.jalvera.api.entities.browsing.SimilarClassifiedsResponse;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.edr.EdrManager;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.bottomsheet.sellerrating.SellerRatingBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.view.classified360.Classified360MenuView;
import com.jalvera.arch.util.DataHolder;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.extension.JalveraCategoryExtKt;
import com.jalvera.arch.util.publishing.PublishingUtils;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.classifieddetail.ui.navigation.model.QAResult;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.shorturl.data.remote.request.SharedFromType;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.classifieds.response.CreateAndCompleteCallTransactionDataModel;
import com.jalvera.model.classifieds.response.PropertyInfo;
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr;
import com.jalvera.model.paris.response.SecureMoneyWithMessagesResponse;
import com.jalvera.model.request.EventType;
import com.jalvera.model.request.Referrer;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsAttributesObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.shorturl.response.ShortUrlResponse;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * This is static, so every instance of this fragment shares one value. The last call to
     * setCurrentDetail wins, even if another detail screen is still open.
     */
    public static ClassifiedDetailObject currentDetail;
    public AppCompatImageView classified360ImageButton;
    public View callYouCard;
    public View callYouButton;
    public TextView titleView;
    public List categoryIdFilter;
    public String suggestedId;
    public String searchedText;
    public View messageActionView;
    public View messageCard;
    public CardView phoneCard;
    public LoginFunnelEdrUseCase loginFunnelUseCase;
    public CardView getCard;
    public ViewGroup bannerContainer;
    public long classifiedId;
    public View extraContactButton;
    public View extraContactCard;
    public CardView getInfoCard;
    public ClassifiedDetailViewModel viewModel;
    public CardView buyCard;
    public boolean isPreview;
    public Button messageButton;
    public boolean isAdultContent;
    public View buyButton;
    public String shareTitle;
    public View buyDetailButton;
    public View phoneButton;
    public Classified360MenuView menu360View;
    public String comingFrom = "";
    public String categoryLevel1 = "";
    public String categoryLevel2 = "";
    public String categoryLevel3 = "";
    public Boolean hasDisplayInfoBox;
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

    public static SellerRatingBottomSheetFragment accessCreateSellerRatingBottomSheet(ClassifiedDetailFragment fragment,
            String s, PropertyInfo info, CreateAndCompleteCallTransactionDataModel model, String s1) {
        return fragment.createSellerRatingBottomSheet(s, info, model, s1);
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
        fragment.onClassifiedDetailLoaded(object);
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
            DataHolder.put((int) classifiedDetailObject.getId(), classifiedDetailObject);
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
        return getActivityViewModel().getFeatureFlagManager() != null
                && getActivityViewModel().getFeatureFlagManager().getFeatureFlagLiveData().getValue() != null
                && getActivityViewModel().getFeatureFlagManager().getFeatureFlagLiveData().getValue().getData() != null &&
                getActivityViewModel().getFeatureFlagManager().getFeatureFlagLiveData().getValue().getData().isOrderSummaryFlagA();
    }

    public static void accessInitDetailViews(ClassifiedDetailFragment fragment) {
        fragment.initDetailViews();
    }

    /**
     * This is the same as newDetailObjectArguments, plus the info-box flag.
     */
    public static Bundle newDetailObjectInfoBoxArguments(ClassifiedDetailObject classifiedDetailObject, boolean preview,
                            boolean adultContent,
                            boolean hasDisplayInfoBoxFlag) {
        Bundle bundle = new Bundle();
        if (classifiedDetailObject != null) {
            DataHolder.put((int) classifiedDetailObject.getId(), classifiedDetailObject);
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
            sendRequest(getServices().shortUrlService.getShortUrl(currentDetail.getUrl(), fromType.getTypeString()),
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
        fragment.onFavoriteStateChanged();
    }

    public static void accessOnFavoriteRemoved(ClassifiedDetailFragment fragment) {
        fragment.onFavoriteRemoved();
    }

    public static void accessOnSecureMoneyMessagesLoaded(ClassifiedDetailFragment fragment,
            SecureMoneyWithMessagesResponse response) {
        fragment.onSecureMoneyMessagesLoaded(response);
    }

    public static void accessOnSimilarClassifiedsLoaded(ClassifiedDetailFragment fragment,
            SimilarClassifiedsResponse response) {
        fragment.onSimilarClassifiedsLoaded(response);
    }

    public static void accessOnSectionSelected(ClassifiedDetailFragment fragment, int position) {
        fragment.onSectionSelected(position);
    }

    public static void accessOnPhoneRevealed(ClassifiedDetailFragment fragment) {
        fragment.onPhoneRevealed();
    }

    public static void accessOnMessageSent(ClassifiedDetailFragment fragment) {
        fragment.onMessageSent();
    }

    public static String accessSearchedText(ClassifiedDetailFragment fragment) {
        return fragment.searchedText;
    }

    public static void accessOnReportCompleted(ClassifiedDetailFragment fragment) {
        fragment.onReportCompleted();
    }

    public static String accessSuggestedId(ClassifiedDetailFragment fragment) {
        return fragment.suggestedId;
    }

    public static void accessOpenMessageScreen(ClassifiedDetailFragment fragment, String s, String s1, Boolean b,
            String s2, boolean z, boolean z1, boolean z2) {
        fragment.openMessageScreen(s, s1, b, s2, z, z1, z2);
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
        fragment.onShareUrlReady(url);
    }

    public static String accessCategoryLevel2(ClassifiedDetailFragment fragment) {
        return fragment.categoryLevel2;
    }

    public static void accessShowCategoryList(ClassifiedDetailFragment fragment, ArrayList list) {
        fragment.showCategoryList(list);
    }

    public static String accessEdrSource(ClassifiedDetailFragment fragment) {
        return fragment.edrSource;
    }

    public static void accessUpdateFavoriteIcon(ClassifiedDetailFragment fragment, boolean z, boolean z1) {
        fragment.updateFavoriteIcon(z, z1);
    }

    public static String accessEdrSubSource(ClassifiedDetailFragment fragment) {
        return fragment.edrSubSource;
    }

    public static void accessUpdateDetailState(ClassifiedDetailFragment fragment) {
        fragment.updateDetailState();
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
                        SearchTypeSECONDARY.NEARCLASSIFIEDS.toString(), SearchTypeView.LIST.toString(), EdrManager.getReferrer2());
                break;
            case "thematicBanner":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(),
                        SearchTypePrimary.SHOPPING.name(),
                        SearchTypeSECONDARY.THEMATICBANNER.name(), SearchTypeView.LIST.name(), EdrManager.getReferrer2());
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
                        SearchTypeSECONDARY.INTERESTEDBRANDS.name(), SearchTypeView.LIST.name(), EdrManager.getReferrer2());
                break;
            case "categorySuggestion":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.toString(),
                        SearchTypePrimary.TEXT.toString(),
                        SearchTypeSECONDARY.ENTER.toString(),
                        SearchTypeView.LIST.toString(), EdrManager.getReferrer2());
                break;
            case "allShoppingClassifieds":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(),
                        SearchTypePrimary.CATEGORY.name(), SearchTypeSECONDARY.TREE.name(), SearchTypeView.CLASSIC.name(), EdrManager.getReferrer2());
                break;
            // This origin passes a fixed CLASSIFIED_DETAIL_VIEWED referrer rather than
            // EdrManager.getReferrer2().
            case "moreClassified":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(),
                        SearchTypePrimary.AUCTIONDETAIL.name(),
                        SearchTypeSECONDARY.MOREBUTTON.name(), SearchTypeView.LIST.name(), Referrer.CLASSIFIED_DETAIL_VIEWED.name());
                break;
            case "InterestedClassified":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(), SearchTypePrimary.SHOPPING.name(),
                        SearchTypeSECONDARY.INTERESTEDCLASSIFIEDS.name(), SearchTypeView.LIST.name(), EdrManager.getReferrer2());
                break;
            case "keywordSearch":
                sendGenericEdr(EventType.CLASSIFIED_DETAIL_VIEWED.name(),
                        SearchTypePrimary.TEXT.name(), SearchTypeSECONDARY.ENTER.name(), SearchTypeView.CLASSIC.name(), EdrManager.getReferrer2());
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
        boolean hasExpertise = isCarExpertiseCategory() || detail.hasFlag("carExpertise");
        boolean hasSecureTrade = PublishingUtils.hasSecureTrade(detail) && PublishingUtils.isSecureTradeActive(detail);
        // Both branches add four items, header/divider/info/divider, so the list length does not
        // depend on which branch runs.
        if (hasExpertise && hasSecureTrade) {
            list.add(createExpertiseHeaderItem(builder));
            list.add(createDividerItem(builder));
            list.add(createExpertiseInfoItem(builder));
            list.add(createDividerItem(builder));
        } else {
            list.add(createHeaderItem(builder, null, -2L, getString(R.string.qf)));
            list.add(createDividerItem(builder));
            list.add(createDefaultInfoItem(builder));
            list.add(createDividerItem(builder));
        }
    }

    public final ComplexListItem createSectionAttributeItem(ComplexListItem.Builder builder,
            ClassifiedSectionsObject section, ClassifiedSectionsAttributesObject attribute, long id) {
        // Sections with model attributes render each attribute with the car model. All other
        // sections use the plain attribute item.
        if (hasModelAttributes(section)) {
            return createModelAttributeItem(builder, attribute, id, getCarModel());
        }
        return createAttributeItem(builder, attribute, id);
    }

    public final void initContactBar(View view) {
        View contactBar = view.findViewById(R.id.r);
        // In preview the bar is hidden and none of the contact views or click listeners are
        // assigned. Those fields stay null, so the contact bar must not be updated in preview.
        if (isPreview) {
            contactBar.setVisibility(View.GONE);
            return;
        }
        phoneButton = view.findViewById(R.id.k4);
        phoneCard = (CardView) view.findViewById(R.id.u7);
        messageActionView = view.findViewById(R.id.h4);
        messageCard = view.findViewById(R.id.r7);
        getCard = (CardView) view.findViewById(R.id.t7);
        messageButton = (Button) view.findViewById(R.id.i4);
        buyButton = view.findViewById(R.id.Ya);
        buyCard = (CardView) view.findViewById(R.id.C7);
        buyDetailButton = view.findViewById(R.id.ab);
        callYouCard = view.findViewById(R.id.v7);
        callYouButton = view.findViewById(R.id.l4);
        extraContactButton = view.findViewById(R.id.j4);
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

    public final void onOptionsViewClicked(View view) {
        showOptionsMenu();
    }

    public final void updateContactBar() {
        ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        // A classified with the get flag gets GET styling on the message button and the GET panel.
        // Without it, both GET cards are hidden.
        boolean hasGetFlag = detail.hasGetFlag();
        if (hasGetFlag) {
            messageButton.setTextColor(ContextCompat.getColorStateList(getFragmentContext(), R.color.V1));
            messageActionView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.H2));
            // On the TOGG platform the GET, buy, phone and message cards are all hidden. The
            // message and call-back panels can still be shown.
            if (!Platform.TOGG.equals(getPlatformProvider().getPlatform())) {
                getCard.setVisibility(View.VISIBLE);
            } else {
                getCard.setVisibility(View.GONE);
            }
            showGetPanel();
        } else {
            messageButton.setTextColor(ContextCompat.getColorStateList(getFragmentContext(), R.color.W1));
            messageActionView.setBackgroundResource(R.drawable.L6);
            getCard.setVisibility(View.GONE);
            getInfoCard.setVisibility(View.GONE);
        }
        // Calling needs a real or virtual phone. The listing must also be published, or visible to
        // this user by its visibility setting.
        boolean canCall = (detail.isPhoneAllowed() || detail.hasVirtualPhone())
                && (PublishingUtils.isPublished(detail) || isVisibleToUser(detail.getClassifiedDetailVisibility()).booleanValue());
        boolean canMessage = detail.isMessageAllowed()
                && (PublishingUtils.isPublished(detail) || isVisibleToUser(detail.getClassifiedDetailVisibility()));
        // The call-back option applies only to project classifieds that enabled it, under the same
        // published-or-visible rule.
        boolean canCallYou = detail.hasClassifiedFlags("ProjectClassified") && detail.isCallYou()
                && (PublishingUtils.isPublished(detail) || isVisibleToUser(detail.getClassifiedDetailVisibility()));
        // A published bank listing that is not tendered, and not set to show its phone, gets only
        // the bank panel. No card visibility is touched in that case.
        if (detail.getFromBank() && !detail.getFromBankTendered() && !detail.getDisplayPhoneForNoTenderedBank()
                && PublishingUtils.isPublished(detail)) {
            showBankContactPanel();
        } else {
            if (canMessage) {
                showMessagePanel();
            }
            Platform platform = Platform.TOGG;
            // A buyable listing shows the buy card and relabels the message button.
            if (!platform.equals(getPlatformProvider().getPlatform()) && ClassifiedUtilities.isBuyable(detail)) {
                buyCard.setVisibility(View.VISIBLE);
                messageButton.setText(R.string.F);
            }
            // The phone card is hidden whenever the GET flag is set, even if calling is allowed.
            phoneCard.setVisibility(!platform.equals(getPlatformProvider().getPlatform()) && canCall && !hasGetFlag
                    ? View.VISIBLE : View.GONE);
            messageCard.setVisibility(!platform.equals(getPlatformProvider().getPlatform()) && canMessage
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
        if (!isExpandableSection(section)) {
            return;
        }
        // This flips the current state: a collapsed section is rendered expanded, and an expanded
        // one collapsed. Null or non-expandable sections are ignored.
        renderExpandableSection(section, !isSectionCollapsed(section));
    }

    public static final class GetShortUrlCallback extends BaseCallback<ClassifiedDetailFragment, ShortUrlResponse> {

        public GetShortUrlCallback() {
            // On failure the user is offered a retry, and the failure callback still runs.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ClassifiedDetailFragment fragment, Request request, ShortUrlResponse data) {
            // The short url is kept as a pending tag, to be used once sharing proceeds.
            ClassifiedDetailFragment.accessSetPendingTag(fragment, data.getShortUrl());
        }
    }
}
