/*
 * Converts between JSON objects and SummaryClassifiedDetail in both directions through Moshi.
 * fromJson streams the object once and matches each key to its position in options. It decodes the
 * value with the adapter built for that field's type and clears one bit of a mask for each key it
 * sees. When all thirteen keys were seen it calls the constructor directly; otherwise it calls a
 * reflective constructor that also takes the mask, looking it up once and caching it in
 * constructorRef. toJson writes the same thirteen keys in the same order, each through the same
 * adapters.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.model.publishing.entity.ClassifiedStatus
import com.jalvera.model.publishing.entity.ClassifiedType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * An instance can serve many reads and writes, because constructorRef is the only state it changes
 * after construction.
 */
@StabilityInferred(parameters = 0)
class SummaryClassifiedDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryClassifiedDetail>() {

    /**
     * The position of each name is the index selectName returns, from 0 for "id" to 12 for
     * "classifiedDetailVisibility", and index i maps to mask bit 1 shl i in fromJson. Inserting or
     * reordering a name therefore shifts both the when branches and the bits.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "status",
            "live",
            "type",
            "title",
            "imageUrl",
            "price",
            "currency",
            "isSecureTrade",
            "ownerId",
            "storeId",
            "categoryBreadcrumbs",
            "classifiedDetailVisibility"
        )

    /**
     * Shared by id, ownerId and storeId; the "id" argument names only the first of them.
     */
    val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id"
        )

    val statusAdapter: JsonAdapter<ClassifiedStatus> =
        moshi.adapter(
            ClassifiedStatus::class.java,
            emptySet(),
            "status"
        )

    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "live"
        )

    val typeAdapter: JsonAdapter<ClassifiedType> =
        moshi.adapter(
            ClassifiedType::class.java,
            emptySet(),
            "type"
        )

    /**
     * Shared by title, imageUrl and currency.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "price"
        )

    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isSecureTrade"
        )

    /**
     * The element type of the list can only be expressed through a parameterized Type built with
     * Types.newParameterizedType, because a plain Class object cannot carry it.
     */
    val breadcrumbsAdapter: JsonAdapter<List<CategoryBreadcrumb>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoryBreadcrumb::class.java
            ),
            emptySet(),
            "categoryBreadcrumbs"
        )

    val visibilityAdapter: JsonAdapter<ClassifiedDetailVisibility> =
        moshi.adapter(
            ClassifiedDetailVisibility::class.java,
            emptySet(),
            "classifiedDetailVisibility"
        )

    @Volatile
    var constructorRef: Constructor<SummaryClassifiedDetail>? =
        null

    /**
     * Returns an instance or throws. A JSON null for id, live, price, isSecureTrade, ownerId or
     * storeId raises the exception built by Util.unexpectedNull, while the other seven fields
     * accept null.
     */
    override fun fromJson(reader: JsonReader): SummaryClassifiedDetail? {
        reader.beginObject()

        // Starts with every bit set. Bit i is cleared when the key at options index i is read, so
        // any set bit among the low thirteen marks a key that was absent from the JSON.
        var mask: Int = -1

        // Primitive-typed slots start at 0, 0.0 or false rather than null. The reflective call
        // passes them to primitive parameters even when their key was absent, and a null in those
        // positions cannot be unboxed.
        var idValue: Long? = 0L
        var statusValue: ClassifiedStatus? =
            null
        var liveValue: Int? =
            0
        var typeValue: ClassifiedType? =
            null
        var titleValue: String? =
            null
        var imageUrlValue: String? =
            null
        var priceValue: Double? =
            0.0
        var currencyValue: String? =
            null
        var isSecureTradeValue: Boolean? =
            false
        var ownerIdValue: Long? =
            0L
        var storeIdValue: Long? =
            0L
        var categoryBreadcrumbsValue: List<CategoryBreadcrumb>? =
            null
        var visibilityValue: ClassifiedDetailVisibility? =
            null

        // Keys may arrive in any order. A repeated key overwrites the earlier value and clears a
        // bit that is already clear, so the mask does not change.
        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options
                )
            ) {
                -1 -> {
                    // Both the name and its value are consumed so the reader is positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Because of the elvis throw, a cleared bit for a primitive-typed field always
                    // means a nonnull value was stored.
                    idValue =
                        longAdapter.fromJson(
                            reader
                        )
                        ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    mask =
                        mask and
                                1.inv()
                }

                1 -> {
                    // status, type, title, imageUrl, currency, categoryBreadcrumbs and
                    // classifiedDetailVisibility take a JSON null without error and still clear
                    // their bit.
                    statusValue =
                        statusAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                2.inv()
                }

                2 -> {
                    liveValue =
                        intAdapter.fromJson(
                            reader
                        )
                        ?: throw Util.unexpectedNull(
                            "live",
                            "live",
                            reader
                        )
                    mask =
                        mask and
                                4.inv()
                }

                3 -> {
                    typeValue =
                        typeAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                8.inv()
                }

                4 -> {
                    titleValue =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                16.inv()
                }

                5 -> {
                    imageUrlValue =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                32.inv()
                }

                6 -> {
                    priceValue =
                        doubleAdapter.fromJson(
                            reader
                        )
                        ?: throw Util.unexpectedNull(
                            "price",
                            "price",
                            reader
                        )
                    mask =
                        mask and
                                64.inv()
                }

                7 -> {
                    currencyValue =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                128.inv()
                }

                8 -> {
                    isSecureTradeValue =
                        booleanAdapter.fromJson(
                            reader
                        )
                        ?: throw Util.unexpectedNull(
                            "isSecureTrade",
                            "isSecureTrade",
                            reader
                        )
                    mask =
                        mask and
                                256.inv()
                }

                9 -> {
                    ownerIdValue =
                        longAdapter.fromJson(
                            reader
                        )
                        ?: throw Util.unexpectedNull(
                            "ownerId",
                            "ownerId",
                            reader
                        )
                    mask =
                        mask and
                                512.inv()
                }

                10 -> {
                    storeIdValue =
                        longAdapter.fromJson(
                            reader
                        )
                        ?: throw Util.unexpectedNull(
                            "storeId",
                            "storeId",
                            reader
                        )
                    mask =
                        mask and
                                1024.inv()
                }

                11 -> {
                    categoryBreadcrumbsValue =
                        breadcrumbsAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                2048.inv()
                }

                // Index 12 clears bit 4096, the highest of the thirteen bits.
                12 -> {
                    visibilityValue =
                        visibilityAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                4096.inv()
                }
            }
        }
        reader.endObject()
        // -8192 is the inverse of 8191, meaning all thirteen low bits are cleared and every key
        // was present. Example: a body missing only price leaves bit 64 set, so mask = -8192 or 64
        // = -8128 and the else branch runs.
        if (mask == -8192) {
            // The !! calls cannot fail here, because each primitive-typed field has its bit
            // cleared only after its branch stored a nonnull value.
            @Suppress("UNCHECKED_CAST")
            val instance = SummaryClassifiedDetail(
                id = idValue!!,
                status = statusValue,
                live = liveValue!!,
                type = typeValue,
                title = titleValue,
                imageUrl = imageUrlValue,
                price = priceValue!!,
                currency = currencyValue,
                isSecureTrade = isSecureTradeValue!!,
                ownerId = ownerIdValue!!,
                storeId = storeIdValue!!,
                categoryBreadcrumbs = categoryBreadcrumbsValue,
                classifiedDetailVisibility = visibilityValue
            )

            return instance
        } else {
            // The parameter types must match the declaration exactly. Long::class.java,
            // Int::class.java, Double::class.java and Boolean::class.java are primitive classes,
            // followed by an int for the mask and the marker type Kotlin uses for constructors
            // with default arguments.
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<SummaryClassifiedDetail> = constructorRef
                ?: SummaryClassifiedDetail::class.java.getDeclaredConstructor(
                    Long::class.java,
                    ClassifiedStatus::class.java,
                    Int::class.java,
                    ClassifiedType::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Long::class.java,
                    Long::class.java,
                    List::class.java,
                    ClassifiedDetailVisibility::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        constructorRef = it
                    }

            // Parameters whose mask bit is set take their declared default values instead of the
            // value passed here, and the final null fills the marker slot. Example: a body missing
            // price and currency leaves bits 64 and 128 set.
            return localConstructor.newInstance(
                idValue,
                statusValue,
                liveValue,
                typeValue,
                titleValue,
                imageUrlValue,
                priceValue,
                currencyValue,
                isSecureTradeValue,
                ownerIdValue,
                storeIdValue,
                categoryBreadcrumbsValue,
                visibilityValue,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; callers that need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        `value`: SummaryClassifiedDetail?,
    ) {
        if (`value` ==
            null
        ) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are written in options order, one for each property. Each nullable property is
        // passed to its adapter as it stands.
        writer.beginObject()
        writer.name(
            "id"
        )
        longAdapter.toJson(
            writer,
            `value`.id
        )
        writer.name(
            "status"
        )
        statusAdapter.toJson(
            writer,
            `value`.status
        )
        writer.name(
            "live"
        )
        intAdapter.toJson(
            writer,
            `value`.live
        )
        writer.name(
            "type"
        )
        typeAdapter.toJson(
            writer,
            `value`.type
        )
        writer.name(
            "title"
        )
        stringAdapter.toJson(
            writer,
            `value`.title
        )
        writer.name(
            "imageUrl"
        )
        stringAdapter.toJson(
            writer,
            `value`.imageUrl
        )
        writer.name(
            "price"
        )
        doubleAdapter.toJson(
            writer,
            `value`.price
        )
        writer.name(
            "currency"
        )
        stringAdapter.toJson(
            writer,
            `value`.currency
        )
        writer.name(
            "isSecureTrade"
        )
        booleanAdapter.toJson(
            writer,
            `value`.isSecureTrade
        )
        writer.name(
            "ownerId"
        )
        longAdapter.toJson(
            writer,
            `value`.ownerId
        )
        writer.name(
            "storeId"
        )
        longAdapter.toJson(
            writer,
            `value`.storeId
        )
        writer.name(
            "categoryBreadcrumbs"
        )
        breadcrumbsAdapter.toJson(
            writer,
            `value`.categoryBreadcrumbs
        )
        writer.name(
            "classifiedDetailVisibility"
        )
        visibilityAdapter.toJson(
            writer,
            `value`.classifiedDetailVisibility
        )
        writer.endObject()
    }

    /**
     * A capacity of 45 equals the length of the appended text: 21 characters for the prefix with
     * its opening parenthesis, 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(
            45
        ).run {
            append(
                "GeneratedJsonAdapter(SummaryClassifiedDetail)"
            )
        }.toString()
}
