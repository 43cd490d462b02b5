/*
 * Holds a project's summary fields and one nested section of rows, filled by Gson from the JSON
 * keys and passed between Android components as a Parcelable. writeToParcel writes seven values,
 * and the parcel constructor reads them back in exactly that order, with the nested section going
 * through ProjectClassifiedInfo's own parcel code. Reordering or dropping a field on one side
 * shifts every later field on the other side.
 */
package com.jalvera.model.base.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProjectClassifiedInfoResponse() : Parcelable {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("priceHtml")
    var priceHtml: String? = null

    @SerializedName("deliveryDate")
    var deliveryDate: String? = null

    @SerializedName("projectLogo")
    var projectLogo: String? = null

    @SerializedName("projectName")
    var projectName: String? = null

    @SerializedName("section")
    var section: ProjectClassifiedInfo? = null

    /**
     * A boxed Long, so a response without "projectId" leaves it null instead of 0.
     */
    @SerializedName("projectId")
    var projectId: Long? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        priceHtml = parcel.readString()
        deliveryDate = parcel.readString()
        projectLogo = parcel.readString()
        projectName = parcel.readString()
        // writeParcelable stores the class name ahead of the data, so a null section is written as
        // a null name and comes back as null here.
        section = parcel.readParcelable(ProjectClassifiedInfo::class.java.classLoader)
        // readValue returns null when a null id was written, so a missing id stays null.
        projectId = parcel.readValue(Long::class.java.classLoader) as Long?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.priceHtml)
        dest.writeString(this.deliveryDate)
        dest.writeString(this.projectLogo)
        dest.writeString(this.projectName)
        dest.writeParcelable(this.section, flags)
        // A null id is written as a null value, so an object parsed without
        // "projectId" can still be parcelled.
        dest.writeValue(this.projectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectClassifiedInfoResponse> {
        override fun createFromParcel(parcel: Parcel): ProjectClassifiedInfoResponse {
            return ProjectClassifiedInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProjectClassifiedInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
