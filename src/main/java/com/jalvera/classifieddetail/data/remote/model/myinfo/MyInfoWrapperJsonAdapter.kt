/*
 * Converts between JSON objects and MyInfoWrapper values with Moshi, reading nine known keys and
 * writing all nine back. fromJson records which keys appeared in an int bitmask. When all nine
 * appeared, it calls the primary constructor directly. Otherwise it reflects on the Kotlin
 * default-argument constructor, so absent keys take the class's defaults. The three delegate
 * adapters are shared across fields of the same type, and the reflected constructor is cached in a
 * field after first use.
 */
package com.jalvera.classifieddetail.data.remote.model.myinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [MyInfoWrapper]
 */
internal class MyInfoWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyInfoWrapper>() {

    /**
     * Caches the default-argument constructor, looked up lazily on the first input that lacks a
     * key; volatile so other threads see the stored reference. If two threads race, both look it
     * up and store the same constructor, and either one can be used.
     */
    @Volatile
    private var constructorRef: Constructor<MyInfoWrapper>? = null

    /**
     * Key order fixes the indexes selectName returns: 0 for "capabilities" up to 8 for
     * "showMessageReadReceiptPopup". The when branches and the bits they clear (bit n for index n)
     * depend on this order, so reordering keys means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "capabilities",
            "hasUnpaidBilling",
            "forceManifestConfirmation",
            "forceStoreWelcomeMessage",
            "penaltyInvoicePaid",
            "forceMarketPlaceProviderAgreement",
            "activeClassifiedCount",
            "passiveClassifiedCount",
            "showMessageReadReceiptPopup",
        )

    /**
     * Reads and writes the capabilities list of strings; it is the only list-typed delegate.
     */
    private val capabilitiesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "capabilities",
        )

    /**
     * One Boolean adapter serves all six Boolean fields; the boxed type lets a JSON null become a
     * Kotlin null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "hasUnpaidBilling",
        )

    /**
     * Shared by both classified counts; the boxed Int type keeps null representable.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "activeClassifiedCount",
        )

    override fun fromJson(reader: JsonReader): MyInfoWrapper {
        var capabilities: List<String>? = null
        var hasUnpaidBilling: Boolean? = null
        var forceManifestConfirmation: Boolean? = null
        var forceStoreWelcomeMessage: Boolean? = null
        var penaltyInvoicePaid: Boolean? = null
        var forceMarketPlaceProviderAgreement: Boolean? = null
        var activeClassifiedCount: Int? = null
        var passiveClassifiedCount: Int? = null
        var showMessageReadReceiptPopup: Boolean? = null
        // Each bit cleared marks a property that was present in the JSON.
        var mask = -1
        // Input that is not a JSON object fails here, before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, and its bit is just
            // cleared a second time. A key present with an explicit null still clears its bit, so
            // null reaches the constructor instead of the default.
            when (reader.selectName(options)) {
                0 -> {
                    capabilities = capabilitiesAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    hasUnpaidBilling = booleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    forceManifestConfirmation = booleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    forceStoreWelcomeMessage = booleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    penaltyInvoicePaid = booleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    forceMarketPlaceProviderAgreement = booleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    activeClassifiedCount = integerAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    passiveClassifiedCount = integerAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    showMessageReadReceiptPopup = booleanAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                // Unknown name, skip it.
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be consumed before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so the primary constructor can be used.
        if (mask == -512) {
            return MyInfoWrapper(
                capabilities = capabilities,
                hasUnpaidBilling = hasUnpaidBilling,
                forceManifestConfirmation = forceManifestConfirmation,
                forceStoreWelcomeMessage = forceStoreWelcomeMessage,
                penaltyInvoicePaid = penaltyInvoicePaid,
                forceMarketPlaceProviderAgreement = forceMarketPlaceProviderAgreement,
                activeClassifiedCount = activeClassifiedCount,
                passiveClassifiedCount = passiveClassifiedCount,
                showMessageReadReceiptPopup = showMessageReadReceiptPopup,
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<MyInfoWrapper> =
            this.constructorRef ?: MyInfoWrapper::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask fills the constructor's int parameter. In a Kotlin default-argument
        // constructor, each still-set low bit makes the matching parameter take its declared
        // default, so -511 defaults only capabilities. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            capabilities,
            hasUnpaidBilling,
            forceManifestConfirmation,
            forceStoreWelcomeMessage,
            penaltyInvoicePaid,
            forceMarketPlaceProviderAgreement,
            activeClassifiedCount,
            passiveClassifiedCount,
            showMessageReadReceiptPopup,
            mask,
            null,
        )
    }

    /**
     * Writes every key in the same order as options, including null values; whether those null
     * entries appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MyInfoWrapper?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("capabilities")
        capabilitiesAdapter.toJson(writer, value_.capabilities)
        writer.name("hasUnpaidBilling")
        booleanAdapter.toJson(writer, value_.hasUnpaidBilling)
        writer.name("forceManifestConfirmation")
        booleanAdapter.toJson(writer, value_.forceManifestConfirmation)
        writer.name("forceStoreWelcomeMessage")
        booleanAdapter.toJson(writer, value_.forceStoreWelcomeMessage)
        writer.name("penaltyInvoicePaid")
        booleanAdapter.toJson(writer, value_.penaltyInvoicePaid)
        writer.name("forceMarketPlaceProviderAgreement")
        booleanAdapter.toJson(writer, value_.forceMarketPlaceProviderAgreement)
        writer.name("activeClassifiedCount")
        integerAdapter.toJson(writer, value_.activeClassifiedCount)
        writer.name("passiveClassifiedCount")
        integerAdapter.toJson(writer, value_.passiveClassifiedCount)
        writer.name("showMessageReadReceiptPopup")
        booleanAdapter.toJson(writer, value_.showMessageReadReceiptPopup)
        writer.endObject()
    }

    /**
     * Capacity 35 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 13 for
     * "MyInfoWrapper" and 1 for ")".
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("MyInfoWrapper").append(')')
        }
}
