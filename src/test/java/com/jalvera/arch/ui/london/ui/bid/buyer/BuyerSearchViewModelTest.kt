package com.jalvera.arch.ui.london.ui.bid.buyer

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.london.buyer.search.BidBuyerSearchUseCase
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchResponse
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchStatus
import com.jalvera.model.realestateoffice.entity.london.list.pagination.BidListPagination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The purchased-vehicles screen's model pages its active and passive tabs apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuyerSearchViewModelTest {

    @Test
    fun refreshingBothTabsLoadsEachTabAtItsOwnPage() {
        val requests = mutableListOf<String>()
        // Every page answers with more to come, so the active tab can be scrolled on.
        val search = object : BidBuyerSearchUseCase {
            override fun searchBuyers(status: BuyerSearchStatus, page: Int): Flow<Result<BuyerSearchResponse>> {
                requests += "$status:$page"
                return flowOf(Result.Success(BuyerSearchResponse(emptyList(), null, BidListPagination(page = page, hasNextPage = true))))
            }
        }
        val edr = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LondonEdrUseCase::class.java)) { _, _, _ -> null }
        // As BuyerSearchViewModel_Factory builds it; refresh and paging never reach the base class's injected use cases.
        val model = BuyerSearchViewModel_Factory.newInstance(SavedStateHandle(), search, edr as LondonEdrUseCase)
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.refreshAllAuctions()
        idle()
        model.loadNextPage() // the active tab, selected, moves to page 1
        idle()
        requests.clear()
        model.refreshAllAuctions()
        idle()

        assertEquals(listOf("ACTIVE:1", "PASSIVE:0"), requests)
    }
}
