/*
 * Decodes time-lapse path replies for a pending request into a TimelapsePhotographyPath2Resp. Byte
 * 0 is the status and byte 10 is the type, which decides how bytes 1 to 9, and for some types
 * bytes 11 to 14, are read. Replies without a request are ignored, and replies too short to hold
 * the type only complete the request.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.TimelapsePhotographyPath2Resp
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class TimelapsePath2Parser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        if (request != null) {
            // A ten-byte reply, for instance, ends here: completeRequest is called and no response
            // event is dispatched.
            if (data.size <= 10) {
                completeRequest(request)
                return
            }

            val resp = TimelapsePhotographyPath2Resp()
            resp.type = data[10].toInt()
            resp.status = data[0].toInt()
            when (resp.type) {
                // Type 0 carries settings: byte 1 is smoothness, and pairs 2-3 and 4-5 pass
                // through calcCrc to give the duration and the interval.
                0 -> {
                    resp.smoothness = data[1].toInt()
                    resp.shootingDuration = calcCrc(
                        *byteArrayOf(
                            data[2],
                            data[3]
                        )
                    )
                    resp.shootingInterval = calcCrc(
                        *byteArrayOf(
                            data[4],
                            data[5]
                        )
                    )
                }

                // Types 1, 2 and 3 share one layout: point type at byte 1, then pairs 2-3, 4-5,
                // 6-7 and 8-9 for point count, point index, photo count and current photo.
                1,
                2,
                3 -> {
                    resp.pointType = data[1].toInt()
                    resp.pointCount = calcCrc(
                        *byteArrayOf(
                            data[2],
                            data[3]
                        )
                    )
                    resp.pointIndex = calcCrc(
                        *byteArrayOf(
                            data[4],
                            data[5]
                        )
                    )
                    resp.photoCount = calcCrc(
                        *byteArrayOf(
                            data[6],
                            data[7]
                        )
                    )
                    resp.photoCurrent = calcCrc(
                        *byteArrayOf(
                            data[8],
                            data[9]
                        )
                    )

                    // The progress pairs sit after the type byte at index 10, so they need a
                    // 15-byte reply; with 11 to 14 bytes they stay unset.
                    if (data.size >= 15) {
                        resp.progressCountTime = calcCrc(
                            *byteArrayOf(
                                data[11],
                                data[12]
                            )
                        )
                        resp.progressTime = calcCrc(
                            *byteArrayOf(
                                data[13],
                                data[14]
                            )
                        )
                    }
                }

                // Type 4 describes one point: pairs 2-3, 4-5 and 6-7 give its index, motion
                // duration and stay duration. Any unlisted type leaves only status and type set.
                4 -> {
                    resp.pointType = data[1].toInt()
                    resp.pointIndex = calcCrc(
                        *byteArrayOf(
                            data[2],
                            data[3]
                        )
                    )
                    resp.motionDuration = calcCrc(
                        *byteArrayOf(
                            data[4],
                            data[5]
                        )
                    )
                    resp.stayDuration = calcCrc(
                        *byteArrayOf(
                            data[6],
                            data[7]
                        )
                    )
                }
            }

            dispatchEvent(request, createEvent(request, resp).setRaw(originCmd))
        }
    }
}
