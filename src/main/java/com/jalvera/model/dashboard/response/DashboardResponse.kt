/*
 * Dashboard answer whose announcements list Gson fills; it stays null when the key is missing.
 */
package com.jalvera.model.dashboard.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.dashboard.entity.Announcement
import java.io.Serializable

data class DashboardResponse(

	@SerializedName("announcements")
	val announcements: List<Announcement>? = null

) : Serializable
