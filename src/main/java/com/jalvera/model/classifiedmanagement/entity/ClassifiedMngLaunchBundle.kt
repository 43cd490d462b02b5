/*
 * Carries the arguments that open a classified management screen, as a Parcelable whose parcel
 * code @Parcelize generates from the constructor properties. secureTrade and live stay private, so
 * callers read them only through isSecureTrade or the 0/1 getters. launchMode is marked so that
 * lint accepts only modeDefault or modeEditClassified.
 */
package com.jalvera.model.classifiedmanagement.entity

import android.os.Parcelable
import androidx.annotation.IntDef

import kotlinx.parcelize.Parcelize

/**
 * When omitted, performEditActionOnLaunch defaults to true and performAvailableDopings to false.
 */
@Parcelize
data class ClassifiedMngLaunchBundle(val classifiedId: Long,
                                     private val secureTrade: Boolean,
                                     private val live: Boolean,
                                     @ClassifiedMngLaunchMode
                                     val launchMode: Int,
                                     val performEditActionOnLaunch: Boolean = true,
                                     val performAvailableDopings: Boolean = false) : Parcelable {
    /**
     * Boolean view of the same field that getSecureTrade returns as 1 or 0.
     */
    val isSecureTrade: Boolean
        get() = secureTrade

    // Flag exposed as 0/1
    fun getSecureTrade(): Int = if (secureTrade) 1 else 0

    // Flag exposed as 0/1
    fun getLive(): Int = if (live) 1 else 0

    /**
     * IntDef lets lint flag launchMode arguments other than the two companion constants, 0 and 1.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(value = [ClassifiedMngLaunchBundle.modeDefault, ClassifiedMngLaunchBundle.modeEditClassified])
    annotation class ClassifiedMngLaunchMode
    companion object {
        const val modeDefault = 0
        const val modeEditClassified = 1
    }
}
