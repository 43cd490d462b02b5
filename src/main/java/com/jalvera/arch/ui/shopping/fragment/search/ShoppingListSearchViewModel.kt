/*
 * Feeds the shopping search list: an input that is null or under two characters shows up to five
 * stored recent keywords under a header, and a longer one requests suggestions from
 * servicesDataSource and converts them into header and item entries. Recent keywords live as one
 * JSON array of strings in private shared preferences; saveKeyword appends to it,
 * getLastShoppingSearchKeywords reads it, and clearLastKeywords deletes it. Every outcome is
 * written to the single results LiveData exposed by getResults, so observers see whichever call or
 * callback set it last.
 */
package com.jalvera.arch.ui.shopping.fragment.search

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvera.R
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.GenericEdrUseCase
import com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity
import com.jalvera.base.ApiApplication
import com.jalvera.model.request.GenericEdrRequest
import com.jalvera.model.search.suggestion.response.SearchSuggestionResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShoppingListSearchViewModel @Inject constructor(application: Application, private val genericEdrUseCase: GenericEdrUseCase, private val servicesDataSource: ServicesDataSource) : AndroidViewModel(application), LifecycleObserver {
  companion object {
    private const val KEY_LAST_SHOPPING_KEYWORDS_SHARED_PREF = "KEY_LAST_SHOPPING_KEYWORDS_SHARED_PREF"
    private const val KEY_LAST_SHOPPING_KEYWORDS = "KEY_LAST_SHOPPING_KEYWORDS"
  }

  private val results = MutableLiveData<List<ShoppingSearchListItemEntity>>()

  /**
   * Opened on first access; the file name and the entry key are separate constants, and only the
   * KEY_LAST_SHOPPING_KEYWORDS entry is read or written here.
   */
  val preferences: SharedPreferences by lazy { application.getSharedPreferences(KEY_LAST_SHOPPING_KEYWORDS_SHARED_PREF, Context.MODE_PRIVATE) }

  /**
   * Returns a new mutable list on each call, in insertion order (oldest first, since saveKeyword
   * appends), or an empty list when nothing is stored.
   */
  fun getLastShoppingSearchKeywords(): ArrayList<String> {
    val gson = Gson()
    val json = preferences.getString(KEY_LAST_SHOPPING_KEYWORDS, null)

    return if (json != null) {
      // The TypeToken keeps the full ArrayList<String> type, which a plain class literal would
      // lose to erasure.
      val type = object : TypeToken<ArrayList<String>>() {}.type
      gson.fromJson(json, type)
    } else {
      ArrayList()
    }
  }

  /**
   * Null input yields an empty list. Otherwise it emits a category header and category items,
   * then, only if phrase suggestions exist, a second header, the brand items and then the phrase
   * items. Example: 2 categories, 0 phrases and 3 brands give 3 entries, and the brands are
   * dropped.
   */
  @VisibleForTesting
  fun buildSuggestionItems(searchSuggestionResult: SearchSuggestionResult?): List<ShoppingSearchListItemEntity> {
    val suggestionItemList = arrayListOf<ShoppingSearchListItemEntity>()
    searchSuggestionResult?.let { searchSuggestionResult ->
      if (searchSuggestionResult.getCategorySuggestions().isNullOrEmpty().not()) {
        suggestionItemList.add(ShoppingSearchListItemEntity.HeaderItem(headerText = (getApplication<Application>() as ApiApplication).baseContext.getString(R.string.NA)))
        searchSuggestionResult.getCategorySuggestions()?.map {
          // The category label joins the breadcrumb with ">", so ["A", "B"] becomes "A>B".
          suggestionItemList.add(ShoppingSearchListItemEntity.SearchItem(searchKeyword = it.name.toString(), category = TextUtils.join(">", it.breadcrumb!!), categorySuggestion = it))
        }
      }
      if (searchSuggestionResult.getPhraseSuggestions().isNullOrEmpty().not()) {
        suggestionItemList.add(ShoppingSearchListItemEntity.HeaderItem(headerText = (getApplication<Application>() as ApiApplication).baseContext.getString(R.string.OA)))
        // Brand items are nested inside the phrase check, so they appear only when phrase
        // suggestions are present.
        if (searchSuggestionResult.brandSuggestions.isNullOrEmpty().not()) {
          searchSuggestionResult.brandSuggestions?.map {
            suggestionItemList.add(ShoppingSearchListItemEntity.SearchItem(searchKeyword = it.name, category = null, categorySuggestion = null, brandImageUrl = it.imageUrl, brandName = it.brand))
          }
        }
        searchSuggestionResult.getPhraseSuggestions()?.map {
          suggestionItemList.add(ShoppingSearchListItemEntity.SearchItem(searchKeyword = it.phrase.toString()))
        }
      }
    }

    return suggestionItemList
  }

  /**
   * Example: stored [a, b, c, d, e, f, g] gives the header followed by g, f, e, d, c. With no
   * stored keywords it returns an empty list with no header.
   */
  fun buildRecentKeywordItems(): List<ShoppingSearchListItemEntity> {
    return if (getLastShoppingSearchKeywords().isNotEmpty()) {
      // Only this header sets isRemoveAllEnabled.
      val recentKeywordItemList = arrayListOf<ShoppingSearchListItemEntity>(ShoppingSearchListItemEntity.HeaderItem(headerText = (getApplication<Application>() as ApiApplication).baseContext.getString(R.string.zG), isRemoveAllEnabled = true))
      // Most recent keywords first, at most five of them
      getLastShoppingSearchKeywords().reversed().forEachIndexed { index: Int, str: String ->
        if (index < 5) recentKeywordItemList.add(ShoppingSearchListItemEntity.SearchItem(searchKeyword = str))
      }
      recentKeywordItemList
    } else
      emptyList()
  }

  fun getResults(): MutableLiveData<List<ShoppingSearchListItemEntity>> = results

  /**
   * Example: "a" or null shows recent keywords at once; "ab" starts a request, and results change
   * only when its callback runs.
   */
  fun updateSearch(s: String? = null) {
    s?.let { text ->
      if (text.length < 2) {
        results.value = buildRecentKeywordItems()
      } else {
        // Every parameter is fixed except partialPhrase, which carries the typed text.
        val searchSuggestionParameters = hashMapOf("searchOrigin" to "shopping",
          "partialPhrase" to text,
          "size" to "20",
          "leafCategoriesOnly" to "false",
          "language" to "tr")
        servicesDataSource.fetchFilterOptions(searchSuggestionParameters, object : BaseCallback<SearchSuggestionResult> {
          override fun onSuccess(result: SearchSuggestionResult) {
            results.value = result.convertSuggestions()
          }

          override fun onError(error: Error?) {
            // A failed request clears the list rather than falling back to recent keywords.
            results.value = arrayListOf()
          }
        })
      }
    } ?: run {
      results.value = buildRecentKeywordItems()
    }
  }

  private fun SearchSuggestionResult.convertSuggestions(): List<ShoppingSearchListItemEntity> {
    return buildSuggestionItems(this)
  }

  fun logGenericEdr(genericEdrRequest: GenericEdrRequest) {
    genericEdrUseCase.submitGenericEdr(genericEdrRequest)
  }

  /**
   * Removing the entry makes the next read return an empty list.
   */
  fun clearLastKeywords() {
    val editor = preferences.edit()
    editor.remove(KEY_LAST_SHOPPING_KEYWORDS)
    editor.apply()
  }

  @SuppressLint("ApplySharedPref")
  fun saveKeyword(keyword: String) {
    val editor = preferences.edit()
    val arrayList = getLastShoppingSearchKeywords().apply {
      if (!contains(keyword)) {
        add(keyword)
      } else {
        return
      }
    }
    val gson = Gson()
    // The whole list is serialized again and replaces the stored value.
    val json = gson.toJson(arrayList)
    editor.putString(KEY_LAST_SHOPPING_KEYWORDS, json)
    editor.apply()
  }
}
