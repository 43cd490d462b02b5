/*
 * Converts ContactInfo to and from JSON with Moshi, using one shared string adapter for all five
 * properties. fromJson matches each name against a fixed option list and clears one bit in a mask
 * for every property it reads. When all five were read, it calls the primary constructor.
 * Otherwise it calls Kotlin's default-argument constructor, found by reflection and cached, and
 * passes the mask so that constructor knows which arguments were left out. toJson writes the five
 * names in a fixed order.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactInfo>() {
    /**
     * selectName returns the position in this list, so 0 to 4 must stay in step with the when
     * branches in fromJson; reordering one without the other mixes up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "tckn", "fullName",
            "email", "msisdn")

    /**
     * A single nullable String adapter serves every property, since all five are read and written
     * as strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ContactInfo>? = null

    override fun fromJson(reader: JsonReader): ContactInfo {
        var type: String? = null
        var tckn: String? = null
        var fullName: String? = null
        var email: String? = null
        var msisdn: String? = null
        // Starts with every bit set, and each property read clears its own bit: type bit 0, tckn
        // bit 1, fullName bit 2, email bit 3, msisdn bit 4; an explicit JSON null still counts as
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    tckn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                4 -> {
                    msisdn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff_ffe0 is -1 with the low five bits cleared, meaning every property appeared; if
        // only email is missing, bit 3 stays set, the mask is 0xffff_ffe8, and the reflective
        // branch runs.
        return if (mask0 == 0xffff_ffe0.toInt()) {
            ContactInfo(
                    type = type,
                    tckn = tckn,
                    fullName = fullName,
                    email = email,
                    msisdn = msisdn
            )
        } else {
            // The lookup runs only while the cache is empty; two threads arriving first may both
            // look it up, and either result is stored.
            val localConstructor: Constructor<ContactInfo> = this.constructorRef ?:
            ContactInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                    type,
                    tckn,
                    fullName,
                    email,
                    msisdn,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContactInfo?) {
        // A null value is rejected rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("tckn")
        stringAdapter.toJson(writer, value_.tckn)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.endObject()
    }

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(ContactInfo)".
     */
    override fun toString(): String = buildString(33) { // ktlint-disable filename
        append("GeneratedJsonAdapter(").append("ContactInfo").append(')')
    }
}
