/*
 * Converts BuyNowTabSection objects to and from JSON objects with Moshi. fromJson fills fourteen
 * local variables through the shared adapters and records in an int mask which keys were seen. If
 * all fourteen keys appeared, it calls the constructor directly. Otherwise it calls, through
 * reflection, the Kotlin constructor that applies default values, and caches that constructor for
 * later calls. toJson writes all fourteen properties with the same adapters.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class BuyNowTabSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<BuyNowTabSection>() {
  /**
   * selectName returns a key's index in this list, or -1 for an unknown key. Index n selects
   * branch n in fromJson and clears bit n of the mask, so adding or reordering names means
   * changing the branches, the masks and the constructor's parameter types together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "subTitle",
      "text", "infoText", "optional", "elements", "groups", "expertisePdfUrl",
      "expertiseDamageMapWebViewUrl", "descriptionDisclaimerText", "expertiseDisclaimerText",
      "vehicleDamageInquiryImageUrl")

  /**
   * This one String adapter reads and writes all eleven string properties, not just id.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val optionalAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "optional")

  /**
   * This adapter serves both elements and groups. Each list item is itself a BuyNowTabSection, so
   * sections can nest inside sections.
   */
  private val elementsAdapter: JsonAdapter<List<BuyNowTabSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BuyNowTabSection::class.java), emptySet(), "elements")

  /**
   * Holds the reflective lookup of the default-arguments constructor so it happens once. If two
   * threads make their first call together, each may look it up, and either result works the same.
   */
  @Volatile
  private var cachedConstructor: Constructor<BuyNowTabSection>? = null

  /**
   * The capacity of 38 equals the length of "GeneratedJsonAdapter(BuyNowTabSection)": 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BuyNowTabSection").append(')') }

  /**
   * Every local starts as null and changes only when its key is read. If a key appears twice, the
   * later value replaces the earlier one and the mask is unchanged.
   */
  override fun fromJson(reader: JsonReader): BuyNowTabSection {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var subTitle: String? = null
    var text: String? = null
    var infoText: String? = null
    var optional: Boolean? = null
    var elements: List<BuyNowTabSection>? = null
    var groups: List<BuyNowTabSection>? = null
    var expertisePdfUrl: String? = null
    var expertiseDamageMapWebViewUrl: String? = null
    var descriptionDisclaimerText: String? = null
    var expertiseDisclaimerText: String? = null
    var vehicleDamageInquiryImageUrl: String? = null
    // All 32 bits start set. For example, an object with only "id" and "type" ends with bits 0 and
    // 1 clear and bits 2 to 13 still set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This skips the whole value, including any nested object or array, so the reader stays
          // positioned on the next name.
          reader.skipValue()
        }

        0 -> {
          id = stringAdapter.fromJson(reader)
          // Clearing bit 0 marks id as supplied. A present key clears its bit even when its value
          // reads as null, so the null replaces the declared default.
          mask = mask and 0xfffffffe.toInt()
        }

        1 -> {
          type = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
          subTitle = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }

        4 -> {
          text = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }

        5 -> {
          infoText = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }

        6 -> {
          optional = optionalAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }

        7 -> {
          elements = elementsAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }

        8 -> {
          groups = elementsAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }

        9 -> {
          expertisePdfUrl = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }

        10 -> {
          expertiseDamageMapWebViewUrl = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }

        11 -> {
          descriptionDisclaimerText = stringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }

        12 -> {
          expertiseDisclaimerText = stringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }

        13 -> {
          vehicleDamageInquiryImageUrl = stringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
      }
    }
    // This fails if the input object is malformed, so a partly read object never produces a
    // result.
    reader.endObject()
    // 0xffffc000 has bits 0 to 13 clear, meaning all fourteen keys were read. In that case no
    // default is needed and no reflection is used.
    return if (mask == 0xffffc000.toInt()) {
      // Every property was read, so no defaults are needed
      @Suppress("UNCHECKED_CAST")
      BuyNowTabSection(
        id = id,
        type = type,
        title = title,
        subTitle = subTitle,
        text = text,
        infoText = infoText,
        optional = optional,
        elements = elements,
        groups = groups,
        expertisePdfUrl = expertisePdfUrl,
        expertiseDamageMapWebViewUrl = expertiseDamageMapWebViewUrl,
        descriptionDisclaimerText = descriptionDisclaimerText,
        expertiseDisclaimerText = expertiseDisclaimerText,
        vehicleDamageInquiryImageUrl = vehicleDamageInquiryImageUrl
      )
    } else {
      // The parameter list must be the fourteen property types in declaration order, then an int
      // mask, then the marker type. Any mismatch makes getDeclaredConstructor throw instead of
      // finding the constructor.
      val localConstructor: Constructor<BuyNowTabSection> = this.cachedConstructor ?:
          BuyNowTabSection::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, List::class.java, List::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Each bit among the low fourteen that is still set tells the constructor to ignore the
      // value passed here and use that parameter's default. The final null fills the marker slot.
      localConstructor.newInstance(
          id,
          type,
          title,
          subTitle,
          text,
          infoText,
          optional,
          elements,
          groups,
          expertisePdfUrl,
          expertiseDamageMapWebViewUrl,
          descriptionDisclaimerText,
          expertiseDisclaimerText,
          vehicleDamageInquiryImageUrl,
          mask,
          null
      )
    }
  }

  /**
   * Names are written in the same order as options and match the keys fromJson recognizes. Null
   * properties still go through their adapters and are not skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: BuyNowTabSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("infoText")
    stringAdapter.toJson(writer, value_.infoText)
    writer.name("optional")
    optionalAdapter.toJson(writer, value_.optional)
    writer.name("elements")
    elementsAdapter.toJson(writer, value_.elements)
    writer.name("groups")
    elementsAdapter.toJson(writer, value_.groups)
    writer.name("expertisePdfUrl")
    stringAdapter.toJson(writer, value_.expertisePdfUrl)
    writer.name("expertiseDamageMapWebViewUrl")
    stringAdapter.toJson(writer, value_.expertiseDamageMapWebViewUrl)
    writer.name("descriptionDisclaimerText")
    stringAdapter.toJson(writer, value_.descriptionDisclaimerText)
    writer.name("expertiseDisclaimerText")
    stringAdapter.toJson(writer, value_.expertiseDisclaimerText)
    writer.name("vehicleDamageInquiryImageUrl")
    stringAdapter.toJson(writer, value_.vehicleDamageInquiryImageUrl)
    writer.endObject()
  }
}
