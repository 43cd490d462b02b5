/*
 * Checks that the gimbal SDK's splitters turn bytes arriving in arbitrary pieces into whole
 * frames. Each test builds a frame and feeds it to a ByteFrameSplitter or CmdFrameSplitter through
 * parseBytes, sometimes split in two or behind stray bytes, then inspects what reached the
 * callback. collect installs that callback, which sends frames to the list it returns and error
 * messages to the shared errors list. With the direct executor the results are already in place
 * when parseBytes returns, so each assertion can follow its call directly. Copies with one byte
 * changed check that a damaged frame gives one error and no frame.
 */
package com.telnevia.lib.gimbal.parse

import android.app.Application
import cn.wandersnail.commons.util.MathUtils
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.protocol.AkProtocol
import com.telnevia.lib.gimbal.request.CommandSender
import java.util.concurrent.Executor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The SDK needs only a Context, not the host app's start-up. Its classes run instrumented, as on a
// device, where System.loadLibrary finds the SDK's native library; here the load is a no-op.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.telnevia"])
class FrameSplitterTest {

    /**
     * Runs each task at once on the calling thread, so any work the splitter hands to it is done
     * before parseBytes returns.
     */
    private val direct = Executor { it.run() }
    /**
     * Filled by the error callback that collect installs; JUnit makes a new test instance for each
     * test, so it starts empty every time.
     */
    private val errors = mutableListOf<String>()

    /**
     * Sets the splitter's callback to one that appends each decoded value, in delivery order, to
     * the returned list and each error message to errors.
     */
    private fun <T> collect(splitter: Splitter<T>): MutableList<T> {
        val out = mutableListOf<T>()
        splitter.callback = object : Splitter.SplitterCallback<T> {
            override fun onSuccess(data: T) { out += data }
            override fun onError(errorMsg: String) { errors += errorMsg }
        }
        return out
    }

    @Test
    fun aCommandFrameSurvivesTheLinkInPiecesAndACorruptOneIsRejected() {
        val packet = CommandSender().buildPrefixedPacket("A5 5A 02 06", 0x8A.toByte(), 0x03, 0x10)
        assertEquals(10, packet.size)
        val splitter = ByteFrameSplitter(Gimbal.instance, direct)
        val frames = collect(splitter)

        // Noise, then the frame split across two notifications, as BLE delivers it.
        splitter.parseBytes(byteArrayOf(0x13, 0x37) + packet.copyOfRange(0, 4))
        splitter.parseBytes(packet.copyOfRange(4, packet.size))
        assertEquals(1, frames.size)
        assertArrayEquals(packet, frames[0])

        // One byte of an otherwise good packet is changed, so the splitter must emit no new frame
        // and report exactly one error.
        val corrupt = packet.copyOf().also { it[6] = 0x04 }
        splitter.parseBytes(corrupt)
        assertEquals(1, frames.size)
        assertEquals(1, errors.size)
    }

    @Test
    fun aFrameRightAfterAStrayHeaderByteIsKept() {
        val packet = CommandSender().buildPrefixedPacket("A5 5A 02 06", 0x8A.toByte(), 0x03, 0x10)
        val splitter = ByteFrameSplitter(Gimbal.instance, direct)
        val frames = collect(splitter)

        // A lone 55 (the other header's first byte) from line noise, then the frame.
        splitter.parseBytes(byteArrayOf(0x55) + packet)
        assertEquals(1, frames.size)
        assertArrayEquals(packet, frames[0])
    }

    /**
     * Builds header A5 5A, then a body, then the body's CRC-CCITT (XModem) low byte first. With
     * three data bytes the body is 7 + 3 = 10 bytes and the frame is 14. The type is shifted left
     * five bits into the byte's high bits, and the data length is the sixth body byte.
     */
    private fun akFrame(cmdIdLow: Int, type: Int, dest: Int, vararg data: Byte): ByteArray {
        val body = byteArrayOf(0x02, dest.toByte(), cmdIdLow.toByte(), (type shl 5).toByte(), 0x07,
            data.size.toByte(), 0x00) + data
        val crc = MathUtils.calcCRC_CCITT_XModem(body)
        return byteArrayOf(0xA5.toByte(), 0x5A) + body + byteArrayOf(crc.toByte(), (crc shr 8).toByte())
    }

    @Test
    fun akRepliesAreDecodedIntoTheirCommandFields() {
        val splitter = CmdFrameSplitter(Gimbal.instance, direct)
        val cmds = collect(splitter)
        val reply = akFrame(AkProtocol.CmdId.GIMBAL_STATE, AkProtocol.CmdType.RESPONSE_GET, 0xFF, 1, 2, 3)

        // The first piece holds the stray 55, the header and the first three body bytes, so the
        // reply is complete only after the second call.
        splitter.parseBytes(byteArrayOf(0x55) + reply.copyOfRange(0, 5))
        splitter.parseBytes(reply.copyOfRange(5, reply.size))
        assertEquals(1, cmds.size)
        with(cmds[0]) {
            assertEquals(AkProtocol.CmdType.RESPONSE_GET, cmdType)
            assertEquals(AkProtocol.CmdId.GIMBAL_STATE, cmdId)
            assertEquals(3, len)
            assertArrayEquals(byteArrayOf(1, 2, 3), data)
            // The test expects the destination 0xFF, which akFrame writes as the second body byte,
            // to be decoded as a broadcast.
            assertTrue(isBroadcastMsg)
            assertArrayEquals(reply, originCmd)
        }

        // Index 10 is the second data byte (2 becomes 9), so the trailing CRC no longer matches
        // and the reply must be rejected with one error.
        val broken = reply.copyOf().also { it[10] = 9 }
        splitter.parseBytes(broken)
        assertEquals(1, cmds.size)
        assertEquals(1, errors.size)
    }

    @Test
    fun anAkReplyRightAfterAStrayA5IsKept() {
        val splitter = CmdFrameSplitter(Gimbal.instance, direct)
        val cmds = collect(splitter)
        val reply = akFrame(AkProtocol.CmdId.GIMBAL_STATE, AkProtocol.CmdType.RESPONSE_GET, 0xFF, 1, 2, 3)

        // A lone A5 from line noise, then the reply.
        splitter.parseBytes(byteArrayOf(0xA5.toByte()) + reply)
        assertEquals(1, cmds.size)
        assertArrayEquals(reply, cmds[0].originCmd)
    }
}
