/*
 * Converts QuickLinkRemoteDataModel to and from a JSON object with eight keys. Six keys are
 * optional strings or an optional integer, while loginRequired and newFlagEnabled are required
 * booleans. fromJson throws a JsonDataException if either of those holds JSON null while being
 * read, or if either is still absent once the object is closed. The JSON key newFlagEnabled maps
 * to the model's new property in both directions, so toJson writes the same key names that
 * fromJson reads.
 */
package com.jalvera.data.sahi360.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuickLinkRemoteDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<QuickLinkRemoteDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "serviceEnabled", "loginRequired", "redirectionURL", "iconURL", "newFlagEnabled", "nextPageType")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null,
     * so serviceEnabled stays optional.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "serviceEnabled")

    /**
     * Built for the primitive boolean type and shared by loginRequired and newFlagEnabled; the
     * checks in fromJson turn a null result into an error that names the failing key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "loginRequired")
    override fun fromJson(reader: JsonReader): QuickLinkRemoteDataModel {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var serviceEnabled: Int? = null
        // Kept nullable so that after the loop fromJson can tell an absent key, which is still
        // null, from a value that was read.
        var loginRequired: Boolean? = null
        var redirectionURL: String? = null
        var iconURL: String? = null
        var newFlagEnabled: Boolean? = null
        var nextPageType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> serviceEnabled = integerAdapter.fromJson(reader)
                3 -> {
                    loginRequired = booleanAdapter.fromJson(reader)
                    if (loginRequired == null) {
                        throw Util.unexpectedNull("loginRequired", "loginRequired", reader)
                    }
                }

                4 -> redirectionURL = stringAdapter.fromJson(reader)
                5 -> iconURL = stringAdapter.fromJson(reader)
                6 -> {
                    newFlagEnabled = booleanAdapter.fromJson(reader)
                    if (newFlagEnabled == null) {
                        // The error names the Kotlin property new alongside the JSON key
                        // newFlagEnabled, because the two differ.
                        throw Util.unexpectedNull("new", "newFlagEnabled", reader)
                    }
                }

                7 -> nextPageType = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"A","loginRequired":true} arrives here with newFlagEnabled still null,
        // so missingProperty throws instead of a model being built.
        return QuickLinkRemoteDataModel(
            title,
            description,
            serviceEnabled,
            loginRequired ?: throw Util.missingProperty("loginRequired", "loginRequired", reader),
            redirectionURL,
            iconURL,
            newFlagEnabled ?: throw Util.missingProperty("new", "newFlagEnabled", reader),
            nextPageType
        )
    }

    override fun toJson(writer: JsonWriter, value: QuickLinkRemoteDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("serviceEnabled")
        integerAdapter.toJson(writer, value.serviceEnabled)
        writer.name("loginRequired")
        booleanAdapter.toJson(writer, value.loginRequired)
        writer.name("redirectionURL")
        stringAdapter.toJson(writer, value.redirectionURL)
        writer.name("iconURL")
        stringAdapter.toJson(writer, value.iconURL)
        writer.name("newFlagEnabled")
        // Written under newFlagEnabled, the key fromJson reads, and not under the property name
        // new.
        booleanAdapter.toJson(writer, value.new)
        writer.name("nextPageType")
        stringAdapter.toJson(writer, value.nextPageType)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 = 21 for the prefix + 24 for the class name + 1 for the closing parenthesis, the
        // exact length of the result.
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("QuickLinkRemoteDataModel")
            .append(')')
            .toString()
    }
}
