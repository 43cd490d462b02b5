/*
 * Maps MessageUserInfo to and from a JSON object with the keys id, name, isPhoneAvailable, phone
 * and idEncryptedForRal. All of them are read as nullable values, so a JSON null never throws.
 * fromJson clears one mask0 bit for each key it reads and builds the object directly only when all
 * five were read. Otherwise the mask goes to the reflected default-argument constructor, which is
 * looked up on first need and kept in constructorRef. toJson writes every name in options order.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MessageUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MessageUserInfo>() {
  public override fun toString(): String = ("GeneratedJsonAdapter(" + "MessageUserInfo" + ")")

  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isPhoneAvailable",
      "phone", "idEncryptedForRal")

  /**
   * javaObjectType selects the boxed Long, whose adapter passes a JSON null through as null.
   */
  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The boxed Boolean is used for the same reason, so isPhoneAvailable can be absent or null as
   * well as true or false.
   */
  private val isPhoneAvailableAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPhoneAvailable")

  public override fun fromJson(reader: JsonReader): MessageUserInfo {
    var id: Long? = null
    var name: String? = null
    var isPhoneAvailable: Boolean? = null
    var phone: String? = null
    var idEncryptedForRal: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) { when (reader.selectName(options)) {
      0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      1 -> {
          name = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      2 -> {
          isPhoneAvailable = isPhoneAvailableAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      3 -> {
          // phone and idEncryptedForRal reuse the String adapter built for name.
          phone = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      4 -> {
          idEncryptedForRal = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
    } }
    reader.endObject()
    // For example, input with only id, name and phone clears bits 0, 1 and 3, giving mask
    // 0xFFFFFFF4. isPhoneAvailable and idEncryptedForRal then take their constructor defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      return MessageUserInfo(
          id = id,
          name = name,
          isPhoneAvailable = isPhoneAvailable,
          phone = phone,
          idEncryptedForRal = idEncryptedForRal
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessageUserInfo> = this.constructorRef ?:
          MessageUserInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow constructor parameter order, then the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          id,
          name,
          isPhoneAvailable,
          phone,
          idEncryptedForRal,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: MessageUserInfo?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("isPhoneAvailable")
    isPhoneAvailableAdapter.toJson(writer, value.isPhoneAvailable)
    writer.name("phone")
    nameAdapter.toJson(writer, value.phone)
    writer.name("idEncryptedForRal")
    nameAdapter.toJson(writer, value.idEncryptedForRal)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<MessageUserInfo>? = null
}
