/*
 * Converts UserProfileSection to and from JSON with the keys nameSurname, dateSignUp and images.
 * nameSurname and dateSignUp are required: an explicit null fails inside the read loop and a
 * missing key fails after the object closes. images stays null when absent. The list adapter's
 * UserProfileImage element adapter comes from the Moshi instance, and no defaults apply, so no
 * mask or reflective constructor is used.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class UserProfileSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileSection>() {

    private val options: JsonReader.Options = JsonReader.Options.of("nameSurname", "dateSignUp",
        "images")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        setOf(), "nameSurname")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        setOf(), "dateSignUp")

    private val imageListAdapter: JsonAdapter<List<UserProfileImage>?> =
        moshi.adapter<List<UserProfileImage>?>(Types.newParameterizedType(MutableList::class.java,
            UserProfileImage::class.java), setOf(), "images")

    /**
     * 40 is the exact length: 21 for the prefix, 18 for the class name, and 1 for the bracket.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserProfileSection").append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfileSection = reader.run {
        var nameSurname: String? = null
        var dateSignUp: Long? = null
        var images: List<UserProfileImage>? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    nameSurname = stringAdapter.fromJson(this)
                    // A key present with a null value fails here with unexpectedNull. An absent
                    // key is reported separately by missingProperty once the object ends, and
                    // dateSignUp follows the same rule.
                    if (nameSurname == null) {
                        throw Util.unexpectedNull("nameSurname", "nameSurname", this)
                    }

                }
                1 -> {
                    dateSignUp = longAdapter.fromJson(this)
                    if (dateSignUp == null) {
                        throw Util.unexpectedNull("dateSignUp", "dateSignUp", this)
                    }

                }
                2 -> {
                    images = imageListAdapter.fromJson(this)
                }
            }
        }
        endObject()

        // Because null reads already threw, nameSurname or dateSignUp can only be null here if its
        // key never appeared.
        return@run UserProfileSection(
            nameSurname = nameSurname ?: throw Util.missingProperty("nameSurname",
                "nameSurname", this),
            dateSignUp = dateSignUp ?: throw Util.missingProperty("dateSignUp", "dateSignUp",
                this),
            images = images
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileSection?) {
        // Null is rejected; callers that must write null wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            writer.name("nameSurname")
            stringAdapter.toJson(writer, value_.nameSurname)
            writer.name("dateSignUp")
            longAdapter.toJson(writer, value_.dateSignUp)
            writer.name("images")
            imageListAdapter.toJson(writer, value_.images as List<UserProfileImage>?)
            endObject()
        }
    }
}
