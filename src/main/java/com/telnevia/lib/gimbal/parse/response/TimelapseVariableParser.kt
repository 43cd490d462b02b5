/*
 * Decodes a live time-lapse progress frame into a TimelapsePhotographyVariable, mirrors the point
 * and angle fields into the cache, and publishes the result as an unsolicited event whether or not
 * a request was passed. Each quantity is a byte pair run through calcCrc, with pitch before
 * course.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.TimelapsePhotographyVariable
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class TimelapseVariableParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        val variable = TimelapsePhotographyVariable()
        // Pairs alternate pitch then course: 0-1 and 2-3 are current points, 4-5 and 6-7 current
        // angles, 8-9 and 10-11 physical angles, and 12-13 and 14-15 remaining times, so at least
        // 16 bytes are required.
        variable.courseCurrentPoint =
            calcCrc(
                *byteArrayOf(
                    data[2],
                    data[3]
                )
            )
        variable.pitchCurrentPoint = calcCrc(
            *byteArrayOf(
                data[0],
                data[1]
            )
        )
        variable.courseCurrentAngle =
            calcCrc(
                *byteArrayOf(
                    data[6],
                    data[7]
                )
            )
        variable.pitchCurrentAngle = calcCrc(
            *byteArrayOf(
                data[4],
                data[5]
            )
        )
        variable.coursePhysicsAngle =
            calcCrc(
                *byteArrayOf(
                    data[10],
                    data[11]
                )
            )
        variable.pitchPhysicsAngle = calcCrc(
            *byteArrayOf(
                data[8],
                data[9]
            )
        )
        variable.courseRemainTime = calcCrc(
            *byteArrayOf(
                data[14],
                data[15]
            )
        )
        variable.pitchRemainTime = calcCrc(
            *byteArrayOf(
                data[12],
                data[13]
            )
        )

        // Photo counts are an optional tail: a 20-byte frame fills photos taken from bytes 16-17
        // and the total from bytes 18-19, while a frame of 16 to 19 bytes leaves them unset.
        if (data.size >= 20) {
            variable.photosTaken = calcCrc(
                *byteArrayOf(
                    data[16],
                    data[17]
                )
            )
            variable.photosTotal = calcCrc(
                *byteArrayOf(
                    data[18],
                    data[19]
                )
            )
        }

        // Only the six point and angle values are cached; remaining times and photo counts reach
        // listeners through the event alone.
        cache.timelapsePhotographyPitchCurrentPoint = variable.pitchCurrentPoint
        cache.timelapsePhotographyCourseCurrentPoint = variable.courseCurrentPoint
        cache.timelapsePhotographyPitchCurrentAngle = variable.pitchCurrentAngle
        cache.timelapsePhotographyCourseCurrentAngle = variable.courseCurrentAngle
        cache.timelapsePhotographyPitchPhysicsAngle = variable.pitchPhysicsAngle
        cache.timelapsePhotographyCoursePhysicsAngle = variable.coursePhysicsAngle
        dispatchEvent(null, ResponseEvent(
            device,
            null,
            46,
            0,
            true,
            variable
        ).setRaw(originCmd))
    }
}
