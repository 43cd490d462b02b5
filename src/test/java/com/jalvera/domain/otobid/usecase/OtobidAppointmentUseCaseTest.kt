/*
 * Tests the appointment half of selling a car by auction, against a local server with one
 * signed-in repository shared by all use cases. fromClassified opens a pre-valuation from a
 * classified's vehicle, and phoneChecked sends the valuation and phone-check steps in wizard order
 * so the appointment steps can follow. slots and booking then feed the APPOINTMENT step. Every
 * step goes through the one VehicleValuationListUseCase as a VehicleValuationDomainModel built by
 * step, with the step name as a string. The tests cover places, booking, contacts and
 * confirmation, a slot clash between two pre-valuations on the same server, the turn into an
 * auction and the info screens.
 */
package com.jalvera.domain.otobid.usecase

import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.OtobidDataModule
import com.jalvera.data.otobid.repo.OtobidRepositoryImpl
import com.jalvera.data.otobid.repo.datasource.remote.OtobidRemoteDataSourceImpl
import com.jalvera.domain.otobid.model.ContactInfoDomainModel
import com.jalvera.domain.otobid.model.SelectionContentDomainModel
import com.jalvera.domain.otobid.model.SelectionDomainModel
import com.jalvera.domain.otobid.model.VehicleValuationDomainModel
import com.jalvera.domain.otobid.model.WizardStep
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.AppointmentSuccessUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchDeliveryInformationUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchInappropriateVehicleInformationUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.OtobidUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Selling a car via auction after the pre-valuation: a classified's vehicle starting the wizard, the expertise
 * appointment (places, free slots, booking, contact info, confirmation), the info screens and the turn into an auction.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtobidAppointmentUseCaseTest {

    private val server = StandInServer.start(0)
    private val io = Dispatchers.IO
    /**
     * Signing in runs while the instance is built, so it relies on server being declared and
     * started first.
     */
    private val repository = OtobidRepositoryImpl(
        OtobidRemoteDataSourceImpl(
            OtobidDataModule.provideOtobidApiService(
                StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
            )
        )
    )
    /**
     * One instance is reused for every step post in the tests.
     */
    private val post = VehicleValuationListUseCase(repository, io)

    @After
    fun tearDown() = server.stop()

    /**
     * Only the supercode and the year vary; the two middle arguments stay fixed at 34 and 45000.
     */
    private suspend fun fromClassified(supercode: String, year: String) =
        PostVehicleATSTransformUseCase(repository, io)(PostVehicleATSTransformUseCase.Params(supercode, 34, 45000, year)).values().single()

    /**
     * Builds a step request with the two list fields empty and the rest null; callers set
     * appointment or contact fields on it with copy.
     */
    private fun step(id: String?, step: String, subStep: String? = null, selection: SelectionDomainModel? = null) =
        VehicleValuationDomainModel(id, step, subStep, selection, emptyList(), emptyList(), null, null, null, null, null)

    /** A pre-valuation of a classified's Focus, valued and phone-checked (the steps OtobidPreValuationUseCaseTest covers). */
    private suspend fun phoneChecked(): String {
        // Each step's answer is discarded, but values() is still called so that a refused step
        // fails the test at that point.
        val id = fromClassified("OB-1001", "2019").preValuationId
        val content = SelectionContentDomainModel("45000", "1", "34ABC123")
        post(VehicleValuationListUseCase.Params(step(id, "VEHICLE_SUPPLEMENTARY_INFO", selection = SelectionDomainModel("OB-1001", content)))).values()
        post(VehicleValuationListUseCase.Params(step(id, "VEHICLE_INFO", "PaintedOrDamagedParts"))).values()
        post(VehicleValuationListUseCase.Params(step(id, "VEHICLE_INFO", "VehicleExtraAttributes"))).values()
        // The phone number and then the code are sent in order, as the phone check needs the
        // number before the code.
        post(VehicleValuationListUseCase.Params(step(id, "PHONE_CHECK_START", selection = SelectionDomainModel("05550000001", null)))).values()
        post(VehicleValuationListUseCase.Params(step(id, "PHONE_CHECK_VALIDATE", selection = SelectionDomainModel("000001", null)))).values()
        return id!!
    }

    /**
     * 501 is the same value the booking sends as appointmentAddressId.
     */
    private suspend fun slots(id: String) =
        GetDateTimeSelectUseCase(repository, io)(GetDateTimeSelectUseCase.Params(id, 501)).values().single().appointmentDateWithTimeSlots!!

    /**
     * Date and slot id come straight from the slots answer and stay nullable, as that answer gives
     * them.
     */
    private fun booking(id: String, date: String?, slotId: Long?) =
        step(id, "APPOINTMENT").copy(appointmentDate = date, appointmentTimeSlotId = slotId, appointmentAddressId = 501)

    @Test
    fun classifiedVehicleStartsThePreValuationAtBasicInfo() = runBlocking {
        // A pre-valuation started from a classified skips the vehicle selection and starts at the
        // basic-info step.
        val id = fromClassified("OB-1001", "2019").preValuationId
        val started = GetVehicleValuationListUseCase(repository, io)(GetVehicleValuationListUseCase.Params(id)).values().single()
        assertEquals(WizardStep.VEHICLE_SUPPLEMENTARY_INFO, started.stepInfo?.nextStep)
        assertEquals("Focus 1.5 Trend X", started.wizardState?.vehicle?.modelDescription)
        // OB-1004 of 2006 is refused at the transform itself with 2410, the same code the
        // pre-valuation wizard gives for a vehicle it will not sell by auction.
        val refused = assertThrows(SahiException.ApiException::class.java) { runBlocking { fromClassified("OB-1004", "2006") } }
        assertEquals("2410", refused.errorCode)
    }

    @Test
    fun expertiseAppointmentIsBookedAtAPlaceOfTheCityAndConfirmed() = runBlocking {
        val id = phoneChecked()
        // The place listing returns two places and their towns, and the first place is not yet
        // scheduled before any booking.
        val places = GetExpertizePlacesUseCase(repository, io)(GetExpertizePlacesUseCase.Params(id, 34, null, 0)).values().single()
        assertEquals(listOf("Kadikoy Expertise", "Sisli Auto Check"), places.selectablePlaces?.map { it.address?.name })
        assertEquals(listOf("Kadikoy", "Sisli"), places.expertiseTowns?.map { it.name })
        assertEquals(false, places.selectablePlaces?.first()?.isScheduled)

        val day = slots(id).first()
        // Books the second time slot of the first day; the answer moves on to contact info, names
        // the booked place and gives the signed-in user as the owner contact.
        val booked = post(VehicleValuationListUseCase.Params(booking(id, day.appointmentDate?.date, day.timeSlots!![1].slotId))).values().single()
        assertEquals(WizardStep.CONTACT_INFO, booked.stepInfo?.nextStep)
        assertEquals("Kadikoy Expertise", booked.appointmentInfo?.name)
        assertEquals("Test User", booked.ownerContactInfo?.fullName)

        val representative = ContactInfoDomainModel("REPRESENTATIVE", "10000000146", "Rep Person", "rep@example.com", "05551112233")
        // The server's contact list is sent back with a representative appended, which completes
        // the pre-valuation.
        val contacts = step(id, "CONTACT_INFO").copy(contactInfoList = booked.contactInfoList!! + representative)
        assertEquals(WizardStep.PRE_VALUATION_COMPLETE, post(VehicleValuationListUseCase.Params(contacts)).values().single().stepInfo?.nextStep)
        val confirmed = AppointmentSuccessUseCase(repository, io)(AppointmentSuccessUseCase.Params(id)).values().single()!!
        // The confirmation text joins the place name, the time as formatted in the booking answer,
        // and the place's address.
        assertEquals("Kadikoy Expertise, ${booked.appointmentInfo?.dateTimeFormatted} (Moda Cad. 12, Kadikoy, Istanbul)", confirmed.infoText?.text)
        // With a representative among the contacts, the delivery text is the representative one,
        // matching FetchDeliveryInformationUseCase with true below.
        assertEquals("Your representative brings the car", confirmed.deliverVehicleInformation?.infoTitle?.text)
    }

    @Test
    fun slotTakenByAnotherPreValuationIsClosedAndRefused() = runBlocking {
        // Both pre-valuations run on the same server, so they share the same appointment slots.
        val first = phoneChecked()
        val day = slots(first).first()
        // The first pre-valuation books the first slot of the first day.
        val slot = day.timeSlots!!.first().slotId
        post(VehicleValuationListUseCase.Params(booking(first, day.appointmentDate?.date, slot))).values()

        val second = phoneChecked()
        // For the second pre-valuation, that same slot id now reports open as false.
        assertFalse(slots(second).first().timeSlots!!.first { it.slotId == slot }.open)
        // Booking the closed slot anyway is refused with SLOT_NOT_AVAILABLE rather than accepted
        // twice.
        val refused = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { post(VehicleValuationListUseCase.Params(booking(second, day.appointmentDate?.date, slot))).values() }
        }
        assertEquals("SLOT_NOT_AVAILABLE", refused.errorCode)
    }

    @Test
    fun valuedPreValuationTurnsIntoOneAuctionClassified() = runBlocking {
        val id = phoneChecked()
        // The same use case instance is called twice for the same pre-valuation.
        val transform = FetchOtobidTransformAuctionUseCase(repository, io)
        val auction = transform(FetchOtobidTransformAuctionUseCase.Params(id)).values().single()
        assertEquals("PostClassified", auction.wizardNextStep)
        assertEquals("45000", auction.tagAttributes?.first { it.label == "Km" }?.value)
        // The second call returns the same classifiedId, so repeating the transform does not make
        // a second auction classified.
        assertEquals(auction.classifiedId, transform(FetchOtobidTransformAuctionUseCase.Params(id)).values().single().classifiedId)
    }

    @Test
    fun infoScreensShowTheServerTexts() = runBlocking {
        // The info screens need no pre-valuation and take empty BaseUseCase params.
        assertEquals("Sell your car by auction", OtobidUseCase(repository, io)(BaseUseCase.Params()).values().single().title?.text)
        val inappropriate = FetchInappropriateVehicleInformationUseCase(repository, io)(BaseUseCase.Params()).values().single()
        assertEquals("This car can't be sold by auction", inappropriate.title?.text)
        val deliver = FetchDeliveryInformationUseCase(repository, io)
        // false gives the bring-it-yourself text and true the representative text.
        assertEquals("Bring your car yourself", deliver(FetchDeliveryInformationUseCase.Params(false)).values().single()?.infoTitle?.text)
        assertEquals("Your representative brings the car", deliver(FetchDeliveryInformationUseCase.Params(true)).values().single()?.infoTitle?.text)
    }
}
