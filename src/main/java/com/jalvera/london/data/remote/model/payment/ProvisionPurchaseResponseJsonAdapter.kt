/*
 * Maps a sixteen-key provision purchase response JSON object onto ProvisionPurchaseResponse and
 * back, using Moshi. Four adapters from the given Moshi instance (string, boxed int, boolean and
 * the nested profile-response type) cover every value. fromJson fills locals as keys arrive in any
 * order and builds the response after endObject. toJson writes all sixteen keys in the order the
 * options list them. No field is required, so an empty object {} gives a response with every field
 * null.
 */
package com.jalvera.london.data.remote.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProvisionPurchaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProvisionPurchaseResponse>() {
	/**
	 * Each name's position here is the number its when branch tests, so "errorCode" is 4 and
	 * "usedCardBankId" is 15. Adding or reordering a name means moving the matching branch too.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("authCode", "bankShoppingError",
			"createCCProfileResponse", "depositId",
			"errorCode", "errorDescription", "htmlContent", "htmlContentEncoded", "paymentId", "posterTradeId",
			"redirectUrl", "secureTradeId", "status", "success", "threeDSessionId", "usedCardBankId")

	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "authCode")

	/**
	 * Moshi supplies whatever adapter it resolves for the nested class, and the whole nested
	 * object is read or written through it in one call.
	 */
	private val createCCProfileResponseAdapter: JsonAdapter<ProvisionPurchaseResponse.CreateCCProfileResponse?> =
			moshi.adapter(ProvisionPurchaseResponse.CreateCCProfileResponse::class.java, emptySet(),
					"createCCProfileResponse")

	/**
	 * Requesting boxed Int via javaObjectType gives a null-tolerant adapter, so a JSON null in any
	 * of the seven integer fields becomes null rather than an error. The "depositId" label is only
	 * the name passed when requesting it.
	 */
	private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "depositId")

	private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
			"success")

	override fun fromJson(reader: JsonReader): ProvisionPurchaseResponse {
		var authCode: String? = null
		var bankShoppingError: String? = null
		var createCCProfileResponse: ProvisionPurchaseResponse.CreateCCProfileResponse? = null
		var depositId: Int? = null
		var errorCode: Int? = null
		var errorDescription: String? = null
		var htmlContent: String? = null
		var htmlContentEncoded: String? = null
		var paymentId: Int? = null
		var posterTradeId: Int? = null
		var redirectUrl: String? = null
		var secureTradeId: Int? = null
		var status: String? = null
		var success: Boolean? = null
		var threeDSessionId: Int? = null
		var usedCardBankId: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// A key that appears twice is read both times, so the later value overwrites the
			// earlier one.
			when (reader.selectName(options)) {
				0 -> authCode = stringAdapter.fromJson(reader)
				1 -> bankShoppingError = stringAdapter.fromJson(reader)
				2 -> createCCProfileResponse = createCCProfileResponseAdapter.fromJson(reader)
				3 -> depositId = integerAdapter.fromJson(reader)
				4 -> errorCode = integerAdapter.fromJson(reader)
				5 -> errorDescription = stringAdapter.fromJson(reader)
				6 -> htmlContent = stringAdapter.fromJson(reader)
				7 -> htmlContentEncoded = stringAdapter.fromJson(reader)
				8 -> paymentId = integerAdapter.fromJson(reader)
				9 -> posterTradeId = integerAdapter.fromJson(reader)
				10 -> redirectUrl = stringAdapter.fromJson(reader)
				11 -> secureTradeId = integerAdapter.fromJson(reader)
				12 -> status = stringAdapter.fromJson(reader)
				13 -> success = booleanAdapter.fromJson(reader)
				14 -> threeDSessionId = integerAdapter.fromJson(reader)
				15 -> usedCardBankId = integerAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// No missing-key checks happen here, so every key absent from the JSON reaches the
		// constructor as null.
		return ProvisionPurchaseResponse(
				authCode = authCode,
				bankShoppingError = bankShoppingError,
				createCCProfileResponse = createCCProfileResponse,
				depositId = depositId,
				errorCode = errorCode,
				errorDescription = errorDescription,
				htmlContent = htmlContent,
				htmlContentEncoded = htmlContentEncoded,
				paymentId = paymentId,
				posterTradeId = posterTradeId,
				redirectUrl = redirectUrl,
				secureTradeId = secureTradeId,
				status = status,
				success = success,
				threeDSessionId = threeDSessionId,
				usedCardBankId = usedCardBankId
		)
	}

	override fun toJson(writer: JsonWriter, value: ProvisionPurchaseResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Each key's name is written even when its value is null. With Moshi's default writer
		// settings, such a null drops the key unless serializeNulls is on, which matches fromJson
		// reading absent keys as null.
		writer.beginObject()
		writer.name("authCode")
		stringAdapter.toJson(writer, value.authCode)
		writer.name("bankShoppingError")
		stringAdapter.toJson(writer, value.bankShoppingError)
		writer.name("createCCProfileResponse")
		createCCProfileResponseAdapter.toJson(writer, value.createCCProfileResponse)
		writer.name("depositId")
		integerAdapter.toJson(writer, value.depositId)
		writer.name("errorCode")
		integerAdapter.toJson(writer, value.errorCode)
		writer.name("errorDescription")
		stringAdapter.toJson(writer, value.errorDescription)
		writer.name("htmlContent")
		stringAdapter.toJson(writer, value.htmlContent)
		writer.name("htmlContentEncoded")
		stringAdapter.toJson(writer, value.htmlContentEncoded)
		writer.name("paymentId")
		integerAdapter.toJson(writer, value.paymentId)
		writer.name("posterTradeId")
		integerAdapter.toJson(writer, value.posterTradeId)
		writer.name("redirectUrl")
		stringAdapter.toJson(writer, value.redirectUrl)
		writer.name("secureTradeId")
		integerAdapter.toJson(writer, value.secureTradeId)
		writer.name("status")
		stringAdapter.toJson(writer, value.status)
		writer.name("success")
		booleanAdapter.toJson(writer, value.success)
		writer.name("threeDSessionId")
		integerAdapter.toJson(writer, value.threeDSessionId)
		writer.name("usedCardBankId")
		integerAdapter.toJson(writer, value.usedCardBankId)
		writer.endObject()
	}

	override fun toString(): String = ("GeneratedJsonAdapter(" + "ProvisionPurchaseResponse" + ")")
}
