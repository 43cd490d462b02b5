/*
 * Runs the gimbal scan with Robolectric shadows that report Bluetooth and location as on, and with
 * no device to find. A lifecycle owner held at CREATED is passed to RevtBluetooth.onCreate. A
 * collector records each scan-state event into a synchronized list. The test then advances the
 * main looper's clock in two steps and checks that only OnScanStart is there before the period
 * ends and that OnScanStop follows once it has.
 */
package com.jalmera.gimbal

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import cn.wandersnail.ble.EasyBLE
import com.jalmera.gimbal.model.ble.RevtBluetoothScanStateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Collections

/**
 * The camera-tour scan path (TourActivity.initGimbal's RevtBluetooth.onCreate, then
 * TourGimbalBaseViewModel.initObserver and startScan) with no gimbal in range: the scan reports
 * its start, no result, and its stop after the 15 s period registerScanListener sets.
 * The native gimbal SDK cannot load here, so EasyBLE gets the application as BleCommunicator
 * would hand it over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RevtBluetoothNoDeviceTest {

    /**
     * Polls every 20 ms, for at most 5 s, until the list holds size events. It then sleeps 200 ms
     * more, so an extra event that arrives late shows up in the assertion that follows. A timeout
     * returns quietly and leaves the failure to that assertion.
     */
    private fun waitFor(events: List<*>, size: Int) {
        val end = System.currentTimeMillis() + 5000
        while (events.size < size && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
    }

    @Test
    fun scanWithNoDeviceStartsAndStopsWithoutResult() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        EasyBLE.getInstance().initialize(app)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.CREATED

        RevtBluetooth.unbind()
        RevtBluetooth.onCreate(owner)
        // Events can be added on other threads while waitFor reads the size on the test thread.
        val events = Collections.synchronizedList(mutableListOf<RevtBluetoothScanStateResult>())
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // With an unconfined dispatcher and UNDISPATCHED start, the collector subscribes before
        // launch returns, that is, before reset can emit OnScanStart.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            RevtBluetooth.observeScanState().collect { events += it }
        }

        assertTrue(RevtBluetooth.isScanning())
        assertTrue(RevtBluetooth.isConnected())
        RevtBluetooth.reset()
        waitFor(events, 1)
        // 14000 ms stays short of the 15 s period, so waiting for a second event should run out
        // with OnScanStart alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14000))
        waitFor(events, 2)
        assertEquals(listOf(RevtBluetoothScanStateResult.OnScanStart), events.toList())

        // This adds 1000 ms, so the clock reaches 15000 ms and the period's stop is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        waitFor(events, 2)
        assertEquals(
            listOf(RevtBluetoothScanStateResult.OnScanStart, RevtBluetoothScanStateResult.OnScanStop),
            events.toList()
        )
        scope.cancel()
    }
}
