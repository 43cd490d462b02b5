/*
 * Drives NewCarBottomSheetViewModel against a StandInServer and feeds each pick back through the
 * same call. Each pick is written into requestModel, and getBrandNewCarList is called again.
 * Successive calls are expected to yield the brand names, then that brand's model names, then the
 * chosen labels, and finally generateNewCarUrl gives the page link. The second test passes an
 * already loaded list to getBrandNewCarList and reads the brand names without waiting. Remote
 * results arrive later on the main looper, so those assertions wait until the value is non-empty
 * or non-null.
 */
package com.jalvera.arch.ui.services.bottomsheets.newcar

import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.bottomsheets.newcar.impl.BrandNewCarEdrUseCaseImpl
import com.jalvera.arch.domain.services.bottomsheets.newcar.impl.GetBrandNewCarGenerateUrlUseCaseImpl
import com.jalvera.arch.domain.services.bottomsheets.newcar.impl.GetBrandNewCarListUseCaseImpl
import com.jalvera.arch.domain.services.impl.GetClientRouteUseCaseImpl
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.brandnewcar.response.Auto360NewCarResponseItem
import com.jalvera.model.brandnewcar.response.Auto360NewCarResponseModel
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The brand new car sheet: the user picks a brand, then one of its models, and is sent to their page. */
@RunWith(RobolectricTestRunner::class)
class NewCarBottomSheetViewModelTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, and
     * tearDown stops it afterwards.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun thePickedBrandAndModelLeadToTheirNewCarsPage() {
        val api = StandInApi.legacyServices(server)
        val source = ServicesRemoteDataSource(api)
        val model = NewCarBottomSheetViewModel(RuntimeEnvironment.getApplication(), GetClientRouteUseCaseImpl(ApplicationRemoteDataSource(api, null)),
            GetBrandNewCarListUseCaseImpl(source), GetBrandNewCarGenerateUrlUseCaseImpl(source), BrandNewCarEdrUseCaseImpl(source))

        model.getBrandNewCarList()
        // takeIf turns an empty map into null, so awaitOnMainLooper keeps waiting until the brands
        // have loaded.
        assertEquals(mapOf(41 to "Brand A", 42 to "Brand B"), awaitOnMainLooper { model.brandNames.takeIf { it.isNotEmpty() }?.toMap() })
        // As the sheet's pickers do (onChoiceSelected): the brand, then a model of its list.
        model.requestModel.brandId = 41
        // The same call again, now with brandId 41 set, is expected to load that brand's models
        // rather than the brands.
        model.getBrandNewCarList()
        assertEquals(mapOf(4101 to "Hatchback 1.0", 4102 to "Crossover 1.3"), awaitOnMainLooper { model.modelNames.takeIf { it.isNotEmpty() }?.toMap() })
        model.requestModel.modelId = 4102
        // With both ids set, the third call is expected to fill the chosen labels. brandName is
        // read without waiting, so it must be set no later than modelName.
        model.getBrandNewCarList()
        assertEquals("Crossover 1.3", awaitOnMainLooper { model.modelName.get() })
        assertEquals("Brand A", model.brandName.get())

        model.generateNewCarUrl()
        // The expected link is the server's own address plus a path built from the chosen names:
        // Brand A and Crossover 1.3 give /brand-new-cars/brand-a/crossover-1-3.
        assertEquals(server.url() + "/brand-new-cars/brand-a/crossover-1-3", awaitOnMainLooper { model.urlLiveData.value })
    }

    @Test
    fun aListWithoutTheModelPickerStillNamesItsBrands() {
        val source = ServicesRemoteDataSource(StandInApi.legacyServices(server))
        val model = NewCarBottomSheetViewModel(RuntimeEnvironment.getApplication(), GetClientRouteUseCaseImpl(ApplicationRemoteDataSource(StandInApi.legacyServices(server), null)),
            GetBrandNewCarListUseCaseImpl(source), GetBrandNewCarGenerateUrlUseCaseImpl(source), BrandNewCarEdrUseCaseImpl(source))

        // A loaded list that holds the brand picker only.
        model.getBrandNewCarList(listOf(Auto360NewCarResponseModel("brandId", "Brand", false, listOf(Auto360NewCarResponseItem("41", "Brand A", true, 1)), null)))
        // Read without waiting, because the list is passed in rather than fetched. The item's
        // string id "41" is expected as the Int key 41.
        assertEquals(mapOf(41 to "Brand A"), model.brandNames.toMap())
        assertEquals("Brand A", model.brandName.get())
    }
}
