package com.jalvera.ui.publishing

import com.jalvera.api.CurrencyType
import com.jalvera.api.JalveraApiException
import com.jalvera.api.ServiceRequest
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.base.Model
import com.jalvera.core.di.StandInApi
import com.jalvera.model.doping.entity.DopingProductItem
import com.jalvera.model.doping.response.DopingPurchaseContextObject
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.town.Town
import com.jalvera.model.publishing.request.PreparedWizardRequestObject
import com.jalvera.model.publishing.request.PromotionWithClassifiedIdRequest
import com.jalvera.model.publishing.request.WizardRequest
import com.jalvera.model.publishing.request.DraftRequest
import com.jalvera.model.publishing.response.DraftResponse
import com.jalvera.model.publishing.request.SaveClassifiedObject
import com.jalvera.model.publishing.request.SicilyDraftWizardRequest
import com.jalvera.arch.util.publishing.SicilyClassifiedPublishingUtil
import com.jalvera.model.account.draftclassified.response.DraftClassifiedStatusResult
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.classifiedmanagement.request.DeleteClassifiedParams
import com.jalvera.model.classifieds.response.DeleteClassifiedReponse
import com.jalvera.model.realestateoffice.entity.additionalpricecalculation.request.CalculateAdditionalPriceRequest
import com.jalvera.model.realestateoffice.entity.additionalpricecalculation.response.CalculateAdditionalPriceResponse
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.ui.browsing.KvkkInfoType
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult
import com.jalvera.model.publishing.response.WizardObject
import com.jalvera.model.search.classified.response.SearchClassifiedsResult
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import com.jalvera.ui.publishing.fragment.SaveClassifiedFragment
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Posting a classified: the wizard's requests (PublishingModel) and form (PublishClassifiedModel) through Model and Client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class PublishClassifiedWizardTest {

    /**
     * Port 0 lets the server take any free port; JUnit builds a new instance per test, so each
     * test gets a fresh server and a fresh seller session.
     */
    private val server = StandInServer.start(0)
    /**
     * Initialized after server because sellerModel signs in against it; the sign-in also assigns
     * sellerId before any test body runs.
     */
    private val model = sellerModel()

    /**
     * Stops this instance's server after every test so its port is released.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * Has no initializer of its own: sellerModel sets it during construction, and buildSaveObject
     * and SaveClassifiedObject read it as the owner of each save.
     */
    private lateinit var sellerId: String

    /** The host of BrowsingModelClientTest, signed in as the seller. */
    private fun sellerModel(): Model = legacyModel(server).also { sellerId = it.signIn("seller@example.com", "Seller1234").user!!.id!! }

    /**
     * Runs synchronously and casts unchecked, so a wrong T fails with ClassCastException only
     * where the result is used; a refused request throws instead of returning.
     */
    private fun <T> call(request: ServiceRequest<*>): T = @Suppress("UNCHECKED_CAST") (model.client.execute(request) as T)

    /** At a leaf sold by secure trade the walk asks for the publish type; the type screen then sends a normal ad (DEFAULT). */
    private fun wizard(vararg levels: String, type: String? = null): ClassifiedPostMetaDataResult = call<ClassifiedPostMetaDataResult>(model.publishing.postWizard(
        WizardRequest(false, levels.withIndex().associate { "CategoryLevel${it.index}" to it.value } + listOfNotNull(type?.let { "classifiedType" to it }), 0L, false, levels.lastOrNull()?.let { "CategoryLevel${levels.size - 1}" }, null)))
        .let { if (type == null && it.wizardNextStep == "ClassifiedType") wizard(*levels, type = "DEFAULT") else it }

    /**
     * Returns the enum values of the first element of the first section as id-label pairs, in the
     * server's order; a step without sections or enum values fails on the not-null assertions.
     */
    private fun ClassifiedPostMetaDataResult.choices() = getSections()!![0]!!.getElements()!![0].enumValues!!.map { it.id to it.label }

    /** The basic info step's values, as its fragment puts them into the model. */
    private fun form(metaData: ClassifiedPostMetaDataResult, title: String?) = PublishClassifiedModel().apply {
        // Must come first: getElement looks elements up in this metadata, and the price and
        // address lookups assert that they exist.
        setClassifiedMetaData(metaData)
        // The title is optional here: a null title still sets a value, so a test can send a form
        // that navigateBasicInfo reports as true and the server refuses.
        getElement("title")?.let { setCurrentValue(it, createSimpleTextValue(it, title, true)) }
        // 720000 in TL, which the search result later reports as 720000.0.
        getElement("price")!!.let { setCurrentValue(it, createPriceValue(it, BigDecimal("720000"), CurrencyType.TL, true, null)) }
        // City and town are stored together; search shows them joined as "Istanbul / Kadikoy".
        getElement("address")!!.let { setCurrentValue(it, createAddressValue(it, listOf(City("34", "Istanbul"), Town("440", "Kadikoy")), true)) }
    }

    /**
     * The category is fixed to 3530, so every save goes under that leaf whatever path the wizard
     * took; without an images argument nothing is attached.
     */
    private fun save(form: PublishClassifiedModel, images: ImagesModel = ImagesModel(ArrayList<Any>())): WizardObject =
        call(model.publishing.saveWizard(SaveClassifiedFragment.buildSaveObject("3530", sellerId, form, images, null, 0, false, null)))

    /** The photos step: a picked gallery image, uploaded as ImageGalleryFragment.startUploadIfNeeded sends it. */
    private fun photos(classifiedId: String) = ImagesModel(ArrayList<Any>()).apply {
        // A 40 by 30 PNG encoded in memory, so no file on disk is needed.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registers the bytes under the media URI ending in 7, the id the image is selected and
        // stored under, so the content resolver can open the picked image.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), ByteArrayInputStream(png.toByteArray()))
        // Marks image 7 as chosen before its upload request is built.
        setSelected(7L, true)
        // The upload's answer is kept under id 7, so buildSaveObject can include the uploaded
        // image; the detail check later counts exactly one.
        putResult(7L, call(model.publishing.createUploadRequest(classifiedId, findFirstMissingId()!!, size2(), false, 80, "")))
    }

    @Test
    fun theSellerPostsACarAndFindsItInSearchAndHisClassifieds() {
        // With no levels given, the wizard answers with the root categories.
        assertEquals(listOf("3517" to "Vehicles", "3518" to "Real Estate", "3519" to "Electronics", "7" to "Shopping", "3521" to "Services", "3522" to "Pets and Livestock"), wizard().choices())
        // One level down, Vehicles lists its two leaves.
        assertEquals(listOf("3530" to "Cars", "3531" to "Motorcycles"), wizard("3517").choices())
        val metaData = wizard("3517", "3530")
        // This leaf needs no publish type answer and goes straight to the posting step.
        assertEquals("PostClassified", metaData.wizardNextStep)

        val form = form(metaData, "Hatchback, 2020, 40,000 km")
        // false with title, price and address all set; the untitled form in the next test gives
        // true.
        assertEquals(false, form.navigateBasicInfo())
        // The photo is uploaded into the classified id the wizard's answer already holds, then
        // saved with the form.
        val id = save(form, photos(metaData.getClassifiedId()!!)).classifiedId!!
        // Preparing answers with the same classified id that promotion and search use afterwards.
        assertEquals(id, call<WizardObject>(model.publishing.getPreparedWizard(PreparedWizardRequestObject(id, null))).classifiedId)
        val dopings = call<DopingPurchaseContextObject>(model.publishing.getDopingPurchaseContext(id, "true", null, false))
        assertEquals(listOf("Bold title", "Home page showcase"), dopings.dopingsWithPriceDetails!!.map { it.name })
        // An empty doping list finishes as Success; the next test's single doping leads to Payment
        // instead.
        val promoted = call<WizardObject>(model.publishing.postWizardPromotion(PromotionWithClassifiedIdRequest(id, mutableListOf()), ""))
        assertEquals("Success", promoted.wizardNextStep)

        // Searches the Cars leaf, the category that save fixes.
        val search = model.search.searchClassifiedsInCategory(arrayListOf(KeyValuePair("category", "3530")), null, false, "", false, true, true, null)
        val found = call<SearchClassifiedsResult>(search).classifieds!!.first()
        // The first result is the new classified, read back with its title, price and joined
        // location.
        assertEquals(listOf("Hatchback, 2020, 40,000 km", 720000.0, "Istanbul / Kadikoy"), listOf(found.title, found.price, found.location))
        assertEquals(1, call<ClassifiedDetailObject>(model.classifieds.getClassifiedDetail(id.toLong())).getImages()!!.size)
        // The signed-in client's token is reused to call the listing endpoint directly, outside
        // the model.
        val token = model.client.userToken!!
        val mine = StandInApi.legacyServices(server, token)
            .getMyClassifiedsSearch(1, 0, 0, null).execute().body()!!.data!!
        // The new classified comes first in the seller's own listing.
        assertEquals(id, mine.paging!!.objects!!.first().id.toString())
    }

    @Test
    fun theWizardRefusesAnUnknownCategoryAndAMissingFieldAndSendsDopingsToPayment() {
        // Level 9999 under Vehicles is refused on the wizard call itself.
        val unknown = assertThrows(JalveraApiException.ServiceRequestFailedException::class.java) { wizard("3517", "9999") }
        assertEquals("CATEGORY_NOT_FOUND", unknown.errorCode)

        val untitled = form(wizard("3517", "3530"), null)
        assertEquals(true, untitled.navigateBasicInfo())
        // The server refuses the untitled form with REQUIRED_FIELD_MISSING.
        val missing = assertThrows(JalveraApiException.ServiceRequestFailedException::class.java) { save(untitled) }
        assertEquals("REQUIRED_FIELD_MISSING", missing.errorCode)

        val id = save(form(wizard("3517", "3530"), "Hatchback")).classifiedId!!
        // Prepared before promotion, as in the first test.
        call<WizardObject>(model.publishing.getPreparedWizard(PreparedWizardRequestObject(id, null)))
        val doping = PromotionWithClassifiedIdRequest(id, mutableListOf(DopingProductItem(11L, 1)))
        // One doping item makes the next step Payment instead of Success.
        assertEquals("Payment", call<WizardObject>(model.publishing.postWizardPromotion(doping, "")).wizardNextStep)
    }

    /** A draft as PublishClassifiedActivity.saveDraft keeps it: the form so far, on the leaf's classified id. */
    private fun draft(title: String, vararg levels: String): String = wizard(*levels).let {
        // Unlike save, the category is the last level passed in, and the draft is kept on the
        // classified id of the wizard's answer for that leaf.
        call<Any>(model.publishing.saveDraft(SaveClassifiedFragment.buildSaveObject(levels.last(), sellerId, form(it, title), ImagesModel(ArrayList<Any>()), null, 0, false, null), it.getClassifiedId()))
        // That id identifies the draft for later lookup, deletion and continuation.
        it.getClassifiedId()!!
    }

    /** The category step's question for a draft after CategoryLevel0 (BaseCategorySelectionFragment.onMetaDataLoaded). */
    private fun draftIn(level0: String) = call<DraftResponse?>(model.publishing.getDraft(DraftRequest(mapOf("CategoryLevel0" to level0))))

    @Test
    fun theSellerDeletesOneDraftAndContinuesTheOtherToPublishing() {
        // One tracking request is sent with two actions: trigger before the drafts are made and
        // trace before one is continued.
        val track = PublishAdEdr.PublishAdEdrRequest("PostAdClick", "CategorySelectStep", "track-1")
        call<Any>(model.publishing.createEdrRequest("trigger", track))
        val car = draft("Hatchback, 2020, 40,000 km", "3517", "3530")
        val scooter = draft("Scooter, 2022, 3,000 km", "3517", "3531")
        // Of the two drafts under Vehicles, the scooter, saved last, is the one offered.
        val found = draftIn("3517")!!
        assertEquals(listOf(scooter.toLong(), "Scooter, 2022, 3,000 km", listOf("Vehicles", "Motorcycles")), listOf(found.id, found.title, found.breadcrumbSummary!!.map { it.name }))
        // No draft exists under Real Estate, so the answer is null.
        assertEquals(null, draftIn("3518"))
        val deleted = call<List<DeleteClassifiedReponse>>(model.classifiedMngModel.deleteClassified(DeleteClassifiedParams(true, false, "passive"), scooter))
        assertEquals(listOf(0), deleted.map { it.reason }) // DeleteClassifiedCallBack reads getReason().intValue()
        // With the scooter deleted, the car draft is offered instead.
        assertEquals(car.toLong(), draftIn("3517")!!.id)

        call<Any>(model.publishing.createEdrRequest("trace", track))
        val continued = call<ClassifiedPostMetaDataResult>(model.publishing.getDraftWizard(car))
        // The title is read from the title default in the second section, the value the draft
        // kept.
        val title = continued.getSections()!![1]!!.getElements()!!.first { it.name == "title" }.defaultValue!!.asString
        val id = save(form(continued, title)).classifiedId!!
        call<WizardObject>(model.publishing.getPreparedWizard(PreparedWizardRequestObject(id, null)))
        // The published classified keeps the draft's id and the title saved in the draft.
        assertEquals(listOf(car, "Hatchback, 2020, 40,000 km"), listOf(id, call<ClassifiedDetailObject>(model.classifieds.getClassifiedDetail(id.toLong())).title))
        // Once published, no draft remains under Vehicles.
        assertEquals(null, draftIn("3517"))
    }

    @Test
    fun aNotifiedDraftContinuesWhileHeldAndOpensItsClassifiedOncePublished() {
        val car = draft("Hatchback", "3517", "3530")
        // Status is always asked under category 3530, for the given id.
        fun status(id: String) = call<DraftClassifiedStatusResult>(model.accountMngModel.getDraftClassifiedStatus(3530, id.toLong()))
        // Right after saving, the draft is ACTIVE in its leaf.
        assertEquals(listOf("ACTIVE", "3530"), status(car).let { listOf(it.draftClassifiedState, it.categoryId) })
        save(form(call(model.publishing.getDraftWizard(car)), "Hatchback"))
        call<WizardObject>(model.publishing.getPreparedWizard(PreparedWizardRequestObject(car, null)))
        // After continuing, saving and preparing, the status turns ON_LIVE and points at a
        // classified with the draft's id.
        assertEquals(listOf("ON_LIVE", car.toLong()), status(car).let { listOf(it.draftClassifiedState, it.classifiedId) })
        assertEquals("EXPIRED", status("1").draftClassifiedState)
    }

    /** An easy classified step as its fragment saves it (createSicilyRequest): the steps' values so far, on the answer's step order. */
    private fun sicily(metaData: ClassifiedPostMetaDataResult, step: String, images: ImagesModel = ImagesModel(ArrayList<Any>()), fill: PublishClassifiedModel.() -> Unit = {}): ClassifiedPostMetaDataResult {
        // fill runs after the metadata is set, so it can look up this step's elements.
        val form = PublishClassifiedModel().apply { setClassifiedMetaData(metaData); fill() }
        val json = SicilyClassifiedPublishingUtil.buildFilteredJson(form, step, images, false)
        if (step == "SicilyCategorySelection") json.addProperty("predictedCategory", form.getElement("predictedCategory")!!.enumValues!![0].id) // the first prediction
        // Step and step order from the answer, with nulls dropped, tell the server which easy-flow
        // step this save belongs to.
        return call(model.publishing.saveClassified(SaveClassifiedObject(form.classifiedTypeAsString, metaData.getClassifiedId(), form.lastCategoryId, "0", 1, sellerId, json, 0, null)
            .apply { setStep(step); setStepOrder(metaData.stepOrder?.filterNotNull()) }))
    }

    /** Electronics enters the easy flow from the wizard's answer; its draft is offered in that flow, and its last step publishes it. */
    @Test
    fun anEasyClassifiedGoesFromTheWizardThroughItsStepsToMyClassifieds() {
        // Electronics at level 0 alone already enters the easy flow.
        val start = wizard("3519")
        // The second flag marks the easy flow, whose first step is photo selection.
        assertEquals(listOf("SicilyEnabled", "SicilyPhotoSelection"), listOf(start.flags!![1], start.wizardNextStep))
        val id = start.getClassifiedId()!!
        val details = sicily(start, "SicilyPhotoSelection", photos(id))
        // After its first step, the draft is offered as part of the easy flow.
        assertEquals(true, draftIn("3519")!!.isInSicilyWorkflow)
        // Reopening the draft keeps the same id and resumes at the step after the one saved.
        val reopened = call<ClassifiedPostMetaDataResult>(model.publishing.getSicilyDraftWizard(SicilyDraftWizardRequest(id, sellerId)))
        assertEquals(listOf(id, "SicilyPredictionDetails"), listOf(reopened.getClassifiedId(), reopened.wizardNextStep))
        val categories = sicily(details, "SicilyPredictionDetails") {
            getElement("title")!!.let { setCurrentValue(it, createSimpleTextValue(it, "Car stereo with Bluetooth", true)) }
            getElement("address")!!.let { setCurrentValue(it, createAddressValue(it, listOf(City("34", "Istanbul"), Town("440", "Kadikoy")), true)) }
        }
        // The predictions are Cars, then Electronics; the category step picks the first, so the
        // classified lands under 3530.
        assertEquals(listOf("3530", "3519"), categories.getSections()!!.first { it!!.name == "categoryDetails" }!!.getElements()!![0].enumValues!!.map { it.id })
        val rest = sicily(categories, "SicilyCategorySelection")
        val price = sicily(rest, rest.wizardNextStep!!) { getElement("description")!!.let { setCurrentValue(it, createRichTextValue(it, "Fits most cars.", true)) } }
        // Saving the price step with no price is refused.
        val missing = assertThrows(JalveraApiException.ServiceRequestFailedException::class.java) { sicily(price, "SicilyPriceSelection") }
        assertEquals("REQUIRED_FIELD_MISSING", missing.errorCode)
        // With 2500 TL set, the flow reaches Prepared.
        val prepared = sicily(price, "SicilyPriceSelection") { getElement("price")!!.let { setCurrentValue(it, createPriceValue(it, BigDecimal("2500"), CurrencyType.TL, true, null)) } }
        assertEquals("Prepared", prepared.wizardNextStep)
        call<WizardObject>(model.publishing.getPreparedWizard(PreparedWizardRequestObject(prepared.getClassifiedId()!!, null)))
        val mine = StandInApi.legacyServices(server, model.client.userToken!!).getMyClassifiedsSearch(1, 0, 0, null).execute().body()!!.data!!
        assertEquals(id, mine.paging!!.objects!!.first().id.toString())
        val status = call<DraftClassifiedStatusResult>(model.accountMngModel.getDraftClassifiedStatus(3519, id.toLong()))
        // Though asked under 3519, the status reports 3530, the chosen prediction.
        assertEquals(listOf("ON_LIVE", "3530"), listOf(status.draftClassifiedState, status.categoryId))
        val detail = call<ClassifiedDetailObject>(model.classifieds.getClassifiedDetail(id.toLong()))
        // The title, the 2500 TL price and the one photo uploaded on the photo step.
        assertEquals(listOf("Car stereo with Bluetooth", 2500.0, 1), listOf(detail.title, detail.price, detail.getImages()!!.size))
    }

    @Test
    fun theBasicInfoStepAddsTheOfficeFeeToAFlatsPriceAndShowsThePrivacyNotice() {
        fun fee(id: String, price: String) = call<CalculateAdditionalPriceResponse>(model.publishing.calculateAdditionalPrice(CalculateAdditionalPriceRequest(id, BigDecimal(price))))
        val flat = wizard("3518", "3540")
        // The flat's leaf carries the AdditionalPrice flag; the car's leaf, checked next, does
        // not.
        assertEquals(listOf("DraftAutoSave", "AdditionalPrice"), flat.flags)
        val charged = fee(flat.getClassifiedId()!!, "2500000")
        // 2,500,000 plus a 60,000 fee gives the 2,560,000 shown in the message.
        assertEquals(listOf(60000L, "2,560,000 TL (2,500,000 TL + 60,000 TL office fee)"), listOf(charged.additionalPrice, charged.classifiedWithAdditionalPriceMessage))
        // A price of 0 gets no message.
        assertEquals(null, fee(flat.getClassifiedId()!!, "0").classifiedWithAdditionalPriceMessage)
        val car = wizard("3517", "3530")
        assertEquals(listOf("DraftAutoSave"), car.flags)
        // Without the flag, the fee call is refused.
        val noFee = assertThrows(JalveraApiException.ServiceRequestFailedException::class.java) { fee(car.getClassifiedId()!!, "720000") }
        assertEquals("ADDITIONAL_PRICE_NOT_ACTIVE", noFee.errorCode)
        val notice = call<KvkkInfoResponse>(model.supplementaryModel.getKvkkInfoRequest(KvkkInfoType.GDPR_GENERIC_SHORT))
        assertEquals("Your data in this classified", notice.title)
    }
}
