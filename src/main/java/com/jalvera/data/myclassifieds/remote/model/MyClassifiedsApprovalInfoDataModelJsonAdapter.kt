/*
 * Reads and writes MyClassifiedsApprovalInfoDataModel as a flat JSON object of four strings and
 * one date. fromJson matches each key by its index in options and skips any other key along with
 * its value. Fields whose key is missing stay null, and a repeated key keeps its last value.
 * toJson emits all five keys in the same order as options.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class MyClassifiedsApprovalInfoDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyClassifiedsApprovalInfoDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "approvalTime",
        "approvalTimeText",
        "dateLabel",
        "date",
        "slaTimeInfoText"
    )

    /**
     * This one nullable String adapter serves approvalTime, approvalTimeText, dateLabel and
     * slaTimeInfoText in both directions.
     */
    private val approvalTimeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "approvalTime")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered. The lookup runs here, when this adapter is constructed.
     */
    private val dateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "date")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("MyClassifiedsApprovalInfoDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MyClassifiedsApprovalInfoDataModel {
        var approvalTime: String? = null
        var approvalTimeText: String? = null
        var dateLabel: String? = null
        var date: Date? = null
        var slaTimeInfoText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null and an absent key both leave the local null, so the model cannot
                // tell them apart.
                0 -> approvalTime = this.approvalTimeAdapter.fromJson(reader)
                1 -> approvalTimeText = this.approvalTimeAdapter.fromJson(reader)
                2 -> dateLabel = this.approvalTimeAdapter.fromJson(reader)
                3 -> date = this.dateAdapter.fromJson(reader)
                4 -> slaTimeInfoText = this.approvalTimeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MyClassifiedsApprovalInfoDataModel(approvalTime, approvalTimeText, dateLabel, date, slaTimeInfoText)
    }

    override fun toJson(writer: JsonWriter, value_: MyClassifiedsApprovalInfoDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to their field adapters, which decide how null is
        // written.
        writer.beginObject()
        writer.name("approvalTime")
        this.approvalTimeAdapter.toJson(writer, value_.approvalTime)
        writer.name("approvalTimeText")
        this.approvalTimeAdapter.toJson(writer, value_.approvalTimeText)
        writer.name("dateLabel")
        this.approvalTimeAdapter.toJson(writer, value_.dateLabel)
        writer.name("date")
        this.dateAdapter.toJson(writer, value_.date)
        writer.name("slaTimeInfoText")
        this.approvalTimeAdapter.toJson(writer, value_.slaTimeInfoText)
        writer.endObject()
    }
}
