/*
 * Converts ClassifiedCallLeadFunnelRequest to and from JSON. uniqTrackId, classifiedId,
 * classifiedCallLeadFunnelPage and classifiedCallLeadFunnelAction are required, while phoneType
 * and isProject may be null or absent. fromJson rejects an explicit null for a required key while
 * reading, and rejects a missing required key after endObject. Absent optional keys become null,
 * because there is no default-arguments path. toJson writes all six keys in the order of options.
 */
package com.jalvera.classifieddetail.data.remote.model.edr

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
@StabilityInferred(parameters = 0)
class ClassifiedCallLeadFunnelRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClassifiedCallLeadFunnelRequest>() {
    /**
     * These indices match the when branches in fromJson, so the list and those branches must be
     * changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uniqTrackId",
        "classifiedId",
        "classifiedCallLeadFunnelPage",
        "classifiedCallLeadFunnelAction",
        "phoneType",
        "isProject"
    )

    /**
     * Reads all three required string keys. phoneType has its own adapter field of the same type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uniqTrackId"
    )


    /**
     * Adapter for classifiedId, stored as a Long.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "classifiedId"
    )

    private val phoneTypeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phoneType"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isProject"
    )

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): ClassifiedCallLeadFunnelRequest {
        var uniqTrackId: String? = null
        var classifiedId: Long? = null
        var classifiedCallLeadFunnelPage: String? = null
        var classifiedCallLeadFunnelAction: String? = null
        var phoneType: String? = null
        var isProject: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The elvis throw fires as soon as a required key holds null, and names the key in
                // the error with the reader's position. The rest of the object is not read.
                0 -> uniqTrackId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uniqTrackId", "uniqTrackId", reader)
                1 -> classifiedId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("classifiedId", "classifiedId", reader)
                2 -> classifiedCallLeadFunnelPage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "classifiedCallLeadFunnelPage",
                        "classifiedCallLeadFunnelPage",
                        reader
                    )
                3 -> classifiedCallLeadFunnelAction = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "classifiedCallLeadFunnelAction",
                        "classifiedCallLeadFunnelAction",
                        reader
                    )
                // Optional values are stored as read, null included, and raise no error.
                4 -> phoneType = phoneTypeAdapter.fromJson(reader)
                5 -> isProject = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A required key that never appeared is still null here, so missingProperty is thrown. For
        // example, an object without classifiedId fails even if the other three required keys are
        // present.
        return ClassifiedCallLeadFunnelRequest(
            uniqTrackId = uniqTrackId ?: throw Util.missingProperty("uniqTrackId", "uniqTrackId", reader),
            classifiedId = classifiedId ?: throw Util.missingProperty("classifiedId", "classifiedId", reader),
            classifiedCallLeadFunnelPage = classifiedCallLeadFunnelPage ?: throw Util.missingProperty(
                "classifiedCallLeadFunnelPage",
                "classifiedCallLeadFunnelPage",
                reader
            ),
            classifiedCallLeadFunnelAction = classifiedCallLeadFunnelAction ?: throw Util.missingProperty(
                "classifiedCallLeadFunnelAction",
                "classifiedCallLeadFunnelAction",
                reader
            ),
            phoneType = phoneType,
            isProject = isProject,
        )
    }

    /**
     * Null input throws. Non-null objects always write all six keys, and how the two nullable ones
     * appear depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, classifiedCallLeadFunnelRequest: ClassifiedCallLeadFunnelRequest?) {
        if (classifiedCallLeadFunnelRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uniqTrackId")
        stringAdapter.toJson(writer, classifiedCallLeadFunnelRequest.uniqTrackId)
        writer.name("classifiedId")
        longAdapter.toJson(writer, classifiedCallLeadFunnelRequest.classifiedId)
        writer.name("classifiedCallLeadFunnelPage")
        stringAdapter.toJson(writer, classifiedCallLeadFunnelRequest.classifiedCallLeadFunnelPage)
        writer.name("classifiedCallLeadFunnelAction")
        stringAdapter.toJson(writer, classifiedCallLeadFunnelRequest.classifiedCallLeadFunnelAction)
        writer.name("phoneType")
        phoneTypeAdapter.toJson(writer, classifiedCallLeadFunnelRequest.phoneType)
        writer.name("isProject")
        booleanAdapter.toJson(writer, classifiedCallLeadFunnelRequest.isProject)
        writer.endObject()
    }

    override fun toString(): String {
        // 53 is the exact length: 21 for the prefix, 31 for the type name and 1 for the
        // parenthesis.
        return buildString(53) {
            append("GeneratedJsonAdapter(")
            append("ClassifiedCallLeadFunnelRequest")
            append(')')
        }
    }
}
