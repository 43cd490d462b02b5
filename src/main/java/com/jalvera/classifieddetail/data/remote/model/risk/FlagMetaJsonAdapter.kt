/*
 * Reads and writes a FlagMeta as a JSON object whose one known key, "SecurityTips", is handed to
 * the SecurityTips adapter Moshi supplies. fromJson records in a bit mask whether that key
 * appeared. If it did, the plain constructor is called. Otherwise a default-argument constructor
 * is found by reflection once, kept in constructorRef and reused on later reads.
 */
package com.jalvera.classifieddetail.data.remote.model.risk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FlagMetaJsonAdapter(moshi: Moshi) : JsonAdapter<FlagMeta>() {
  public override fun toString(): String = ("GeneratedJsonAdapter(" + "FlagMeta" + ")")

  private val options: JsonReader.Options = JsonReader.Options.of("SecurityTips")

  private val securityTipsAdapter: JsonAdapter<SecurityTips?> =
      moshi.adapter(SecurityTips::class.java, emptySet(), "securityTips")

  public override fun fromJson(reader: JsonReader): FlagMeta {
    var securityTips: SecurityTips? = null
    // Bit 0 stays set until "SecurityTips" is read. A present key clears it even when its value is
    // JSON null, so 0xFFFFFFFE means the value came from the input and -1 means the constructor's
    // default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) { when (reader.selectName(options)) {
      0 -> {
          securityTips = securityTipsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next loop turn would read the
          // value as a name.
          reader.skipValue()
        }
    } }
    reader.endObject()
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return FlagMeta(
          securityTips = securityTips
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FlagMeta> = this.constructorRef ?:
          FlagMeta::class.java.getDeclaredConstructor(SecurityTips::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          securityTips,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: FlagMeta?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("SecurityTips")
    securityTipsAdapter.toJson(writer, value.securityTips)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<FlagMeta>? = null
}
