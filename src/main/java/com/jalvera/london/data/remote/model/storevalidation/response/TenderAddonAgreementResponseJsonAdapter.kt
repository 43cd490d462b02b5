/*
 * Converts TenderAddonAgreementResponse to and from a JSON object whose five values are all
 * strings, so a single String adapter from Moshi reads and writes every field. fromJson walks the
 * object into five locals and builds the response after the object ends, dropping any key it does
 * not know. toJson writes all five keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.storevalidation.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TenderAddonAgreementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TenderAddonAgreementResponse>() {
    /**
     * The order here gives each name the index that fromJson's when branches on, from 0 for
     * agreementTitle to 4 for agreementContentWarnMessage. Adding a key means adding a branch with
     * the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "agreementTitle",
        "agreementPopupContent",
        "agreementContentDescription",
        "agreementContentMobileDescription",
        "agreementContentWarnMessage"
    )
    /**
     * Used for all five fields; the name passed is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "agreementTitle")

    override fun fromJson(reader: JsonReader): TenderAddonAgreementResponse {
        reader.beginObject()
        var agreementTitle: String? = null
        var agreementPopupContent: String? = null
        var agreementContentDescription: String? = null
        var agreementContentMobileDescription: String? = null
        var agreementContentWarnMessage: String? = null
        // A key seen twice keeps its last value, and a key never seen leaves its local null in the
        // result.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> agreementTitle = nullableStringAdapter.fromJson(reader)
                1 -> agreementPopupContent = nullableStringAdapter.fromJson(reader)
                2 -> agreementContentDescription = nullableStringAdapter.fromJson(reader)
                3 -> agreementContentMobileDescription = nullableStringAdapter.fromJson(reader)
                4 -> agreementContentWarnMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the name, so it must be skipped
                    // before skipValue discards the unknown value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TenderAddonAgreementResponse(
            agreementTitle = agreementTitle,
            agreementPopupContent = agreementPopupContent,
            agreementContentDescription = agreementContentDescription,
            agreementContentMobileDescription = agreementContentMobileDescription,
            agreementContentWarnMessage = agreementContentWarnMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: TenderAddonAgreementResponse?) {
        if (value_ == null) {
            // A null response has to be written through nullSafe(); this adapter rejects it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even for null values, and the writer's serializeNulls setting
        // decides whether those null entries appear.
        writer.name("agreementTitle")
        nullableStringAdapter.toJson(writer, value_.agreementTitle)
        writer.name("agreementPopupContent")
        nullableStringAdapter.toJson(writer, value_.agreementPopupContent)
        writer.name("agreementContentDescription")
        nullableStringAdapter.toJson(writer, value_.agreementContentDescription)
        writer.name("agreementContentMobileDescription")
        nullableStringAdapter.toJson(writer, value_.agreementContentMobileDescription)
        writer.name("agreementContentWarnMessage")
        nullableStringAdapter.toJson(writer, value_.agreementContentWarnMessage)
        writer.endObject()
    }

    /**
     * 50 is the label's length: 21 prefix characters, 28 for the type name and 1 parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("TenderAddonAgreementResponse").append(')')
    }
}
