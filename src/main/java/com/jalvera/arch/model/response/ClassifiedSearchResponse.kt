package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.ClassifiedPaging

/**
 * This class represents the classified search response
 *
 * @var activeClassifiedCount Represents total number of active classified
 * @var passiveClassifiedCount Represents total number of passive classified
 * @var paging Paging information
 * @var totalExpertiseReportCount Represents total number of expertise report for the classified
 */
data class ClassifiedSearchResponse(

	@SerializedName("totalExpertiseReportCount")
	val totalExpertiseReportCount: Int? = null,

	@SerializedName("passiveClassifiedCount")
	val passiveClassifiedCount: Int? = null,

	@SerializedName("paging")
	val paging: ClassifiedPaging? = null,

	@SerializedName("activeClassifiedCount")
	val activeClassifiedCount: Int? = null
)
