/*
 * Reads and writes BrandNewCar JSON with keys "data" and "meta", handing each value to the CarData
 * or MetaData adapter resolved from Moshi when this adapter is constructed. Parsing is one loop
 * over the object's keys: known keys overwrite their local, unknown ones are skipped whole and
 * absent ones leave null. toJson requires a non-null root and emits "data" before "meta".
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.BrandNewCar.CarData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandNewCarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandNewCar>() {
    val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    /**
     * Resolved once here and reused on every call, so the Moshi passed in must already be able to
     * supply a CarData adapter when this adapter is built.
     */
    val carDataAdapter: JsonAdapter<CarData?> = moshi.adapter(CarData::class.java,
            emptySet(), "data")

    val metaDataAdapter: JsonAdapter<MetaData?> =
            moshi.adapter(MetaData::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): BrandNewCar {
        var _reader_ = reader
        var data: CarData? = null
        var meta: MetaData? = null
        _reader_.beginObject()
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> {
                    data = carDataAdapter.fromJson(_reader_)
                }
                1 -> {
                    meta = metaDataAdapter.fromJson(_reader_)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    _reader_.skipValue()
                }
            }
        }
        _reader_.endObject()
        return BrandNewCar(
            data = data,
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value: BrandNewCar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        carDataAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaDataAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BrandNewCar").append(')')
    }
}
