/*
 * Reads and writes the nested card-profile result of a provision purchase response as a five-key
 * JSON object, using Moshi. One string, one boxed-int and one boxed-boolean adapter, all from the
 * given Moshi instance, serve the fields. fromJson collects values until endObject and then builds
 * the object. toJson writes the keys in the order the options list them. All five fields are
 * optional, so missing keys and JSON nulls both end up as null.
 */
package com.jalvera.london.data.remote.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProvisionPurchaseResponse_CreateCCProfileResponseJsonAdapter(moshi: Moshi) :
		JsonAdapter<ProvisionPurchaseResponse.CreateCCProfileResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("createCCProfileResponseResult", "profileId",
			"profileName", "saveAsProfile", "success")

	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
			"createCCProfileResponseResult")

	private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "profileId")

	/**
	 * Shared by saveAsProfile and success. The boxed Boolean type lets a JSON null map to null
	 * instead of failing the read.
	 */
	private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
			"saveAsProfile")

	override fun fromJson(reader: JsonReader): ProvisionPurchaseResponse.CreateCCProfileResponse {
		var createCCProfileResponseResult: String? = null
		var profileId: Int? = null
		var profileName: String? = null
		var saveAsProfile: Boolean? = null
		var success: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> createCCProfileResponseResult = stringAdapter.fromJson(reader)
				1 -> profileId = integerAdapter.fromJson(reader)
				2 -> profileName = stringAdapter.fromJson(reader)
				3 -> saveAsProfile = booleanAdapter.fromJson(reader)
				4 -> success = booleanAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For {"profileId": 7}, the result has profileId 7 and the other four fields null.
		return ProvisionPurchaseResponse.CreateCCProfileResponse(
				createCCProfileResponseResult = createCCProfileResponseResult,
				profileId = profileId,
				profileName = profileName,
				saveAsProfile = saveAsProfile,
				success = success
		)
	}

	override fun toJson(writer: JsonWriter, value: ProvisionPurchaseResponse.CreateCCProfileResponse?) {
		if (value == null) {
			// Callers that may pass a null profile response must use nullSafe() on this adapter.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("createCCProfileResponseResult")
		stringAdapter.toJson(writer, value.createCCProfileResponseResult)
		writer.name("profileId")
		integerAdapter.toJson(writer, value.profileId)
		writer.name("profileName")
		stringAdapter.toJson(writer, value.profileName)
		writer.name("saveAsProfile")
		booleanAdapter.toJson(writer, value.saveAsProfile)
		writer.name("success")
		booleanAdapter.toJson(writer, value.success)
		writer.endObject()
	}

	override fun toString(): String = ("GeneratedJsonAdapter(" +
			"ProvisionPurchaseResponse.CreateCCProfileResponse" + ")")
}
