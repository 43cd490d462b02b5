/*
 * Checks the damage inquiry form's input validation through VehicleDamageInquiryViewModel over a
 * StandInServer with a signed-in token. Only the inquiry, package, trace and EDR use cases reach
 * the server. The account use case returns empty LiveData objects, and the corporate and feature
 * flag use cases are given null. submit passes the input to submitInquiry and reads the form's
 * message, if one is shown. Three malformed inputs each give a message and leave the inquiry
 * result null. A plate with spaces and lower case gives no message, and its result arrives
 * asynchronously.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.R
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.application.FeatureFlagUseCaseImpl
import com.jalvera.arch.domain.services.services360edr.impl.VDITraceFunnelUseCaseImpl
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleDamageInquiryHasPackageUseCaseImpl
import com.jalvera.arch.domain.services.vehicleinquiry.impl.VehicleDamageInquiryUseCaseImpl
import com.jalvera.arch.domain.user.MyAccountUseCase
import com.jalvera.arch.domain.user.impl.IsCorporateUseCaseImpl
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.logger.data.repo.EdrApiService
import com.jalvera.common.logger.data.repo.EdrRepositoryImpl
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSourceImpl
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.sahi360.usecase.Auto360CategoriesEdrLogUseCase
import com.jalvera.domain.sahi360.usecase.SendViewedEdrLogUseCase
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryResponse
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inquiry form: a malformed plate or chassis number is not asked for; a well-formed one is sent without spaces. */
@RunWith(RobolectricTestRunner::class)
class VehicleDamageInquiryViewModelTest {

    /**
     * A new server per test instance, stopped by tearDown; the fields below are built against it
     * when the instance is made.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private val token = StandInApi.signIn(server, "test@example.com", "Test1234")
    // Callbacks on the main thread, as Retrofit gives them on Android.
    private val source = ServicesRemoteDataSource(StandInApi.legacyServices(server, token))
    /**
     * EDR logs are sent through Retrofit to this same server on Dispatchers.IO; this one instance
     * backs both the viewed and the categories log use cases.
     */
    private val edr = SendEdrLogUseCase(Json, EdrRepositoryImpl(EdrRemoteDataSourceImpl(StandInApi.retrofit(server).create(EdrApiService::class.java))), Dispatchers.IO)

    // The form's submission uses neither the account nor the feature flags.
    private val model = VehicleDamageInquiryViewModel(VehicleDamageInquiryUseCaseImpl(source), IsCorporateUseCaseImpl(null),
        VehicleDamageInquiryHasPackageUseCaseImpl(source), object : MyAccountUseCase {
            // Each getter returns a new empty MutableLiveData, so no account data is ever given.
            override fun getMyInfo(): LiveData<*> = MutableLiveData<Any>()
            override fun getSummary(): LiveData<*> = MutableLiveData<Any>()
            override fun getGroups(): LiveData<*> = MutableLiveData<Any>()
            override fun getStat(): LiveData<*> = MutableLiveData<Any>()
        }, VDITraceFunnelUseCaseImpl(source), FeatureFlagUseCaseImpl(null),
        SendViewedEdrLogUseCase(edr, Dispatchers.IO), Auto360CategoriesEdrLogUseCase(edr, Dispatchers.IO))

    /** Submits as the form's button does (the fragment observes both results) and gives the form's message, if shown. */
    private fun submit(type: String, value: String): Int? {
        model.submitInquiry("VEHICLE_DAMAGE", type, value)
        // The validation state is read right after submitInquiry with no waiting, so the check is
        // expected to run inside that call. The !! fails the test if no state was set, and null
        // means no message is shown.
        return model.getValidationState().value!!.data!!.takeIf { it.shouldShowMessage() }?.getMessage()
    }

    @Test
    fun onlyAWellFormedPlateOrChassisIsAskedFor() {
        // Observers are added before any submit, so every result reaches LiveData that is being
        // observed.
        model.getValidationState().observeForever {}
        model.getDamageInquiryResult().observeForever {}

        // Each refused value must return the message id its check gives; ids are compared rather
        // than texts.
        assertEquals(R.string.ka, submit("VEHICLE_PLATE_NUMBER", "99ABC12"))
        assertEquals(R.string.fa, submit("CHASSIS_NUMBER", "WVWZZZ1KZ6W00000O"))
        assertEquals(R.string.ja, submit("VEHICLE_PLATE_NUMBER", ""))
        // None of the three refused submissions gave an inquiry result.
        assertNull(model.getDamageInquiryResult().value)

        // Spaces and lower case pass the check, so no message is expected and the inquiry goes on
        // to the server.
        assertNull(submit("VEHICLE_PLATE_NUMBER", "34 abc 123"))
        // The result arrives later on the main looper; isHasResult is expected true for this
        // plate.
        assertTrue((awaitOnMainLooper { model.getDamageInquiryResult().value?.data } as VehicleDamageInquiryResponse).isHasResult)
    }
}
