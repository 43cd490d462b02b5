/*
 * Converts Pagination to and from JSON by hand. Keys are matched by name, unknown keys are
 * skipped, and absent keys leave their fields null.
 */
package com.jalvera.london.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaginationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Pagination>() {
  /**
   * Each key's position in this list is the index that selectName returns, so the when branches in
   * fromJson rely on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "hasPreviousPage",
      "invalidPage", "page", "pageSize", "totalElements", "totalPages")

  /**
   * The boxed Boolean type gives a nullable adapter, so a JSON null is read as null rather than
   * rejected.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasNextPage")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  public override fun fromJson(reader: JsonReader): Pagination {
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var invalidPage: Boolean? = null
    var page: Int? = null
    var pageSize: Int? = null
    var totalElements: Int? = null
    var totalPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched key's index, or -1 when the key is not in options. For
      // example, "pageSize" returns 4.
      when (reader.selectName(options)) {
        0 -> hasNextPage = booleanAdapter.fromJson(reader)
        1 -> hasPreviousPage = booleanAdapter.fromJson(reader)
        2 -> invalidPage = booleanAdapter.fromJson(reader)
        3 -> page = integerAdapter.fromJson(reader)
        4 -> pageSize = integerAdapter.fromJson(reader)
        5 -> totalElements = integerAdapter.fromJson(reader)
        6 -> totalPages = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field keeps its initial null unless its key appeared. If a key repeats, the last value
    // read wins.
    return Pagination(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        invalidPage = invalidPage,
        page = page,
        pageSize = pageSize,
        totalElements = totalElements,
        totalPages = totalPages,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Pagination?) {
    // A null Pagination cannot be written as an object here. Callers that need nullable output
    // must wrap the adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All seven names are always emitted. Whether a null field actually appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("hasPreviousPage")
    booleanAdapter.toJson(writer, value_.hasPreviousPage)
    writer.name("invalidPage")
    booleanAdapter.toJson(writer, value_.invalidPage)
    writer.name("page")
    integerAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    integerAdapter.toJson(writer, value_.pageSize)
    writer.name("totalElements")
    integerAdapter.toJson(writer, value_.totalElements)
    writer.name("totalPages")
    integerAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')')
    }
}
