/*
 * Decodes a panoramic-shooting reply for a pending request into a PanoramicShootingResp. Byte 0 is
 * the status and byte 10 is a type that selects which of the bytes between them are meaningful.
 * The filled response is dispatched to the request, and without a request the payload is ignored
 * entirely.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.PanoramicShootingResp
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class PanoramicShootingParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        if (request != null) {
            // Eleven bytes are needed to reach the type at index 10; a shorter reply only
            // completes the request, and no event is dispatched.
            if (data.size <= 10) {
                completeRequest(request)
                return
            }

            var shootingResp = PanoramicShootingResp()
            shootingResp.type = data[10].toInt()
            shootingResp.status = data[0].toInt()
            when (shootingResp.type) {
                // Type 0 reports the setup: byte pairs 1-2, 3-4, 5-6 and 7-8 each pass through
                // calcCrc to give the two angles and the two photo counts, and byte 9 is the
                // waiting duration.
                0 -> {
                    shootingResp.courseAngle = calcCrc(
                        *byteArrayOf(
                            data[1],
                            data[2]
                        )
                    )
                    shootingResp.pitchAngle = calcCrc(
                        *byteArrayOf(
                            data[3],
                            data[4]
                        )
                    )
                    shootingResp.coursePhotoCount = calcCrc(
                        *byteArrayOf(
                            data[5],
                            data[6]
                        )
                    )
                    shootingResp.pitchPhotoCount = calcCrc(
                        *byteArrayOf(
                            data[7],
                            data[8]
                        )
                    )
                    shootingResp.waitingDuration = data[9].toInt()
                }

                // Type 1 reports progress from pairs 5-6 and 7-8 only; bytes 1 to 4 and byte 9 are
                // not read. Any other type leaves only status and type set.
                1 -> {
                    shootingResp.photoCount = calcCrc(
                        *byteArrayOf(
                            data[5],
                            data[6]
                        )
                    )
                    shootingResp.photoCurrent = calcCrc(
                        *byteArrayOf(
                            data[7],
                            data[8]
                        )
                    )
                }
            }

            dispatchEvent(
                request,
                createEvent(
                    request,
                    shootingResp
                ).setRaw(originCmd)
            )
        }
    }
}
