/*
 * Converts a classified-detail JSON object to and from a ClassifiedDetailObject with Moshi, one
 * member at a time. When the adapter is built, it creates a table of key names and one delegate
 * adapter per value type from the given Moshi. fromJson matches each incoming key against that
 * table and decodes the value with the matching delegate. It also clears a bit in one of three Int
 * masks to record that the key was seen. If the masks show every tracked key was present, it calls
 * the primary constructor; otherwise it looks up Kotlin's default-arguments constructor once,
 * caches it, and passes the masks so absent properties take their declared defaults. toJson writes
 * the members back under the same key names.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.classifieddetail.data.remote.model.eurotax.entity.EuroTaxCombined
import com.jalvera.classifieddetail.data.remote.model.eurotax.entity.EuroTaxElement
import com.jalvera.classifieddetail.data.remote.model.paris.ParisDeliveryPreferences
import com.jalvera.classifieddetail.data.remote.model.risk.FlagMeta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.collections.emptySet

/**
 * After construction, only constructorRef ever changes. Every delegate adapter is resolved once,
 * in the property initializers, from the Moshi passed in, so a type that Moshi cannot adapt
 * surfaces when this adapter is built rather than on the first read.
 */
@StabilityInferred(parameters = 0)
class ClassifiedDetailObjectJsonAdapter(moshi: Moshi) : JsonAdapter<ClassifiedDetailObject>() {
    /**
     * Each name's position is the index that selectName returns, and both the when branches in
     * fromJson and the mask bits they clear depend on it. For indices 0 to 67, index n clears bit
     * n % 32 of mask n / 32; for example, "fromBank" at 59 clears bit 27 of mask1, which is
     * 0xF7FFFFFF. Inserting a name anywhere but the end shifts every later index, branch and bit,
     * and the reflective constructor's parameter order must follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "categoryId", "categoryBreadcrumb", "title", "status",
        "flags", "seller", "price", "currency", "classifiedDate",
        "expiryDate", "recentQuantity", "location", "notes",
        "displayRealEstateIndex", "trafficInsuranceDisplay",
        "trafficInsuranceLabel", "trafficInsuranceUrl",
        "realEstateIndexInfo", "displayVehicleDamageInquiry",
        "vehicleDamageInquiryLabel", "store", "latitude", "longitude", "url",
        "images", "videos", "imagesVideos3d", "description",
        "contactPreference", "sections", "isFavorite",
        "availableCreditCards", "bankInstallments", "storeBadge", "eurotax",
        "virtualTour", "distortedMap", "locations",
        "isClassifiedComparable", "techDetailsSummary", "isAdultContent",
        "poiIconsPath", "classifiedPinHidden",
        "seaVehiclesNewAddressExperienceEnabled",
        "convertShippableButtonEnabled",
        "messageButtonTextAndIconsForMobile",
        "parisDeliveryPreferences", "disablePOI", "superCode",
        "classifiedFlags", "isCertificationVisible", "licenseeDetailTitle",
        "classifiedDetailLicenseeId", "classifiedDetailLicenseeDefaultText",
        "classifiedDetailFlagObjectMap", "moreItemsButtons",
        "classifiedApprovalInfo",
        "vehiclePriceEvaluationClassifiedIDetailResponseInfo", "fromBank",
        "fromBankTendered", "displayPhoneForNoTenderedBank",
        "classifiedDetailVisibility", "userProfileSection",
        "descriptionLineCount", "flagMeta", "sanitizedDescription",
        "classifiedQuestionAnswerDTO", "offerInfo"
    )
    /**
     * Shared by both primitive Long members, "id" and "categoryId". fromJson treats a null result
     * from it as an error instead of falling back to a default, because neither property can hold
     * null.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "id"
    )
    /**
     * List::class.java alone loses its element type to erasure, so newParameterizedType builds
     * List<BreadcrumbItem>; this lets Moshi pick the element adapter that decodes each breadcrumb
     * object.
     */
    private val categoryBreadcrumbAdapter: JsonAdapter<List<BreadcrumbItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BreadcrumbItem::class.java
            ),
            emptySet(), "categoryBreadcrumb"
        )
    /**
     * One nullable String adapter reads and writes every String member, including title, status,
     * currency, description, poiIconsPath and sanitizedDescription. The "title" label does not
     * bind it to that key, and a JSON null passes straight through into whichever property is
     * being filled.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )
    /**
     * Shared by "flags", "messageButtonTextAndIconsForMobile" and "classifiedFlags"; all three are
     * nullable lists of strings.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "flags"
    )
    private val sellerAdapter: JsonAdapter<UserInformation?> =
        moshi.adapter(
            UserInformation::class.java,
            emptySet(), "seller"
        )
    /**
     * price is a primitive Double, so fromJson rejects a JSON null for it rather than storing 0.0.
     */
    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(), "price"
    )
    /**
     * Shared by classifiedDate and expiryDate. How a date string or number becomes a Date depends
     * on whatever Date adapter the supplied Moshi was configured with.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(), "classifiedDate"
    )
    /**
     * Used only for the primitive recentQuantity. descriptionLineCount goes through the boxed
     * descriptionLineCountAdapter so that it can stay null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "recentQuantity"
    )
    private val notesAdapter: JsonAdapter<NoteObject?> = moshi.adapter(
        NoteObject::class.java,
        emptySet(), "notes"
    )
    /**
     * Serves every non-null Boolean flag, such as displayRealEstateIndex, isFavorite and
     * disablePOI. A JSON null for any of them is turned into an error in fromJson. The three
     * nullable bank flags use booleanObjectAdapter instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "displayRealEstateIndex"
    )
    private val realEstateIndexInfoAdapter: JsonAdapter<RealEstateIndexInfo?> =
        moshi.adapter(
            RealEstateIndexInfo::class.java,
            emptySet(), "realEstateIndexInfo"
        )
    private val storeAdapter: JsonAdapter<StoreObject?> = moshi.adapter(
        StoreObject::class.java,
        emptySet(), "store"
    )
    /**
     * Reused for both latitude and longitude, which are primitive floats and therefore reject JSON
     * null.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(), "latitude"
    )
    private val imagesAdapter: JsonAdapter<List<ClassifiedDetailImagesUrlsObject>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ClassifiedDetailImagesUrlsObject::class.java
            ),
            emptySet(), "images"
        )
    private val videosAdapter: JsonAdapter<List<ClassifiedDetailVideosUrlsObject>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ClassifiedDetailVideosUrlsObject::class.java
            ),
            emptySet(), "videos"
        )
    private val imagesVideos3dAdapter: JsonAdapter<List<ClassifiedDetailMedia>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ClassifiedDetailMedia::class.java
            ),
            emptySet(), "imagesVideos3d"
        )
    private val sectionsAdapter: JsonAdapter<List<ClassifiedSectionsObject>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ClassifiedSectionsObject::class.java
            ),
            emptySet(), "sections"
        )
    private val availableCreditCardsAdapter: JsonAdapter<List<AvailableCreditCardObject>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AvailableCreditCardObject::class.java
            ),
            emptySet(), "availableCreditCards"
        )
    /**
     * Int::class.javaObjectType requests boxed Integer elements, so an array such as [3, null, 6]
     * is read with its null element kept, matching the List<Int?> type.
     */
    private val bankInstallmentsAdapter: JsonAdapter<List<Int?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ),
            emptySet(), "bankInstallments"
        )
    private val storeBadgeAdapter: JsonAdapter<StoreBadge?> =
        moshi.adapter(
            StoreBadge::class.java,
            emptySet(), "storeBadge"
        )
    private val eurotaxAdapter: JsonAdapter<EuroTaxCombined?> =
        moshi.adapter(
            EuroTaxCombined::class.java,
            emptySet(), "eurotax"
        )
    private val virtualTourAdapter: JsonAdapter<ClassifiedDetailVirtualTour?> =
        moshi.adapter(
            ClassifiedDetailVirtualTour::class.java,
            emptySet(), "virtualTour"
        )
    private val distortedMapAdapter: JsonAdapter<ClassifiedDetailDistortedMap?> =
        moshi.adapter(
            ClassifiedDetailDistortedMap::class.java,
            emptySet(), "distortedMap"
        )
    private val locationsAdapter: JsonAdapter<List<Location>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Location::class.java
            ),
            emptySet(), "locations"
        )
    private val techDetailsSummaryAdapter: JsonAdapter<List<EuroTaxElement>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EuroTaxElement::class.java
            ),
            emptySet(), "techDetailsSummary"
        )
    private val parisDeliveryPreferencesAdapter: JsonAdapter<ParisDeliveryPreferences?> =
        moshi.adapter(
            ParisDeliveryPreferences::class.java, emptySet(),
            "parisDeliveryPreferences"
        )
    private val flagObjectMapAdapter: JsonAdapter<ClassifiedDetailFlags?> =
        moshi.adapter(
            ClassifiedDetailFlags::class.java,
            emptySet(), "classifiedDetailFlagObjectMap"
        )
    private val moreItemsButtonsAdapter: JsonAdapter<List<MoreClassified>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MoreClassified::class.java
            ),
            emptySet(), "moreItemsButtons"
        )
    /**
     * The adapter is labelled "info", toJson feeds it from value_.info, and the JSON key is
     * "classifiedApprovalInfo". These three names differ, so renaming one leaves the others
     * unchanged.
     */
    private val approvalInfoAdapter: JsonAdapter<ClassifiedApprovalInfo?> =
        moshi.adapter(
            ClassifiedApprovalInfo::class.java,
            emptySet(), "info"
        )
    private val vehicleEvaluationAdapter: JsonAdapter<ClassifiedDetailVehicleEvaluation?> =
        moshi.adapter(
            ClassifiedDetailVehicleEvaluation::class.java,
            emptySet(), "classifiedDetailVehicleEvaluation"
        )
    /**
     * The boxed Boolean type lets fromBank, fromBankTendered and displayPhoneForNoTenderedBank
     * carry an explicit JSON null. fromJson stores that null without an unexpectedNull check.
     */
    private val booleanObjectAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "fromBank"
    )
    private val visibilityAdapter: JsonAdapter<ClassifiedDetailVisibility?> =
        moshi.adapter(
            ClassifiedDetailVisibility::class.java,
            emptySet(), "classifiedDetailVisibility"
        )
    private val userProfileSectionAdapter: JsonAdapter<UserProfileSection?> =
        moshi.adapter(
            UserProfileSection::class.java,
            emptySet(), "userProfileSection"
        )
    /**
     * The boxed Int type lets descriptionLineCount be null, unlike recentQuantity, which is read
     * through the primitive intAdapter.
     */
    private val descriptionLineCountAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "descriptionLineCount"
        )

    private val flagMetaAdapter: JsonAdapter<FlagMeta?> =
        moshi.adapter(FlagMeta::class.java, emptySet(), "flagMeta")

    private val classifiedQuestionAnswerDTOAdapter: JsonAdapter<ClassifiedQuestionAnswerDTO?> =
        moshi.adapter(
            ClassifiedQuestionAnswerDTO::class.java,
            emptySet(),
            "classifiedQuestionAnswerDTO",
        )

    /**
     * Decodes and encodes the JSON key "offerInfo" into the offerInfoResponse property; the
     * "offerInfoResponse" label is not the key that appears in the JSON.
     */
    private val offerInfoResponseAdapter: JsonAdapter<ClassifiedDetailOfferInfoResponse?> =
        moshi.adapter(
            ClassifiedDetailOfferInfoResponse::class.java,
            emptySet(),
            "offerInfoResponse",
        )


    @Volatile
    private var constructorRef: Constructor<ClassifiedDetailObject>? = null

    /**
     * Reads exactly one JSON object into a ClassifiedDetailObject. Keys may arrive in any order,
     * and unknown keys are skipped. If a key repeats, the later value overwrites the earlier one,
     * and its mask bit simply stays cleared. A null for any primitive member throws with both the
     * property and JSON names. The placeholder starting values never reach the result for a masked
     * member: either its key was read, or its bit stays set and the default-arguments constructor
     * substitutes the declared default.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ClassifiedDetailObject {
        // Defaults
        var id = 0L
        var categoryId = 0L
        var categoryBreadcrumb: List<BreadcrumbItem>? = null
        var title: String? = null
        var status: String? = null
        var flags: List<String>? = null
        var seller: UserInformation? = null
        var price = 0.0
        var currency: String? = null
        var classifiedDate: Date? = null
        var expiryDate: Date? = null
        var recentQuantity = 0
        var location: String? = null
        var notes: NoteObject? = null
        var displayRealEstateIndex = false
        var trafficInsuranceDisplay = false
        var trafficInsuranceLabel: String? = null
        var trafficInsuranceUrl: String? = null
        var realEstateIndexInfo: RealEstateIndexInfo? = null
        var displayVehicleDamageInquiry = false
        var vehicleDamageInquiryLabel: String? = null
        var store: StoreObject? = null
        // A missing latitude or longitude does not become 0f. Its mask bit stays set, so the
        // constructor applies whatever default the data class declares, and the 0f only fills the
        // argument slot.
        var latitude = 0f
        var longitude = 0f
        var url: String? = null
        var images: List<ClassifiedDetailImagesUrlsObject>? = null
        var videos: List<ClassifiedDetailVideosUrlsObject>? = null
        var imagesVideos3d: List<ClassifiedDetailMedia>? = null
        var description: String? = null
        var contactPreference: String? = null
        var sections: List<ClassifiedSectionsObject>? = null
        var isFavorite = false
        var availableCreditCards: List<AvailableCreditCardObject>? = null
        var bankInstallments: List<Int?>? = null
        var storeBadge: StoreBadge? = null
        var eurotax: EuroTaxCombined? = null
        var virtualTour: ClassifiedDetailVirtualTour? = null
        var distortedMap: ClassifiedDetailDistortedMap? = null
        var locations: List<Location>? = null
        var isClassifiedComparable = false
        var techDetailsSummary: List<EuroTaxElement>? = null
        var isAdultContent = false
        var poiIconsPath: String? = null
        var classifiedPinHidden = false
        var seaVehiclesNewAddressExperienceEnabled = false
        var convertShippableButtonEnabled = false
        var messageButtonTextAndIconsForMobile: List<String>? = null
        var parisDeliveryPreferences: ParisDeliveryPreferences? = null
        var disablePOI = false
        var superCode: String? = null
        var classifiedFlags: List<String>? = null
        var isCertificationVisible = false
        var licenseeDetailTitle: String? = null
        var classifiedDetailLicenseeId: String? = null
        var classifiedDetailLicenseeDefaultText: String? = null
        var classifiedDetailFlagObjectMap: ClassifiedDetailFlags? = null
        var moreItemsButtons: List<MoreClassified>? = null
        var classifiedApprovalInfo: ClassifiedApprovalInfo? = null
        var vehiclePriceEvaluation: ClassifiedDetailVehicleEvaluation? = null
        // For every nullable member, an absent key and an explicit JSON null can produce different
        // values. Absent leaves the bit set and yields the declared default, while null clears the
        // bit and passes null into the constructor.
        var fromBank: Boolean? = null
        var fromBankTendered: Boolean? = null
        var displayPhoneForNoTenderedBank: Boolean? = null
        var classifiedDetailVisibility: ClassifiedDetailVisibility? = null
        var userProfileSection: UserProfileSection? = null
        var descriptionLineCount: Int? = null
        var flagMeta: FlagMeta? = null
        var classifiedQuestionAnswerDTO: ClassifiedQuestionAnswerDTO? = null
        var offerInfoResponse: ClassifiedDetailOfferInfoResponse? = null

        // Although declared apart from the other locals, sanitizedDescription is key index 66 and
        // sits between flagMeta and classifiedQuestionAnswerDTO in both constructor argument
        // lists. Only that argument order matters, not where the local is declared.
        var sanitizedDescription: String? = null

        // Every mask starts as all ones (-1), and a set bit tells the default-arguments
        // constructor to use that property's default. mask0 tracks key indices 0 to 31, mask1
        // tracks 32 to 63, and each key read clears its own bit.
        var mask0 = -1
        var mask1 = -1
        // Only the low four bits of mask2 are ever cleared, so the lowest value it can reach is
        // -16 (0xFFFFFFF0). That is the value the direct-construction check compares against.
        var mask2 = -1 // descriptionLineCount, flagMeta, sanitizedDescription, classifiedQuestionAnswerDTO

        // beginObject requires the next token to start an object. A top-level array, string or
        // null fails here before any member is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the key is not in that
            // table. It also consumes the name when it matches, so the branch then reads only the
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName drops the unmatched key, and skipValue
                    // discards its value, including any nested object or array. Extra fields sent
                    // by the server are therefore ignored instead of failing the read.
                    reader.skipName(); reader.skipValue()
                }

                // Worked example: reading "id" first turns mask0 from -1 (0xFFFFFFFF) into
                // 0xFFFFFFFE, which is -2. A JSON null here hits the elvis branch, and
                // Util.unexpectedNull builds the exception that is thrown.
                0 -> id = (idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader))
                    .also { mask0 = mask0 and 0xFFFFFFFE.toInt() }

                1 -> categoryId = (idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryId", "categoryId", reader))
                    .also { mask0 = mask0 and 0xFFFFFFFD.toInt() }

                // For nullable members, the delegate's result is stored even when it is null, and
                // the bit is still cleared. An explicit null therefore overrides any non-null
                // default the class declares.
                2 -> categoryBreadcrumb =
                    categoryBreadcrumbAdapter.fromJson(reader).also {
                        mask0 = mask0 and 0xFFFFFFFB.toInt()
                    }

                3 -> title =
                    stringAdapter.fromJson(reader).also {
                        mask0 = mask0 and 0xFFFFFFF7.toInt()
                    }

                4 -> status =
                    stringAdapter.fromJson(reader).also {
                        mask0 = mask0 and 0xFFFFFFEF.toInt()
                    }

                5 -> flags =
                    stringListAdapter.fromJson(reader).also {
                        mask0 = mask0 and 0xFFFFFFDF.toInt()
                    }

                6 -> seller =
                    sellerAdapter.fromJson(reader).also {
                        mask0 = mask0 and 0xFFFFFFBF.toInt()
                    }

                7 -> price = (priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader))
                    .also { mask0 = mask0 and 0xFFFFFF7F.toInt() }

                8 -> currency =
                    stringAdapter.fromJson(reader).also { mask0 = mask0 and 0xFFFFFEFF.toInt() }

                9 -> classifiedDate =
                    dateAdapter.fromJson(reader).also { mask0 = mask0 and 0xFFFFFDFF.toInt() }

                10 -> expiryDate =
                    dateAdapter.fromJson(reader).also { mask0 = mask0 and 0xFFFFFBFF.toInt() }

                11 -> recentQuantity = (intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recentQuantity", "recentQuantity", reader))
                    .also { mask0 = mask0 and 0xFFFFF7FF.toInt() }

                12 -> location =
                    stringAdapter.fromJson(reader).also { mask0 = mask0 and 0xFFFFEFFF.toInt() }

                13 -> notes =
                    notesAdapter.fromJson(reader).also { mask0 = mask0 and 0xFFFFDFFF.toInt() }

                // displayRealEstateIndex is index 14, so it clears bit 14 of mask0: 0xFFFFBFFF is
                // all ones except 0x4000.
                14 -> displayRealEstateIndex = (booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "displayRealEstateIndex",
                        "displayRealEstateIndex",
                        reader
                    ))
                    .also { mask0 = mask0 and 0xFFFFBFFF.toInt() }

                15 -> trafficInsuranceDisplay = (booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "trafficInsuranceDisplay",
                        "trafficInsuranceDisplay",
                        reader
                    ))
                    .also { mask0 = mask0 and 0xFFFF7FFF.toInt() }

                16 -> trafficInsuranceLabel =
                    stringAdapter.fromJson(reader)
                        .also { mask0 = mask0 and 0xFFFEFFFF.toInt() }

                17 -> trafficInsuranceUrl =
                    stringAdapter.fromJson(reader)
                        .also { mask0 = mask0 and 0xFFFDFFFF.toInt() }

                18 -> realEstateIndexInfo =
                    realEstateIndexInfoAdapter.fromJson(reader)
                        .also { mask0 = mask0 and 0xFFFBFFFF.toInt() }

                19 -> displayVehicleDamageInquiry =
                    (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayVehicleDamageInquiry",
                        "displayVehicleDamageInquiry",
                        reader
                    )).also { mask0 = mask0 and 0xFFF7FFFF.toInt() }

                20 -> vehicleDamageInquiryLabel =
                    stringAdapter.fromJson(reader)
                        .also { mask0 = mask0 and 0xFFEFFFFF.toInt() }

                21 -> store =
                    storeAdapter.fromJson(reader).also { mask0 = mask0 and 0xFFDFFFFF.toInt() }

                22 -> latitude = (floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader))
                    .also { mask0 = mask0 and 0xFFBFFFFF.toInt() }

                23 -> longitude = (floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader))
                    .also { mask0 = mask0 and 0xFF7FFFFF.toInt() }

                24 -> url =
                    stringAdapter.fromJson(reader).also { mask0 = mask0 and 0xFEFFFFFF.toInt() }

                25 -> images =
                    imagesAdapter.fromJson(reader).also { mask0 = mask0 and 0xFDFFFFFF.toInt() }

                26 -> videos =
                    videosAdapter.fromJson(reader).also { mask0 = mask0 and 0xFBFFFFFF.toInt() }

                27 -> imagesVideos3d =
                    imagesVideos3dAdapter.fromJson(reader)
                        .also { mask0 = mask0 and 0xF7FFFFFF.toInt() }

                28 -> description =
                    stringAdapter.fromJson(reader).also { mask0 = mask0 and 0xEFFFFFFF.toInt() }

                29 -> contactPreference =
                    stringAdapter.fromJson(reader).also { mask0 = mask0 and 0xDFFFFFFF.toInt() }

                30 -> sections =
                    sectionsAdapter.fromJson(reader).also { mask0 = mask0 and 0xBFFFFFFF.toInt() }

                // isFavorite is index 31, the last bit of mask0, and clearing it removes the sign
                // bit with 0x7FFFFFFF. Once all 32 of the first keys are seen, mask0 is exactly 0.
                31 -> isFavorite = (booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFavorite", "isFavorite", reader))
                    .also { mask0 = mask0 and 0x7FFFFFFF.toInt() }

                // From index 32 onward, bits go into mask1, starting again at bit 0.
                // availableCreditCards at index 32 clears bit 0 of mask1 with 0xFFFFFFFE.
                32 -> availableCreditCards =
                    availableCreditCardsAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFFFFFFFE.toInt() }

                33 -> bankInstallments =
                    bankInstallmentsAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFFFFFFFD.toInt() }

                34 -> storeBadge =
                    storeBadgeAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFFFFFFFB.toInt() }

                35 -> eurotax =
                    eurotaxAdapter.fromJson(reader).also { mask1 = mask1 and 0xFFFFFFF7.toInt() }

                36 -> virtualTour =
                    virtualTourAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFFFFFFEF.toInt() }

                37 -> distortedMap =
                    distortedMapAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFFFFFFDF.toInt() }

                38 -> locations =
                    locationsAdapter.fromJson(reader).also { mask1 = mask1 and 0xFFFFFFBF.toInt() }

                39 -> isClassifiedComparable = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isClassifiedComparable",
                    "isClassifiedComparable",
                    reader
                )).also { mask1 = mask1 and 0xFFFFFF7F.toInt() }

                40 -> techDetailsSummary =
                    techDetailsSummaryAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFFFFFEFF.toInt() }

                41 -> isAdultContent = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isAdultContent",
                    "isAdultContent",
                    reader
                )).also { mask1 = mask1 and 0xFFFFFDFF.toInt() }

                42 -> poiIconsPath =
                    stringAdapter.fromJson(reader).also { mask1 = mask1 and 0xFFFFFBFF.toInt() }

                43 -> classifiedPinHidden = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "classifiedPinHidden",
                    "classifiedPinHidden",
                    reader
                )).also { mask1 = mask1 and 0xFFFFF7FF.toInt() }

                44 -> seaVehiclesNewAddressExperienceEnabled = (booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "seaVehiclesNewAddressExperienceEnabled",
                        "seaVehiclesNewAddressExperienceEnabled",
                        reader
                    )).also { mask1 = mask1 and 0xFFFFEFFF.toInt() }

                45 -> convertShippableButtonEnabled = (booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "convertShippableButtonEnabled",
                        "convertShippableButtonEnabled",
                        reader
                    )).also { mask1 = mask1 and 0xFFFFDFFF.toInt() }

                46 -> messageButtonTextAndIconsForMobile =
                    stringListAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFFFFBFFF.toInt() }

                47 -> parisDeliveryPreferences =
                    parisDeliveryPreferencesAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFFFF7FFF.toInt() }

                48 -> disablePOI = (booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("disablePOI", "disablePOI", reader))
                    .also { mask1 = mask1 and 0xFFFEFFFF.toInt() }

                49 -> superCode =
                    stringAdapter.fromJson(reader).also { mask1 = mask1 and 0xFFFDFFFF.toInt() }

                50 -> classifiedFlags =
                    stringListAdapter.fromJson(reader).also { mask1 = mask1 and 0xFFFBFFFF.toInt() }

                51 -> isCertificationVisible = (booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isCertificationVisible",
                    "isCertificationVisible",
                    reader
                )).also { mask1 = mask1 and 0xFFF7FFFF.toInt() }

                52 -> licenseeDetailTitle =
                    stringAdapter.fromJson(reader).also { mask1 = mask1 and 0xFFEFFFFF.toInt() }

                53 -> classifiedDetailLicenseeId =
                    stringAdapter.fromJson(reader).also { mask1 = mask1 and 0xFFDFFFFF.toInt() }

                54 -> classifiedDetailLicenseeDefaultText =
                    stringAdapter.fromJson(reader).also { mask1 = mask1 and 0xFFBFFFFF.toInt() }

                55 -> classifiedDetailFlagObjectMap =
                    flagObjectMapAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFF7FFFFF.toInt() }

                56 -> moreItemsButtons =
                    moreItemsButtonsAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFEFFFFFF.toInt() }

                57 -> classifiedApprovalInfo =
                    approvalInfoAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFDFFFFFF.toInt() }

                58 -> vehiclePriceEvaluation =
                    vehicleEvaluationAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xFBFFFFFF.toInt() }

                // Unlike the primitive flags, there is no null check here, because fromBank is a
                // Boolean? and a JSON null is kept as null.
                59 -> fromBank = booleanObjectAdapter.fromJson(reader)
                    .also { mask1 = mask1 and 0xF7FFFFFF.toInt() }

                60 -> fromBankTendered = booleanObjectAdapter.fromJson(reader)
                    .also { mask1 = mask1 and 0xEFFFFFFF.toInt() }

                61 -> displayPhoneForNoTenderedBank = booleanObjectAdapter.fromJson(reader)
                    .also { mask1 = mask1 and 0xDFFFFFFF.toInt() }

                62 -> classifiedDetailVisibility =
                    visibilityAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0xBFFFFFFF.toInt() }

                63 -> userProfileSection =
                    userProfileSectionAdapter.fromJson(reader)
                        .also { mask1 = mask1 and 0x7FFFFFFF.toInt() }

                // Index 64 is the first key tracked by mask2, so descriptionLineCount clears bit 0
                // of mask2.
                64 -> descriptionLineCount =
                    descriptionLineCountAdapter.fromJson(reader)
                        .also { mask2 = mask2 and 0xFFFFFFFE.toInt() }

                65 -> flagMeta =
                    flagMetaAdapter.fromJson(reader)
                        .also { mask2 = mask2 and 0xFFFFFFFD.toInt() }

                66 -> sanitizedDescription =
                    stringAdapter.fromJson(reader)
                        .also { mask2 = mask2 and 0xFFFFFFFB.toInt() }

                67 -> classifiedQuestionAnswerDTO =
                    classifiedQuestionAnswerDTOAdapter.fromJson(reader)
                        .also { mask2 = mask2 and 0xFFFFFFF7.toInt() }

                68 -> offerInfoResponse = offerInfoResponseAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace and must follow the loop. Without it, a reader
        // holding more JSON would be left inside this object.
        reader.endObject()

        // Worked example: if all 68 masked keys (indices 0 to 67) arrive, mask0 and mask1 fall to
        // 0 and mask2 falls from -1 to -16. The primary constructor is then called with no
        // reflection. Any single missing key leaves a bit set and falls through to the reflective
        // path.
        if (mask0 == 0 && mask1 == 0 && mask2 == -16) {
            // Every defaultable property was present: call the primary constructor directly
            return ClassifiedDetailObject(
                id, categoryId, categoryBreadcrumb, title, status, flags, seller, price,
                currency, classifiedDate, expiryDate, recentQuantity, location, notes,
                displayRealEstateIndex, trafficInsuranceDisplay, trafficInsuranceLabel,
                trafficInsuranceUrl, realEstateIndexInfo, displayVehicleDamageInquiry,
                vehicleDamageInquiryLabel, store, latitude, longitude, url, images, videos,
                imagesVideos3d, description, contactPreference, sections, isFavorite,
                availableCreditCards, bankInstallments as List<Int>?, storeBadge, eurotax, virtualTour,
                distortedMap, locations, isClassifiedComparable, techDetailsSummary,
                isAdultContent, poiIconsPath, classifiedPinHidden,
                seaVehiclesNewAddressExperienceEnabled, convertShippableButtonEnabled,
                messageButtonTextAndIconsForMobile, parisDeliveryPreferences, disablePOI,
                superCode, classifiedFlags, isCertificationVisible, licenseeDetailTitle,
                classifiedDetailLicenseeId, classifiedDetailLicenseeDefaultText,
                classifiedDetailFlagObjectMap, moreItemsButtons, classifiedApprovalInfo,
                vehiclePriceEvaluation, fromBank, fromBankTendered,
                displayPhoneForNoTenderedBank, classifiedDetailVisibility,
                userProfileSection, descriptionLineCount, flagMeta, sanitizedDescription,
                classifiedQuestionAnswerDTO, offerInfoResponse
            )
        }

        // Some properties missing: use the synthetic default-arguments constructor with the bit masks
        val ctor = constructorRef ?: ClassifiedDetailObject::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            List::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            UserInformation::class.java,
            Double::class.javaPrimitiveType,          // price param
            String::class.java,
            Date::class.java,
            Date::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            NoteObject::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            RealEstateIndexInfo::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            StoreObject::class.java,
            Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType,
            String::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            List::class.java,
            StoreBadge::class.java,
            EuroTaxCombined::class.java,
            ClassifiedDetailVirtualTour::class.java,
            ClassifiedDetailDistortedMap::class.java,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            ParisDeliveryPreferences::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            ClassifiedDetailFlags::class.java,
            List::class.java,
            ClassifiedApprovalInfo::class.java,
            ClassifiedDetailVehicleEvaluation::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            ClassifiedDetailVisibility::class.java,
            UserProfileSection::class.java,
            Int::class.javaObjectType,
            FlagMeta::class.java,
            String::class.java,
            ClassifiedQuestionAnswerDTO::class.java,
            ClassifiedDetailOfferInfoResponse::class.java,
            // masks
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // The parameter list in the lookup above must match the JVM signature of the
        // default-arguments constructor exactly. That signature is every property type in
        // declaration order, using javaPrimitiveType for primitive properties and javaObjectType
        // for boxed nullable ones, then three Int masks and the DefaultConstructorMarker. Any
        // mismatch makes getDeclaredConstructor throw NoSuchMethodException on the first
        // incomplete object. newInstance boxes the primitives, receives null for the marker slot,
        // and wraps any exception thrown inside the constructor in InvocationTargetException.
        return ctor.newInstance(
            id, categoryId, categoryBreadcrumb, title, status, flags, seller, price,
            currency, classifiedDate, expiryDate, recentQuantity, location, notes,
            displayRealEstateIndex, trafficInsuranceDisplay, trafficInsuranceLabel,
            trafficInsuranceUrl, realEstateIndexInfo, displayVehicleDamageInquiry,
            vehicleDamageInquiryLabel, store, latitude, longitude, url, images, videos,
            imagesVideos3d, description, contactPreference, sections, isFavorite,
            availableCreditCards, bankInstallments, storeBadge, eurotax, virtualTour,
            distortedMap, locations, isClassifiedComparable, techDetailsSummary,
            isAdultContent, poiIconsPath, classifiedPinHidden,
            seaVehiclesNewAddressExperienceEnabled, convertShippableButtonEnabled,
            messageButtonTextAndIconsForMobile, parisDeliveryPreferences, disablePOI,
            superCode, classifiedFlags, isCertificationVisible, licenseeDetailTitle,
            classifiedDetailLicenseeId, classifiedDetailLicenseeDefaultText,
            classifiedDetailFlagObjectMap, moreItemsButtons, classifiedApprovalInfo,
            vehiclePriceEvaluation, fromBank, fromBankTendered,
            displayPhoneForNoTenderedBank, classifiedDetailVisibility,
            userProfileSection, descriptionLineCount, flagMeta, sanitizedDescription, classifiedQuestionAnswerDTO, offerInfoResponse,
            mask0, mask1, mask2,
            null
        )

    }

    /**
     * Writes one ClassifiedDetailObject as a JSON object using the same delegates as fromJson.
     * Members are always emitted in this fixed order, regardless of the order in which the keys
     * were read.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ClassifiedDetailObject?) {
        // This adapter does not handle null itself. Callers that may pass null must use
        // nullSafe(), which writes a JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every member gets a name followed by a value. Whether a null-valued member actually
        // appears in the output depends on the writer's serializeNulls setting, not on this code.
        writer.beginObject()
        // The primitive id and categoryId both go through idAdapter, so they are written as JSON
        // numbers.
        writer.name("id"); idAdapter.toJson(writer, value_.id)
        writer.name("categoryId"); idAdapter.toJson(writer, value_.categoryId)
        writer.name("categoryBreadcrumb"); categoryBreadcrumbAdapter.toJson(
            writer,
            value_.categoryBreadcrumb
        )
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("status"); stringAdapter.toJson(writer, value_.status)
        writer.name("flags"); stringListAdapter.toJson(writer, value_.flags)
        writer.name("seller"); sellerAdapter.toJson(writer, value_.seller)
        writer.name("price"); priceAdapter.toJson(writer, value_.price)
        writer.name("currency"); stringAdapter.toJson(writer, value_.currency)
        writer.name("classifiedDate"); dateAdapter.toJson(writer, value_.classifiedDate)
        writer.name("expiryDate"); dateAdapter.toJson(writer, value_.expiryDate)
        writer.name("recentQuantity"); intAdapter.toJson(writer, value_.recentQuantity)
        writer.name("location"); stringAdapter.toJson(writer, value_.location)
        writer.name("notes"); notesAdapter.toJson(writer, value_.notes)
        writer.name("displayRealEstateIndex"); booleanAdapter.toJson(
            writer,
            value_.displayRealEstateIndex
        )
        writer.name("trafficInsuranceDisplay"); booleanAdapter.toJson(
            writer,
            value_.trafficInsuranceDisplay
        )
        writer.name("trafficInsuranceLabel"); stringAdapter.toJson(
            writer,
            value_.trafficInsuranceLabel
        )
        writer.name("trafficInsuranceUrl"); stringAdapter.toJson(
            writer,
            value_.trafficInsuranceUrl
        )
        writer.name("realEstateIndexInfo"); realEstateIndexInfoAdapter.toJson(
            writer,
            value_.realEstateIndexInfo
        )
        writer.name("displayVehicleDamageInquiry"); booleanAdapter.toJson(
            writer,
            value_.displayVehicleDamageInquiry
        )
        writer.name("vehicleDamageInquiryLabel"); stringAdapter.toJson(
            writer,
            value_.vehicleDamageInquiryLabel
        )
        writer.name("store"); storeAdapter.toJson(writer, value_.store)
        writer.name("latitude"); floatAdapter.toJson(writer, value_.latitude)
        writer.name("longitude"); floatAdapter.toJson(writer, value_.longitude)
        writer.name("url"); stringAdapter.toJson(writer, value_.url)
        writer.name("images"); imagesAdapter.toJson(writer, value_.images)
        writer.name("videos"); videosAdapter.toJson(writer, value_.videos)
        writer.name("imagesVideos3d"); imagesVideos3dAdapter.toJson(writer, value_.imagesVideos3d)
        writer.name("description"); stringAdapter.toJson(writer, value_.description)
        writer.name("contactPreference"); stringAdapter.toJson(writer, value_.contactPreference)
        writer.name("sections"); sectionsAdapter.toJson(writer, value_.sections)
        writer.name("isFavorite"); booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("availableCreditCards"); availableCreditCardsAdapter.toJson(
            writer,
            value_.availableCreditCards
        )
        writer.name("bankInstallments"); bankInstallmentsAdapter.toJson(
            writer,
            value_.bankInstallments
        )
        writer.name("storeBadge"); storeBadgeAdapter.toJson(writer, value_.storeBadge)
        writer.name("eurotax"); eurotaxAdapter.toJson(writer, value_.eurotax)
        writer.name("virtualTour"); virtualTourAdapter.toJson(writer, value_.virtualTour)
        writer.name("distortedMap"); distortedMapAdapter.toJson(writer, value_.distortedMap)
        writer.name("locations"); locationsAdapter.toJson(writer, value_.locations)
        writer.name("isClassifiedComparable"); booleanAdapter.toJson(
            writer,
            value_.isClassifiedComparable
        )
        writer.name("techDetailsSummary"); techDetailsSummaryAdapter.toJson(
            writer,
            value_.techDetailsSummary
        )
        writer.name("isAdultContent"); booleanAdapter.toJson(writer, value_.isAdultContent)
        writer.name("poiIconsPath"); stringAdapter.toJson(writer, value_.poiIconsPath)
        writer.name("classifiedPinHidden"); booleanAdapter.toJson(
            writer,
            value_.classifiedPinHidden
        )
        writer.name("seaVehiclesNewAddressExperienceEnabled"); booleanAdapter.toJson(
            writer,
            value_.seaVehiclesNewAddressExperienceEnabled
        )
        writer.name("convertShippableButtonEnabled"); booleanAdapter.toJson(
            writer,
            value_.convertShippableButtonEnabled
        )
        writer.name("messageButtonTextAndIconsForMobile"); stringListAdapter.toJson(
            writer,
            value_.messageButtonTextAndIconsForMobile
        )
        writer.name("parisDeliveryPreferences"); parisDeliveryPreferencesAdapter.toJson(
            writer,
            value_.parisDeliveryPreferences
        )
        writer.name("disablePOI"); booleanAdapter.toJson(writer, value_.disablePOI)
        writer.name("superCode"); stringAdapter.toJson(writer, value_.superCode)
        writer.name("classifiedFlags"); stringListAdapter.toJson(writer, value_.classifiedFlags)
        writer.name("isCertificationVisible"); booleanAdapter.toJson(
            writer,
            value_.isCertificationVisible
        )
        writer.name("licenseeDetailTitle"); stringAdapter.toJson(
            writer,
            value_.licenseeDetailTitle
        )
        writer.name("classifiedDetailLicenseeId"); stringAdapter.toJson(
            writer,
            value_.classifiedDetailLicenseeId
        )
        writer.name("classifiedDetailLicenseeDefaultText"); stringAdapter.toJson(
            writer,
            value_.classifiedDetailLicenseeDefaultText
        )
        writer.name("classifiedDetailFlagObjectMap"); flagObjectMapAdapter.toJson(
            writer,
            value_.classifiedDetailFlagObjectMap
        )
        writer.name("moreItemsButtons"); moreItemsButtonsAdapter.toJson(
            writer,
            value_.moreItemsButtons
        )
        // The JSON key "classifiedApprovalInfo" is written from the property named info. This
        // matches the key that fromJson reads at index 57.
        writer.name("classifiedApprovalInfo"); approvalInfoAdapter.toJson(
            writer,
            value_.info
        )
        // The long JSON key is written from the property classifiedDetailVehicleEvaluation, which
        // fromJson fills from that same key through its local vehiclePriceEvaluation.
        writer.name("vehiclePriceEvaluationClassifiedIDetailResponseInfo"); vehicleEvaluationAdapter.toJson(
            writer,
            value_.classifiedDetailVehicleEvaluation
        )
        writer.name("fromBank"); booleanObjectAdapter.toJson(writer, value_.fromBank)
        writer.name("fromBankTendered"); booleanObjectAdapter.toJson(
            writer,
            value_.fromBankTendered
        )
        writer.name("displayPhoneForNoTenderedBank"); booleanObjectAdapter.toJson(
            writer,
            value_.displayPhoneForNoTenderedBank
        )
        writer.name("classifiedDetailVisibility"); visibilityAdapter.toJson(
            writer,
            value_.classifiedDetailVisibility
        )
        writer.name("userProfileSection"); userProfileSectionAdapter.toJson(
            writer,
            value_.userProfileSection
        )
        writer.name("descriptionLineCount"); descriptionLineCountAdapter.toJson(
            writer,
            value_.descriptionLineCount
        )
        writer.name("flagMeta"); flagMetaAdapter.toJson(writer, value_.flagMeta)
        writer.name("sanitizedDescription"); stringAdapter.toJson(
            writer,
            value_.sanitizedDescription
        )


        writer.name("classifiedQuestionAnswerDTO"); classifiedQuestionAnswerDTOAdapter.toJson(
            writer,
            value_.classifiedQuestionAnswerDTO
        )

        // Written under "offerInfo", the same key as option 68, so output from toJson can be read
        // back into offerInfoResponse.
        writer.name("offerInfo")
        offerInfoResponseAdapter.toJson(writer, value_.offerInfoResponse)

        // Closes the object opened by beginObject. The two calls must stay paired, or the writer's
        // nesting state is left unbalanced.
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(ClassifiedDetailObject)", which is 21 + 22 + 1 = 44
     * characters. That is why the builder is sized to 44 and needs no resizing.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
                .append("ClassifiedDetailObject")
                .append(')')
        }
}
