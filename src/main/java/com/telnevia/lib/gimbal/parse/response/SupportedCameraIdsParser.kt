/*
 * Reads supported camera ids as records, each an id byte, a count byte and that many unsigned
 * entries. Each entry becomes an absolute camera id by adding an offset chosen from the record id.
 * The resulting map replaces the cache's keyboardSupportCameraIds, and it is sent as an event only
 * when a request is present.
 */
package com.telnevia.lib.gimbal.parse.response

import android.util.SparseArray
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice
import java.nio.ByteBuffer

/**
 * 获取设备支持的相机ID。
 *
 *
 * 所有相机ID送返回中均包含前缀范围：
 * 0x01：无线控制相机
 * 0x02：物理接口控制相机
 *
 *
 * <pre>
 * 设备类型，uint8
 * 数量，uint8
 * 设备列表，uint8 * 数量
 * 通常此协议为全数据答复，无需缓存上次请求的设备类型。
</pre> *
 */
internal class SupportedCameraIdsParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        if (data.isEmpty()) {
            return
        }
        val cameraIds = SparseArray<IntArray>()
        val buffer = ByteBuffer.wrap(data)
        // At least two bytes must remain, so a record with a zero count at the very end is
        // still read.
        while (buffer.remaining() >= 2) {
            val id: Int = buffer.get().toInt() and 0xFF
            val length: Int = buffer.get().toInt() and 0xFF
            // A count beyond the remaining bytes stops parsing. Records already read are kept and
            // still cached.
            if (length > buffer.remaining()) {
                break
            }
            val array = ByteArray(length)
            buffer[array]
            var offset: Int
            var index: Int
            // Ids 2 to 5 use offsets 5000, 1000, 2000 and 3000; any other id uses 1000 times the
            // id. So an entry of 7 becomes 1007 under id 1 and 5007 under id 2.
            offset = when (id) {
                2 -> 5000
                3 -> 1000
                4 -> 2000
                5 -> 3000
                else -> 1000 * id
            }
            val deltas = IntArray(length)
            index = 0
            var i = 0
            while (index < length) {
                val r = array[index].toInt() and 0xFF
                deltas[i] = r + offset
                index++
                i++
            }
            // A repeated id overwrites the list from the earlier record.
            cameraIds.put(id, deltas)
        }
        if (cache.keyboardSupportCameraIds == null) {
            cache.keyboardSupportCameraIds = SparseArray<IntArray>()
        }
        // The whole cached map is replaced, so ids from earlier replies are not carried over.
        cache.keyboardSupportCameraIds = cameraIds
        if (request != null) {
            dispatchEvent(
                request,
                createEvent(
                    request,
                    cameraIds
                ).setRaw(originCmd)
            )
        }
    }
}
