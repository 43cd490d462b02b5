/*
 * Converts between JSON objects and UserAction, whose seven properties are all read and written as
 * nullable Booleans. fromJson reads keys in any order and decodes each through one shared Boolean
 * adapter. It clears one bit of a mask per key seen. With all seven keys present it calls the
 * constructor directly; otherwise it passes the mask to a reflective constructor cached in
 * constructorRef. toJson writes the seven keys back in the same order.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class UserActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAction>() {

    /**
     * Index i of these names maps to mask bit 1 shl i in fromJson, from 1 for isOwnerComplainable
     * to 64 for isAnswerable.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "isOwnerComplainable",
            "isBuyerComplainable",
            "isQuestionDeletable",
            "isAnswerDeletable",
            "isOwnerBannable",
            "isBuyerBannable",
            "isAnswerable"
        )

    /**
     * Requested for Boolean::class.javaObjectType, so it works with the boxed type and can yield
     * null. One instance serves all seven keys, and the "isOwnerComplainable" argument names only
     * the first of them.
     */
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isOwnerComplainable"
        )

    @Volatile
    var constructorRef: Constructor<UserAction>? =
        null

    /**
     * No key here must be nonnull: a JSON null is stored as null and still marks the key as
     * present.
     */
    override fun fromJson(reader: JsonReader): UserAction? {
        reader.beginObject()

        // Starts with every bit set, and each key read clears its own bit, so the set bits among
        // the low seven name the absent keys.
        var mask: Int = -1

        // Every slot starts at null, which the boxed parameter types of the reflective constructor
        // accept, so absent keys need no placeholder.
        var isOwnerComplainableValue: Boolean? =
            null
        var isBuyerComplainableValue: Boolean? =
            null
        var isQuestionDeletableValue: Boolean? =
            null
        var isAnswerDeletableValue: Boolean? =
            null
        var isOwnerBannableValue: Boolean? =
            null
        var isBuyerBannableValue: Boolean? =
            null
        var isAnswerableValue: Boolean? =
            null

        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options
                )
            ) {
                -1 -> {
                    // Unknown keys are consumed, both name and value, so the loop continues at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isOwnerComplainableValue =
                        booleanAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                1.inv()
                }

                1 -> {
                    isBuyerComplainableValue =
                        booleanAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                2.inv()
                }

                2 -> {
                    isQuestionDeletableValue =
                        booleanAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                4.inv()
                }

                3 -> {
                    isAnswerDeletableValue =
                        booleanAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                8.inv()
                }

                4 -> {
                    isOwnerBannableValue =
                        booleanAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                16.inv()
                }

                5 -> {
                    isBuyerBannableValue =
                        booleanAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                32.inv()
                }

                6 -> {
                    isAnswerableValue =
                        booleanAdapter.fromJson(
                            reader
                        )
                    mask =
                        mask and
                                64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is the inverse of 127, meaning all seven low bits are cleared. Example: a body with
        // only isAnswerable leaves bits 1 through 32 set, so mask = -128 or 63 = -65 and the
        // reflective branch runs.
        if (mask == -128) {
            @Suppress("UNCHECKED_CAST")
            val instance = UserAction(
                isOwnerComplainable = isOwnerComplainableValue,
                isBuyerComplainable = isBuyerComplainableValue,
                isQuestionDeletable = isQuestionDeletableValue,
                isAnswerDeletable = isAnswerDeletableValue,
                isOwnerBannable = isOwnerBannableValue,
                isBuyerBannable = isBuyerBannableValue,
                isAnswerable = isAnswerableValue
            )

            return instance
        } else {
            // Seven boxed Boolean types come first, then the int mask and the marker type. They
            // must match the declared parameters exactly, or getDeclaredConstructor throws.
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<UserAction> = constructorRef
                ?: UserAction::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        constructorRef = it
                    }

            // Parameters whose mask bit is set take their declared defaults instead of the null
            // passed for them, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                isOwnerComplainableValue,
                isBuyerComplainableValue,
                isQuestionDeletableValue,
                isAnswerDeletableValue,
                isOwnerBannableValue,
                isBuyerBannableValue,
                isAnswerableValue,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe() to
     * allow null.
     */
    override fun toJson(
        writer: JsonWriter,
        `value`: UserAction?,
    ) {
        if (`value` ==
            null
        ) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All seven keys are written in options order, and each property is handed to
        // booleanAdapter even when it is null.
        writer.beginObject()
        writer.name(
            "isOwnerComplainable"
        )
        booleanAdapter.toJson(
            writer,
            `value`.isOwnerComplainable
        )
        writer.name(
            "isBuyerComplainable"
        )
        booleanAdapter.toJson(
            writer,
            `value`.isBuyerComplainable
        )
        writer.name(
            "isQuestionDeletable"
        )
        booleanAdapter.toJson(
            writer,
            `value`.isQuestionDeletable
        )
        writer.name(
            "isAnswerDeletable"
        )
        booleanAdapter.toJson(
            writer,
            `value`.isAnswerDeletable
        )
        writer.name(
            "isOwnerBannable"
        )
        booleanAdapter.toJson(
            writer,
            `value`.isOwnerBannable
        )
        writer.name(
            "isBuyerBannable"
        )
        booleanAdapter.toJson(
            writer,
            `value`.isBuyerBannable
        )
        writer.name(
            "isAnswerable"
        )
        booleanAdapter.toJson(
            writer,
            `value`.isAnswerable
        )
        writer.endObject()
    }

    /**
     * A capacity of 32 matches the appended text: 21 characters of prefix with its opening
     * parenthesis, 10 for UserAction and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(
            32
        ).run {
            append(
                "GeneratedJsonAdapter(UserAction)"
            )
        }.toString()
}
