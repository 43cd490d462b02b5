/*
 * Converts the card parameters of a provision purchase request to and from a seven-key JSON
 * object, using Moshi. A string adapter, an int adapter and a double adapter, all taken from the
 * given Moshi instance, handle every value. fromJson gathers values into locals as keys arrive and
 * builds the model only after the object closes. toJson writes every key in one fixed order. On
 * read, installmentCount and amount are required and the five string fields are optional.
 */
package com.jalvera.london.data.remote.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProvisionPurchaseRequest_ProvisionCardParamsModelJsonAdapter(moshi: Moshi) :
		JsonAdapter<ProvisionPurchaseRequest.ProvisionCardParamsModel>() {
	/**
	 * Each name's position in this list is the index fromJson matches in its when branches, so
	 * names and branches must stay in the same order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("name", "number", "cvv", "month", "year",
			"installmentCount", "amount")

	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
			"installmentCount")

	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
			"amount")

	override fun fromJson(reader: JsonReader): ProvisionPurchaseRequest.ProvisionCardParamsModel {
		var name: String? = null
		var number: String? = null
		var cvv: String? = null
		var month: String? = null
		var year: String? = null
		var installmentCount: Int? = null
		var amount: Double? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> name = stringAdapter.fromJson(reader)
				1 -> number = stringAdapter.fromJson(reader)
				2 -> cvv = stringAdapter.fromJson(reader)
				3 -> month = stringAdapter.fromJson(reader)
				4 -> year = stringAdapter.fromJson(reader)
				5 -> {
					installmentCount = intAdapter.fromJson(reader)
					// If the adapter yields null, the read stops here with an error that names
					// installmentCount instead of storing a missing value.
					if (installmentCount == null) {
						throw Util.unexpectedNull("installmentCount", "installmentCount", reader)
					}
				}
				6 -> {
					amount = doubleAdapter.fromJson(reader)
					// amount gets the same null guard as installmentCount, reported under its own
					// name.
					if (amount == null) {
						throw Util.unexpectedNull("amount", "amount", reader)
					}
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Required fields are checked in argument order. For {"name":"A"} with neither numeric
		// key, the installmentCount missingProperty error is thrown and amount is never checked.
		// Absent string keys simply stay null.
		return ProvisionPurchaseRequest.ProvisionCardParamsModel(
				name = name,
				number = number,
				cvv = cvv,
				month = month,
				year = year,
				installmentCount = installmentCount ?: throw Util.missingProperty("installmentCount", "installmentCount", reader),
				amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: ProvisionPurchaseRequest.ProvisionCardParamsModel?) {
		if (value == null) {
			// Writing a null model needs this adapter wrapped with nullSafe(); otherwise the call
			// fails before any output.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.name("number")
		stringAdapter.toJson(writer, value.number)
		writer.name("cvv")
		stringAdapter.toJson(writer, value.cvv)
		writer.name("month")
		stringAdapter.toJson(writer, value.month)
		writer.name("year")
		stringAdapter.toJson(writer, value.year)
		writer.name("installmentCount")
		intAdapter.toJson(writer, value.installmentCount)
		writer.name("amount")
		doubleAdapter.toJson(writer, value.amount)
		writer.endObject()
	}

	override fun toString(): String = ("GeneratedJsonAdapter(" + "ProvisionPurchaseRequest.ProvisionCardParamsModel"
			+ ")")
}
