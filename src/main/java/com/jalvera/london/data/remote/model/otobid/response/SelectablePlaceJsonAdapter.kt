/*
 * Reads and writes SelectablePlace JSON with Moshi, passing the nested address object to the
 * SelectablePlaceAddress adapter taken from the same Moshi instance. fromJson collects the three
 * fields in any key order, leaves missing ones null and skips unknown keys. toJson writes all
 * three keys in the order address, earlyDate, jalveraExpertise.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SelectablePlaceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectablePlace>() {
    /**
     * Index order fixes the branch numbers in fromJson: address 0, earlyDate 1,
     * jalveraExpertise 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "earlyDate",
            "jalveraExpertise")

    /**
     * Moshi resolves this to the adapter for SelectablePlaceAddress, so the nested object is
     * parsed by the same key-by-key rules.
     */
    private val addressAdapter: JsonAdapter<SelectablePlaceAddress?> =
        moshi.adapter(SelectablePlaceAddress::class.java, emptySet(), "address")

    private val earlyDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "earlyDate")

    private val jalveraExpertiseAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "jalveraExpertise")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SelectablePlace").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectablePlace {
        // Because every field starts at null, an absent key leaves its field null, and no key is
        // required.
        var address: SelectablePlaceAddress? = null
        var earlyDate: String? = null
        var jalveraExpertise: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = addressAdapter.fromJson(reader)
                // earlyDate stays a raw string, because no date parsing happens in this adapter.
                1 -> earlyDate = earlyDateAdapter.fromJson(reader)
                2 -> jalveraExpertise = jalveraExpertiseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectablePlace(
                address = address,
                earlyDate = earlyDate,
                jalveraExpertise = jalveraExpertise)
    }

    override fun toJson(writer: JsonWriter, value_: SelectablePlace?) {
        // fromJson never returns null, so a null value is refused here instead of being written as
        // a null object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("earlyDate")
        earlyDateAdapter.toJson(writer, value_.earlyDate)
        writer.name("jalveraExpertise")
        jalveraExpertiseAdapter.toJson(writer, value_.jalveraExpertise)
        writer.endObject()
    }
}
