/*
 * Converts PostOffersRequest to and from JSON using one String adapter taken from the given Moshi.
 * fromJson reads the object once. It stores each recognised key in a nullable local, whatever
 * order the keys arrive in, skips all other keys, and checks the locals only after the closing
 * brace. toJson writes the four keys in a fixed order. The mask variable is the only link between
 * the read loop and the construction step: it records whether offerType was seen, and that decides
 * which branch builds the result.
 */
package com.jalvera.classifieddetail.data.remote.request.offer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for PostOffersRequest; all four fields are strings, are always written and must be
 * present in the input.
 */
@StabilityInferred(parameters = 0)
internal class PostOffersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostOffersRequest>() {

  /**
   * The order of these names sets the indices that selectName returns: 0 classifiedId, 1 userId, 2
   * price, 3 offerType. Reordering this list without changing the when branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classifiedId", "userId", "price",
      "offerType")

  /**
   * All four fields share this one adapter; the field name passed here is only the first field
   * that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "classifiedId")

  @Volatile
  private var constructorRef: Constructor<PostOffersRequest>? = null

  /**
   * The capacity 39 is the exact result length: 21 characters for the prefix, 17 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PostOffersRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PostOffersRequest {
    // Null here means the key has not been seen yet. A key that is present with a JSON null throws
    // unexpectedNull at once, so a null left after the loop can only mean the key was absent.
    var classifiedId: String? = null
    var userId: String? = null
    var price: String? = null
    var offerType: String? = null

    // -1 has all 32 bits set. Reading offerType clears bit 3 (0x8), which leaves 0xfffffff7, the
    // value tested after the loop.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // The whole value is skipped with the name, including any nested object or array, so
          // extra keys do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> classifiedId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("classifiedId", "classifiedId", reader)

        1 -> userId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userId", "userId", reader)

        2 -> price = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("price", "price", reader)

        3 -> {
          offerType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("offerType", "offerType", reader)

          mask = mask and 0x00000008.inv()
                      }
      }
    }
    // This consumes the closing brace, so the reader is left just past this object for whatever
    // reads next.
    reader.endObject()
    // When offerType was read, the primary constructor is used; offerType has no default, so
    // without it the other branch reports it missing.
    return if (mask == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      PostOffersRequest(
        classifiedId = classifiedId ?: throw Util.missingProperty("classifiedId", "classifiedId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        offerType = offerType as String
      )
    } else {
      if (offerType == null) throw Util.missingProperty("offerType", "offerType", reader)
      val localConstructor: Constructor<PostOffersRequest> = this.constructorRef ?:
          PostOffersRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          classifiedId ?: throw Util.missingProperty("classifiedId", "classifiedId", reader),
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          offerType, mask, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostOffersRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null, so all four keys are emitted, always in this order, whatever
    // order they were read in.
    writer.beginObject()
    writer.name("classifiedId")
    stringAdapter.toJson(writer, value_.classifiedId)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("offerType")
    stringAdapter.toJson(writer, value_.offerType)
    writer.endObject()
  }
}
