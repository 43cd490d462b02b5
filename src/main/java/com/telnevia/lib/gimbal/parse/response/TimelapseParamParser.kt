/*
 * Parses time-lapse range frames through parseCmd only, since parseData throws. The two value
 * pairs are written to one of two cache slots, chosen by command id, and are then reported to the
 * request if there is one.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.TimelapsePhotography
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.parse.Cmd
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class TimelapseParamParser(gimbal: Gimbal, device: GimbalDevice, cache: Cache) :
    BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        throw RuntimeException("不支持")
    }

    override fun parseCmd(request: BaseRequest2?, cmd: Cmd) {
        // Pitch comes first on the wire (bytes 0-1) and course second (bytes 2-3), while the
        // TimelapsePhotography built below takes course first.
        val pitchAngleRange = calcCrc(
            *byteArrayOf(
                cmd.data[0],
                cmd.data[1]
            )
        )
        val courseAngleRange = calcCrc(
            *byteArrayOf(
                cmd.data[2],
                cmd.data[3]
            )
        )
        // Id 35 stores the pair as total points and id 37 stores it as angle ranges. Other ids
        // update no cache but still reach the request.
        when (cmd.cmdId) {
            35 -> {
                cache.timelapsePhotographyPitchTotalPoints = pitchAngleRange
                cache.timelapsePhotographyCourseTotalPoints = courseAngleRange
            }
            37 -> {
                cache.timelapsePhotographyPitchAngleRange = pitchAngleRange
                cache.timelapsePhotographyCourseAngleRange = courseAngleRange
            }
        }
        if (request != null) {
            dispatchEvent(
                request,
                createEvent(
                    request,
                    TimelapsePhotography(courseAngleRange, pitchAngleRange)
                     ).setRaw(cmd.originCmd)
            )
        }
    }
}
