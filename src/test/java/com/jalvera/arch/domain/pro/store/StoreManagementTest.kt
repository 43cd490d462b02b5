/*
 * Signs in a store account and reads its store details, business information sections and user
 * groups. It then lists its demands, narrows them through the filter view model and opens one
 * demand's detail. DemandFilterViewModel turns the filter chosen from the list response back into
 * a DemandListRequest, so the unfiltered list must be fetched first. A second test checks that a
 * non-store account's demand list is refused.
 */
package com.jalvera.arch.domain.pro.store

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProRemoteDataSource
import com.jalvera.arch.domain.pro.impl.DemandsUseCase
import com.jalvera.arch.domain.pro.impl.DemandsUseCaseImpl
import com.jalvera.arch.domain.services.realestate.imp.StoreBusinessInformationUseCaseImpl
import com.jalvera.arch.domain.services.realestate.imp.StoreContentUseCase
import com.jalvera.arch.domain.services.realestate.imp.StoreContentUseCaseImpl
import com.jalvera.arch.ui.pro.demand.filter.DemandFilterViewModel
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.store.response.MyStoreDetailResponse
import com.jalvera.model.account.store.response.StoreUsers
import com.jalvera.model.demand.ChoiceType
import com.jalvera.model.demand.DemandDetailResponse
import com.jalvera.model.demand.DemandListRequest
import com.jalvera.model.demand.DemandResponse
import com.jalvera.model.demand.ParentType
import com.jalvera.model.demand.PhoneCallNoteType
import com.jalvera.model.demand.ProjectStatus
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Store management: the store's content, business information and users, then its demands filtered by project. */
@RunWith(RobolectricTestRunner::class)
class StoreManagementTest {

    /**
     * A server for each test instance, since JUnit builds one instance per test method.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Returns the legacy services for the signed-in account. The use cases below all read as that
     * account.
     */
    private fun api(user: String, password: String): ApiServices {
        val token = StandInApi.signIn(server, user, password)
        return StandInApi.legacyServices(server, token)
    }

    /**
     * Builds the demand use case over the given account's services. onlyAStoreSeesDemands uses it
     * with a non-store account to get the refusal.
     */
    private fun demands(api: ApiServices): DemandsUseCase = DemandsUseCaseImpl(ProRemoteDataSource(api, StandInApi.newService(server)))

    /**
     * Returns Any: the callback stores either the DemandResponse or the Error, and callers cast to
     * the outcome they expect.
     */
    private fun DemandsUseCase.list(request: DemandListRequest): Any = awaitCallback { outcome ->
        postDemandList(request, object : DemandsUseCase.DemandListCallback {
            override fun onDemandListReceived(response: DemandResponse) = outcome.set(response)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    /**
     * Same pattern for one demand's detail, which can arrive as null or as an Error.
     */
    private fun DemandsUseCase.detail(id: Long): Any = awaitCallback { outcome ->
        getDemandDetail(id, object : DemandsUseCase.DemandDetailCallback {
            override fun onDemandDetailReceived(response: DemandDetailResponse?) = outcome.set(response)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    @Test
    fun theStoreReadsItsInformationAndNarrowsItsDemandsToAProject() {
        val api = api("seller@example.com", "Seller1234")
        val details = awaitCallback<MyStoreDetailResponse> { outcome ->
            StoreContentUseCaseImpl(api).getMyStoreDetails(object : StoreContentUseCase.StoreContentCallback {
                override fun onDetailsLoaded(response: MyStoreDetailResponse) = outcome.set(response)
                override fun onError(error: Error) = outcome.set(error)
            })
        }
        assertEquals("Seller Real Estate", details.storeDetails!!.storeName)
        // loadBusinessInformation posts to LiveData rather than to a callback, so the result is
        // read from getBusinessInformationLiveData once the main looper has delivered it.
        val business = StoreBusinessInformationUseCaseImpl(api).apply { loadBusinessInformation() }
        val sections = awaitOnMainLooper { business.getBusinessInformationLiveData().value }.data!!.businessData!!
        // Three section titles, in the server's order and wording.
        assertEquals(listOf("Mağaza Bilgileri", "İşletme Bilgileri", "İşletme Adresi"), sections.map { it.title })
        val users = awaitCallback<StoreUsers> { outcome ->
            api.getStoreUsersNew().enqueue(ApiCallback(object : BaseCallback<StoreUsers> {
                override fun onSuccess(data: StoreUsers) = outcome.set(data)
                override fun onError(error: Error) = outcome.set(error)
            }))
        }
        // Two groups: the first holds one user and the second holds two.
        assertEquals(listOf(listOf("Sam Seller"), listOf("Deniz Agent", "Eda Agent")), users.userGroups.map { g -> g.users.map { it.name } })

        val demands = demands(api)
        // An empty request returns all three demands, along with the filters that the narrowing
        // below starts from.
        val all = demands.list(DemandListRequest()) as DemandResponse
        assertEquals(listOf("Ayla Demir", "Burak Kaya", "Cem Yildiz"), all.demandList!!.demands.map { it.userName })
        // the filter sheet, as DemandListFragment opens it with the list's request and normal filter
        val filter = DemandFilterViewModel(RuntimeEnvironment.getApplication()).apply { request = DemandListRequest() }
        val normal = all.filters.first { it.parentType == ParentType.NORMAL_FILTER }
        // The normal filter must be applied before a selection. Its PROJECT child supplies the
        // items to choose from.
        filter.applyFilterItem(normal)
        val projects = normal.children!!.first { it.choiceType == ChoiceType.PROJECT }.items
        // Selects the single project item whose name matches. Narrowing by it leaves two of the
        // three demands.
        filter.setSelectedItems(projects.filter { it.itemName == "Sea Breeze Residences" }, ChoiceType.PROJECT)
        val narrowed = demands.list(filter.buildListRequest()) as DemandResponse
        assertEquals(listOf("Ayla Demir", "Cem Yildiz"), narrowed.demandList!!.demands.map { it.userName })

        val detail = demands.detail(5002) as DemandDetailResponse
        assertEquals(ProjectStatus.WILL_BE_CALLED_AGAIN, detail.detailStatus)
        // last picks the final store note in list order, so a newer store note added after this
        // one would change the expected text.
        assertEquals("Call back after 6 pm.", detail.phoneCallNotes!!.last { it.type == PhoneCallNoteType.STORE_NOTE }.note)
    }

    @Test
    fun onlyAStoreSeesDemands() {
        val buyer = demands(api("test@example.com", "Test1234"))
        // A non-store account gets an Error instead of a list, and the cast to Error fails the
        // test if a list comes back.
        assertEquals("Store management is for stores only.", (buyer.list(DemandListRequest()) as Error).message)
    }
}
