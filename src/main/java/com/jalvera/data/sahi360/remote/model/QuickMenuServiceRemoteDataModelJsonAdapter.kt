/*
 * Parses and writes QuickMenuServiceRemoteDataModel as a JSON object with the keys group,
 * quickLinks, bannerUrl and title. group is the only required key: JSON null for it fails at once,
 * and its absence fails after the object closes, both with a JsonDataException. quickLinks is read
 * and written as a whole JSON array by a list adapter from Moshi. That list adapter handles each
 * element with whatever adapter Moshi has for QuickLinkRemoteDataModel. bannerUrl and title share
 * one nullable string adapter.
 */
package com.jalvera.data.sahi360.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuickMenuServiceRemoteDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickMenuServiceRemoteDataModel>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("group", "quickLinks", "bannerUrl", "title")

    /**
     * fromJson on this adapter can still return null for JSON null, which is why the group branch
     * checks the result before moving on.
     */
    private val groupAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "group"
    )

    /**
     * Types.newParameterizedType builds List<QuickLinkRemoteDataModel>, so Moshi resolves a
     * collection adapter for that element type rather than one for a raw List; a JSON null here
     * leaves quickLinks null.
     */
    private val quickLinksAdapter: JsonAdapter<List<QuickLinkRemoteDataModel>?> =
        moshi.adapter<List<QuickLinkRemoteDataModel>?>(
            Types.newParameterizedType(
                List::class.java,
                QuickLinkRemoteDataModel::class.java
            ),
            emptySet(), "quickLinks"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(), "bannerUrl"
        )

    override fun fromJson(reader: JsonReader): QuickMenuServiceRemoteDataModel {
        var group: String? = null
        var quickLinks: List<QuickLinkRemoteDataModel>? = null
        var bannerUrl: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    group = groupAdapter.fromJson(reader)
                    if (group == null) {
                        throw Util.unexpectedNull("group", "group", reader)
                    }
                }

                1 -> quickLinks = quickLinksAdapter.fromJson(reader)
                2 -> bannerUrl = stringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"quickLinks":[]} ends with group still null, so missingProperty throws even
        // though quickLinks parsed as an empty list.
        return QuickMenuServiceRemoteDataModel(
            group = group ?: throw Util.missingProperty("group", "group", reader),
            quickLinks = quickLinks,
            bannerUrl = bannerUrl,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: QuickMenuServiceRemoteDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        groupAdapter.toJson(writer, value.group)
        writer.name("quickLinks")
        quickLinksAdapter.toJson(writer, value.quickLinks)
        writer.name("bannerUrl")
        stringAdapter.toJson(writer, value.bannerUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        // 53 = 21 + 31 + 1, the exact length of the prefix, the class name and the closing
        // parenthesis.
        return StringBuilder(53)
            .append("GeneratedJsonAdapter(")
            .append("QuickMenuServiceRemoteDataModel")
            .append(')')
            .toString()
    }
}
