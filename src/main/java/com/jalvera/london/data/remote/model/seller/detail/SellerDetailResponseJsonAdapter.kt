/*
 * Converts the seller detail JSON object to and from SellerDetailResponse using Moshi. fromJson
 * reads the twelve known keys in any order, hands each value to an adapter for its type, and
 * records which keys it saw in a bit mask. When every key was present, it calls the primary
 * constructor. Otherwise it calls the reflective defaults constructor, so absent properties take
 * their declared defaults. toJson always writes all twelve names in a fixed order.
 */
package com.jalvera.london.data.remote.model.seller.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SellerDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SellerDetailResponse>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * and mask bits in fromJson follow that order: "id" is index 0 and bit 1, and "isNegotiation"
     * is index 11 and bit 2048.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "nextFlowType",
        "auctionType",
        "paymentInfo",
        "regularAuctionParam",
        "auctionInfo",
        "statusDetail",
        "carParkAddress",
        "appointmentDate",
        "expertiseLocation",
        "appointmentRequirementsList",
        "isNegotiation",
    )

    /**
     * Each adapter is resolved once from the supplied Moshi instance when the adapter is built.
     * The id adapter uses the boxed Long type so that a JSON null can be read as null.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id",
    )

    /**
     * This String adapter also reads and writes appointmentDate, because both properties have the
     * same type and no qualifier annotations.
     */
    private val nextFlowTypeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nextFlowType",
    )

    private val auctionTypeAdapter: JsonAdapter<SellerAuctionType?> = moshi.adapter(
        SellerAuctionType::class.java,
        emptySet(),
        "auctionType",
    )

    private val paymentInfoAdapter: JsonAdapter<SellerPaymentInfo> = moshi.adapter(
        SellerPaymentInfo::class.java,
        emptySet(),
        "paymentInfo",
    )

    private val regularAuctionParamAdapter: JsonAdapter<SellerRegularAuctionParam?> = moshi.adapter(
        SellerRegularAuctionParam::class.java,
        emptySet(),
        "regularAuctionParam",
    )

    private val auctionInfoAdapter: JsonAdapter<SellerAuctionInfo> = moshi.adapter(
        SellerAuctionInfo::class.java,
        emptySet(),
        "auctionInfo",
    )

    private val statusDetailAdapter: JsonAdapter<SellerStatusDetail> = moshi.adapter(
        SellerStatusDetail::class.java,
        emptySet(),
        "statusDetail",
    )

    private val carParkAddressAdapter: JsonAdapter<SellerCarParkAddress?> = moshi.adapter(
        SellerCarParkAddress::class.java,
        emptySet(),
        "carParkAddress",
    )

    private val expertiseLocationAdapter: JsonAdapter<ExpertiseLocation?> = moshi.adapter(
        ExpertiseLocation::class.java,
        emptySet(),
        "expertiseLocation",
    )

    /**
     * Built as a parameterized List<String> type so that Moshi applies its collection adapter with
     * String elements.
     */
    private val appointmentRequirementsListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "appointmentRequirementsList",
    )

    private val isNegotiationAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isNegotiation",
    )

    /**
     * Caches the synthetic defaults constructor after the first lookup. It is volatile so other
     * threads can see the cached value. If two threads race, each looks it up and stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SellerDetailResponse>? = null

    /**
     * Every property starts as null and is overwritten only when its key appears. For a repeated
     * key the last value wins, and its mask bit is already cleared.
     */
    override fun fromJson(reader: JsonReader): SellerDetailResponse {
        var id: Long? = null
        var nextFlowType: String? = null
        var auctionType: SellerAuctionType? = null
        var paymentInfo: SellerPaymentInfo? = null
        var regularAuctionParam: SellerRegularAuctionParam? = null
        var auctionInfo: SellerAuctionInfo? = null
        var statusDetail: SellerStatusDetail? = null
        var carParkAddress: SellerCarParkAddress? = null
        var appointmentDate: String? = null
        var expertiseLocation: ExpertiseLocation? = null
        var appointmentRequirementsList: List<String>? = null
        var isNegotiation: Boolean? = null

        // All 32 bits start set, and each key that is read clears its own bit. With every key
        // present the low 12 bits are zero and mask is -4096. If only isNegotiation is missing,
        // bit 2048 stays set and mask is -2048.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    nextFlowType = nextFlowTypeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    auctionType = auctionTypeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    paymentInfo = paymentInfoAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    regularAuctionParam = regularAuctionParamAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    auctionInfo = auctionInfoAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    statusDetail = statusDetailAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    carParkAddress = carParkAddressAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    appointmentDate = nextFlowTypeAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    expertiseLocation = expertiseLocationAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    appointmentRequirementsList = appointmentRequirementsListAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    isNegotiation = isNegotiationAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -4096 means all 12 low bits are cleared, so every key was present and the constructor
        // can be called with no defaults.
        return if (mask == -4096) {
            SellerDetailResponse(
                id,
                nextFlowType,
                auctionType,
                paymentInfo,
                regularAuctionParam,
                auctionInfo,
                statusDetail,
                carParkAddress,
                appointmentDate,
                expertiseLocation,
                appointmentRequirementsList,
                isNegotiation,
            )
        } else {
            // Some properties were absent: use the defaults constructor with the mask of set fields.
            val constructor = constructorRef
                ?: SellerDetailResponse::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    SellerAuctionType::class.java,
                    SellerPaymentInfo::class.java,
                    SellerRegularAuctionParam::class.java,
                    SellerAuctionInfo::class.java,
                    SellerStatusDetail::class.java,
                    SellerCarParkAddress::class.java,
                    String::class.java,
                    ExpertiseLocation::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { constructorRef = this }

            // The defaults constructor takes the 12 values, then the mask and a null marker. Each
            // set bit tells it to replace the passed argument with the property's default. A key
            // that is present keeps its parsed value, even when that value is null.
            constructor.newInstance(
                id,
                nextFlowType,
                auctionType,
                paymentInfo,
                regularAuctionParam,
                auctionInfo,
                statusDetail,
                carParkAddress,
                appointmentDate,
                expertiseLocation,
                appointmentRequirementsList,
                isNegotiation,
                mask,
                null,
            )
        }
    }

    /**
     * A null value is rejected, so callers that need nullable output must wrap this adapter with
     * nullSafe(). Each property is written through the same adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value: SellerDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("nextFlowType")
        nextFlowTypeAdapter.toJson(writer, value.nextFlowType)

        writer.name("auctionType")
        auctionTypeAdapter.toJson(writer, value.auctionType)

        writer.name("paymentInfo")
        paymentInfoAdapter.toJson(writer, value.paymentInfo)

        writer.name("regularAuctionParam")
        regularAuctionParamAdapter.toJson(writer, value.regularAuctionParam)

        writer.name("auctionInfo")
        auctionInfoAdapter.toJson(writer, value.auctionInfo)

        writer.name("statusDetail")
        statusDetailAdapter.toJson(writer, value.statusDetail)

        writer.name("carParkAddress")
        carParkAddressAdapter.toJson(writer, value.carParkAddress)

        writer.name("appointmentDate")
        nextFlowTypeAdapter.toJson(writer, value.appointmentDate)

        writer.name("expertiseLocation")
        expertiseLocationAdapter.toJson(writer, value.expertiseLocation)

        writer.name("appointmentRequirementsList")
        appointmentRequirementsListAdapter.toJson(writer, value.appointmentRequirementsList)

        writer.name("isNegotiation")
        isNegotiationAdapter.toJson(writer, value.isNegotiation)

        writer.endObject()
    }

    /**
     * The capacity of 42 is the exact length of "GeneratedJsonAdapter(SellerDetailResponse)".
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("SellerDetailResponse")
            append(')')
        }
    }
}
