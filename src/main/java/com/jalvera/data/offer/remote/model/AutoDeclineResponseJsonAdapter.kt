/*
 * Converts AutoDeclineResponse to and from a JSON object with the members title, content and
 * userActions. One string adapter handles both text members. A list adapter handles userActions
 * and passes each element to whatever adapter Moshi resolves for AutoDeclineUserAction. Reading
 * collects the members into local variables in any order and builds the object only after the
 * closing brace is consumed, while writing always emits the three members in the same fixed order.
 * No state is kept between calls beyond the sub-adapters resolved once at construction.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AutoDeclineResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoDeclineResponse>() {
  /**
   * The position of each name here is the number matched in fromJson's when, so reordering or
   * inserting a name requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "userActions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfAutoDeclineUserActionAdapter: JsonAdapter<List<AutoDeclineUserAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AutoDeclineUserAction::class.java),
      emptySet(), "userActions")

  /**
   * A missing member leaves its property null, an unknown one is skipped, and a repeated one keeps
   * the last value read, so an empty object {} yields all three properties null.
   */
  override fun fromJson(reader: JsonReader): AutoDeclineResponse {
    reader.beginObject()
    var _title: String? = null
    var _content: String? = null
    var _userActions: List<AutoDeclineUserAction>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _title = stringAdapter.fromJson(reader)
        1 -> _content = stringAdapter.fromJson(reader)
        2 -> _userActions = listOfAutoDeclineUserActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutoDeclineResponse(
        title = _title,
        content = _content,
        userActions = _userActions
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoDeclineResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("userActions")
    listOfAutoDeclineUserActionAdapter.toJson(writer, value.userActions)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length of GeneratedJsonAdapter(AutoDeclineResponse): 21
   * characters for the prefix and its parenthesis, 19 for the name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AutoDeclineResponse").append(')') }
}
