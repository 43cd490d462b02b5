/*
 * Maps the JSON object for ClassifiedApprovalInfo, which has three text fields and one Date, to
 * the Kotlin class and back. The Moshi instance passed in must be able to supply a Date adapter,
 * because both adapters are looked up while this adapter is constructed. fromJson accepts keys in
 * any order, skips unknown ones and tracks which of the four arrived in mask0. It then calls the
 * primary constructor or the cached default-argument constructor. Every property is nullable, so
 * no key can raise the unexpected-null error that other adapters use.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@StabilityInferred(parameters = 0)
public class ClassifiedApprovalInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClassifiedApprovalInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dateLabel", "approvalTime",
      "approvalTimeText", "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateLabel")

  /**
   * Moshi has no built-in Date adapter, so this lookup depends on one being registered on the
   * Moshi instance.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

  @Volatile
  private var constructorRef: Constructor<ClassifiedApprovalInfo>? = null

  override fun fromJson(reader: JsonReader): ClassifiedApprovalInfo {
    var dateLabel: String? = null
    var approvalTime: String? = null
    var approvalTimeText: String? = null
    var date: Date? = null
    // Bit 0 stands for dateLabel, bit 1 for approvalTime, bit 2 for approvalTimeText and bit 3 for
    // date.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is stored as-is here, and its bit is still cleared, so the constructor
          // receives null rather than the property's default.
          dateLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          approvalTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          approvalTimeText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Whatever format the registered Date adapter accepts decides whether this read succeeds
          // or throws.
          date = dateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: an object without "date" clears bits 0 to 2, giving 0xfffffff8; bit 3 is still set,
    // so date takes its default value through the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // Every property was read, so the primary constructor can be called directly
      return ClassifiedApprovalInfo(
          dateLabel = dateLabel,
          approvalTime = approvalTime,
          approvalTimeText = approvalTimeText,
          date = date
      )
    }
    // Otherwise the synthetic constructor fills in defaults for the bits still set in mask0
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ClassifiedApprovalInfo> = this.constructorRef ?:
        ClassifiedApprovalInfo::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Date::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .apply { this@ClassifiedApprovalInfoJsonAdapter.constructorRef = this }
    // Arguments follow the constructor's parameter order, then the mask and the null marker that
    // the default-argument constructor signature expects.
    return localConstructor.newInstance(
        dateLabel,
        approvalTime,
        approvalTimeText,
        date,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClassifiedApprovalInfo?) {
    // Callers that may hold null must use nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, using the same adapters as for reading.
    writer.beginObject()
    writer.name("dateLabel")
    stringAdapter.toJson(writer, value_.dateLabel)
    writer.name("approvalTime")
    stringAdapter.toJson(writer, value_.approvalTime)
    writer.name("approvalTimeText")
    stringAdapter.toJson(writer, value_.approvalTimeText)
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ClassifiedApprovalInfo").append(')') }
}
