/*
 * Reads and writes LogEntity as a JSON object with five keys, handing each value to a Moshi
 * adapter built once in the constructor. Reading matches names by their position in the options
 * table, takes keys in any order and skips unknown ones. The id must be present and non-null.
 * Writing always emits all five keys in a fixed order.
 */
package com.jalvera.common.logger.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("INAPPLICABLE_JVM_NAME") public class LogEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogEntity>() {
  /**
   * Order matters: selectName returns the index in this list, so 0 is id and 4 is logType in the
   * when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "message",
      "stackTrace",
      "date",
      "logType")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val stackTraceAdapter: JsonAdapter<List<StackTraceElement>?> =
      moshi.adapter<List<StackTraceElement>?>(Types.newParameterizedType(List::class.java,
      StackTraceElement::class.java), emptySet(), "stackTrace")

  private val dateAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "date")

  private val logTypeAdapter: JsonAdapter<LogTypes> = moshi.adapter(LogTypes::class.java,
      emptySet(), "logType")

  public override fun fromJson(reader: JsonReader): LogEntity {
    var id: String? = null
    var message: String? = null
    var stackTrace: List<StackTraceElement>? = null
    var date: Long? = null
    var logType: LogTypes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id fails at once, while a missing id fails only after the whole object
        // is read.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> message = messageAdapter.fromJson(reader)
        2 -> stackTrace = stackTraceAdapter.fromJson(reader)
        3 -> date = dateAdapter.fromJson(reader)
        4 -> logType = logTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed so the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A stackTrace that is absent or null becomes an empty list, while message, date and logType
    // stay null.
    return LogEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        message = message,
        stackTrace = stackTrace.orEmpty(),
        date = date,
        logType = logType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LogEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("stackTrace")
    stackTraceAdapter.toJson(writer, value_.stackTrace)
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("logType")
    logTypeAdapter.toJson(writer, value_.logType)
    writer.endObject()
  }

  /**
   * A capacity of 31 fits the result "GeneratedJsonAdapter(LogEntity)" exactly.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LogEntity").append(')') }
}
