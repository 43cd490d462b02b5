package com.jalvera.ui.browsing;

import android.net.Uri;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.listeners.AdFailedListener;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.base.PagedListFragment;
import com.jalvera.base.UiUtilities;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.search.classified.entity.NativeAdContent;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.classifiedmng.Utilities;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.List;
import java.util.Objects;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt> implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SearchOptionsListFragment.Listener, PagedListFragment.Listener, MenuItem.OnMenuItemClickListener, FavoriteSearchTitleDialogFragment.Listener, ClearSearchParameterDialogFragment.Listener, PagedListFragment.OnSearchResponseArrived, PagedListFragment.CuratedSearchListener, PagedListFragment.RequestListener, JalveraOnMapReadyCallback, JalveraOnMapClickListener, TouchableWrapper.UpdateMapAfterUserInteraction, MapRecyclerViewAdapter.OnItemClickListener, SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived, PermissionUtils.PermissionGrantedListener, OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener, FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener, OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {
    public boolean isLocationRequested;
    public List recentItems;
    public boolean listLoaded;
    public TextView resultCountText;
    public boolean mapLoaded;
    public boolean adsLoaded;
    public View headerView;
    public View footerView;
    public ImageView toolbarIcon;
    public List searchResults;
    public AppConfigProvider appConfigProvider;
    public boolean stateRestored;
    public List visibleItems;
    public boolean filtersApplied;
    public String categoryId;
    public String searchOrigin;
    public FrameLayout adContainer;
    public boolean shouldPrepareList;
    public List mapItems;
    public Double maxPrice;

    public interface ShowHideOptionsListener {
        void onListScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        void onListVisibilityChanged(AbsListView view, Boolean visible);
    }

    public final void buildListRenderers(PagedServiceRequest request) {
        // Nothing is built until search results exist, so a call made before results arrive leaves
        // the list unchanged.
        if (this.searchResults == null) {
            return;
        }
        resetFavoriteTitle();
        // This renderer covers ordinary listings, which are neither flagged nor premium. Together,
        // the three isVisibleFor checks split every ClassifiedSummaryObject into exactly one of
        // the three layouts.
        LayoutResourceItemRenderer classifiedRenderer = new LayoutResourceItemRenderer<ClassifiedSummaryObject>(ClassifiedSummaryObject.class, R.layout.G2) {
            @Override
            public void onBindView(final RenderingHelper renderingHelper, final ViewHolder viewHolder, final int i2, ClassifiedSummaryObject classifiedSummaryObject, boolean selected) {
                View convertView = (ConstraintLayout) viewHolder.findView(R.id.c4);
                ImageView view = (ImageView) viewHolder.findView(R.id.Co);
                TextView textView = (TextView) viewHolder.findView(R.id.jW);
                TextView textView2 = (TextView) viewHolder.findView(R.id.sw);
                TextView textView3 = (TextView) viewHolder.findView(R.id.OD);
                TextView textView4 = (TextView) viewHolder.findView(R.id.IQ);
                ImageView imageView = (ImageView) viewHolder.findView(R.id.MD);
                View vShippingBadge = (LinearLayout) viewHolder.findView(R.id.Mv);
                View imgViewedCli = viewHolder.findView(R.id.p20);
                final ImageView optionLeftIcon = (ImageView) viewHolder.findView(R.id.Qs);
                final ConstraintLayout extraFieldContainer = (ConstraintLayout) viewHolder.findView(R.id.aa);
                TextView detailsInfo = (TextView) viewHolder.findView(R.id.cb);
                ImageView detailsInfoImage = (ImageView) viewHolder.findView(R.id.zs);
                TextView detailsInfoText = (TextView) viewHolder.findView(R.id.JX);
                ImageView addCompare = (ImageView) viewHolder.findView(R.id.n20);
                if (textView2 != null) {
                    UiUtilities.setDrawableStart(textView2, R.drawable.h4, 0, R.dimen.z);
                }
                // The store badge appears only for stores whose product type is "Premium",
                // compared without regard to case. If the listing has a vehicle premium gallery
                // badge, the allowed flag must also be set, otherwise the badge is hidden. When
                // badgeUrl is null, the badge may become visible without an image being loaded
                // into it.
                if (classifiedSummaryObject.getStore() == null || classifiedSummaryObject.getStore().getProductType() == null || !classifiedSummaryObject.getStore().getProductType().equalsIgnoreCase("Premium")) {
                    imageView.setVisibility(4);
                } else {
                    String badgeUrl = classifiedSummaryObject.getStore().getBadgeUrl();
                    if (badgeUrl != null) {
                        Picasso.get().load(Uri.parse(badgeUrl)).into(imageView);
                    }
                    if (!classifiedSummaryObject.getVehiclePremiumGalleryBadge() || BrowsingCategorySearchActivityAlt.getAllowedFlag(BrowsingCategorySearchActivityAlt.this)) {
                        imageView.setVisibility(0);
                    } else {
                        imageView.setVisibility(4);
                    }
                }
                String imageUrlLargeThumbnail = classifiedSummaryObject.getImageUrlLargeThumbnail();
                // A listing that the user has filtered shows the placeholder drawable in place of
                // its thumbnail, unless the user preferences ask for filtered images. The
                // placeholder also needs a non-null view and application context.
                if (BrowsingCategorySearchActivityAlt.isSummaryFiltered(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject) && view != null && !BrowsingCategorySearchActivityAlt.getUserPreferences(BrowsingCategorySearchActivityAlt.this).showFilteredImages() && BrowsingCategorySearchActivityAlt.this.getApplicationContext() != null) {
                    view.setImageDrawable(ContextCompat.getDrawable(BrowsingCategorySearchActivityAlt.this.getApplicationContext(), R.drawable.K1));
                } else {
                    ImageLoader.load(view, new DefaultThumbRequest.Builder(imageUrlLargeThumbnail).build());
                }
                textView.setText(classifiedSummaryObject.getTitle());
                textView2.setText(classifiedSummaryObject.getLocation());
                if (classifiedSummaryObject.hasActivePromotion(10)) {
                    convertView.setBackgroundColor(ContextCompat.getColor(BrowsingCategorySearchActivityAlt.this, R.color.g1));
                    textView.setTypeface(textView.getTypeface(), 1);
                } else {
                    convertView.setBackgroundColor(ContextCompat.getColor(BrowsingCategorySearchActivityAlt.this, R.color.C));
                    textView.setTypeface(textView.getTypeface(), 0);
                }
                BrowsingCategorySearchActivityAlt.bindSummaryView(BrowsingCategorySearchActivityAlt.this, textView3, classifiedSummaryObject);
                if (classifiedSummaryObject.isProjectClassified() && classifiedSummaryObject.getPriceRange() != null && !classifiedSummaryObject.getPriceRange().getSinglePrice()) {
                    textView4.setVisibility(0);
                } else {
                    textView4.setVisibility(8);
                }
                if (BrowsingCategorySearchActivityAlt.getSelectedListingIds().contains(String.valueOf(classifiedSummaryObject.getId()))) {
                    textView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    textView2.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    textView3.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.D2));
                    textView4.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.D2));
                    // A selected listing whose id matches the last search query plays the viewed
                    // animation once. The query is cleared first, so later rebinds of this row do
                    // not replay it. The marker view is hidden when the 1800 ms animation ends.
                    if (!BrowsingCategorySearchActivityAlt.getLastSearchQuery().isEmpty() && BrowsingCategorySearchActivityAlt.getLastSearchQuery().equals(String.valueOf(classifiedSummaryObject.getId()))) {
                        BrowsingCategorySearchActivityAlt.setLastSearchQuery("");
                        Animation searchItemAnimation = AnimationUtils.loadAnimation(BrowsingCategorySearchActivityAlt.this.getActivityContext(), R.anim.b);
                        searchItemAnimation.setDuration(1800L);
                        searchItemAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                imgViewedCli.setVisibility(8);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }
                        });
                        imgViewedCli.startAnimation(searchItemAnimation);
                    }
                } else {
                    textView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.L));
                    textView2.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.N));
                    textView3.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                    textView4.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                }
                if (!classifiedSummaryObject.isShipping()) {
                    vShippingBadge.setVisibility(8);
                } else {
                    vShippingBadge.setVisibility(0);
                }
                if (BrowsingCategorySearchActivityAlt.isLongIdAllowed(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject.getId())) {
                    convertView.setAlpha(0.4f);
                } else {
                    convertView.setAlpha(1.0f);
                }
                BrowsingCategorySearchActivityAlt.updateClassifiedSummary(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject, addCompare, textView);
                // The extra attribute row appears only when the listing has detailed attributes
                // and the list has been scrolled. Blocked listings are updated on the option icon
                // when the row is hidden, and on the details image and text when it is shown.
                if (classifiedSummaryObject.getDetailedListViewAttributes().isEmpty() || !BrowsingCategorySearchActivityAlt.isListScrolled(BrowsingCategorySearchActivityAlt.this)) {
                    extraFieldContainer.setVisibility(8);
                    if (BrowsingCategorySearchActivityAlt.isSummaryBlocked(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject)) {
                        BrowsingCategorySearchActivityAlt.updateClassifiedView(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject, optionLeftIcon, null);
                        return;
                    }
                    return;
                }
                // Attributes are joined with highlighted bullet separators
                StringBuilder sb = new StringBuilder();
                for (int i3 = 0; i3 < classifiedSummaryObject.getDetailedListViewAttributes().size(); i3++) {
                    // Each attribute is wrapped as " • attr ", and every " • " becomes an
                    // orange-coloured HTML span. For example, ["A", "B"] gives two highlighted
                    // bullets, each followed by its attribute. The attribute text is parsed as
                    // HTML.
                    sb.append((" \u2022 " + classifiedSummaryObject.getDetailedListViewAttributes().get(i3) + " ").replace(" \u2022 ", "<font color=#fc833b> \u2022 </font>"));
                }
                detailsInfo.setText(Html.fromHtml(sb.toString()));
                extraFieldContainer.setVisibility(0);
                if (BrowsingCategorySearchActivityAlt.isSummaryBlocked(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject)) {
                    BrowsingCategorySearchActivityAlt.updateClassifiedView(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject, detailsInfoImage, detailsInfoText);
                }
            }

            @Override
            public boolean isVisibleFor(int position, ClassifiedSummaryObject item) {
                // Flagged listings and premium listings are left to the other two renderers.
                return (Utilities.hasSummaryGetFlag(item) || item.isPremiumClassified()) ? false : true;
            }
        };
        LayoutResourceItemRenderer flaggedClassifiedRenderer = new LayoutResourceItemRenderer<ClassifiedSummaryObject>(ClassifiedSummaryObject.class, R.layout.F2) {
            @Override
            public void onBindView(RenderingHelper renderingHelper, ViewHolder viewHolder, int i2, ClassifiedSummaryObject classifiedSummaryObject, boolean selected) {
                View convertView = (LinearLayout) viewHolder.findView(R.id.b4);
                ImageView view = (ImageView) viewHolder.findView(R.id.Co);
                TextView textView = (TextView) viewHolder.findView(R.id.jW);
                TextView textView2 = (TextView) viewHolder.findView(R.id.OD);
                TextView textView3 = (TextView) viewHolder.findView(R.id.IQ);
                TextView textView4 = (TextView) viewHolder.findView(R.id.KB);
                TextView promotionTitle = (TextView) viewHolder.findView(R.id.Tf);
                View vShippingBadge = (LinearLayout) viewHolder.findView(R.id.Mv);
                if (promotionTitle != null) {
                    UiUtilities.setDrawableStart(promotionTitle, R.drawable.z1, 0, R.dimen.z);
                }
                String imageUrlLargeThumbnail = classifiedSummaryObject.getImageUrlLargeThumbnail();
                if (BrowsingCategorySearchActivityAlt.isSummaryFiltered(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject) && view != null && !BrowsingCategorySearchActivityAlt.getUserPreferences(BrowsingCategorySearchActivityAlt.this).showFilteredImages() && BrowsingCategorySearchActivityAlt.this.getApplicationContext() != null) {
                    view.setImageDrawable(ContextCompat.getDrawable(BrowsingCategorySearchActivityAlt.this.getApplicationContext(), R.drawable.K1));
                } else {
                    ImageLoader.load(view, new DefaultThumbRequest.Builder(imageUrlLargeThumbnail).build());
                }
                textView.setText(classifiedSummaryObject.getTitle());
                BrowsingCategorySearchActivityAlt.bindSummaryView(BrowsingCategorySearchActivityAlt.this, textView2, classifiedSummaryObject);
                if (classifiedSummaryObject.isProjectClassified() && classifiedSummaryObject.getPriceRange() != null && !classifiedSummaryObject.getPriceRange().getSinglePrice()) {
                    textView3.setVisibility(0);
                } else {
                    textView3.setVisibility(8);
                }
                // The original price is formatted in the listing's currency and shown only for
                // promoted rows that have one. It is not hidden on the non-promoted branch, so a
                // recycled view may keep the visibility it had before.
                if (classifiedSummaryObject.hasActivePromotion(10)) {
                    convertView.setBackgroundColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.g1));
                    textView.setTypeface(null, 1);
                    if (!ValidationUtilities.isNullOrEmpty(classifiedSummaryObject.getOriginalPrice())) {
                        textView4.setVisibility(0);
                        textView4.setText(BrowsingCategorySearchActivityAlt.this.getServiceProvider().formatPrice(classifiedSummaryObject.getOriginalPrice(), CurrencyType.resolve(classifiedSummaryObject.getCurrency())));
                    } else {
                        textView4.setVisibility(8);
                    }
                } else {
                    convertView.setBackgroundColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.C));
                    textView.setTypeface(null, 0);
                }
                if (BrowsingCategorySearchActivityAlt.getSelectedListingIds().contains(String.valueOf(classifiedSummaryObject.getId()))) {
                    textView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    textView2.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    textView3.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                } else {
                    textView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.L));
                    textView2.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                    textView3.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                }
                if (!classifiedSummaryObject.isShipping()) {
                    vShippingBadge.setVisibility(8);
                } else {
                    vShippingBadge.setVisibility(0);
                }
                if (BrowsingCategorySearchActivityAlt.isLongIdAllowed(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject.getId())) {
                    ((LinearLayout) viewHolder.findView(R.id.b4)).setAlpha(0.4f);
                } else {
                    ((LinearLayout) viewHolder.findView(R.id.b4)).setAlpha(1.0f);
                }
            }

            @Override
            public boolean isVisibleFor(int position, ClassifiedSummaryObject item) {
                return Utilities.hasSummaryGetFlag(item) && !item.isPremiumClassified();
            }
        };
        LayoutResourceItemRenderer premiumClassifiedRenderer = new LayoutResourceItemRenderer<ClassifiedSummaryObject>(ClassifiedSummaryObject.class, R.layout.I2) {
            @Override
            public void onBindView(RenderingHelper renderingHelper, ViewHolder viewHolder, int i2, ClassifiedSummaryObject classifiedSummaryObject, boolean selected) {
                View convertView = (LinearLayout) viewHolder.findView(R.id.d4);
                ImageView view = (ImageView) viewHolder.findView(R.id.ID);
                TextView textView = (TextView) viewHolder.findView(R.id.LD);
                TextView textView2 = (TextView) viewHolder.findView(R.id.KD);
                TextView textView3 = (TextView) viewHolder.findView(R.id.IQ);
                TextView textView4 = (TextView) viewHolder.findView(R.id.JD);
                TextView textView5 = (TextView) viewHolder.findView(R.id.N3);
                ImageView vehicleGalleryBadgeForPremium = (ImageView) viewHolder.findView(R.id.O3);
                UiUtilities.setDrawableStart(textView4, R.drawable.h4, 0, R.dimen.z);
                BrowsingCategorySearchActivityAlt.onSummaryAction(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject);
                if (BrowsingCategorySearchActivityAlt.isSummaryFiltered(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject) && view != null && !BrowsingCategorySearchActivityAlt.getUserPreferences(BrowsingCategorySearchActivityAlt.this).showFilteredImages() && BrowsingCategorySearchActivityAlt.this.getApplicationContext() != null) {
                    view.setImageDrawable(ContextCompat.getDrawable(BrowsingCategorySearchActivityAlt.this.getApplicationContext(), R.drawable.K1));
                } else {
                    ImageLoader.load(view, new DefaultThumbRequest.Builder(classifiedSummaryObject.getImageUrl()).build());
                }
                textView.setText(classifiedSummaryObject.getTitle());
                textView4.setText(classifiedSummaryObject.getLocation());
                BrowsingCategorySearchActivityAlt.bindSummaryView(BrowsingCategorySearchActivityAlt.this, textView2, classifiedSummaryObject);
                if (classifiedSummaryObject.isProjectClassified() && classifiedSummaryObject.getPriceRange() != null && !classifiedSummaryObject.getPriceRange().getSinglePrice()) {
                    textView3.setVisibility(0);
                } else {
                    textView3.setVisibility(8);
                }
                StringBuilder sb = new StringBuilder();
                for (int i3 = 0; i3 < classifiedSummaryObject.getAttributes().size(); i3++) {
                    // The loop runs once for each attribute of the listing. On each step it reads
                    // the attribute at the index taken from the selected items list at the same
                    // position. The selected items list must therefore have at least as many
                    // entries as there are attributes.
                    sb.append(" \u2022" + classifiedSummaryObject.getAttributes().get(BrowsingCategorySearchActivityAlt.getSelectedItems(BrowsingCategorySearchActivityAlt.this).get(i3)));
                }
                textView5.setText(BrowsingCategorySearchActivityAlt.buildClassifiedTitle(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject, sb.toString()));
                if (BrowsingCategorySearchActivityAlt.getSelectedListingIds().contains(String.valueOf(classifiedSummaryObject.getId()))) {
                    textView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    textView2.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    textView3.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                } else {
                    textView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.L));
                    textView2.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                    textView3.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                }
                if (Utilities.hasSummaryGetFlag(classifiedSummaryObject)) {
                    vehicleGalleryBadgeForPremium.setVisibility(0);
                } else {
                    vehicleGalleryBadgeForPremium.setVisibility(4);
                }
                if (BrowsingCategorySearchActivityAlt.isLongIdAllowed(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject.getId())) {
                    ((LinearLayout) viewHolder.findView(R.id.d4)).setAlpha(0.4f);
                } else {
                    ((LinearLayout) viewHolder.findView(R.id.d4)).setAlpha(1.0f);
                }
            }

            @Override
            public boolean isVisibleFor(int position, ClassifiedSummaryObject item) {
                return item.isPremiumClassified();
            }
        };
        LayoutResourceItemRenderer nativeAdRenderer = new LayoutResourceItemRenderer<NativeAdContent>(NativeAdContent.class, R.layout.H2) {
            public final void renderAdContentDeferred(RenderingHelper renderingHelper, ViewHolder viewHolder, int i2, NativeAdContent nativeAdContent, boolean selected) {
                renderAdContent(renderingHelper, viewHolder, i2, nativeAdContent, selected);
            }

            public final void attachLoadedAdView(int i2, RelativeLayout relativeLayout, AdManagerAdView adManagerAdView) {
                // The first view loaded for a position stays cached and is the only one added to
                // the row. Later loads for that position are not attached. The position is marked
                // as attempted either way, so renderAdContent will not request it again.
                if (BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(i2) == null) {
                    BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).put(i2, adManagerAdView);
                    relativeLayout.addView(adManagerAdView);
                }
                BrowsingCategorySearchActivityAlt.getSearchCache(BrowsingCategorySearchActivityAlt.this).put(i2, Boolean.TRUE);
            }

            @Override
            public void onBindView(final RenderingHelper renderingHelper, final ViewHolder viewHolder, final int i2, final NativeAdContent nativeAdContent, final boolean selected) {
                super.onBindView(renderingHelper, viewHolder, i2, nativeAdContent, selected);
                // The ad row is filled shortly after binding
                BrowsingCategorySearchActivityAlt.this.findResultsFragment().getListView().postDelayed(() -> renderAdContentDeferred(renderingHelper, viewHolder, i2, nativeAdContent, selected), 30L);
            }

            public final void renderAdContent(RenderingHelper renderingHelper, final ViewHolder viewHolder, int position, NativeAdContent nativeAdContent, boolean selected) {
                RelativeLayout findView = (RelativeLayout) viewHolder.findView(R.id.Bf);
                // A new ad request is made only when this position has no cached ad view and no
                // attempt recorded in the search cache. The PRO app never requests ads here. An ad
                // that loaded or failed is therefore never requested again for the same position.
                if (BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this) != null && BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position) == null && !BrowsingCategorySearchActivityAlt.this.appConfigProvider.getApp().equals(App.PRO) && BrowsingCategorySearchActivityAlt.getSearchCache(BrowsingCategorySearchActivityAlt.this) != null && BrowsingCategorySearchActivityAlt.getSearchCache(BrowsingCategorySearchActivityAlt.this).get(position) == null) {
                    if (findView != null) {
                        findView.removeAllViews();
                    }
                    // findView is used here without a null check, so the row layout must contain
                    // R.id.Bf. The earlier null check only guards removeAllViews.
                    String nativeAdId = JalveraServicesFactory.nativeAdId(findView.getContext());
                    AdLoader loader = new AdLoader.Builder(BrowsingCategorySearchActivityAlt.this, nativeAdId).forAdManagerAdView(adManagerAdView -> attachLoadedAdView(position, findView, adManagerAdView), AdSize.p).withAdListener(new AdFailedListener() {
                        @Override
                        public void onAdFailed() {
                            // A failure marks the position as attempted, which stops rebinds from
                            // retrying the load. A native ad with a nonzero delivery id then takes
                            // its place: its type is reset to 0 and it is inserted into the
                            // results list. A delivery id of 0 means no ad is inserted.
                            BrowsingCategorySearchActivityAlt.getSearchCache(BrowsingCategorySearchActivityAlt.this).put(position, Boolean.TRUE);
                            if (BrowsingCategorySearchActivityAlt.this.findResultsFragment() != null && BrowsingCategorySearchActivityAlt.this.findResultsFragment().getResponseData() != null) {
                                NativeAdContent nativeAdContent2 = BrowsingCategorySearchActivityAlt.getNativeAdContent2(BrowsingCategorySearchActivityAlt.this);
                                if (nativeAdContent2 != null && nativeAdContent2.getDeliveryId() != 0L) {
                                    nativeAdContent2.setAdType(0);
                                    BrowsingCategorySearchActivityAlt.this.findResultsFragment().insertNativeAd(nativeAdContent2);
                                    BrowsingCategorySearchActivityAlt.onSearchParamsChanged(BrowsingCategorySearchActivityAlt.this, "EMPTY", nativeAdContent2.getDeliveryId());
                                }
                            }
                        }
                    }).build();
                    AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
                    BrowsingCategorySearchActivityAlt.prepareNativeAdRequest(BrowsingCategorySearchActivityAlt.this);
                    if (BrowsingCategorySearchActivityAlt.restoreState(BrowsingCategorySearchActivityAlt.this, BrowsingCategorySearchActivityAlt.getSavedState(BrowsingCategorySearchActivityAlt.this)) != null) {
                        builder.addNetworkExtrasBundle(AdMobAdapter.class, BrowsingCategorySearchActivityAlt.restoreState(BrowsingCategorySearchActivityAlt.this, BrowsingCategorySearchActivityAlt.getSavedState(BrowsingCategorySearchActivityAlt.this)));
                    }
                    loader.loadAd(builder.build());
                    return;
                }
                // This branch reuses an ad that is already cached when the recycled row does not
                // already show it. An Android view can have only one parent, so the ad is removed
                // from its old container before it is added here. Adding it while it is still
                // attached would throw.
                if (BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this) != null && BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position) != null && findView != null && findView.getChildAt(0) != BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position)) {
                    // Move the cached ad view from its old parent into this row
                    findView.removeAllViews();
                    View cachedAdView = (AdManagerAdView) BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position);
                    Objects.requireNonNull(cachedAdView);
                    if (cachedAdView.getParent() != null) {
                        ((ViewGroup) ((AdManagerAdView) BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position)).getParent()).removeView((View) BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position));
                    }
                    findView.addView((View) BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(Integer.valueOf(position)));
                }
            }

            @Override
            public boolean isVisibleFor(int position, NativeAdContent data) {
                return !BrowsingCategorySearchActivityAlt.isNativeAdVisible(BrowsingCategorySearchActivityAlt.this, data);
            }
        };
        LayoutResourceItemRenderer enumValueRenderer = new LayoutResourceItemRenderer<>(Section.Element.EnumValue.class, R.layout.J2);
        PagedListFragment findResultsFragment = findResultsFragment();
        // The item processor is installed only once. A processor that is already set is kept
        // across rebuilds.
        if (findResultsFragment != null && findResultsFragment.getItemProcessor() == null) {
            findResultsFragment.setItemProcessor(new ItemProcessorImpl());
        }
        if (this.shouldPrepareList) {
            prepareList();
        }
        PagedServiceRequest pagedServiceRequest;
        // A location-based search request is built only when location was requested. Otherwise
        // null is passed on next to the caller's request.
        if (this.isLocationRequested) {
            pagedServiceRequest = getServiceProvider().searchService.createSearchRequest(this.categoryId, null, true, true, this.searchOrigin);
        } else {
            pagedServiceRequest = null;
        }
        saveLastSearch(pagedServiceRequest, request);
        loadListWithRenderers(pagedServiceRequest, request, classifiedRenderer, flaggedClassifiedRenderer, enumValueRenderer, nativeAdRenderer, premiumClassifiedRenderer);
        if (findResultsFragment != null) {
            findResultsFragment.getListView().setOnItemClickListener(this);
            findResultsFragment.getListView().setDrawSelectorOnTop(true);
            findResultsFragment.getListView().setLongClickable(true);
            findResultsFragment.getListView().setOnItemLongClickListener(this);
            findResultsFragment.getListManager().setScrollListener(new ShowHideOptionsListener() {

                public final int scrollStep = 2;

                public final int scrollDuration = 400;

                public int lastFirstVisibleItem;

                public boolean optionsShown;

                {
                    this.lastFirstVisibleItem = 0;
                    this.optionsShown = true;
                }

                @Override
                public void onListScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    int previousFirstVisibleItem = this.lastFirstVisibleItem;
                    // Scroll jumps are measured against the last anchor position, not the previous
                    // callback. A move of 2 or more rows down hides the animated icon once, and a
                    // move of 2 or more rows up only marks the options as shown again. The
                    // optionsShown flag keeps hide() from being called on every scroll event.
                    if (firstVisibleItem - previousFirstVisibleItem >= 2 && this.optionsShown) {
                        BrowsingCategorySearchActivityAlt.getAnimatedIcon(BrowsingCategorySearchActivityAlt.this).hide();
                        this.optionsShown = false;
                    } else if (firstVisibleItem - previousFirstVisibleItem <= -2 && !this.optionsShown) {
                        this.optionsShown = true;
                    }
                    // The anchor moves only after a jump of at least 2 rows. Small scrolls of one
                    // row each can therefore add up. With the anchor at 10, scrolling to 11 and
                    // then to 12 reaches the threshold at 12, even though no single step was 2.
                    if (Math.abs(firstVisibleItem - this.lastFirstVisibleItem) >= 2) {
                        this.lastFirstVisibleItem = firstVisibleItem;
                    }
                    // Extra bottom padding once the end of the list is in view
                    if (visibleItemCount + 2 > totalItemCount) {
                        findResultsFragment.setListPadding(192);
                    } else {
                        findResultsFragment.setListPadding(0);
                    }
                }

                @Override
                public void onListVisibilityChanged(AbsListView view, Boolean visible) {
                    if (BrowsingCategorySearchActivityAlt.isMapCenteredFlag(BrowsingCategorySearchActivityAlt.this)) {
                        // The padding of 80 dp is converted to pixels using the screen density. At
                        // a density of 2.0 this gives 160 px. The padding and the apply button
                        // change only while the map-centred flag is set.
                        int dpToPx = (int) (BrowsingCategorySearchActivityAlt.this.getResources().getDisplayMetrics().density * 80.0f);
                        if (visible) {
                            view.setPadding(0, 0, 0, dpToPx);
                            BrowsingCategorySearchActivityAlt.getApplyButton(BrowsingCategorySearchActivityAlt.this).setVisibility(0);
                        } else {
                            view.setPadding(0, 0, 0, 0);
                            BrowsingCategorySearchActivityAlt.getApplyButton(BrowsingCategorySearchActivityAlt.this).setVisibility(8);
                        }
                    }
                }
            });
        }
    }
}
