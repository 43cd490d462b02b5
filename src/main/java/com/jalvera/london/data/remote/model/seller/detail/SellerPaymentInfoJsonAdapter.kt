/*
 * Converts the JSON payment information object to and from SellerPaymentInfo. Three adapters cover
 * all ten properties: one each for strings, longs and booleans. fromJson reads the known keys in
 * any order, skips unknown ones, and builds the model directly. Because every property is
 * nullable, missing keys simply stay null and no mask or defaults constructor is needed. toJson
 * writes all ten names in a fixed order.
 */
package com.jalvera.london.data.remote.model.seller.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerPaymentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SellerPaymentInfo>() {

    /**
     * The index of each name is the selectName result that the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price",
        "period",
        "periodCalculationUnixTime",
        "referenceCode",
        "bankName",
        "accountNumber",
        "paymentAgency",
        "billingDisclaimer",
        "hasSupportPrice",
        "iban",
    )

    /**
     * The adapters are shared by type, not by field. The field name passed here is only the first
     * property that uses each one. This adapter serves all seven String properties, the long
     * adapter serves period and periodCalculationUnixTime, and the boolean adapter serves
     * hasSupportPrice.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "price",
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "period",
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasSupportPrice",
    )

    /**
     * Every local starts as null and is replaced only when its key appears. A repeated key keeps
     * the last value, and a JSON null stores null.
     */
    override fun fromJson(reader: JsonReader): SellerPaymentInfo {
        var price: String? = null
        var period: Long? = null
        var periodCalculationUnixTime: Long? = null
        var referenceCode: String? = null
        var bankName: String? = null
        var accountNumber: String? = null
        var paymentAgency: String? = null
        var billingDisclaimer: String? = null
        var hasSupportPrice: Boolean? = null
        var iban: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> price = stringAdapter.fromJson(reader)
                1 -> period = longAdapter.fromJson(reader)
                2 -> periodCalculationUnixTime = longAdapter.fromJson(reader)
                3 -> referenceCode = stringAdapter.fromJson(reader)
                4 -> bankName = stringAdapter.fromJson(reader)
                5 -> accountNumber = stringAdapter.fromJson(reader)
                6 -> paymentAgency = stringAdapter.fromJson(reader)
                7 -> billingDisclaimer = stringAdapter.fromJson(reader)
                8 -> hasSupportPrice = booleanAdapter.fromJson(reader)
                9 -> iban = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Named arguments tie each local to its property. Any key that never appeared is passed as
        // null.
        return SellerPaymentInfo(
            price = price,
            period = period,
            periodCalculationUnixTime = periodCalculationUnixTime,
            referenceCode = referenceCode,
            bankName = bankName,
            accountNumber = accountNumber,
            paymentAgency = paymentAgency,
            billingDisclaimer = billingDisclaimer,
            hasSupportPrice = hasSupportPrice,
            iban = iban,
        )
    }

    /**
     * A null value is rejected, so callers that need nullable output must wrap this adapter with
     * nullSafe(). Null properties are handed to the same type adapters.
     */
    override fun toJson(writer: JsonWriter, value: SellerPaymentInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("price")
        stringAdapter.toJson(writer, value.price)

        writer.name("period")
        longAdapter.toJson(writer, value.period)

        writer.name("periodCalculationUnixTime")
        longAdapter.toJson(writer, value.periodCalculationUnixTime)

        writer.name("referenceCode")
        stringAdapter.toJson(writer, value.referenceCode)

        writer.name("bankName")
        stringAdapter.toJson(writer, value.bankName)

        writer.name("accountNumber")
        stringAdapter.toJson(writer, value.accountNumber)

        writer.name("paymentAgency")
        stringAdapter.toJson(writer, value.paymentAgency)

        writer.name("billingDisclaimer")
        stringAdapter.toJson(writer, value.billingDisclaimer)

        writer.name("hasSupportPrice")
        booleanAdapter.toJson(writer, value.hasSupportPrice)

        writer.name("iban")
        stringAdapter.toJson(writer, value.iban)

        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of "GeneratedJsonAdapter(SellerPaymentInfo)".
     */
    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("SellerPaymentInfo")
            append(')')
        }
    }
}
