package com.jalvera.arch.ui.shopping.fragment.search

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jalvera.arch.data.source.remote.EdrRemoteDataSourceImp
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.impl.GenericEdrUseCaseImpl
import com.jalvera.arch.ui.shopping.fragment.search.adapter.ShoppingSearchListAdapter
import com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity.SearchItem
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.databinding.ItemSectionShoppingSearchBinding
import com.jalvera.model.search.suggestion.response.SearchSuggestionResult
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Search suggestions for a typed text: the matching categories (with their path), then the matching classified titles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class ShoppingListSearchViewModelTest {

    /**
     * A new server per test instance; tearDown stops it after each test.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theTypedTextSuggestsMatchingCategoriesAndTitles() {
        val api = StandInApi.legacyServices(server)
        val services = ServicesRemoteDataSource(api)
        // The view model gets the application, an EDR use case and the same services it queries
        // for suggestions.
        val viewModel = ShoppingListSearchViewModel(RuntimeEnvironment.getApplication(), GenericEdrUseCaseImpl(services, EdrRemoteDataSourceImp(api)), services)
        // The query is upper case while the expected matches are "Flats…" and "…flat…", so
        // matching does not depend on case.
        viewModel.updateSearch("FLA")
        // filterIsInstance keeps only SearchItem rows, so any other row type in the results is
        // left out of the comparison.
        val rows = awaitOnMainLooper { viewModel.getResults().value }.filterIsInstance<SearchItem>()
        // Each row is (keyword, category path joined with ">", classified count); the two title
        // rows have no category and no count, so both are null.
        assertEquals(
            listOf(Triple("Flats for Sale", "Real Estate>Flats for Sale", 1), Triple("Flats for Rent", "Real Estate>Flats for Rent", 1),
                Triple("3+1 flat with sea view", null, null), Triple("1+1 flat near the university", null, null)),
            rows.map { Triple(it.searchKeyword, it.category, it.categorySuggestion?.classifiedCount) })
    }

    /** A brand suggestion's row, as the list shows it, writes its brand under its name. */
    @Test
    fun aBrandSuggestionsRowShowsItsBrand() {
        val api = StandInApi.legacyServices(server)
        val services = ServicesRemoteDataSource(api)
        val viewModel = ShoppingListSearchViewModel(RuntimeEnvironment.getApplication(), GenericEdrUseCaseImpl(services, EdrRemoteDataSourceImp(api)), services)
        // One phrase and one brand suggestion; position 1 is bound below and is expected to be the
        // brand's row.
        val result = Gson().fromJson("""{"phraseSuggestions":[{"phrase":"phone"}],"brandSuggestions":[{"brand":"Nokia","name":"Nokia 3310","url":""}]}""", SearchSuggestionResult::class.java)
        val adapter = ShoppingSearchListAdapter(viewModel.buildSuggestionItems(result), null, null)
        // The row is created for position 1's view type inside a throwaway FrameLayout parent,
        // then bound to position 1.
        val row = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        // getBinding returns a non-null binding only if the row's view was inflated through data
        // binding; the brand "Nokia" is expected, not the name "Nokia 3310".
        assertEquals("Nokia", DataBindingUtil.getBinding<ItemSectionShoppingSearchBinding>(row.itemView)!!.tertiaryText.text.toString())
    }
}
