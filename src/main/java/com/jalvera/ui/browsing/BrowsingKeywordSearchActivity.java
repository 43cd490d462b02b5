/*
 * Drives a keyword search screen made of a toolbar search field and a list. Below two typed
 * characters the list shows recent keywords kept in shared preferences and the user's top favorite
 * searches. From two characters up it shows server suggestions grouped as 360 services,
 * categories, brands and phrases, places and stores. Each text change updates currentKeyword, then
 * either rebuilds the list from local state or sends a suggestion request whose callback applies
 * the result only if that keyword is still current. Row taps, a submitted query, a voice result or
 * a QR scan each lead to a search action, a request or another screen. Static nested callbacks
 * call back into the activity's public methods, which share its fields.
 */
package com.jalvera.ui.browsing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MenuItemCompat;

import com.google.common.base.CharMatcher;
import com.google.common.collect.ImmutableList;
import com.google.zxing.integration.android.IntentIntegrator;
import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.api.entities.core.domain.search.S360Suggestion;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.browsing.keywordsearch.CategorySuggestionActivity;
import com.jalvera.arch.ui.services.searchwithphoto.uploadphoto.SearchWithPhotoUploadPhotoActivity;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.image.SimpleImageRequest;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.poibrowsing.entity.LocationData;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.poibrowsing.response.POIDataItem;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.search.classified.entity.SearchsSummaryObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.model.search.classified.response.GetFavoriteSearchsResult;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;
import com.jalvera.model.search.suggestion.entity.BrandSuggestion;
import com.jalvera.model.search.suggestion.entity.CategorySuggestion;
import com.jalvera.model.search.suggestion.entity.PhraseSuggestion;
import com.jalvera.model.search.suggestion.entity.StoreSuggestion;
import com.jalvera.model.search.suggestion.response.SearchSuggestionResult;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Launched through createIntent with a SearchTypeEnum that decides whether voice input or QR
 * scanning starts right away; it also receives list taps and camera permission grants.
 */
