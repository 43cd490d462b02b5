/*
 * Drives the pre-valuation wizard from its start. VehicleValuationRestartOrCreateUseCase opens a
 * pre-valuation, choose answers each VEHICLE_SELECT sub-step with the sub-step the previous answer
 * named, and later steps are posted as copies of one VehicleValuationDomainModel. The main test
 * checks the read-back vehicle, the input limits, the value computed from km, parts and extra
 * attributes, the phone check and the result screen. The other tests cover a year that cannot be
 * sold by auction and the phone check's refusals. All calls go through one repository signed in
 * while the instance is built.
 */
package com.jalvera.domain.otobid.usecase

import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.otobid.OtobidDataModule
import com.jalvera.data.otobid.repo.OtobidRepositoryImpl
import com.jalvera.data.otobid.repo.datasource.remote.OtobidRemoteDataSourceImpl
import com.jalvera.domain.otobid.model.PaintedChangedPartDomainModel
import com.jalvera.domain.otobid.model.SelectionContentDomainModel
import com.jalvera.domain.otobid.model.SelectionDomainModel
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import com.jalvera.domain.otobid.model.VehicleValuationDomainModel
import com.jalvera.domain.otobid.model.WizardStep
import com.jalvera.domain.otobid.model.WizardSubStep
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchPreValuationInformationUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Selling a car via auction: the pre-valuation wizard posted step by step through the use cases its screens use,
 * read back, valued from what was sent; an unsellable vehicle and the phone check's refusals.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtobidPreValuationUseCaseTest {

    private val server = StandInServer.start(0)
    private val repository = OtobidRepositoryImpl(
        OtobidRemoteDataSourceImpl(
            OtobidDataModule.provideOtobidApiService(
                StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
            )
        )
    )
    /**
     * One instance is shared by every step post, including those made through choose.
     */
    private val post = VehicleValuationListUseCase(repository, Dispatchers.IO)

    @After
    fun tearDown() = server.stop()

    /** The request the category selection screen builds for a choice of the sub-step the last answer asks for. */
    private suspend fun choose(valuation: VehicleValuationCreateDomainModel, choice: String) = post(
        VehicleValuationListUseCase.Params(
            VehicleValuationDomainModel(
                valuation.preValuationId, "VEHICLE_SELECT", valuation.stepInfo?.nextSubStep?.name,
                SelectionDomainModel(choice, null), null, null, null, null, null, null, null
            )
        )
    ).values().single()

    /**
     * Each call opens a new pre-valuation; its answer gives the id and the first sub-step that
     * choose reads.
     */
    private suspend fun start() =
        VehicleValuationRestartOrCreateUseCase(repository, Dispatchers.IO)(VehicleValuationRestartOrCreateUseCase.Params(null))
            .values().single()

    @Test
    fun wizardMainPathValuesTheCarFromWhatWasSent() = runBlocking {
        // valuation always holds the latest answer, since choose takes the next sub-step from it.
        var valuation = start()
        val id = valuation.preValuationId
        // After the category and the year, the next sub-step is brand selection, offering Ford and
        // Renault.
        for (choice in listOf("Automobile", "2019")) valuation = choose(valuation, choice)
        assertEquals(WizardSubStep.BrandSelection, valuation.stepInfo?.nextSubStep)
        assertEquals(listOf("Ford", "Renault"), valuation.wizardState?.options?.map { it.id })
        // Five more choices narrow the options to one vehicle, OB-1001, and choosing it moves the
        // wizard to basic info.
        for (choice in listOf("Ford", "Focus", "Petrol", "Hatchback", "Manual")) valuation = choose(valuation, choice)
        assertEquals(listOf("OB-1001"), valuation.wizardState?.options?.map { it.id })
        valuation = choose(valuation, "OB-1001")
        assertEquals(WizardStep.VEHICLE_SUPPLEMENTARY_INFO, valuation.stepInfo?.nextStep)

        // Basic info: the pre-valuation read back and the inputs of the chosen vehicle.
        val readBack = GetVehicleValuationListUseCase(repository, Dispatchers.IO)(GetVehicleValuationListUseCase.Params(id))
            .values().single()
        assertEquals("Focus 1.5 Trend X", readBack.wizardState?.vehicle?.modelDescription)
        // The inputs' id becomes the selection id of the basic-info step, and the km input allows
        // at most 500000.
        val inputs = SupplementaryInfoUseCase(repository, Dispatchers.IO)(SupplementaryInfoUseCase.Params(id)).values().single()
        assertEquals(500000, inputs.findInput("km")?.max)
        // 45000 is the km used in the valuation worked below; the plate is echoed back in the
        // answer.
        val basicInfo = VehicleValuationDomainModel(
            id, "VEHICLE_SUPPLEMENTARY_INFO", null,
            SelectionDomainModel(inputs.id, SelectionContentDomainModel("45000", "1", "34ABC123")),
            null, null, null, null, null, null, null
        )
        assertEquals("34ABC123", post(VehicleValuationListUseCase.Params(basicInfo)).values().single().plate)

        // Painted/damaged parts: every part sent, two of them touched.
        val parts = GetPaintedDamagedPartsUseCase(repository, Dispatchers.IO)(GetPaintedDamagedPartsUseCase.Params(id))
            .values().single().paintedOrDamagedPartInputs!!.map { input ->
                val status = mapOf("BONNET" to "PAINTED", "ROOF" to "CHANGED")[input.typeCode] ?: "ORIGINAL"
                PaintedChangedPartDomainModel(input.typeCode, status)
            }
        // The copy keeps the id and the basic-info selection and changes only the step, the
        // sub-step and the parts.
        val paintedStep = basicInfo.copy(step = "VEHICLE_INFO", subStep = "PaintedOrDamagedParts", parts = parts)
        // The answer is not checked; the value is only computed after the extra attributes.
        post(VehicleValuationListUseCase.Params(paintedStep)).values().single()

        // Extra attributes: the glass roof selected.
        val attributes = GetExtraAttributesPartsUseCase(repository, Dispatchers.IO)(GetExtraAttributesPartsUseCase.Params(id))
            .values().single().extraAttributes!!.map { it.copy(selected = it.name == "Glass roof") }
        val valued = post(
            VehicleValuationListUseCase.Params(paintedStep.copy(subStep = "VehicleExtraAttributes", vehicleExtraAttributes = attributes))
        ).values().single()
        // 750,000 less 4.5% (45,000 km), 2.5% (painted), 5% (changed), plus 2% (glass roof): 10% off.
        assertEquals("675000", valued.preValuationValue)
        // After the extra attributes the wizard moves on to the phone check.
        assertEquals(WizardStep.PHONE_CHECK_START, valued.stepInfo?.nextStep)
        // The owner's number is already known before the phone check and is given without the
        // leading zero.
        assertEquals("5550000001", valued.ownerPhoneNumber)

        // Phone check: the number as typed, then the code sent to it.
        val phoneCheck = paintedStep.copy(step = "PHONE_CHECK_START", subStep = null, selection = SelectionDomainModel("0555 000 00 01", null))
        // The number is sent as typed, with spaces and a leading zero, and it is accepted.
        post(VehicleValuationListUseCase.Params(phoneCheck)).values().single()
        // Sending the code 000001 passes the check and moves the wizard on to the appointment.
        val checked = post(
            VehicleValuationListUseCase.Params(phoneCheck.copy(step = "PHONE_CHECK_VALIDATE", selection = SelectionDomainModel("000001", null)))
        ).values().single()
        assertEquals(WizardStep.APPOINTMENT, checked.stepInfo?.nextStep)

        val result = FetchPreValuationInformationUseCase(repository, Dispatchers.IO)(FetchPreValuationInformationUseCase.Params(id))
            .values().single()
        // The result screen formats the same value as "675,000 TL", while the step answer gave the
        // raw "675000".
        assertEquals("675,000 TL", result.price)
    }

    @Test
    fun vehicleThatCannotBeSoldByAuctionIsRefusedWith2410() = runBlocking {
        // After the category the years are offered with availability: 2019 available, 2006 listed
        // but not available.
        val valuation = choose(start(), "Automobile")
        assertEquals(listOf("2019" to true, "2006" to false), valuation.wizardState?.options?.map { it.id to it.available })
        // Choosing the unavailable year anyway is refused with 2410.
        val refused = assertThrows(SahiException.ApiException::class.java) { runBlocking { choose(valuation, "2006") } }
        assertEquals("2410", refused.errorCode)
    }

    @Test
    fun phoneCheckRefusesWrongNumberWrongCodesAndThenTheLimit() = runBlocking {
        var valuation = start()
        // A second vehicle path through every selection sub-step, ending at OB-1005.
        for (choice in listOf("SUV & Pickup", "2021", "Dacia", "Duster", "Diesel", "SUV", "Manual", "OB-1005")) {
            valuation = choose(valuation, choice)
        }
        val id = valuation.preValuationId
        val basicInfo = VehicleValuationDomainModel(
            id, "VEHICLE_SUPPLEMENTARY_INFO", null, SelectionDomainModel("OB-1005", SelectionContentDomainModel("20000", "2", "06XY42")),
            null, null, null, null, null, null, null
        )
        post(VehicleValuationListUseCase.Params(basicInfo)).values()
        // Empty parts and extra-attribute lists are accepted, so the wizard reaches the phone
        // check.
        val vehicleInfo = basicInfo.copy(step = "VEHICLE_INFO", subStep = "PaintedOrDamagedParts", parts = emptyList())
        post(VehicleValuationListUseCase.Params(vehicleInfo)).values()
        post(VehicleValuationListUseCase.Params(vehicleInfo.copy(subStep = "VehicleExtraAttributes", vehicleExtraAttributes = emptyList()))).values()

        // Sends the given phone-check step and value, expects a refusal and returns its error
        // code.
        fun code(step: String, value: String) = assertThrows(SahiException.ApiException::class.java) {
            runBlocking {
                post(VehicleValuationListUseCase.Params(vehicleInfo.copy(step = step, subStep = null, selection = SelectionDomainModel(value, null)))).values()
            }
        }.errorCode
        // The short number "555 12" is refused with 2409.
        assertEquals("2409", code("PHONE_CHECK_START", "555 12"))
        // A full number is then accepted, which starts the code check.
        post(VehicleValuationListUseCase.Params(vehicleInfo.copy(step = "PHONE_CHECK_START", subStep = null, selection = SelectionDomainModel("5551234567", null)))).values()
        // Four wrong codes are sent in order: the first two are refused with 2406, and from the
        // third on with 2407.
        assertEquals(listOf("2406", "2406", "2407", "2407"), List(4) { code("PHONE_CHECK_VALIDATE", "111111") })
    }
}
