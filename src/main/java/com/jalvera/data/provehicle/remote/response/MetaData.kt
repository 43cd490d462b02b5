/*
 * Serializable holder of nullable display strings (titles and texts) that extends
 * BaseRemoteDataModel and defines value semantics by hand. Its equals, hashCode and toString each
 * cover all eleven properties, so two instances match only when every string matches.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * The properties have no default values, so under default Json settings each key must be present
 * in the input, though its value may be null.
 */
@Serializable
class MetaData(
    val title: String?,

    val text: String?,

    val resultText: String?,

    val attributesText: String?,

    val comparisonText: String?,

    val averageViewCountTitle: String?,

    val averageImpressionComparisonTitle: String?,

    val textForSupplyDemand: String?,

    val textForSecondHandDemandTrend: String?,

    val titleForSupplyDemand: String?,

    val titleForSecondHandDemandTrend: String?
) : BaseRemoteDataModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only MetaData instances; a null argument also
        // fails it and returns false.
        if (other !is MetaData) return false

        // The == operator treats two nulls as equal and compares String contents.
        if (title != other.title) return false
        if (text != other.text) return false
        if (resultText != other.resultText) return false
        if (attributesText != other.attributesText) return false
        if (comparisonText != other.comparisonText) return false
        if (averageViewCountTitle != other.averageViewCountTitle) return false
        if (averageImpressionComparisonTitle != other.averageImpressionComparisonTitle) return false
        if (textForSupplyDemand != other.textForSupplyDemand) return false
        if (textForSecondHandDemandTrend != other.textForSecondHandDemandTrend) return false
        if (titleForSupplyDemand != other.titleForSupplyDemand) return false
        if (titleForSecondHandDemandTrend != other.titleForSecondHandDemandTrend) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31, in the same order as equals; a null field adds
        // 0, so an instance with every field null hashes to 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (resultText?.hashCode() ?: 0)
        result = 31 * result + (attributesText?.hashCode() ?: 0)
        result = 31 * result + (comparisonText?.hashCode() ?: 0)
        result = 31 * result + (averageViewCountTitle?.hashCode() ?: 0)
        result = 31 * result + (averageImpressionComparisonTitle?.hashCode() ?: 0)
        result = 31 * result + (textForSupplyDemand?.hashCode() ?: 0)
        result = 31 * result + (textForSecondHandDemandTrend?.hashCode() ?: 0)
        result = 31 * result + (titleForSupplyDemand?.hashCode() ?: 0)
        result = 31 * result + (titleForSecondHandDemandTrend?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields print as the word null.
        return "MetaData(title=$title, text=$text, resultText=$resultText, attributesText=$attributesText, comparisonText=$comparisonText, averageViewCountTitle=$averageViewCountTitle, averageImpressionComparisonTitle=$averageImpressionComparisonTitle, textForSupplyDemand=$textForSupplyDemand, textForSecondHandDemandTrend=$textForSecondHandDemandTrend, titleForSupplyDemand=$titleForSupplyDemand, titleForSecondHandDemandTrend=$titleForSecondHandDemandTrend)"
    }


}