@AndroidEntryPoint
public class BrowsingKeywordSearchActivity extends Hilt_BrowsingKeywordSearchActivity<BrowsingKeywordSearchActivity>
	implements AdapterView.OnItemClickListener, PermissionUtils.PermissionGrantedListener {

	/**
	 * Raw history string as last read from preferences; updateList rereads it on every build of
	 * the keyword section, so nothing relies on this copy staying fresh.
	 */
	public String lastSearchedKeywords;
	/**
	 * Private preferences file holding the ";"-joined keyword history; saveKeyword and
	 * clearLastKeywords write it and updateList reads it.
	 */
	public SharedPreferences searchPreferences;
	/**
	 * Full favorite list from the last successful favorites response; its size alone decides
	 * whether the favorites header shows its show-all control, which needs more than three
	 * entries.
	 */
	public List<SearchsSummaryObject> favoriteSearches = new ArrayList<>(); // favori aramalar
	/**
	 * Holds at most the first three entries of favoriteSearches; null until the first favorites
	 * response, then cleared and refilled on each later one.
	 */
	public List<SearchsSummaryObject> topFavoriteSearches; // son 3 favori arama
	/**
	 * Latest suggestion response accepted for currentKeyword; it is saved into and restored from
	 * instance state, so a recreated screen can rebuild its suggestion rows without waiting for a
	 * new response.
	 */
	public SearchSuggestionResult suggestionResult;

	/**
	 * Created in onCreateOptionsMenu, which runs after onCreate, so lifecycle methods and handlers
	 * check it for null before using it.
	 */
	public SearchView searchView;
	/**
	 * Created by setListItems on its first call; after that it only receives new item lists.
	 */
	public ComplexListItem.Adapter listAdapter;
	public ListView listView;
	public LinearLayout keywordsLayout, voiceLayout, cameraLayout, photoSearchLayout;

	/**
	 * Lets the field take focus only the first time the menu is built for a DEFAULT launch, so
	 * later menu builds don't bring the keyboard back.
	 */
	public boolean shouldRequestFocus = true;
	/**
	 * Text put back into the field when the menu is built; cleared by an ACTION_SEARCH intent and,
	 * while null, set from the first submitted query.
	 */
	public String tempKeyword;
	/**
	 * Drives the list mode and the suggestion checks. Text changes, submits, row taps, voice
	 * results and onResume all set it, and handleSuggestions compares it with each response's
	 * query to drop stale results.
	 */
	public String currentKeyword;
	/**
	 * Feature flag value handed to the classified detail action when a numeric keyword resolves to
	 * an active listing.
	 */
	public boolean displayInfoBox = Boolean.FALSE;
	/**
	 * Last classified search response from SearchPhraseCallback; passed on to the category
	 * suggestion screen when a landing page opens.
	 */
	public SearchClassifiedsResult searchResult;
	/**
	 * Feature flag read by searchPhrase; it stays false until flags load successfully, so earlier
	 * submits go straight to the browsing action.
	 */
	public boolean suggestionLandingPageAvailable = false;
	public long lastRequestTime = 0;
	/**
	 * Never null after readSearchTypeExtra, which falls back to DEFAULT.
	 */
	public SearchTypeEnum searchType;

	/**
	 * Registered during construction, because Activity Result launchers must be registered before
	 * the activity starts. The launcher goes to the permission-denied dialog, and its result
	 * reaches onPermissionResult.
	 */
	public final ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPermissionResult);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_activity_browsing_keyword);
		setToolbarTitle("");

		// applyFeatureFlags looks up the photo search view by id itself instead of using
		// photoSearchLayout.
		observeFeatureFlags();

		// Preferences and the launch mode are read before the views are bound. initViews and
		// setupListeners must both run before performSearchTypeClick, because performClick on a
		// layout with no listener attached does nothing.
		loadPreferences();
		readSearchTypeExtra();
		initViews();

		setupListeners();

		// After recreation, the saved keyword and suggestion response are reused. The list shows
		// suggestions only when both survived; otherwise it falls back to history and favorites.
		if (savedInstanceState != null) {
			tempKeyword = savedInstanceState.getString("keyTempKeyword");
			currentKeyword = savedInstanceState.getString("keyCurrentKeyword");
			suggestionResult = savedInstanceState.getParcelable("keyCurrentResult");

			if (TextUtils.isEmpty(currentKeyword) || suggestionResult == null) {
				clearList();
			} else {
				updateList();
			}
		} else {
			// A fresh launch builds the history list and then starts voice or QR input if the
			// launch mode asks for it.
			clearList();
			performSearchTypeClick();
		}

	}

	/**
	 * Binds the entry layouts and the list. Voice entry is hidden on the TOGG platform and on
	 * devices that JalveraServicesFactory reports as Huawei.
	 */
	private void initViews() {
		keywordsLayout = findViewById(R.id.c_activity_browsing_keyword_searchword_layout);
		cameraLayout = findViewById(R.id.c_activity_browsing_keyword_camera);
		voiceLayout = findViewById(R.id.c_activity_browsing_keyword_voice);
		photoSearchLayout = findViewById(R.id.c_activity_browsing_keyword_photo_search);
		listView = findViewById(android.R.id.list);
		if (Platform.TOGG.equals(getAppConfigProvider().getPlatform()) || JalveraServicesFactory.isDeviceHuawei(this)) {
			voiceLayout.setVisibility(View.GONE);
		} else {
			voiceLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Pairs with readSearchTypeExtra through the "keySearchTypeEnum" key, with the enum stored as
	 * a Serializable extra.
	 */
	public static Intent createIntent(Context context, SearchTypeEnum searchType) {
		final Intent i = new Intent(context, BrowsingKeywordSearchActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("keySearchTypeEnum", searchType);
		i.putExtras(bundle);
		return i;
	}

	private void setupListeners() {
		listView.setOnItemClickListener(this);
		voiceLayout.setOnClickListener(this::onVoiceSearchClick);
		cameraLayout.setOnClickListener(this::onCameraClick);
		photoSearchLayout.setOnClickListener(this::onPhotoSearchClick);
	}

	/**
	 * Missing extras and a missing or null value both resolve to DEFAULT, so
	 * performSearchTypeClick always has a value to switch on.
	 */
	public final void readSearchTypeExtra() {
		final Bundle args = getIntent().getExtras();
		if (args != null) {
			searchType = (SearchTypeEnum) args.getSerializable("keySearchTypeEnum");
		}
		if (searchType == null) {
			searchType = SearchTypeEnum.DEFAULT;
		}
	}

	/**
	 * Also caches the history string in lastSearchedKeywords, which is null when nothing has been
	 * saved yet.
	 */
	public final void loadPreferences() {
		// Tarayıcı aramaları KeyValue şeklinde kayıt edilir. Key > "keyLastSearchedKeywords" , value > ";"ile bölünmüş geçmiş aramalar
		searchPreferences = getSharedPreferences("keywordSharedPreferences", Context.MODE_PRIVATE);
		lastSearchedKeywords = searchPreferences.getString("keyLastSearchedKeywords", null);
	}

	/**
	 * Real estate 360 suggestions get the search variant title and safe money suggestions use
	 * their own showing text; every other kind gets the general real estate 360 title.
	 */
	public final String getS360Title(S360Suggestion suggestion) {
		if (suggestion.isRealEstate360()) {
			return getString(R.string.c_webview_title_search_real_estate_360);
		} else if (suggestion.isSafeMoney()) {
			return suggestion.getShowingText();
		}
		return getString(R.string.c_webview_title_real_estate_360);
	}

	/**
	 * Null-safe name lookup used for POI rows and for the POI search action.
	 */
	public final String getPoiName(POIDataItem fromPOIDataItem) {
		if (fromPOIDataItem == null) {
			return null;
		}
		return fromPOIDataItem.getName();
	}

	/**
	 * Builds "City > Town". For example, city "Ankara" and town "Çankaya" give "Ankara > Çankaya".
	 * With only a town the result is " > Çankaya", and with neither it is an empty string, which
	 * makes updateList skip that POI.
	 */
	public final String getPoiLocation(POIDataItem fromPOIDataItem) {
		if (fromPOIDataItem == null) {
			return null;
		}

		LocationData locationData = fromPOIDataItem.getLocationData();
		if (locationData == null) {
			return null;
		}
		StringBuilder locationString = new StringBuilder();
		if (!TextUtils.isEmpty(locationData.getCityName())) {
			locationString.append(locationData.getCityName());
		}
		if (!TextUtils.isEmpty(locationData.getTownName())) {
			locationString.append(" > ").append(locationData.getTownName());
		}
		return locationString.toString();
	}

	@Override
	public void onConfigurationChanged(@NonNull final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Hides the history block while the field holds a query and shows it otherwise, the same
		// rule onQueryTextChange applies.
		if (searchView != null && !TextUtils.isEmpty(searchView.getQuery())) {
			keywordsLayout.setVisibility(View.GONE);
		} else {
			keywordsLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);

		// A search intent delivered to the running activity clears the restored keyword and
		// empties the field without submitting.
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			tempKeyword = null;

			if (searchView != null) {
				searchView.clearFocus();
				searchView.setQuery(tempKeyword, false);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.c_fragment_lead_keyword_search, menu);

		// Get the search menu action item.
		final MenuItem searchMenuItem = menu.findItem(R.id.c_fragment_list_browsing_action_search);

		// The field exists only from this point, and the checks elsewhere that guard against a
		// null searchView depend on it.
		searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

		// Enlarge the search field to fill all the space in the action bar.
		searchView.setIconifiedByDefault(false);

		// With no restored keyword the field is expanded but left unfocused; otherwise the
		// restored text goes back in without being submitted.
		if (TextUtils.isEmpty(tempKeyword)) {
			searchView.clearFocus();
			searchView.setIconified(false);

		} else {
			searchView.setQuery(tempKeyword, false);
		}

		// Applies the app's search font to the SearchView's inner text field, located through its
		// appcompat id.
		final EditText searchInput = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
		searchInput.setTypeface(Typeface.create(ResourcesCompat.getFont(searchInput.getContext(), com.jalvera.common.feature.R.font.search_text_font), Typeface.NORMAL));

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(final String query) {
				// Every change, including clearing the field, updates currentKeyword before the
				// list is rebuilt, because updateList picks its mode from it.
				currentKeyword = query;
				if (TextUtils.isEmpty(query)) {
					keywordsLayout.setVisibility(View.VISIBLE);
					updateList();
				} else {
					keywordsLayout.setVisibility(View.GONE);
					// Two characters is the suggestion threshold. For "a" the list is rebuilt
					// locally, and since updateList also treats lengths under two as history mode,
					// it shows recent keywords and favorites. For "ab" a request goes out, and the
					// list changes when its callback accepts the result.
					if (query.length() >= 2) {
						loadSuggestions(query);
					} else {
						updateList();
					}
				}

				return true;
			}

			@Override
			public boolean onQueryTextSubmit(final String query) {
				// An empty submit keeps the previous currentKeyword and saves nothing.
				if (!TextUtils.isEmpty(query)) {
					currentKeyword = query;
					// ";" separates history entries, so it is replaced by a space before saving;
					// "a;b" is stored and searched as "a b".
					currentKeyword = currentKeyword.replaceAll(";", " ");
					saveKeyword();
				}

				// tempKeyword takes the submitted keyword only while it is still null.
				if (tempKeyword == null) {
					tempKeyword = currentKeyword;
				}
				trackEventWithIndex(GAHelper.Events.TS_ENTER_1, 1, currentKeyword);
				// Records TEXT/ENTER/LIST as the search type. The other entry points write the
				// same key with their own secondary type.
				SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", SearchTypePrimary.TEXT + "/" + SearchTypeSECONDARY.ENTER + "/" + SearchTypeView.LIST).apply();
				// Writes the cleaned keyword back into the field and drops focus before the search
				// starts.
				searchView.setQuery(currentKeyword, false);
				searchView.clearFocus();
				searchPhrase(currentKeyword);
				return true;
			}
		});

		// Only a DEFAULT launch focuses the field, and only once. MICROPHONE and QR launches, and
		// later menu builds, hide the soft keyboard from whichever view holds focus and clear the
		// field's focus.
		if (searchType == SearchTypeEnum.DEFAULT && shouldRequestFocus) {
			shouldRequestFocus = false;
			searchView.requestFocus();
		} else {
			final View view = getCurrentFocus();
			if (view != null) {
				final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (inputMethodManager != null) {
					inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
			}
			searchView.clearFocus();
		}

		// Lets the expanded field span the full toolbar width.
		searchView.setMaxWidth(Integer.MAX_VALUE);

		return true;
	}

	/**
	 * Starts the platform speech recognizer for Turkish with a prompt. Request code 0 is what
	 * onActivityResult matches. When no recognizer activity exists, the exception is caught and
	 * nothing happens.
	 */
	public final void onVoiceSearchClick(final View view) {
		try {
			trackEventBasic(GAHelper.Events.VOICE_SEARCH);
			SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", SearchTypePrimary.TEXT + "/" + SearchTypeSECONDARY.VOICE + "/" + SearchTypeView.LIST).apply();
			Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr");
			i.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.v2_activity_main_lead_search_voice_hit));
			i.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true);
			startActivityForResult(i, 0);
		} catch (ActivityNotFoundException anfe) {
			// mislukt
		}
	}

	/**
	 * Without camera hardware only a toast appears. Otherwise PermissionUtils asks for the camera
	 * permission, and a grant reaches onPermissionGranted or onRequestPermissionsResult, both of
	 * which start the QR scan.
	 */
	public final void onCameraClick(final View view) {
		boolean isCameraExist = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
		if (isCameraExist) {
			PermissionUtils.requestCameraPermission(this, this);
		} else {
			Toast.makeText(this, getString(R.string.v2_common_no_camera_error), Toast.LENGTH_SHORT).show();

		}
	}

	/**
	 * Opens the photo upload screen and logs an analytics event tagged as coming from search.
	 */
	public final void onPhotoSearchClick(View view) {
		startActivity(SearchWithPhotoUploadPhotoActivity.createIntent(this));
		logPhotoSearchEvent();
	}

	public final void logPhotoSearchEvent() {
		Map<String, String> eventParams = new HashMap<>();
		eventParams.put("from", "search");
		FirabaseUtil.logEventAttributes("SEARCH_WITH_PHOTO_EVENT", eventParams, null);
	}

	/**
	 * Removes only the history key; callers rebuild the list afterwards, as onClearHistoryClick
	 * does.
	 */
	public final void clearLastKeywords() {
		SharedPreferences.Editor editor = searchPreferences.edit();
		editor.remove("keyLastSearchedKeywords");
		editor.apply();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows are dispatched by the item type set in updateList. Data that is a
		// CategorySuggestion is handled first, whatever the row type: it records CATEGORY and
		// opens the category search.
		Object object = parent.getItemAtPosition(position);

		if (!(object instanceof ComplexListItem)) {
			return;
		}

		ComplexListItem<?> complexListItem = (ComplexListItem<?>) object;
		Object data = complexListItem.getData();
		if (data instanceof CategorySuggestion) {
			SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", SearchTypePrimary.TEXT + "/" + SearchTypeSECONDARY.CATEGORY + "/" + SearchTypeView.LIST).apply();
			openCategorySuggestion((CategorySuggestion) data);
			return;
		}

		switch (complexListItem.getType()) {
			case 0: // suggestion
				sendRequest(getModel().browsing.classifiedDetailRequest(Long.parseLong(currentKeyword)),
					new GetClassifiedDetailCallback());
				break;
			case 1: // suggestion header
				break;
			// Type 4 covers both brand and phrase rows. Brand rows open a shopping parameter
			// search filtered by that brand; phrase rows put the phrase into the field and search
			// it.
			case 4: // brand suggestion
				if (data instanceof BrandSuggestion) {
					BrandSuggestion brandSuggestion = (BrandSuggestion) data;
					final ArrayList<KeyValuePair> extras = new ArrayList<>();
					extras.add(new KeyValuePair("brand", brandSuggestion.getBrand()));
					extras.add(new KeyValuePair("category", "vc:Brand"));
					extras.add(new KeyValuePair("m:categoryFacets", "false"));
					extras.add(new KeyValuePair("m:includeCategoryTree", "true"));
					executeAction(getModel().browsing.shoppingParametersSearchAction(extras, getString(R.string.v2_lead_list_browsing_parameter_search_screen_title), true, false, true, ""));

				} else {
					trackEventWithIndex(GAHelper.Events.TS_ONERI_KELIME_SEC_2, 1, currentKeyword);
					SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", SearchTypePrimary.TEXT + "/" + SearchTypeSECONDARY.SUGGESTION + "/" + SearchTypeView.LIST).apply();
					// The cast relies on type 4 rows carrying only BrandSuggestion or
					// PhraseSuggestion data, which is all updateList gives them.
					currentKeyword = ((PhraseSuggestion) data).getPhrase();
					searchView.setQuery(currentKeyword, false);
					searchPhrase(currentKeyword);
				}
				break;
			case 5: // poi suggestion
				// The POI and store cases both do nothing while currentKeyword is null.
				if (currentKeyword != null && data instanceof POIDataItem) {
					POIDataItem item = (POIDataItem) data;
					trackEventBasic(GAHelper.Events.TEXT_POI_SEARCH);
					SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", SearchTypePrimary.TEXT + "/" + SearchTypeSECONDARY.POINT_OF_INTEREST + "/" + SearchTypeView.LIST).apply();
					executeAction(getModel().browsing.poiSearchAction(getPoiName(item), new POISummary(item)));
				}
				break;
			case 6: // store suggestion
				if (currentKeyword != null) {
					trackEventWithIndex(GAHelper.Events.TS_ONERI_KIMDEN_SEC_4, 1, currentKeyword);
					SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", SearchTypePrimary.TEXT + "/" + SearchTypeSECONDARY.STORE + "/" + SearchTypeView.LIST).apply();
					StoreSuggestion storeSuggestion = (StoreSuggestion) data;
					executeAction(getModel().browsing.storeSearchAction(storeSuggestion.getName(), false, storeSuggestion.getId()));
				}
				break;
			// Recent keyword rows carry a PhraseSuggestion holding only the phrase, built in
			// updateList, so they reuse the phrase search path.
			case 7: // suggestion last searched
				trackEventBasic(GAHelper.Events.LAST_SEARCH_AGAIN);
				SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", SearchTypePrimary.TEXT + "/" + SearchTypeSECONDARY.LAST_TYPED + "/" + SearchTypeView.LIST).apply();
				currentKeyword = ((PhraseSuggestion) data).getPhrase();
				searchView.setQuery(currentKeyword, false);
				searchPhrase(currentKeyword);
				break;
			// Tapping the favorites header opens the favorites screen.
			case 9: // favorites header
				startActivity(AccountMngFavoritesActivity.createIntent(this, 1));
				break;
			case 10: // favorite search
				SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", SearchTypePrimary.TEXT + "/" + SearchTypeSECONDARY.FAVORITE + "/" + SearchTypeView.LIST).apply();
				// Favorite rows fetch the saved search's detail by its id; GetSearchMetaCallBack
				// then decides whether a POI must be loaded first.
				sendRequest(getModel().favorites.getFavoriteSearchDetail(String.valueOf(((SearchsSummaryObject) data).getId())), new GetSearchMetaCallBack());
				break;
			case 11:  // suggestion 360

				// 360 rows open the suggestion's redirection URL in the in-app browser, titled by
				// getS360Title and given two separately generated UUIDs.
				if (currentKeyword != null && data instanceof S360Suggestion) {
					S360Suggestion s360Suggestion = (S360Suggestion) data;
					Intent i = InAppBrowserActivity.createFullIntent(
						this,
						s360Suggestion.getRedirectionUrl(),
						null,
						false,
						true,
						getS360Title(s360Suggestion),
						false,
						true,
						true,
						s360Suggestion.getS360Type(),
						"",
						Utilities.generateUuid(),
						Utilities.generateUuid(),
						false,
						"",
						"",
						Boolean.TRUE,
						"");
					startActivity(i);
				}
				break;


		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Request code 0 is the voice recognizer from onVoiceSearchClick, and only its top result
		// is applied.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			final List<String> results = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			if (!results.isEmpty()) {
				applyVoiceQuery(results.get(0));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Resyncs currentKeyword with the field each time the screen returns, or sets it to ""
		// before the menu exists, so updateList picks the right mode.
		currentKeyword = searchView != null && searchView.getQuery() != null
			? searchView.getQuery().toString()
			: "";

		// When isUserMissing is false, favorites are fetched first and GetFavoriteSearchesCallback
		// rebuilds the list through setFavoriteSearches. Otherwise the list is rebuilt at once.
		if (!isUserMissing())  {
			sendRequest(getModel().favorites.getFavoriteSearches(), new GetFavoriteSearchesCallback());

		} else {
			updateList();
		}
		onResumeFinished();
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		// Stores the field text, the keyword and the suggestion response under the same keys that
		// onCreate reads back.
		super.onSaveInstanceState(outState);
		if (searchView != null) {
			outState.putString("keyTempKeyword", searchView.getQuery().toString());
			outState.putString("keyCurrentKeyword", currentKeyword);
			outState.putParcelable("keyCurrentResult", suggestionResult);
			loadSuggestions(currentKeyword);
		}
	}

	// requestCode 1: camera permission for the QR scan
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1) {
			// Only the first result is checked, and an empty result array counts as a denial.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startQrScan();
			} else {
				// A denial shows the permission-denied dialog. When the activity it launches
				// returns, onPermissionResult asks for the permission again.
				PermissionUtils.showPermissionDeniedDialog(getSupportFragmentManager(), getApplicationContext(), permissionLauncher,
					"BrowsingKeyboardSearchActivity");
			}
		}
	}

	@Override
	public void onPermissionGranted(final PermissionUtils.PermissionType permissionType) {
		// Only CAMERA grants lead anywhere; other permission types are ignored.
		switch (permissionType) {
			case CAMERA:
				startQrScan();
				break;
			default:
				break;
		}
	}

	/**
	 * Prepends the keyword to the ";"-joined history when it isn't already there. The first save
	 * stores the bare keyword without a separator, and later saves put "keyword;" in front.
	 * Example: history "car", saving "bike" gives "bike;car". Saving "car" again leaves it
	 * unchanged, so a repeated keyword isn't moved to the front.
	 */
	public final void saveKeyword() {
		String lastSearchedKeyword = currentKeyword + ";";
		String existingLastSearchedKeywords = searchPreferences.getString("keyLastSearchedKeywords", null);
		SharedPreferences.Editor editor = searchPreferences.edit();

		if (TextUtils.isEmpty(existingLastSearchedKeywords)) {
			editor.putString("keyLastSearchedKeywords", currentKeyword);
		} else if (!Arrays.asList(existingLastSearchedKeywords.split(";")).contains(currentKeyword)) {
			existingLastSearchedKeywords = lastSearchedKeyword + existingLastSearchedKeywords;
			editor.putString("keyLastSearchedKeywords", existingLastSearchedKeywords);
		}

		editor.apply();
	}

	/**
	 * Waits 300 ms off the main thread, then on the main thread tracks a successful search only if
	 * the user is still on the same keyword. Keywords passed through while typing are therefore
	 * not counted.
	 */
	public final void logSuccessfulSearch(String query) {

		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				return null;
			}

			protected void onPostExecute(Void result) {
				if (query.equals(currentKeyword)) {
					trackEventWithIndex(GAHelper.Events.SUCCESSFUL_SEARCH_BY_WORD, 1, currentKeyword);
				}
			}

		}.execute();

	}

	/**
	 * Simulates a tap on the voice or camera layout, so MICROPHONE and QR launches go through the
	 * same handlers as a user tap.
	 */
	public final void performSearchTypeClick() {
		switch (searchType) {
			case DEFAULT:
				// do nothing
				break;
			case MICROPHONE:
				voiceLayout.performClick();
				break;
			case QR:
				cameraLayout.performClick();
				break;
		}
	}

	/**
	 * Tracks the failed query and rebuilds the list from whatever suggestionResult still holds.
	 */
	public final void onSuggestionFailed(String query) {
		trackEventWithIndex(GAHelper.Events.FAILED_SEARCH_BY_WORD, 1, query);
		updateList();
	}

	/**
	 * Rebuilds every row from current state and hands the result to setListItems. Keywords under
	 * two characters give history and favorites; longer ones render suggestionResult, or nothing
	 * while no result is held. Item type numbers index the layout array in setListItems, and
	 * onItemClick switches on them.
	 */
	public final void updateList() {

		final List<ComplexListItem<?>> items = new ArrayList<>();
		final ComplexListItem.Builder builder = new ComplexListItem.Builder<>();

		if (TextUtils.isEmpty(currentKeyword) || currentKeyword.length() < 2) {
			// ----------  Keyword Items ---------------
			lastSearchedKeywords = searchPreferences.getString("keyLastSearchedKeywords", null);
			if (!TextUtils.isEmpty(lastSearchedKeywords)) {
				final String[] keywordList = lastSearchedKeywords.split(";");

				// Header
				items.add(builder.setType(8)
					.addText(R.id.c_complex_text_list_right_aligned_heading_title_text, getString(R.string.v2_keyword_search_last_search))
					.addImageClickListener(R.id.c_complex_text_list_right_aligned_heading_clear_history, this::onClearHistoryClick)
					.setStableIds(false)
					.build());

				// Items
				for (int i = 0; i < keywordList.length; i++) {
					items.add(builder.setType(7)
						.addText(R.id.c_complex_text_list_with_center_icon_layout_main_title_text, keywordList[i])
						.setData(new PhraseSuggestion(null, 0L, 0, 0, keywordList[i]))
						.build());
					// The break comes after the add, so at most five recent keywords appear
					// (indices 0 to 4).
					if (i >= 4) {
						break;
					}
				}
			}

			// ----------  Favorites Header and Items ---------------
			if (!ValidationUtilities.isNullOrEmpty(topFavoriteSearches)) {
				// The show-all control is visible only when more than three favorites exist. The
				// rows themselves come from topFavoriteSearches, which setFavoriteSearches caps at
				// three.
				int hideShowAll = favoriteSearches.size() > 3 ? View.VISIBLE : View.GONE;
				items.add(builder.setType(9)
					.addText(R.id.c_complex_text_column_heading_title_text, getString(R.string.v2_keyword_search_my_favorites))
					.setStableIds(favoriteSearches.size() > 3)
					.addVisibility(R.id.c_complex_text_column_heading_show_all, hideShowAll)
					.build());
				int i = 0;
				for (SearchsSummaryObject favorite : topFavoriteSearches) {
					items.add(builder.setType(10)
						.addText(R.id.c_complex_text_list_with_center_icon_layout_main_title_text, favorite.getTitle())
						.setData(favorite).build());
					if (i >= 3) {
						break;
					}
					i++;
				}
			}

		} else {
			// While no suggestion response is held, this mode adds no rows at all.
			if (suggestionResult != null) {

				List<S360Suggestion> services360 = suggestionResult.get360ServiceSuggestions();
				if (!ValidationUtilities.isNullOrEmpty(services360))
				{
					// 360 rows stop after five because the break follows the add at index four;
					// categories, phrases and stores use the same limit.
					int i = 0;
					for (S360Suggestion s360Suggestion : services360) {
						ComplexListItem.Builder rowBuilder = builder.setType(11)
							.addText(R.id.c_complex_text_icon_text_view, s360Suggestion.getShowingText())
							.addImage(R.id.c_complex_text_icon_icon_image_view, new SimpleImageRequest(s360Suggestion.getIconUrl()))
							.setData(s360Suggestion);
						items.add((ComplexListItem<?>) rowBuilder.build());
						if (i >= 4) {
							break;
						}
						i++;
					}

				}


				// category suggestions
				ImmutableList<CategorySuggestion> categorySuggestions = suggestionResult.getCategorySuggestions();
				if (!ValidationUtilities.isNullOrEmpty(categorySuggestions)) {

					// section/category header
					items.add(builder.setType(1)
						.addText(R.id.c_complex_text_list_right_aligned_heading_title_text, getString(R.string.c_keyword_search_sub_title_category))
						.setStableIds(false)
						.build());

					// category suggestions items
					int i = 0;
					for (CategorySuggestion categorySuggestion : categorySuggestions) {
						// Category rows show the name with the breadcrumb joined by " > " beneath
						// it; for example ["Vehicle","Car"] gives "Vehicle > Car".
						ComplexListItem.Builder rowBuilder = builder.setType(0)
							.addText(R.id.c_complex_text_list_with_left_and_right_side_icon_layout_title_text, categorySuggestion.getName())
							.addText(R.id.c_complex_text_list_with_left_and_right_side_icon_layout_sub_title_text, TextUtils.join(" > ", categorySuggestion.getBreadcrumb()))
							.setData(categorySuggestion);
						items.add((ComplexListItem<?>) rowBuilder.build());
						if (i >= 4) {
							break;
						}
						i++;
					}
				}

				// phrase section
				final ImmutableList<PhraseSuggestion> phraseSuggestions = suggestionResult.getPhraseSuggestions();
				final ImmutableList<BrandSuggestion> brandSuggestions = suggestionResult.getBrandServiceSuggestions();
				// The word header appears when brands or phrases exist. Brands are listed first
				// and without a count limit.
				if (!ValidationUtilities.isNullOrEmpty(phraseSuggestions) || !ValidationUtilities.isNullOrEmpty(brandSuggestions)) {

					// section/phrase header
					items.add(builder.setType(1)
						.addText(R.id.c_complex_text_list_right_aligned_heading_title_text, getString(R.string.c_keyword_search_sub_title_word))
						.setStableIds(false)
						.build());

					// brand items
					if (!ValidationUtilities.isNullOrEmpty(brandSuggestions)) {
						for (BrandSuggestion brandSuggestion : brandSuggestions) {
							builder.setType(4)
								.addText(R.id.c_complex_text_list_with_center_icon_layout_main_title_text, brandSuggestion.getName())
								.addText(R.id.c_complex_text_list_with_center_icon_layout_body_text, getString(R.string.c_keyword_search_brand));
							String listItemImage = brandSuggestion.getImageUrl();
							// The brand logo shows only for a non-empty image URL; otherwise the
							// icon view is set to GONE.
							if (listItemImage != null && !listItemImage.isEmpty()) {
								builder.addVisibility(R.id.c_complex_text_list_with_center_icon_layout_center_icon, View.VISIBLE);
								builder.addImage(R.id.c_complex_text_list_with_center_icon_layout_center_icon, new SimpleImageRequest(listItemImage));
							} else {
								builder.addVisibility(R.id.c_complex_text_list_with_center_icon_layout_center_icon, View.GONE);
							}
							builder.setData(brandSuggestion);
							items.add((ComplexListItem<?>) builder.build());
						}
					}
					// word suggestions items
					int i = 0;
					for (PhraseSuggestion phraseSuggestion : phraseSuggestions) {
						// Phrase rows set an empty body text and hide the icon, unlike brand rows,
						// which carry a brand label and maybe a logo.
						ComplexListItem.Builder rowBuilder = builder.setType(4)
							.addText(R.id.c_complex_text_list_with_center_icon_layout_main_title_text, phraseSuggestion.getPhrase())
							.addText(R.id.c_complex_text_list_with_center_icon_layout_body_text, "")
							.addVisibility(R.id.c_complex_text_list_with_center_icon_layout_center_icon, View.GONE)
							.setData(phraseSuggestion);
						items.add((ComplexListItem<?>) rowBuilder.build());

						if (i >= 4) {
							break;
						}
						i++;
					}
				}

				// poi section
				final List<POIDataItem> poiSuggestions = suggestionResult.getPoiSuggestions();
				if (!CollectionUtils.isCollectionNullOrEmpty(poiSuggestions)) {
					// POI rows are gathered separately so the header is added only if at least one
					// row survives. Only the first four suggestions are examined, and any lacking
					// a name or location is skipped.
					List<ComplexListItem<?>> poiItems = new ArrayList<>();
					for (int i = 0; i < Math.min(poiSuggestions.size(), 4); i++) {
						POIDataItem poiDataItem = poiSuggestions.get(i);
						String poiTitle = getPoiName(poiDataItem);
						String poiLocationInfo = getPoiLocation(poiDataItem);
						if (TextUtils.isEmpty(poiTitle) || TextUtils.isEmpty(poiLocationInfo)) {
							continue;
						}

						builder.setType(5)
							.addText(R.id.c_complex_text_list_with_left_and_right_side_icon_layout_title_text, poiTitle)
							.addText(R.id.c_complex_text_list_with_left_and_right_side_icon_layout_sub_title_text, poiLocationInfo)
							.setData(poiDataItem);
						poiItems.add(builder.build());

					}

					if (!CollectionUtils.isCollectionNullOrEmpty(poiItems)) {
						// section/poi header
						items.add(builder
							.setType(1)
							.addText(R.id.c_complex_text_list_right_aligned_heading_title_text, getString(R.string.c_keyword_search_sub_title_location))
							.setStableIds(false)
							.build());

						items.addAll(poiItems);
					}

				}


				// store section
				final ImmutableList<StoreSuggestion> storeSuggestions = suggestionResult.getStoreSuggestions();
				if (!ValidationUtilities.isNullOrEmpty(storeSuggestions)) {

					// section/store header
					items.add(builder.setType(1)
						.addText(R.id.c_complex_text_list_right_aligned_heading_title_text, getString(R.string.c_keyword_search_sub_title_hesap_opening))
						.setStableIds(false)
						.build());

					// store suggestions items
					int i = 0;
					// Store rows use type 6, which onItemClick reads as a StoreSuggestion.
					for (StoreSuggestion storeSuggestion : storeSuggestions) {
						builder.setType(6)
							.addText(R.id.c_complex_text_list_with_center_icon_layout_main_title_text, storeSuggestion.getName())
							.setData(storeSuggestion);
						items.add((ComplexListItem<?>) builder.build());

						if (i >= 4) {
							break;
						}
						i++;
					}
				}

			}
		}
		// The same list object goes to the adapter whether it is new or existing.
		setListItems(items);
	}

	/**
	 * The first call creates the adapter with twelve layouts whose positions match item types 0 to
	 * 11, then attaches it to the list. Later calls only swap the items, so a new row type needs
	 * its layout at the matching index here.
	 */
	public final void setListItems(List<ComplexListItem<?>> items) {
		if (listAdapter == null) {
			listAdapter = new ComplexListItem.Adapter<>(this, items, new int[]{
				R.layout.c_activity_browsing_keyword_category_item_layout, // category suggestion item
				R.layout.c_activity_browsing_keyword_category_header_layout, // section header
				R.layout.c_activity_browsing_keyword_keyword_item_layout, // keyword item
				R.layout.c_activity_browsing_keyword_classified_item_layout, // classified item
				R.layout.c_activity_browsing_keyword_suggestion_item_layout, // phrase and brand suggestion item
				R.layout.c_search_suggestion_poi_list_item, // POI item
				R.layout.c_activity_browsing_keyword_store_suggestion_item_layout, // store suggestion item
				R.layout.c_activity_browsing_keyword_suggestion_item_layout, // last searched keyword item
				R.layout.c_activity_browsing_keyword_category_header_layout, // last searched keywords header
				R.layout.c_activity_browsing_keyword_favorites_section_header, // favorites header
				R.layout.c_activity_browsing_keyword_suggestion_item_layout, // favorite search item
				R.layout.c_activity_browsing_keyword_suggestion_item_layout // 360 suggestions

			}, false);
			listView.setAdapter(listAdapter);
		} else {
			listAdapter.updateItems(items);
		}
	}

	/**
	 * QR tarama ekranını açar.
	 */
	public final void startQrScan() {
		// Tracks the selection, then configures the scanner for QR codes only, with unlocked
		// orientation and no beep.
		trackEventBasic(GAHelper.Events.QR_SELECTION);
		IntentIntegrator integrator = new IntentIntegrator(this);
		// Scanning runs in BrowsingQrSearchActivity, which opens the scanned classified (extra set below).
		integrator.setCaptureActivity(BrowsingQrSearchActivity.class);
		integrator.setDesiredBarcodeFormats("QR_CODE");
		integrator.addExtra(BrowsingQrSearchActivity.COMING_FROM_ACTIVITY, BrowsingQrSearchActivity.CLASSIFIED_DETAIL_ACTION);
		integrator.setOrientationLocked(false);
		integrator.setBeepEnabled(false);
		integrator.initiateScan();
	}

	/**
	 * Builds one CategoryObject per breadcrumb level plus one for the suggestion itself, with ids
	 * taken from getCl0 to getCl6 by level. Example: breadcrumb ["Vehicle","Car"] gives
	 * (cl0,"Vehicle"), (cl1,"Car"), (cl2, suggestion name). A suggestion with a web URL opens it
	 * in the in-app browser instead, and the built list is not used.
	 */
	public final void openCategorySuggestion(CategorySuggestion suggestion) {
		trackEventWithIndex(GAHelper.Events.TS_ONERI_KATEGORI_SEC_3, 3, suggestion.getName());
		ArrayList<CategoryObject> categories = new ArrayList<>();
		List<String> breadcrumb = suggestion.getBreadcrumb();
		// The loop runs up to and including the breadcrumb size. Only indices 0 to 6 have a case,
		// so any higher level adds nothing.
		for (int i = 0; i <= breadcrumb.size(); i++) {
			switch (i) {
				case 0:
					CategoryObject level0Category = new CategoryObject(String.valueOf(suggestion.getCl0()), (i != breadcrumb.size()) ? breadcrumb.get(i) : suggestion.getName(), "", "", "", true, true, "", null);
					categories.add(level0Category);
					break;
				case 1:
					CategoryObject level1Category = new CategoryObject(String.valueOf(suggestion.getCl1()), (i != breadcrumb.size()) ? breadcrumb.get(i) : suggestion.getName(), "", "", "", true, true, "", null);
					categories.add(level1Category);
					break;
				case 2:
					CategoryObject level2Category = new CategoryObject(String.valueOf(suggestion.getCl2()), (i != breadcrumb.size()) ? breadcrumb.get(i) : suggestion.getName(), "", "", "", true, true, "", null);
					categories.add(level2Category);
					break;
				case 3:
					CategoryObject level3Category = new CategoryObject(String.valueOf(suggestion.getCl3()), (i != breadcrumb.size()) ? breadcrumb.get(i) : suggestion.getName(), "", "", "", true, true, "", null);
					categories.add(level3Category);
					break;
				case 4:
					CategoryObject level4Category = new CategoryObject(String.valueOf(suggestion.getCl4()), (i != breadcrumb.size()) ? breadcrumb.get(i) : suggestion.getName(), "", "", "", true, true, "", null);
					categories.add(level4Category);
					break;
				case 5:
					CategoryObject level5Category = new CategoryObject(String.valueOf(suggestion.getCl5()), (i != breadcrumb.size()) ? breadcrumb.get(i) : suggestion.getName(), "", "", "", true, true, "", null);
					categories.add(level5Category);
					break;
				case 6:
					CategoryObject level6Category = new CategoryObject(String.valueOf(suggestion.getCl6()), (i != breadcrumb.size()) ? breadcrumb.get(i) : suggestion.getName(), "", "", "", true, true, "", null);
					categories.add(level6Category);
					break;
			}

		}
		if (suggestion.getWebUrl() != null) {
			startActivity(InAppBrowserActivity.createTitleBackIntent(this, suggestion.getWebUrl(), suggestion.getName(), true));
		} else {
			executeAction(getModel().browsing.searchResultsAction(categories));
		}
	}

	/**
	 * Shows the recognized text without submitting it. It also drops the old suggestion response
	 * so refreshSuggestions requests a new one for this keyword, and rebuilds the list meanwhile.
	 */
	public final void applyVoiceQuery(String voiceQuery) {
		searchView.setQuery(voiceQuery, false);
		trackEventBasic(GAHelper.Events.VOICE_WORDS);
		currentKeyword = voiceQuery;
		suggestionResult = null;
		refreshSuggestions();
		clearList();
		updateList();
	}

	/**
	 * Runs when the activity launched from the permission-denied dialog returns, whatever its
	 * result, and asks for the camera permission again.
	 */
	public final void onPermissionResult(ActivityResult result) {
		PermissionUtils.requestCameraPermission(this, this);
	}

	/**
	 * Searches the current field text within the first category facet, passing a one-element
	 * category list to the keyword results action.
	 */
	public final void showCategoryFacets(SearchClassifiedsResult searchClassifiedsResult) {
		if (searchClassifiedsResult != null && searchClassifiedsResult.getCategoryFacets() != null) {
			CategoryObject category = new CategoryObject();
			if (searchClassifiedsResult.getCategoryFacets().size() > 0 && searchClassifiedsResult.getCategoryFacets().get(0) != null) {
				category.setCategoryId(searchClassifiedsResult.getCategoryFacets().get(0).getId().toString());
			}
			category.setTitle(searchClassifiedsResult.getCategoryFacets().get(0).getName());

			ArrayList<CategoryObject> categoryObjects = new ArrayList<>();
			categoryObjects.add(category);
			executeAction(getModel().browsing.searchResultsKeywordAction(categoryObjects, searchView.getQuery().toString(), true));
		}
	}

	/**
	 * Clears the stored history, then rebuilds so the recent keyword section disappears right
	 * away.
	 */
	public final void onClearHistoryClick(View view) {
		clearLastKeywords();
		updateList();
	}

	/**
	 * With the landing page flag on, the phrase is searched first and SearchPhraseCallback chooses
	 * the next screen; otherwise a browsing search action opens directly.
	 */
	public final void searchPhrase(String phrase) {
		if (suggestionLandingPageAvailable) {
			sendRequest(getModel().browsing.searchClassifiedsByText(phrase, null), new SearchPhraseCallback());
		} else {
			executeAction(getModel().browsing.browsingTypeSearchAction(phrase, getString(R.string.v2_lead_list_browsing_parameter_search_screen_title), 1));
		}
	}

	/**
	 * Requests suggestions only when none are held, then rebuilds the list from current state. A
	 * later response rebuilds it again through handleSuggestions.
	 */
	public final void refreshSuggestions() {
		if (suggestionResult == null) {
			loadSuggestions(currentKeyword);
		}
		updateList();
	}

	/**
	 * Only listings whose status is "active" open the detail screen, after which the field is
	 * emptied; any other status just rebuilds the suggestion list.
	 */
	public final void openClassifiedDetail(ClassifiedDetailObject classifiedDetailObject) {
		if (classifiedDetailObject.getStatus().equals("active")) {
			executeAction(getModel().browsing.classifiedDetailActionFromObject(classifiedDetailObject, getString(R.string.v2_common_search_result), displayInfoBox, false));
			searchView.setQuery("", false);
		} else {
			refreshList();
		}
	}

	public final void handleSuggestions(String query, SearchSuggestionResult result) {
		// A response for a keyword that is no longer current is dropped entirely: it is neither
		// logged nor stored.
		if (TextUtils.equals(query, currentKeyword)) {
			logSuccessfulSearch(currentKeyword);
			suggestionResult = result;

			// numeric
			if (CharMatcher.whitespace().or(CharMatcher.inRange('0', '9')).matchesAllOf(currentKeyword)) {
				long keyword = Long.parseLong("0" + CharMatcher.inRange('0', '9').retainFrom(currentKeyword));
				if (keyword > 9999999L
					&& keyword < 10000000000L) {
					sendRequest(getModel().browsing.classifiedDetailRequest(keyword), new GetClassifiedDetailCallback());
				} else {
					refreshList();
				}
			} else {
				refreshList();
			}
		}
	}

	/**
	 * Wraps the loaded POI in a POISummary and opens the favorite search with it.
	 */
	public final void openPoiDetail(FavoriteSearchDetailObject favoriteSearch, POIDataItem fromPOIDataItem) {
		openFavoriteSearch(favoriteSearch, new POISummary(fromPOIDataItem));
	}

	/**
	 * Rebuilds the list from current state; callbacks use it after a detail lookup fails or finds
	 * an inactive listing.
	 */
	public final void refreshList() {
		updateList();
	}

	/**
	 * Refills topFavoriteSearches with the first three searches and keeps the full list for the
	 * show-all check. Example: five searches keep entries 0 to 2 and make show-all visible. A null
	 * list empties the top three, keeps favoriteSearches, and returns without rebuilding.
	 */
	public final void setFavoriteSearches(List<SearchsSummaryObject> searches) {
		if (topFavoriteSearches == null) {
			topFavoriteSearches = new ArrayList<>();
		} else if (topFavoriteSearches.size() > 0) {
			topFavoriteSearches.clear();
		}

		if (searches == null) {
			return;
		}

		favoriteSearches = searches;

		if (searches.size() <= 3) {
			topFavoriteSearches.addAll(searches);
		} else {
			for (int i = 0; i < 3; i++) {
				topFavoriteSearches.add(searches.get(i));
			}
		}
		updateList();
	}

	/**
	 * Makes sure the adapter exists by setting an empty list, then rebuilds from current state, so
	 * the list ends up filled rather than empty.
	 */
	public final void clearList() {
		setListItems(new ArrayList<ComplexListItem<?>>());
		updateList();
	}

	/**
	 * The callback carries the query, so handleSuggestions can compare it with the keyword that is
	 * current when the response arrives.
	 */
	public final void loadSuggestions(String query) {
		sendRequest(getModel().search.getSearchSuggestions(query, 20, false, false), new SearchSuggestionCallback(query));
	}

	public final void loadPoiDetail(String poiId, FavoriteSearchDetailObject searchObject) {
		// The favorite search travels with the callback so it can still be opened once the POI
		// arrives or fails.
		sendRequest(getModel().browsing.poiDataRequest(poiId), new POIDetailCallback(searchObject));
	}

	public final void openFavoriteSearch(FavoriteSearchDetailObject item, @Nullable POISummary fromPOIDataItem) {
		executeAction(getModel().browsing.favoriteSearchActionWithPoi(item, false, fromPOIDataItem));
	}

	public final void observeFeatureFlags() {
		// Each emitted flag value goes to applyFeatureFlags.
		getFeatureFlagUseCase().observeFeatureFlag().observe(this, this::applyFeatureFlags);
	}

	public final void applyFeatureFlags(@Nullable Resource<FeatureFlagModel> featureFlags) {
		// Null values and non-success states are ignored, leaving earlier flag values in place.
		if (featureFlags == null || featureFlags.getState() != DataState.SUCCESS) {
			return;
		}

		suggestionLandingPageAvailable = featureFlags.getData().isSuggestionLandingPageAvailable();

		// Photo search stays hidden on TOGG whatever the flag says.
		if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
			if (featureFlags.getData().isPhotoSearchAvailable()) {
				findViewById(R.id.c_activity_browsing_keyword_photo_search).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.c_activity_browsing_keyword_photo_search).setVisibility(View.GONE);
			}
		} else {
			findViewById(R.id.c_activity_browsing_keyword_photo_search).setVisibility(View.GONE);
		}
		displayInfoBox = featureFlags.getData().isDisplayInfoBox();
	}

	/**
	 * DEFAULT only focuses the field, MICROPHONE starts voice input, and QR starts the camera
	 * permission request that leads to the scan.
	 */
	public enum SearchTypeEnum {
		DEFAULT,
		MICROPHONE,
		QR
	}

	/**
	 * -----------------------------------------------------------------------------------------
	 * Inner Classes
	 * -----------------------------------------------------------------------------------------
	 */

	public static class SearchSuggestionCallback extends BaseCallback<BrowsingKeywordSearchActivity, SearchSuggestionResult> {
		/**
		 * The query this request was sent for; it may differ from currentKeyword by the time the
		 * response arrives.
		 */
		public final String query;

		public SearchSuggestionCallback(String query) {
			this.query = query;
		}

		@Override
		public void onFailed(BrowsingKeywordSearchActivity activity, Request request, Exception cause) {
			// Reports the query that failed, not the current keyword.
			activity.onSuggestionFailed(query);
		}

		@Override
		public void onSuccess(BrowsingKeywordSearchActivity activity, Request request,
								 SearchSuggestionResult result) {
			activity.handleSuggestions(query, result);
		}
	}

	/**
	 * Hands the returned searches to setFavoriteSearches, which also rebuilds the list.
	 */
	public static final class GetFavoriteSearchesCallback extends BaseCallback<BrowsingKeywordSearchActivity, GetFavoriteSearchsResult> {
		public GetFavoriteSearchesCallback() {
			super(FailBehavior.OMIT_ERROR, false);
		}

		@Override
		public void onSuccess(BrowsingKeywordSearchActivity parent, Request request, GetFavoriteSearchsResult response) {
			parent.setFavoriteSearches(response.getSearches());
		}
	}

	/**
	 * Favori arama bilgisini elde et
	 */
	public static final class GetSearchMetaCallBack extends ResponseCallback<BrowsingKeywordSearchActivity, FavoriteSearchDetailObject> {
		@Override
		public void onResponse(BrowsingKeywordSearchActivity activity, Request request, FavoriteSearchDetailObject item) {
			// When the saved search's metadata names a POI, that POI is loaded before the search
			// opens; otherwise the search opens without one.
			if (item.getSearchMeta() != null && !TextUtils.isEmpty(item.getSearchMeta().getPOIItem())) {
				activity.loadPoiDetail(item.getSearchMeta().getPOIItem(), item);
			} else {
				activity.openFavoriteSearch(item, null);
			}
		}
	}

	/**
	 * Holds the favorite search while its POI loads. A failed POI load still opens the search,
	 * just without POI data.
	 */
	public static final class POIDetailCallback extends ResponseCallback<BrowsingKeywordSearchActivity, POIDataItem> {

		public final FavoriteSearchDetailObject favoriteSearch;

		public POIDetailCallback(FavoriteSearchDetailObject favoriteSearch) {
			this.favoriteSearch = favoriteSearch;
		}

		@Override
		public void onResponse(BrowsingKeywordSearchActivity activity, Request request, POIDataItem item) {
			activity.openPoiDetail(favoriteSearch, item);
		}

		@Override
		public void onError(BrowsingKeywordSearchActivity activity, Request request, Exception cause) {
			super.onError(activity, request, cause);
			activity.openFavoriteSearch(favoriteSearch, null);
		}
	}

	public static final class GetClassifiedDetailCallback
		extends BaseCallback<BrowsingKeywordSearchActivity, ClassifiedDetailObject> {
		public GetClassifiedDetailCallback() {
			super(FailBehavior.CALL_ON_FAILED, true);
		}

		@Override
		public void onSuccess(final BrowsingKeywordSearchActivity activity,
								 final Request request, final ClassifiedDetailObject response) {
			activity.openClassifiedDetail(response);
		}

		@Override
		public void onFailed(final BrowsingKeywordSearchActivity activity, final Request request,
								final Exception cause) {
			// A failed detail lookup falls back to the suggestion list.
			activity.refreshList();
		}
	}

	public static final class SearchPhraseCallback extends ResponseCallback<BrowsingKeywordSearchActivity, SearchClassifiedsResult> {
		@Override
		public void onResponse(BrowsingKeywordSearchActivity activity, Request request, SearchClassifiedsResult item) {
			activity.searchResult = item;
			// The total is grouped, then commas become dots; with comma grouping, 1234567 becomes
			// "1,234,567" and then "1.234.567". A zero total or missing paging leaves the count
			// unset.
			if (item.getPaging() != null && item.getPaging().getTotalResults() != 0) {
				DecimalFormat myFormatter = new DecimalFormat("##,###");
				activity.searchResult.setCategorySuggestionClassifiedCount(myFormatter.format(item.getPaging().getTotalResults()).replace(",", "."));
			}
			// With category facets, a landing page hides the history block and opens
			// CategorySuggestionActivity with the stored result; otherwise a keyword search runs
			// in the first facet. With no facets, a plain browsing search runs for currentKeyword.
			if (item.getCategoryFacets() != null && item.getCategoryFacets().size() > 0) {
				if (item.getLandingPageAvailable()) {
					activity.keywordsLayout.setVisibility(View.GONE);
					activity.startActivity(CategorySuggestionActivity.newIntent(activity, activity.searchResult));
				} else {
					activity.showCategoryFacets(item);
				}
			} else {

				activity.executeAction(activity.getModel().browsing.browsingTypeSearchAction(activity.currentKeyword, activity
					.getString(R.string.v2_lead_list_browsing_parameter_search_screen_title), 1));
			}
		}
	}
}
