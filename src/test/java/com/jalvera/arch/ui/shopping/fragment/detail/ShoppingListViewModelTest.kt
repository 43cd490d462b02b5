package com.jalvera.arch.ui.shopping.fragment.detail

import android.location.Location
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.source.remote.EdrRemoteDataSourceImp
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.impl.GenericEdrUseCaseImpl
import com.jalvera.arch.domain.shopping.impl.CheckEligibilityUseCaseImpl
import com.jalvera.arch.domain.shopping.impl.GetShoppingChildBannerUseCaseImpl
import com.jalvera.arch.domain.shopping.impl.GetShoppingElementListUseCaseImpl
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.ShoppingCampaignBannersEntity
import com.jalvera.arch.ui.shopping.fragment.detail.adapter.entity.ShoppingElementEntity
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.shorturl.data.repo.ShortUrlRepositoryImpl
import com.jalvera.common.shorturl.data.repo.datasource.ShortUrlRemoteDataSource
import com.jalvera.common.shorturl.di.ShortUrlModule
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The shopping screen as ShoppingListFragment and ShoppingCampaignFragment load it: the list near the user's location, and the campaign banners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class ShoppingListViewModelTest {

    private val server = StandInServer.start(0)
    private val api = StandInApi.legacyServices(server)
    private val services = ServicesRemoteDataSource(api)
    private val viewModel = ShoppingListViewModel(GetShoppingElementListUseCaseImpl(services), GetShoppingChildBannerUseCaseImpl(services),
        GenericEdrUseCaseImpl(services, EdrRemoteDataSourceImp(api)),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, _, _ -> null } as SessionManager,
        GenerateShortUrlUseCase(ShortUrlRepositoryImpl(ShortUrlRemoteDataSource(ShortUrlModule.provideApiService(StandInApi.retrofit(server)))), Dispatchers.IO),
        CheckEligibilityUseCaseImpl(services))

    @After
    fun tearDown() = server.stop()

    /**
     * Sets the location, then reads elementsLiveData's DataResource data as a nullable list; the
     * function's non-null return type means awaitOnMainLooper yields only a non-null list.
     */
    private fun elementsAt(latitude: Double, longitude: Double): List<Any?> {
        // "gps" is only the provider name; latitude and longitude are set on the new Location in
        // also.
        viewModel.loadElements(Location("gps").also { it.latitude = latitude; it.longitude = longitude })
        return awaitOnMainLooper { (viewModel.elementsLiveData.value as DataResource<*>).data as List<*>? }
    }

    @Test
    fun theListShowsTheSecureMoneyClassifiedsNearTheUser() {
        val nearIzmir = elementsAt(38.45, 27.2)
        // single() requires exactly one Classifieds element at this location, and its classifieds
        // must have exactly the ids [900002], in that order.
        assertEquals(listOf(900002), nearIzmir.filterIsInstance<ShoppingElementEntity.Classifieds>().single().classifieds!!.map { it.id })
        // In Kadikoy only the family car (not sold online) is near: the header and the banners (the campaign's, a search's) alone.
        assertEquals(listOf(ShoppingElementEntity.AllShoppingHeader::class, ShoppingElementEntity.Banner::class, ShoppingElementEntity.Banner::class), elementsAt(40.99, 29.03).map { it!!::class })
    }

    @Test
    fun theCampaignShowsTheActiveChildBanners() {
        viewModel.loadChildBanners()
        // Both the LiveData value and its data may be null here, so the cast is to a nullable
        // ShoppingCampaignBannersEntity.
        val banners = awaitOnMainLooper { viewModel.bannerLiveData.value?.data as ShoppingCampaignBannersEntity? }
        // Order matters: the scooter banner's title must come before the car banner's.
        assertEquals(listOf("Scooters with secure money", "Cars with secure money"), banners.childBanners!!.map { it.campaignInfo!!.title })
    }
}
