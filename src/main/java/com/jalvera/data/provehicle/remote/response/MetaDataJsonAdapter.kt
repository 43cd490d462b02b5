/*
 * Maps the MetaData object, which holds eleven optional display strings, to and from JSON.
 * fromJson looks up each key by its index in options and stores the string in the matching local.
 * The result is built only after the whole object has been consumed. Missing keys, JSON nulls and
 * unknown keys never fail parsing: they leave null or are skipped. toJson writes all eleven keys
 * in the same order as options.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {
  /**
   * A name's position in this list is the index selectName returns. Inserting a name in the middle
   * shifts every later branch in fromJson, and each new name needs a branch at its own index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "resultText",
      "attributesText", "comparisonText", "averageViewCountTitle",
      "averageImpressionComparisonTitle", "textForSupplyDemand", "textForSecondHandDemandTrend",
      "titleForSupplyDemand", "titleForSecondHandDemandTrend")

  /**
   * One nullable String adapter serves all eleven keys, because they share the same type and carry
   * no qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): MetaData {
    var title: String? = null
    var text: String? = null
    var resultText: String? = null
    var attributesText: String? = null
    var comparisonText: String? = null
    var averageViewCountTitle: String? = null
    var averageImpressionComparisonTitle: String? = null
    var textForSupplyDemand: String? = null
    var textForSecondHandDemandTrend: String? = null
    var titleForSupplyDemand: String? = null
    var titleForSecondHandDemandTrend: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"title":"A","foo":1,"title":"B"} matches index 0 twice and -1 once, so "foo" is
      // skipped and title ends as "B".
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> text = stringAdapter.fromJson(reader)
        2 -> resultText = stringAdapter.fromJson(reader)
        3 -> attributesText = stringAdapter.fromJson(reader)
        4 -> comparisonText = stringAdapter.fromJson(reader)
        5 -> averageViewCountTitle = stringAdapter.fromJson(reader)
        6 -> averageImpressionComparisonTitle = stringAdapter.fromJson(reader)
        7 -> textForSupplyDemand = stringAdapter.fromJson(reader)
        8 -> textForSecondHandDemandTrend = stringAdapter.fromJson(reader)
        9 -> titleForSupplyDemand = stringAdapter.fromJson(reader)
        10 -> titleForSecondHandDemandTrend = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so a caller reading an enclosing object resumes at the correct
    // token.
    reader.endObject()
    return MetaData(
        title = title,
        text = text,
        resultText = resultText,
        attributesText = attributesText,
        comparisonText = comparisonText,
        averageViewCountTitle = averageViewCountTitle,
        averageImpressionComparisonTitle = averageImpressionComparisonTitle,
        textForSupplyDemand = textForSupplyDemand,
        textForSecondHandDemandTrend = textForSecondHandDemandTrend,
        titleForSupplyDemand = titleForSupplyDemand,
        titleForSecondHandDemandTrend = titleForSecondHandDemandTrend
    )
  }

  /**
   * Every key is written, including those whose value is null. Whether a null member actually
   * appears in the output depends on the writer's null-serialization setting.
   */
  public override fun toJson(writer: JsonWriter, value_: MetaData?): Unit {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("resultText")
    stringAdapter.toJson(writer, value_.resultText)
    writer.name("attributesText")
    stringAdapter.toJson(writer, value_.attributesText)
    writer.name("comparisonText")
    stringAdapter.toJson(writer, value_.comparisonText)
    writer.name("averageViewCountTitle")
    stringAdapter.toJson(writer, value_.averageViewCountTitle)
    writer.name("averageImpressionComparisonTitle")
    stringAdapter.toJson(writer, value_.averageImpressionComparisonTitle)
    writer.name("textForSupplyDemand")
    stringAdapter.toJson(writer, value_.textForSupplyDemand)
    writer.name("textForSecondHandDemandTrend")
    stringAdapter.toJson(writer, value_.textForSecondHandDemandTrend)
    writer.name("titleForSupplyDemand")
    stringAdapter.toJson(writer, value_.titleForSupplyDemand)
    writer.name("titleForSecondHandDemandTrend")
    stringAdapter.toJson(writer, value_.titleForSecondHandDemandTrend)
    writer.endObject()
  }

  /**
   * The 30-character buffer exactly fits the label: 21 characters of prefix, 8 for the name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MetaData").append(')')
  }
}
