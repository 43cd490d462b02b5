/*
 * Drives PassportReaderService.read with fake NFCCommandTransmitter objects and checks how each
 * failure surfaces. A transmitter whose transmit throws IOException must give an NFCException
 * whose message starts with ConnectionError. One that answers every non-select command with a
 * refusal must give InvalidMrzKey. A null transmitter must give ConnectionError before the
 * callback sees any step. The callback records each NFCOperationType it is handed, so steps shows
 * how far the read got.
 */
package com.calratec.nfc.passport.service

import android.app.Application
import com.calratec.nfc.passport.callback.PassportReaderCallback
import com.calratec.nfc.passport.device.NFCCommandTransmitter
import com.calratec.nfc.passport.exceptions.ConnectionError
import com.calratec.nfc.passport.model.NFCOperationType
import java.io.IOException
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The SDK needs only a Context, not the host app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassportReaderServiceTest {

    private val steps = mutableListOf<NFCOperationType>()
    private val callback = PassportReaderCallback { type, _ -> steps += type }

    /**
     * Returns the exception read throws, and fails the test if read returns normally. fail already
     * throws; the throw after it is there only so the function type-checks as returning Exception.
     */
    private fun read(transmitter: NFCCommandTransmitter?): Exception {
        val service = PassportReaderService(RuntimeEnvironment.getApplication(), transmitter, callback)
        try {
            // GregorianCalendar months count from zero; the last argument is passed as null.
            service.read("U12345678", GregorianCalendar(1985, 2, 12).time, GregorianCalendar(2030, 0, 15).time, null)
        } catch (e: Exception) {
            return e
        }
        fail("the read must fail")
        throw AssertionError()
    }

    @Test
    fun aTagLostDuringTheReadIsAConnectionError() {
        val error = read(object : NFCCommandTransmitter {
            override fun isNFCAvailable() = true
            // Every command fails the way a lost tag does, so no command gets an answer.
            override fun transmit(command: ByteArray): ByteArray = throw IOException("Tag was lost.")
        })

        assertTrue(error is NFCException)
        // The exception message doubles as the assertion message, so a failure shows what was
        // actually thrown.
        assertTrue(error.message, error.message!!.startsWith("ConnectionError"))
        // Only START was reported before the failure.
        assertEquals(listOf(NFCOperationType.START), steps)
        // cache is reached through the class, not through this service object, and it holds the
        // document number even after the failed read.
        assertTrue(PassportReaderService.cache.containsKey("U12345678"))
    }

    @Test
    fun aChipThatRefusesTheAccessKeyGivesInvalidMrzKey() {
        val error = read(object : NFCCommandTransmitter {
            override fun isNFCAvailable() = true
            // Files and the applet can be selected; everything else is refused with
            // "security status not satisfied" (0x6982), as a chip does for a wrong MRZ key.
            override fun transmit(command: ByteArray): ByteArray =
                if (command[1] == 0xA4.toByte()) byteArrayOf(0x90.toByte(), 0x00) else byteArrayOf(0x69, 0x82.toByte())
        })

        assertTrue(error is NFCException)
        assertTrue(error.message, error.message!!.startsWith("InvalidMrzKey"))
        // The refusal also comes after START and before any further step.
        assertEquals(listOf(NFCOperationType.START), steps)
    }

    @Test
    fun noTransmitterIsRejectedBeforeAnyStep() {
        // With no transmitter the thrown type is ConnectionError itself, and the empty steps list
        // shows START was never reported.
        val error = read(null)

        assertTrue(error is ConnectionError)
        assertTrue(steps.isEmpty())
    }
}
