/*
 * Abstract base for system-parameter requesters that turns the builder's single current request
 * into one axis-specific read or write. execGet and execSet act only when the builder is a
 * SysParamsRequesterBuilderImpl with a non-null currentRequest, and each one ignores requests of
 * the other kind. The request id picks the axis: 77 is course, 78 roll and 79 pitch. Subclasses
 * implement the six read and write methods that do the actual sending.
 */
package com.telnevia.lib.gimbal.request.base

import com.telnevia.lib.gimbal.request.SysParamsRequesterBuilder
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal abstract class BaseSysParamsRequester(
    device: GimbalDevice?,
    builder: SysParamsRequesterBuilder
) : BaseParamsRequester(device, builder) {

    /**
     * These defaults apply only to direct callers, since execGet and execSet always pass the
     * builder's own resend flag and priority.
     */
    abstract fun writeCourseSystemParams(
        tag: String?,
        paramId: Int,
        value: Int,
        resendWhenTimeout: Boolean = true,
        priority: Int = 0
    )

    abstract fun writePitchSystemParams(
        tag: String?,
        paramId: Int,
        value: Int,
        resendWhenTimeout: Boolean = true,
        priority: Int = 0
    )

    abstract fun writeRollSystemParams(
        tag: String?,
        paramId: Int,
        value: Int,
        resendWhenTimeout: Boolean = true,
        priority: Int = 0
    )

    abstract fun readCourseSystemParams(
        tag: String?,
        paramId: Int,
        resendWhenTimeout: Boolean = true,
        priority: Int = 0
    )

    abstract fun readPitchSystemParams(
        tag: String?,
        paramId: Int,
        resendWhenTimeout: Boolean = true,
        priority: Int = 0
    )

    abstract fun readRollSystemParams(
        tag: String?,
        paramId: Int,
        resendWhenTimeout: Boolean = true,
        priority: Int = 0
    )

    override fun execGet() {
        // The local copy lets the is check below smart-cast builder for the rest of the method.
        val builder = builder
        if (builder is SysParamsRequesterBuilderImpl) {
            builder.currentRequest?.let {
                // A set request reaching execGet is skipped without any event.
                if (!it.isSet()) {
                    when (it.requestId) {
                        77 -> {
                            readCourseSystemParams(
                                builder.getTag(),
                                it.paramId,
                                builder.getResendWhenTimeout(),
                                builder.getPriority()
                            )
                        }
                        // Note the order: 78 goes to roll and 79 to pitch, not pitch then roll.
                        78 -> {
                            readRollSystemParams(
                                builder.getTag(),
                                it.paramId,
                                builder.getResendWhenTimeout(),
                                builder.getPriority()
                            )
                        }
                        79 -> {
                            readPitchSystemParams(
                                builder.getTag(),
                                it.paramId,
                                builder.getResendWhenTimeout(),
                                builder.getPriority()
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun execSet() {
        val builder = builder
        if (builder is SysParamsRequesterBuilderImpl) {
            builder.currentRequest?.let {
                // Mirrors execGet: only set requests pass, and the same ids select the same axes.
                if (it.isSet()) {
                    // The cast runs before the id is checked, so any set request whose value is
                    // not an Int throws here, even one whose id would otherwise be ignored.
                    val value = it.value as Int
                    when (it.requestId) {
                        77 -> {
                            writeCourseSystemParams(
                                builder.getTag(),
                                it.paramId,
                                value,
                                builder.getResendWhenTimeout(),
                                builder.getPriority()
                            )
                        }
                        78 -> {
                            writeRollSystemParams(
                                builder.getTag(),
                                it.paramId,
                                value,
                                builder.getResendWhenTimeout(),
                                builder.getPriority()
                            )
                        }
                        79 -> {
                            writePitchSystemParams(
                                builder.getTag(),
                                it.paramId,
                                value,
                                builder.getResendWhenTimeout(),
                                builder.getPriority()
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
