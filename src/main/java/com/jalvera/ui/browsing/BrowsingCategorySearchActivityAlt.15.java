package com.jalvera.ui.browsing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Entity;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.parcel.ParcelUtilities;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedItemProcessor;
import com.jalvera.base.PagedListFragment;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.data.remote.response.OtobidTouchPointRemoteDataModel;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.entity.UserInfo;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.base.response.UserInformationExtendedObject;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.estate.EstateProjectProperties;
import com.jalvera.model.favorites.request.RalFavoriteSearchParam;
import com.jalvera.model.favorites.response.AddFavoriteSearchResult;
import com.jalvera.model.message.topic.entity.MessageUserInfo;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt>
		implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SearchOptionsListFragment.Listener, PagedListFragment.Listener, MenuItem.OnMenuItemClickListener, FavoriteSearchTitleDialogFragment.Listener, ClearSearchParameterDialogFragment.Listener, PagedListFragment.OnSearchResponseArrived, PagedListFragment.CuratedSearchListener, PagedListFragment.RequestListener, JalveraOnMapReadyCallback, JalveraOnMapClickListener, TouchableWrapper.UpdateMapAfterUserInteraction, MapRecyclerViewAdapter.OnItemClickListener, SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived, PermissionUtils.PermissionGrantedListener, OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener, FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener, OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {

	public List<CategoryObject> categories;

	public boolean autoSelectFirst;

	public UserInformationExtendedObject userInformationExtended;

	public UserInfo userInfo;

	public UserInformation userInformation;

	public MessageUserInfo messageUserInfo;

	public FavoriteSearchDetailObject favoriteSearchDetail;

	public EstateProjectProperties estateProjectProperties;

	public POISummary poiSummary;

	public SearchMetaObject searchMeta;

	public int browsingType;

	public List searchParameters;

	public AppConfigProvider appConfigProvider;

	public long favoriteSearchId;

	public Bundle savedState;

	public boolean initialized;

	public Menu optionsMenu;

	public String userId;

	public String cityName;

	public String categoryId;

	public Boolean categoryPinned;

	public boolean favoriteSearchMatched;

	public boolean mapModeEnabled;

	public boolean favoriteSearchSaved;

	public boolean categorySearchMode;

	public class MapSearchModel {

		public class MarkerObject {
			public BrowsingMapModel model;
			public JalveraMapMarker marker;

			public MarkerObject(BrowsingMapModel model, JalveraMapMarker marker) {
				this.model = model;
				this.marker = marker;
			}


			public void release() {
				this.marker.remove();
				this.model = null;
			}

			public BrowsingMapModel getModel() {
				return model;
			}

			public JalveraMapMarker getMarker() {
				return marker;
			}

		}

		public MarkerObject selectedMarker;
		public List<MarkerObject> markerObjects;

		MapSearchModel() {
			this.markerObjects = new ArrayList<>();
		}

		/**
		 * The old selection is redrawn unselected before the new one is drawn selected; on the
		 * same model both steps hit one marker and it ends up selected.
		 */
		public final void refreshSelection(BrowsingMapModel model) {
			// deselect selected one if exists
			if (selectedMarker != null && selectedMarker.getModel() != null) {

				String price;
				// Breadcrumb level 2 equal to "252839" with a price below 1e-05 (treated as zero)
				// shows the O2 string instead of a formatted price. The size check must come
				// before get(2).
				if (!ValidationUtilities.isListNullOrEmpty(selectedMarker.getModel().getCategoryBreadcrumb()) &&
						selectedMarker.getModel().getCategoryBreadcrumb().size() > 2 &&
						"252839".equals(selectedMarker.getModel().getCategoryBreadcrumb().get(2)) &&
						selectedMarker.getModel().getPrice() < 1e-05) {
					price = getAppContext().getString(com.jalvera.R.string.O2);
				} else {
					// The currency comes from the argument model, not the marker being redrawn, so
					// the old marker is formatted with the new selection's currency.
					price = getPriceFormatter().formatPrice(selectedMarker.getModel().getPrice(), CurrencyType.resolve(model.getCurrency()), selectedMarker.getModel().getCharacteristicTypeName());
				}
				selectedMarker.getMarker().setIcon(createIconFactory(BrowsingCategorySearchActivityAlt.this, selectedMarker.getModel(), false).createIcon(price));

			}

			// select new one
			MarkerObject newMarker = findMarkerByModel(model);
			// findMarkerByModel returns null when no marker has this item id, and the next line
			// then throws a NullPointerException.
			String price;
			if (!ValidationUtilities.isListNullOrEmpty(newMarker.getModel().getCategoryBreadcrumb()) &&
					newMarker.getModel().getCategoryBreadcrumb().size() > 2 &&
					"252839".equals(newMarker.getModel().getCategoryBreadcrumb().get(2)) &&
					newMarker.getModel().getPrice() < 1e-05) {
				price = getAppContext().getString(com.jalvera.R.string.O2);
			} else {
				price = getPriceFormatter().formatPrice(newMarker.getModel().getPrice(), CurrencyType.resolve(model.getCurrency()), newMarker.getModel().getCharacteristicTypeName());
			}

			newMarker.getMarker().setIcon(createIconFactory(BrowsingCategorySearchActivityAlt.this, newMarker.getModel(), true).createIcon(price));
			selectedMarker = newMarker;

			// The TOGG platform matches by item id; other platforms parse the marker snippet as an
			// integer, so their snippets must hold the item id.
			if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
				highlightMarker(newMarker.getMarker());
			} else {
				highlightMarkerById(newMarker.getMarker(), newMarker.getModel().getItemId());
			}

		}

		public final void refreshPrices() {
			for (MarkerObject marker : markerObjects) {
				String price;
				if (!ValidationUtilities.isListNullOrEmpty(marker.getModel().getCategoryBreadcrumb()) &&
						marker.getModel().getCategoryBreadcrumb().size() > 2 &&
						"252839".equals(marker.getModel().getCategoryBreadcrumb().get(2)) &&
						marker.getModel().getPrice() < 1e-05) {
					price = getAppContext().getString(com.jalvera.R.string.O2);
				} else {
					price = getPriceFormatter().formatPrice(marker.getModel().getPrice(), CurrencyType.resolve(marker.getModel().getCurrency()), marker.getModel().getCharacteristicTypeName());
				}
				marker.getMarker().setIcon(createIconFactory(BrowsingCategorySearchActivityAlt.this, marker.getModel(), false).createIcon(price));
			}
		}

		public final void scrollToSelected() {
			if (selectedMarker != null) {
				// indexOf returns -1 if the selected marker is no longer in the list.
				getRecyclerView(BrowsingCategorySearchActivityAlt.this).scrollToPosition(getMapSearchModel(BrowsingCategorySearchActivityAlt.this).markerObjects.indexOf(selectedMarker));
			}

			// A refresh is delayed 300 ms only when exactly two items are visible; a new Handler()
			// here needs a thread with a Looper.
			if (getVisibleItemCount(BrowsingCategorySearchActivityAlt.this) == 2) {
				new Handler().postDelayed(this::notifyAdapterAfterScroll, 300);
			}
		}

		public final void addMarkerObject(BrowsingMapModel model, JalveraMapMarker marker) {
			markerObjects.add(new MarkerObject(model, marker));
		}

		public final void notifyAdapterDelayed() {
			getMapAdapter(BrowsingCategorySearchActivityAlt.this).notifyDataSetChanged();
		}

		public final void notifyAdapterAfterScroll() {
			getMapAdapter(BrowsingCategorySearchActivityAlt.this).notifyDataSetChanged();
		}

		public final void notifyAdapterAfterSelect() {
			getMapAdapter(BrowsingCategorySearchActivityAlt.this).notifyDataSetChanged();
		}

		/**
		 * Each marker is removed from the map before the list is cleared, and the selection is
		 * dropped so it cannot point at a removed marker.
		 */
		public final void clearMarkers() {
			for (MarkerObject marker : markerObjects) {
				marker.release();
			}

			selectedMarker = null;
			markerObjects.clear();
		}

		public final void highlightMarker(JalveraMapMarker marker) {

			for (MarkerObject markerObject : markerObjects) {
				// Integer.valueOf throws NumberFormatException on a non-numeric snippet. Exactly
				// one model ends up selected if the ids are unique.
				if (markerObject.getModel().getItemId() == Integer.valueOf(marker.getSnippet())) {
					markerObject.getModel().setSelected(true);
				} else {
					markerObject.getModel().setSelected(false);
				}
			}

			if (getVisibleItemCount(BrowsingCategorySearchActivityAlt.this) == 2) {
				new Handler().postDelayed(this::notifyAdapterDelayed, 300);
			}

			marker.showInfoWindow();
		}

		public final void highlightMarkerById(JalveraMapMarker marker, long itemId) {

			for (MarkerObject markerObject : markerObjects) {
				if (markerObject.getModel().getItemId() == itemId) {
					markerObject.getModel().setSelected(true);
				} else {
					markerObject.getModel().setSelected(false);
				}
			}

			if (getVisibleItemCount(BrowsingCategorySearchActivityAlt.this) == 2) {
				new Handler().postDelayed(this::notifyAdapterAfterSelect, 300);
			}

			marker.showInfoWindow();
		}

		/**
		 * Returns the first marker with a matching item id, or null when there is none.
		 */
		public final MarkerObject findMarkerByModel(BrowsingMapModel model) {
			for (MarkerObject markerObject : markerObjects) {
				if (markerObject.getModel().getItemId() == (model.getItemId())) {
					return markerObject;
				}
			}
			return null;
		}

		public final MarkerObject findMarkerByMapMarker(JalveraMapMarker marker) {
			for (MarkerObject markerObject : markerObjects) {
				if (markerObject.getModel().getItemId() == (Integer.valueOf(marker.getSnippet()))) {
					return markerObject;
				}
			}
			return null;
		}

		public final MarkerObject findMarkerByOsmMarker(org.osmdroid.views.overlay.Marker marker) {
			for (MarkerObject markerObject : markerObjects) {

				if (markerObject.getModel().getItemId() == (Integer.parseInt(marker.B()))) {
					return markerObject;
				}
			}
			return null;
		}
	}

	public enum LocationPermissionSource {
		SUB_CLASS, GENERAL
	}

	public static final class GetOtobidTouchPointTextCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, OtobidTouchPointRemoteDataModel> {

		public GetOtobidTouchPointTextCallback() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
		}

		@Override
		public void onFailed(BrowsingCategorySearchActivityAlt activity, Request request, Exception exception) {
			BrowsingCategorySearchActivityAlt.refreshListState(activity);
		}

		@Override
		public void onSucceeded(BrowsingCategorySearchActivityAlt activity, Request request, OtobidTouchPointRemoteDataModel response) {
			BrowsingCategorySearchActivityAlt.handleTouchPointData(activity, response);
		}
	}

	public static final class AddFavoriteSearchRequestCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, AddFavoriteSearchResult> {

		public AddFavoriteSearchRequestCallback() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
		}

		@Override
		public void onFailed(BrowsingCategorySearchActivityAlt activity, Request request, Exception exception) {
			BrowsingCategorySearchActivityAlt.onSearchCleared(activity);
		}

		@Override
		public void onSucceeded(BrowsingCategorySearchActivityAlt activity, Request request, AddFavoriteSearchResult response) {
			BrowsingCategorySearchActivityAlt.onCategorySelected(activity, response.getFavoriteSearchId());
		}
	}

	public static final class EditFavoriteSearchCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

		public final RalFavoriteSearchParam favoriteSearchParam;

		public EditFavoriteSearchCallBack(RalFavoriteSearchParam favoriteSearchParam) {
			this.favoriteSearchParam = favoriteSearchParam;
		}

		@Override
		public void onSucceeded(BrowsingCategorySearchActivityAlt activity, Request request, Boolean response) {
			BrowsingCategorySearchActivityAlt.applyFavoriteSearchParam(activity, favoriteSearchParam);
		}
	}

	public static final class SendImpressionInfoCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

		@Override
		public void onSucceeded(BrowsingCategorySearchActivityAlt activity, Request request, Boolean response) {
		}
	}

	public interface ShowHideOptionsListener {

		void onListScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

		void onListVisibilityChanged(AbsListView view, Boolean isVisible);
	}

	public static class ItemProcessorImpl implements PagedItemProcessor {

		public boolean isSorted;
		/**
		 * Stays true only until the first item of the first page is seen; if that item already
		 * lacks a top promotion, no separator is added because nothing is promoted above it.
		 */
		public boolean isFirstItem = true;
		public boolean persistedFlag = false;
		public boolean separatorAdded = false;

		@Override
		public List processItems(List items, boolean isMapResponse) {
			setMapDataLoaded(isMapResponse);
			// Cleared on every page, so hasPendingItems reports only whether the page just
			// processed got a separator.
			separatorAdded = false;
			// An empty page returns before any flags change, so isFirstItem stays true and the
			// next non-empty page is still treated as the first.
			if (items.size() == 0) {
				return items;
			}

			List<Object> classifiedSummaryObjects = new ArrayList<>();
			partitionByPromotion(items, classifiedSummaryObjects);

			if (this.isSorted) {
				return classifiedSummaryObjects;
			}

			int position = 0;
			int sortedId = -1;

			for (Object item : classifiedSummaryObjects) {
				if (item instanceof ClassifiedSummaryObject) {
					ClassifiedSummaryObject classifiedSummaryObject = (ClassifiedSummaryObject) item;

					if (getSelectedListingIds().contains("" + classifiedSummaryObject.getId())) {
						classifiedSummaryObject.setVisited(Boolean.TRUE);
					}

					// the first item without a top promotion marks where the promoted block ends
					if (!this.isSorted && !classifiedSummaryObject.hasActivePromotion(5)) {
						// Found on the partitioned list, so this is the boundary between promoted
						// and plain items, which partitionByPromotion has grouped in that order.
						this.isSorted = true;
						sortedId = position;
						if (this.isFirstItem) {
							sortedId = -1;
							this.isFirstItem = false;
						}
					}
				}

				position += 1;
				this.isFirstItem = false;
			}

			// sortedId stays -1 when every item is promoted, when the boundary was at the very
			// first item, or when isSorted was already set by an earlier page.
			if (sortedId >= 0) {
				separatorAdded = true;
				// Inserting at sortedId puts the separator just before the first plain item; for
				// example two promoted items then plain ones gives sortedId 2 and the separator at
				// index 2.
				classifiedSummaryObjects.add(sortedId, new Section.Element.EnumValue("promotionDisplayOnTop", "true"));
				// The value passed is one past the separator index, so a separator at index 2
				// passes 3.
				setLastZoomLevel(sortedId + 1);
			}

			return classifiedSummaryObjects;
		}

		/**
		 * Stable split: promoted items keep their relative order, then plain items keep theirs.
		 * Anything that is not a ClassifiedSummaryObject is dropped from the output.
		 */
		public static void partitionByPromotion(List items, List sortedListing) {
			List<Entity> topPromotionItems = new ArrayList<>();
			List<Entity> classifiedItems = new ArrayList<>();
			for (Object item : items) {
				if (item instanceof ClassifiedSummaryObject) {
					ClassifiedSummaryObject classifiedObj = (ClassifiedSummaryObject) item;
					if (classifiedObj.hasActivePromotion(5)) {
						topPromotionItems.add(classifiedObj);
					} else {
						classifiedItems.add(classifiedObj);
					}
				}
			}
			sortedListing.addAll(topPromotionItems);
			sortedListing.addAll(classifiedItems);
		}

		@Override
		public boolean hasPendingItems() {
			return separatorAdded;
		}

		@Override
		public void reset() {
			// persistedFlag and separatorAdded are left as they are.
			this.isSorted = false;
			this.isFirstItem = true;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Must read in the same order writeToParcel writes: isSorted, isFirstItem, persistedFlag.
		 * separatorAdded is not parcelled and comes back false.
		 */
		public void readFromParcel(Parcel source) {
			this.isSorted = ParcelUtilities.readBoolean(source);
			this.isFirstItem = ParcelUtilities.readBoolean(source);
			this.persistedFlag = ParcelUtilities.readBoolean(source);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			ParcelUtilities.writeBoolean(this.isSorted, dest);
			ParcelUtilities.writeBoolean(this.isFirstItem, dest);
			ParcelUtilities.writeBoolean(this.persistedFlag, dest);
		}

		public static final Parcelable.Creator<ItemProcessorImpl> CREATOR =
				new Parcelable.Creator<ItemProcessorImpl>() {
					@Override
					public ItemProcessorImpl createFromParcel(Parcel source) {
						ItemProcessorImpl processorImpl = new ItemProcessorImpl();
						processorImpl.readFromParcel(source);
						return processorImpl;
					}

					@Override
					public ItemProcessorImpl[] newArray(int size) {
						return new ItemProcessorImpl[size];
					}
				};
	}

	@Override
	public void onForground() {
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
	}

	public final void openOtobidButtonUrl(OtobidTouchPointRemoteDataModel otobidTouchPointRemoteDataModel, View view) {
		openUrlWithTracking(otobidTouchPointRemoteDataModel.getButtonUrl());
	}

	/**
	 * Keeps savedState minimal: the bundle is created only for a non-empty value, an empty value
	 * removes the key, and an equal value is not rewritten.
	 */
	public final void storeExtra(String key, String value) {
		boolean isEmpty = TextUtils.isEmpty(value);
		if (savedState == null) {
			// Nothing to remove, so an empty value never forces the bundle into existence.
			if (isEmpty) return;

			savedState = new Bundle();
			savedState.putString(key, value);
			return;
		}

		if (isEmpty) {
			if (!savedState.containsKey(key)) return;

			savedState.remove(key);
		} else {
			String currentValue = savedState.getString(key);
			if (ValidationUtilities.isNullOrEmpty(currentValue) || !currentValue.equals(value)) {
				savedState.putString(key, value);
			}
		}
	}

	/**
	 * Runs once: the properties are cleared at the end, so a second call adds no duplicate
	 * filters. Room count ids are skipped when null; town ids are not checked.
	 */
	public final void addProjectFilters() {
		if (estateProjectProperties != null) {
			if (estateProjectProperties.getSelectedCityId() != null) {
				searchParameters.add(new KeyValuePair("address_city", estateProjectProperties.getSelectedCityId()));
			}
			if (estateProjectProperties.getSelectedProjectStatusId() != null) {
				searchParameters.add(new KeyValuePair("a109062", estateProjectProperties.getSelectedProjectStatusId()));
			}
			if (estateProjectProperties.getSelectedRoomCountIds() != null) {
				for (String roomCountId : estateProjectProperties.getSelectedRoomCountIds()) {
					if (roomCountId != null) {
						searchParameters.add(new KeyValuePair("a20", roomCountId));
					}
				}
			}
			if (estateProjectProperties.getSelectedTownIds() != null) {
				for (String townId : estateProjectProperties.getSelectedTownIds()) {
					searchParameters.add(new KeyValuePair("address_town", townId));
				}
			}
			estateProjectProperties = null;
		}
	}

	public final void restoreSearchOptions() {
		SearchOptionsListFragment optionsFragment = findOptionsFragment();

		if (categoryId != null) {
			optionsFragment.setCategoryId(categoryId);

			// categoryPinned is a Boolean, so a null value here throws on unboxing when categories
			// is non-null.
			if (categories != null && categoryPinned) {
				findOptionsFragment().selectCategory(categories.get(0));
				optionsFragment.setCategories(categories);
			}
		} else if (favoriteSearchDetail != null) {
			// When the filter is handled by the sections, the stored meta is not applied, so it is
			// applied only if it did not match.
			favoriteSearchMatched = (favoriteSearchDetail != null && handleSectionsFilter(favoriteSearchDetail.getSearchMeta()));

			if (!favoriteSearchMatched) {
				optionsFragment.applySearchMeta(favoriteSearchDetail.getSearchMeta(), false, false, false);
				searchMeta = favoriteSearchDetail.getSearchMeta();
				supportInvalidateOptionsMenu();
			}
			// Any NumberFormatException from reading the id is ignored, and favoriteSearchId keeps
			// its previous value.
			try {
				favoriteSearchId = favoriteSearchDetail.getId();
			} catch (NumberFormatException ignore) {
				//ignore number format error
			}
		} else {

			// The first non-null user source wins, in this order; userInformationExtended sets
			// userId only and leaves cityName unchanged.
			if (userInformationExtended != null) {
				userId = userInformationExtended.getId();
			} else if (userInformation != null) {
				userId = userInformation.getId();
				cityName = userInformation.getIdEncryptedForRal();
			} else if (messageUserInfo != null) {
				userId = messageUserInfo.getId() + "";
				cityName = messageUserInfo.getIdEncryptedForRal();
			} else if (userInfo != null) {
				userId = userInfo.getId() + "";
				cityName = userInfo.getIdEncryptedForRal();
			} else {
				CategoryObject category = null;
				int numberOfCategories = 0;

				if (categories != null) {
					numberOfCategories = categories.size();

					// With autoSelectFirst, the first category is selected and only the rest are
					// offered as choices; the sublist is copied so the options fragment does not
					// hold a view into categories.
					if (autoSelectFirst && numberOfCategories > 0) {
						category = categories.get(0);
					}
				}

				if (category != null) {
					optionsFragment.selectCategory(category);

					if (categories.size() > 1) {
						optionsFragment.setCategories(new ArrayList<>(categories.subList(1, categories.size())));
					}
				} else if (numberOfCategories > 0) {
					if (categorySearchMode) {
						optionsFragment.selectCategory(categories.get(0));
					} else {
						optionsFragment.setCategories(categories);
					}
				} else if (poiSummary != null) {
					if (CollectionUtils.isNullOrEmpty(categories)) {
						categories = new ArrayList<>();
						categories.add(new CategoryObject("3518"));
					}
					optionsFragment.selectCategory(categories.get(0));
				}
			}
		}

	}
}
