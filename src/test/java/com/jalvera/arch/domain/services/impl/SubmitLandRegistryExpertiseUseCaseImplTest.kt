/*
 * Follows the land registry and expertise request as its sheet builds it. Cities come from
 * GetCitiesUseCaseImpl, then the first city's towns are loaded, and the form is sent through
 * SubmitLandRegistryExpertiseUseCaseImpl. All three use cases share one API on the test's own
 * StandInServer, without a sign-in. send fills in fixed name and e-mail fields and returns either
 * the server's message or an Error, so each case is told apart by its type.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.search.filter.GetCitiesUseCase
import com.jalvera.arch.domain.search.filter.GetTownUseCase
import com.jalvera.arch.domain.search.filter.impl.GetCitiesUseCaseImpl
import com.jalvera.arch.domain.search.filter.impl.GetTownUseCaseImpl
import com.jalvera.arch.domain.services.SubmitLandRegistryExpertiseUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.base.response.TownsResponse
import com.jalvera.model.landregistrywidget.request.LandRegistryAndExpertiseWidgetFormRequest
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Land registry & expertise request as its sheet makes it: pick a city and a town, then send the form. */
@RunWith(RobolectricTestRunner::class)
class SubmitLandRegistryExpertiseUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Declared after server, with both data sources after api, because property initializers run
     * top to bottom.
     */
    private val api = StandInApi.legacyServices(server)
    private val submit = SubmitLandRegistryExpertiseUseCaseImpl(ServicesRemoteDataSource(api))
    private val locations = ApplicationRemoteDataSource(api, null)

    private fun send(cityId: String?, townId: String?, phone: String) = awaitCallback<Any> { outcome ->
        val form = LandRegistryAndExpertiseWidgetFormRequest(cityId, townId, phone, "ayla@example.com", "Ayla", "Demir")
        submit.submitLandRegistryExpertise(form, object : SubmitLandRegistryExpertiseUseCase.CallBack {
            override fun onLandRegistryExpertiseSubmitted(message: String) = outcome.set(message)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    @Test
    fun aFormWithAPickedTownIsTakenAndAWrongTownOrShortPhoneRefused() {
        // Cities are asked for with "1", and the first city and its first town are taken, so the
        // server's ordering decides which pair the form uses.
        val city = (awaitCallback<Any> { outcome ->
            GetCitiesUseCaseImpl(locations).getCities("1", object : GetCitiesUseCase.UseCaseCallback {
                override fun onCitiesLoaded(citiesResponse: CitiesResponse) = outcome.set(citiesResponse)
                override fun onError(error: Error?) = outcome.set(error)
            })
        } as CitiesResponse).cities!!.first()
        val town = (awaitCallback<Any> { outcome ->
            GetTownUseCaseImpl(locations).getTowns(city.id, object : GetTownUseCase.UseCaseCallback {
                override fun onTownsLoaded(data: TownsResponse?) = outcome.set(data)
                override fun onError(error: Error?) = outcome.set(error)
            })
        } as TownsResponse).towns!!.first()
        assertEquals("Ankara / Cankaya", city.label + " / " + town.label)

        // A town of the chosen city and a ten-digit phone are accepted, and the message returned
        // is compared as it stands.
        assertEquals("LRE-1", send(city.id, town.id, "5321234567"))
        // Town 3501 is not among this city's towns, so the refusal comes from the city and town
        // pairing rather than from the town id alone.
        assertEquals("No town 3501 in this city.", (send(city.id, "3501", "5321234567") as Error).message)
        // The city and town are the same as in the accepted form, so only the five-digit phone
        // causes this refusal.
        assertEquals("The mobile phone is not valid.", (send(city.id, town.id, "53212") as Error).message)
    }
}
