package com.jalvera.ui.browsing;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.ListEntry;
import com.jalvera.api.JalveraApiException;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;
import com.jalvera.model.request.EventType;
import com.jalvera.model.request.Referrer;
import com.jalvera.model.shorturl.response.ShortUrlResponse;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import javax.inject.Inject;
import org.osmdroid.util.BoundingBox;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt> implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SearchOptionsListFragment.Listener,
        PagedListFragment.Listener, MenuItem.OnMenuItemClickListener, FavoriteSearchTitleDialogFragment.Listener,
        ClearSearchParameterDialogFragment.Listener, PagedListFragment.OnSearchResponseArrived, PagedListFragment.CuratedSearchListener, PagedListFragment.RequestListener,
        JalveraOnMapReadyCallback, JalveraOnMapClickListener, TouchableWrapper.UpdateMapAfterUserInteraction,
        MapRecyclerViewAdapter.OnItemClickListener, SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived,
        PermissionUtils.PermissionGrantedListener, OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener,
        FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
        OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {

    @Inject
    public AppConfigProvider appConfigProvider;
    public SearchOptionsListFragment.LocationEnabledCallback locationEnabledCallback;

    // Classes
    public static final class SendClickInfoCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

        public SendClickInfoCallBack() {
        }

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt container, Request request, Boolean result) {

        }
    }

    public static final class DeleteSingleSearchItemCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt container, Request request, Boolean result) {
            // After a single saved search is deleted, the page index is reselected and the
            // deletion message is shown.
            selectPageIndex(container, R.string.search_deleted_message);
        }

    }

    public static class ReverseGeoCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, ReverseGeocodingResult> {
        public ReverseGeoCallBack() {
            // Failures show a retry and still reach onFailed.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt container, Request request, ReverseGeocodingResult result) {
            if (null != result) {
                StringBuilder formatted = new StringBuilder();
                // Levels are visited in the order LocationType.getValues() returns them, so each
                // name is appended after the coarser ones already in the builder, e.g. "City,
                // Town, District".
                for (final AddressUtils.LocationType locationType : AddressUtils.LocationType.getValues()) {
                    switch (locationType) {
                        case CITY:
                            // On TOGG every non-empty level is shown; elsewhere a level appears
                            // only past a zoom threshold (city above 8, town above 12, district
                            // above 13, quarter above 16), so at zoom 10 only the city is used.
                            if (!TextUtils.isEmpty(result.getCityName())
                                    && (Platform.TOGG.equals(container.appConfigProvider.getPlatform())
                                    || getMapManager(container).getZoomLevel() > 8.0F)) {
                                formatted = appendSeparator(formatted);
                                formatted.append(result.getCityName());
                            }
                            break;
                        case TOWN:
                            if (!TextUtils.isEmpty(result.getTownName())
                                    && (Platform.TOGG.equals(container.appConfigProvider.getPlatform())
                                    || getMapManager(container).getZoomLevel() > 12.0F)) {
                                formatted = appendSeparator(formatted);
                                formatted.append(result.getTownName());
                            }
                            break;
                        case DISTRICT:
                            if (!TextUtils.isEmpty(result.getDistrictName())
                                    && (Platform.TOGG.equals(container.appConfigProvider.getPlatform())
                                    || getMapManager(container).getZoomLevel() > 13.0F)) {
                                formatted = appendSeparator(formatted);
                                formatted.append(result.getDistrictName());
                            }
                            break;
                        case QUARTER:
                            if (!TextUtils.isEmpty(result.getQuarterName())
                                    && (Platform.TOGG.equals(container.appConfigProvider.getPlatform())
                                    || getMapManager(container).getZoomLevel() > 16.0F)) {
                                formatted = appendSeparator(formatted);
                                formatted.append(result.getQuarterName());
                            }
                            break;
                        default:
                            break;
                    }
                }
                // With no results from the last search and location not denied, the keyword
                // replaces the place name; otherwise the formatted place name becomes the query.
                if (getLastResultCount() <= 0 && !isLocationDeniedFlag(container)) {
                    onSearchQueryChanged(container, getSearchKeyword(container));
                } else {
                    // Nothing passed its zoom check or every name was empty, so a default location
                    // text stands in for the empty label.
                    if (formatted.length() == 0) {
                        formatted.append(container.getString(R.string.map_search_default_location));
                    }
                    // The location suffix is added only when no search option state is set.
                    if (!hasOptionsState(container)) {
                        formatted.append(" ").append(container.getString(R.string.map_search_location_suffix));
                    }
                    onSearchQueryChanged(container, formatted.toString());
                }

                // On TOGG the map is refit to its own current bounds after a delay, once the query
                // change above has been handled.
                if (Platform.TOGG.equals(container.appConfigProvider.getPlatform())) {
                    final Handler handler = new Handler();
                    final int delay = 800; //milliseconds

                    final Runnable runnable = () -> {
                        // The bounds are read from the map when the runnable fires, not when it is
                        // posted, so any map movement during the delay is included.
                        getMapView(container).Q(new BoundingBox(getMapView(container).getBoundingBox().getLatNorth(), getMapView(container).getBoundingBox().getLonEast(),
                                getMapView(container).getBoundingBox().getLatSouth(), getMapView(container).getBoundingBox().getLonWest()), false);
                    };

                    // The Handler is created on the calling thread's looper, so this callback must
                    // run on a thread that has one.
                    handler.postDelayed(runnable, delay);
                }
            }
        }

        /**
         * Adds ", " only when text is already present, so the first name gets no leading
         * separator; returns the same builder.
         */
        public final StringBuilder appendSeparator(final StringBuilder formatted) {
            if (!TextUtils.isEmpty(formatted)) {
                formatted.append(", ");
            }
            return formatted;
        }
    }

    public static final class GetShortUrlCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, ShortUrlResponse> {

        public GetShortUrlCallback() {
            // Failures show a retry and still reach onFailed; the second argument is true here,
            // unlike the other callbacks.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(final BrowsingCategorySearchActivityAlt container, final Request request, final ShortUrlResponse result) {
            // The share event is logged only when favorites are enabled; the short URL is applied
            // either way.
            if (getFavoriteEnabled(container)) {
                onSearchTitleChanged(container, EventType.SHARE_INFLUENCER_CLASSIFIEDS_CLICKED.name(), Referrer.SEARCH_RESULT_VIEWED.name());
            }
            // The short URL from the response is passed on unchecked, so a null result would throw
            // here.
            updateCategoryName(container, result.getShortUrl());
        }

    }

    /**
     * Empty success handler: the report result is not used.
     */
    public static final class SendAdReportCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt container, Request request, Boolean result) {

        }
    }

    public static final class GetFavoritesListsCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, ListEntry<MyFavoriteListDetail>> {

        /**
         * Id of the classified whose favorite lists were requested, carried to the result.
         */
        public long classifiedId;

        public GetFavoritesListsCallback(final long classifiedId) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            this.classifiedId = classifiedId;
        }

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt container, Request request, ListEntry<MyFavoriteListDetail> result) {
            // A null list result is treated as no favorites, so applyFavoriteIds always gets a
            // non-null, possibly empty list.
            final ArrayList<MyFavoriteListDetail> favorites = new ArrayList<>();
            if (null != result) {
                favorites.addAll(result);
            }
            applyFavoriteIds(container, classifiedId, favorites);
        }

    }

    public static final class FavoriteChangeCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

        public Long classifiedId;

        public String searchTitle;

        public boolean favorited;

        /**
         * Keeps the classified id, new favorite state and search title so the success path can
         * pass them on unchanged.
         */
        public FavoriteChangeCallback(final Long classifiedId, final boolean favorited, final String searchTitle) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            this.classifiedId = classifiedId;
            this.searchTitle = searchTitle;
            this.favorited = favorited;
        }

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt container, Request request, Boolean result) {
            onLocationUpdated(container, classifiedId, favorited, searchTitle);
        }

        @Override
        public void onFailed(final BrowsingCategorySearchActivityAlt container, final Request request, final Exception exception) {
            // Only service error code "56007" reloads the first result page; any other failure
            // does nothing here beyond what the base fail behavior shows.
            if (exception instanceof JalveraApiException.ServiceRequestFailedException
                    && ((JalveraApiException.ServiceRequestFailedException) exception).errorCode.equals("56007")) {
                container.findResultsFragment().reloadFirstPage();
            }
        }
    }

}
