package com.jalvera.ui.browsing.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.gms.analytics.HitBuilders;
import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.domain.search.compare.impl.ClassifiedComparisonLegacyServiceImpl;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.view.carexpertise.entity.CarExpertiseEntity;
import com.jalvera.arch.ui.view.classified360.Classified360MenuView;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.analytics.GAEventHelper;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.UiAction;
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailVersions;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailFlags;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsAttributesObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements View.OnClickListener, AdapterView.OnItemClickListener, ImageDetailFragment.Listener, MenuItem.OnMenuItemClickListener, ClearSearchParameterDialogFragment.Listener, PermissionUtils.PermissionGrantedListener, JalveraDialogFragment.JalveraDialogFragmentListener, FavoriteListBottomSheetFragment.Listener, PhoneDetailsFragment.PhoneBottomSheetListener, SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface, PriceHistoryFragment.PriceInterface, GenericBottomSheetFragment.EventHandler {

    /**
     * Static, so it is shared by every instance of this fragment. It is read directly by the
     * analytics and web view code.
     */
    public static ClassifiedDetailObject currentDetail;

    public String callSessionIdOverride;
    public ClassifiedDetailViewModel viewModel;
    public JalveraDialogFragment dialogFragment;

    public Button actionButton;

    public String classifiedId;
    public String categoryId;
    public String classifiedTitle;
    public String cachedPhone;
    public Button messageButton;

    public final Set featureFlags = new HashSet<>();

    public Classified360MenuView menu360View;
    public AppCompatImageView classified360ImageButton;

    public BottomSheet.Builder bottomSheetBuilder;
    public String categoryLevel2 = "";
    public String categoryLevel3 = "";
    public int backStackDepth = 0;

    public CardView cardContainer;
    public ImageView arrowIcon;
    public TextView dateView;
    public boolean flagEnabled;
    public ViewGroup bannerContainer;
    public static String lastSearchQuery = "";
    public ClassifiedApprovalInfo approvalInfo;
    public int imageCount;
    public UserPhone userPhone;
    public UiAction pendingAction;
    public OneTrustManager oneTrustManager;
    public boolean experienceAdded = false;
    public ListView listView;
    public ClassifiedComparisonLegacyService comparisonService;

    /**
     * Analytics failures are swallowed so they cannot stop the web page from opening. Example:
     * flag true and str "X" give the label "FAB -X". Reads the static currentDetail, so that must
     * be set before this runs.
     */
    public final void trackScreenView(boolean flag, String str, boolean isAuto) {
        try {
            StringBuilder label = new StringBuilder();
            if (flag)
                label.append("FAB -");
            getApp().sendEvent("screen_view", label.append(str).toString(), ((isAuto ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay"));
        } catch (Exception e) {
        }
        String actionId = com.jalvera.api.Utilities.generateUuid();
        String screenName = flag ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
        getNavigator().openWebPage(getContext(), Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "REAL_ESTATE_360", getString(R.string.t2), actionId, screenName, Long.toString(currentDetail.getCategoryId()), flag, false);
    }

    public final void openDetailWebView(boolean flag, String str, boolean isAuto, String url, boolean withAvesurium) {
        // Each call gets a new event id, so two clicks are never grouped under one event.
        trackAndOpenWebView(flag, str, isAuto, url, withAvesurium, com.jalvera.api.Utilities.generateUuid());
    }

    public final void trackAndOpenWebView(boolean flag, String str, boolean isAuto, String url, boolean withAvesurium, String eventId) {
        try {
            StringBuilder label = new StringBuilder();
            if (flag)
                label.append("FAB -");
            getApp().sendEvent("Native_WebView", label.append(str).toString(), ((isAuto ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay"));
        } catch (Exception e) {
        }

        // The analytics event above is sent on every call, but the web view opens only when the
        // URL is non-empty and withAvesurium is true. Otherwise the call records the click and
        // does nothing else.
        if (!TextUtils.isEmpty(url) && Boolean.TRUE.equals(withAvesurium)) {
            // The session id is new on every call. The event id comes from the caller, so one
            // event id can be reused across several sessions.
            String sessionId = com.jalvera.api.Utilities.generateUuid();
            String header = flag ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
            getNavigator().openWebView(getContext(), url, true, str, true, false, true, isAuto ? "AUTO_360" : "REAL_ESTATE_360", header, eventId, sessionId, flag, Long.toString(currentDetail.getCategoryId()), str, false, "");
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
        return getApp().getFeatureFlagStore() != null && getApp().getFeatureFlagStore().getFeatureFlags().getValue() != null
                && getApp().getFeatureFlagStore().getFeatureFlags().getValue().getData() != null
                && getApp().getFeatureFlagStore().getFeatureFlags().getValue().getData().isRealEstateDirectory();
    }

    public final boolean isCreditOffersDesign4Enabled() {
        return getApp().getFeatureFlagStore() != null && getApp().getFeatureFlagStore().getFeatureFlags().getValue() != null
                && getApp().getFeatureFlagStore().getFeatureFlags().getValue().getData() != null
                && getApp().getFeatureFlagStore().getFeatureFlags().getValue().getData().isRealEstateCreditOffersDesign4MobileApps();
    }

    public final boolean isSecureTradeEnabled() {
        return getApp().getFeatureFlagStore() != null && getApp().getFeatureFlagStore().getFeatureFlags().getValue() != null
                && getApp().getFeatureFlagStore().getFeatureFlags().getValue().getData() != null
                && getApp().getFeatureFlagStore().getFeatureFlags().getValue().getData().isShouldShowSecureTradeFD();
    }

    public final boolean isIndexDesignEnabled() {
        return getApp().getFeatureFlagStore() != null && getApp().getFeatureFlagStore().getFeatureFlags().getValue() != null
                && getApp().getFeatureFlagStore().getFeatureFlags().getValue().getData() != null
                && getApp().getFeatureFlagStore().getFeatureFlags().getValue().getData().isRealEstateIndexDesign();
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
            getApp().sendEvent(params, action, label);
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
        classifiedId = String.valueOf(viewType);
        this.classifiedTitle = classifiedTitle;
        sendRequest(getDetailModel().getMyInfo(false), new MyInfoCallback(1));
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
     * Both the text view and the whole row are clickable, with separate handlers for each.
     */
    public final ComplexListItem buildLinkItem(ComplexListItem.Builder itemBuilder, String text) {
        itemBuilder.setType(25);
        itemBuilder.setText(R.id.v4, text);
        itemBuilder.setClickable(true);
        itemBuilder.setViewClickListener(R.id.v4, view -> onLinkViewClicked(view));
        itemBuilder.setItemClickListener(view -> onLinkItemClicked(view));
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
                bottomSheetBuilder.k(i, breadcrumbItem.getLabel());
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
        bottomSheetBuilder.k(size - 1, categoryBreadCrumbList.get(size - 1).getLabel());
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
        getApp().sendScreenView(getApp(), pageViewBuilder);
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
                ClassifiedDetailFragment.getStickyContainer(ClassifiedDetailFragment.this)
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
}
