/*
 * Exercises the real-estate assistant use cases inside one seller's data: a customer group, a
 * customer in it, a request with price and location terms, the classifieds that suit it, a showing
 * and finally deletion. sellerWithCustomerAndRequest chains the creating calls, each handing the
 * next its id, and returns the seller's data source with the client and request ids. Most
 * extension helpers wrap one use case in awaitCallback and return Any, so a check can cast the
 * result to the response or to Error; the refusal test relies on that. One test calls no server at
 * all and only builds a query map.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.realestate.*
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.location.entity.Location
import com.jalvera.model.realestateoffice.entity.CustomerDetail
import com.jalvera.model.realestateoffice.entity.CustomerRequestDetail
import com.jalvera.model.realestateoffice.response.*
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Real-estate assistant: a customer in a group, a request, its suitable classifieds, a showing, then deletion. */
@RunWith(RobolectricTestRunner::class)
class RealEstateAssistantUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Signs in and wraps the token's legacy services, so every use case built on the result acts
     * as that user.
     */
    private fun dataSource(user: String, password: String): ServicesRemoteDataSource {
        val token = StandInApi.signIn(server, user, password)
        return ServicesRemoteDataSource(StandInApi.legacyServices(server, token))
    }

    /**
     * Opens the customer in VIEW mode; returning Any lets a refused call be read as Error.
     */
    private fun ServicesRemoteDataSource.detail(id: Long): Any = awaitCallback { o ->
        GetCustomerDetailUseCaseImpl(this).getCustomerDetail(id.toString(), "-", FormOpenType.VIEW, object : GetCustomerDetailUseCase.UseCaseCallback {
            override fun onCustomerDetailLoaded(customerDetail: CustomerDetail) = o.set(customerDetail)
            override fun onError(error: Error?) = o.set(error)
        })
    }

    private fun ServicesRemoteDataSource.suitable(requestId: Int): Any = awaitCallback { o ->
        SuitableClassifiedsForRequestUseCaseImpl(this).getSuitableClassifieds(requestId.toString(), object : SuitableClassifiedsForRequestUseCase.UseCaseCallback {
            override fun onSuitableClassifiedsLoaded(suitableClassifieds: List<SuitableClassifiedsForRequestResponseItem>) = o.set(suitableClassifieds)
            override fun onError(error: Error?) = o.set(error)
        })
    }

    /**
     * A null deletion flag throws inside the callback instead of being stored.
     */
    private fun ServicesRemoteDataSource.delete(id: Long): Any = awaitCallback { o ->
        DeleteCustomerUseCaseImpl(this).deleteCustomer(id.toString(), object : DeleteCustomerUseCase.UseCaseCallback {
            override fun onCustomerDeleted(customerDeleted: Boolean?) = o.set(customerDeleted!!)
            override fun onError(error: Error?) = o.set(error)
        })
    }

    /**
     * Typed as RealEstateCustomerResponse rather than Any, so it is used only where the listing is
     * expected to succeed.
     */
    private fun ServicesRemoteDataSource.customers(groupId: Long): RealEstateCustomerResponse = awaitCallback { o ->
        GetRealEstateCustomerUseCaseImpl(this).getRealEstateCustomers(0, "", groupId, 20, object : GetRealEstateCustomerUseCase.UseCaseCallback {
            override fun onRealEstateCustomerLoaded(realEstateCustomers: RealEstateCustomerResponse) = o.set(realEstateCustomers)
            override fun onError(error: Error?) = o.set(error)
        })
    }

    /**
     * The order is fixed by the ids: the group id goes into the customer, and the customer's
     * realEstateClient id into the request, so each step depends on the one before.
     */
    private fun sellerWithCustomerAndRequest(): Triple<ServicesRemoteDataSource, Long, Int> {
        val seller = dataSource("seller@example.com", "Seller1234")
        val groupId = awaitCallback<Long> { o ->
            SaveCustomerGroupUseCaseImpl(seller).saveCustomerGroup("Buyers", null, null, object : SaveCustomerGroupUseCase.UseCaseCallback {
                override fun onCustomerGroupSaved(customerGroupId: Long?) = o.set(customerGroupId!!)
                override fun onError(error: Error?) = o.set(error)
            })
        }
        val customer = awaitCallback<ClientsItem> { o ->
            SaveCustomerUseCaseImpl(seller).saveCustomer(groupId.toInt(), 1002L, null, "Ayse Kaya", "+90 (532) 111 22 33", null, null, null,
                null, null, null, "-", "-", object : SaveCustomerUseCase.UseCaseCallback {
                    override fun onCustomerSaved(customer: ClientsItem?) = o.set(customer!!)
                    override fun onError(error: Error?) = o.set(error)
                })
        }
        // Built locally with no server call; the dotted prices come back from the saved request as
        // plain digits, "1.000.000" as "1000000" and "5.000.000" as "5000000".
        val terms = CreateTermsForCustomerRequestUseCaseImpl().createTermsForCustomerRequest(
            mapOf("category" to "3540", "address_city" to "7"), "1.000.000", "5.000.000")
        val requestId = awaitCallback<Int> { o ->
            SaveCustomerRequestUseCaseImpl(seller).saveCustomerRequest(30, System.currentTimeMillis(), customer.realEstateClient!!.id!!,
                FormOpenType.CREATE, null, "Sea view", terms, "-", object : SaveCustomerRequestUseCase.UseCaseCallback {
                    override fun onCustomerRequestSaved(customerRequestId: Int?) = o.set(customerRequestId!!)
                    override fun onError(error: Error?) = o.set(error)
                })
        }
        return Triple(seller, customer.realEstateClient!!.id!!, requestId)
    }

    @Test
    fun aCustomersRequestFindsAClassifiedThatIsShownToHim() {
        val (seller, clientId, requestId) = sellerWithCustomerAndRequest()
        val request = awaitCallback<CustomerRequestDetail> { o ->
            GetCustomerRequestUseCaseImpl(seller).getCustomerRequest(requestId.toString(), FormOpenType.CREATE, "-", object : GetCustomerRequestUseCase.UseCaseCallback {
                override fun onCustomerRequestLoaded(categories: CustomerRequestDetail) = o.set(categories)
                override fun onError(error: Error?) = o.set(error)
            })
        }
        assertEquals(listOf("Flats for Sale", "1000000", "5000000", "Sea view"), listOf(request.subCategory?.title, request.minPrice, request.maxPrice, request.notes))
        // Before any showing, the single suitable classified, 900003, is the seller's own and
        // carries no showingId.
        val classified = (seller.suitable(requestId) as List<SuitableClassifiedsForRequestResponseItem>).single()
        assertEquals(listOf("900003", true, null), listOf(classified.classifiedId, classified.ownClassified, classified.showingId))

        // The showing links the client to classified 900003; once saved, the suitable list reports
        // its id as a String, which is why the Long from this callback is compared through
        // toString below.
        val showingId = awaitCallback<Long> { o ->
            SaveCustomerShowingUseCaseImpl(seller).saveCustomerShowing("POSITIVE", System.currentTimeMillis(), "-", "Liked the view", clientId, 900003L, -1L, null,
                object : SaveCustomerShowingUseCase.UseCaseCallback {
                    override fun onCustomerShowingSaved(showingId: Long) = o.set(showingId)
                    override fun onError(error: Error?) = o.set(error)
                })
        }
        val showing = awaitCallback<CustomerShowingsResponse> { o ->
            GetCustomerShowingsUseCaseImpl(seller).getCustomerShowings(clientId.toString(), 0, 20, object : GetCustomerShowingsUseCase.UseCaseCallback {
                override fun onCustomerShowingsLoaded(customerShowings: CustomerShowingsResponse?) = o.set(customerShowings)
                override fun onError(error: Error?) = o.set(error)
            })
        }.showings!!.single()
        assertEquals(listOf(showingId, "Liked the view", "3+1 flat with sea view"), listOf(showing.id, showing.note, showing.classified?.title))
        assertEquals(showingId.toString(), (seller.suitable(requestId) as List<SuitableClassifiedsForRequestResponseItem>).single().showingId)

        val detail = seller.detail(clientId) as CustomerDetail
        assertEquals(listOf("Ayse Kaya", "Buyers", "Sam Seller"), listOf(detail.client?.realEstateClient?.name, detail.clientCategory?.name, detail.client?.agentName))
        // Listing the customer's group shows one request and one showing, the two made above.
        val listed = seller.customers(detail.clientCategory!!.id!!.toLong()).clients!!.single()!!
        assertEquals(listOf(1, 1), listOf(listed.totalRequestCount, listed.totalShowingCount))
        val groups = awaitCallback<CustomerGroupResponse> { o ->
            CustomerGroupUseCaseImpl(seller).getRealEstateCustomers(true, object : CustomerGroupUseCase.RealEstateCustomerGroupCallBack {
                override fun onCustomerGroupLoaded(realEstateCustomerGroups: CustomerGroupResponse) = o.set(realEstateCustomerGroups)
                override fun onError(error: Error?) = o.set(error)
            }, 0, 20)
        }
        // The groups come back as a first row with id -1 and no client count, then the new group
        // with its one client.
        assertEquals(listOf(-1 to null, detail.clientCategory!!.id to 1), groups.categories!!.map { it.clientCategory?.id to it.clientCount })

        assertEquals(true, seller.delete(clientId))
        // After deletion the listing for group 0 holds no clients.
        assertEquals(0, seller.customers(0).clients!!.size)
    }

    @Test
    fun aRequestWithTwoQuartersSendsBothInItsQueryMap() {
        // Two locations under one key yield two entries with that same key, so both quarter ids,
        // 60101 and 60102, reach the query in order.
        val query = CreateQueryMapForCustomerRequestUseCaseImpl().createQueryMapForCustomerRequest(
            mapOf("address_quarter" to listOf(Location("60101", "Moda"), Location("60102", "Caddebostan"))), null, null)
        assertEquals(listOf("60101", "60102"), query.entries.filter { it.key == "address_quarter" }.map { it.value })
    }

    @Test
    fun anotherUsersCustomerAndRequestAreRefused() {
        // Only the ids are kept; the buyer, a different user, gets an Error titled "403" from each
        // of detail, suitable and delete.
        val (_, clientId, requestId) = sellerWithCustomerAndRequest()
        val buyer = dataSource("test@example.com", "Test1234")
        assertEquals(listOf("403", "403", "403"), listOf(buyer.detail(clientId), buyer.suitable(requestId), buyer.delete(clientId)).map { (it as Error).title })
    }

    @Test
    fun aCustomersPhonesWithNinetyInsideShowWhole() {
        val seller = dataSource("seller@example.com", "Seller1234")
        val customer = awaitCallback<ClientsItem> { o ->
            SaveCustomerUseCaseImpl(seller).saveCustomer(null, 1002L, null, "Mert Demir", "+90 (532) 905 22 33", "+90 (212) 590 12 34", null, null,
                null, null, null, "-", "-", object : SaveCustomerUseCase.UseCaseCallback {
                    override fun onCustomerSaved(customer: ClientsItem?) = o.set(customer!!)
                    override fun onError(error: Error?) = o.set(error)
                })
        }
        val client = (seller.detail(customer.realEstateClient!!.id!!) as CustomerDetail).client?.realEstateClient
        // Worked example: mobile "+90 (532) 905 22 33" reads back as "329052233" and phone "+90
        // (212) 590 12 34" as "2125901234", so the 90 inside each number (905, 590) survives while
        // only the leading part is dropped.
        assertEquals(listOf("329052233", "2125901234"), listOf(client?.mobilePhone, client?.phone))
    }
}
