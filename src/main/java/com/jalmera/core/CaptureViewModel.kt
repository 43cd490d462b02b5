package com.jalmera.core

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalmera.common.model.CoordinateInfo
import com.jalmera.common.model.OrientationData
import com.jalmera.common.model.RevtResultData
import com.jalmera.common.model.SensorInfo

/**
 * State of one capture run shared by the manual and the gimbal view models: the sensors, the
 * photos taken so far (as [CoordinateInfo]), the result, the guide message and the tour marks.
 *
 * A tour is kept (marked in the store) only once its result is submitted; the view collects the
 * files of unmarked tours.
 */
abstract class CaptureViewModel(context: Context) : RevtController {
    private val appContext: Context = context.applicationContext ?: context
    private val sensors by lazy { SensorEventSource(appContext) }
    private val orientation: StreamHolder by lazy { OrientationSensorSource(sensors, appContext) }
    private val preferences = TourPreferences(appContext)

    private val resultLiveData = MutableLiveData<RevtResultData>()
    private val modeLiveData = MutableLiveData<Boolean>()
    protected val coordinateLiveData = MutableLiveData<CoordinateInfo>()
    protected val messageLiveData = MutableLiveData<InfoTextModel>()
    protected val guideConditions = InfoTextStatus()

    /** The photos of the current tour in the order they were taken. */
    protected val coordinates: MutableList<CoordinateInfo> = mutableListOf()
    protected var targetCount = 0
    private var images: List<*>? = null

    fun sensorSource(): SensorEventSource = sensors

    fun orientationSensor(): StreamHolder = orientation

    override fun getCoordinate(): LiveData<CoordinateInfo> = coordinateLiveData

    override fun getInfoText(): LiveData<InfoTextModel> = messageLiveData

    override fun getResultData(): LiveData<RevtResultData> = resultLiveData

    override fun getModeChanged(): LiveData<Boolean> = modeLiveData

    override fun getStore(): KeyValueStore = preferences

    override fun getImages(): List<*>? = images

    override fun setImages(images: List<*>?) {
        this.images = images
        setTargetRules(images)
    }

    /** Without a rotation sensor the guide cannot follow the device. */
    override fun isReady(): Boolean = sensors.hasRotationSensor()

    override fun start() {
        reset()
    }

    /** Starts the orientation readings for a new tour. */
    override fun b() {
        sensors.startRotation()
    }

    override fun clearState() {
        reset()
    }

    override fun setEvValue(value: Float, threshold: Float?) {
        onLightChanged(value, threshold)
    }

    /** Finishes the tour: it counts as complete once every target point has a photo. */
    override fun selectCamera(tourId: String) {
        val taken = synchronized(coordinates) { coordinates.size }
        submitCapture(taken > 0 && taken >= targetCount, tourId, null)
    }

    /**
     * Records a photo. With fileLimit set, photos beyond the number of target points are not
     * recorded.
     */
    override fun saveImage(
        imagePath: String,
        thumbnailPath: String,
        tourId: String,
        imageId: String,
        sensorValue: SensorInfo,
        fileLimit: Boolean
    ) {
        val info = synchronized(coordinates) {
            if (fileLimit && targetCount > 0 && coordinates.size >= targetCount) return
            val count = coordinates.size + 1
            CoordinateInfo(
                tourId = tourId,
                imageId = imageId,
                imagePath = imagePath,
                order = count,
                stepIndex = count,
                heading = count,
                totalCount = targetCount,
                sensor = OrientationData(sensorValue.sensorX, sensorValue.sensorY, sensorValue.sensorZ)
            ).also { coordinates.add(it) }
        }
        coordinateLiveData.postValue(info)
    }

    override fun release() {
        sensors.stopRotation()
        sensors.stopAccelerometer()
    }

    fun setSmoothing(smoothing: Float) {
        orientation.setSmoothing(smoothing)
    }

    open fun onStop() {
        sensors.stopRotation()
        sensors.stopAccelerometer()
    }

    /** Clears the photos and the messages of the current tour. */
    open fun reset() {
        synchronized(coordinates) { coordinates.clear() }
        guideConditions.isLowLight = false
        guideConditions.isTilt = false
        guideConditions.isPointNotCenter = false
        coordinateLiveData.value = null
        resultLiveData.value = null
        messageLiveData.value = InfoTextModel(null, null)
    }

    open fun setTargetRules(rules: List<*>?) {
        targetCount = rules?.size ?: 0
    }

    open fun onLightChanged(value: Float, threshold: Float?) {}

    open fun onHeadingChanged(value: Float) {}

    open fun selectFirstPoint() {}

    /**
     * Publishes the result of a complete tour and marks the tour so its files are kept. An
     * incomplete tour publishes nothing.
     */
    open fun submitCapture(completed: Boolean, tourId: String, steps: Int?) {
        if (!completed) return
        preferences.markTour(tourId)
        resultLiveData.postValue(RevtResultData(synchronized(coordinates) { coordinates.toList() }, steps))
    }

    /** Drops the current tour and asks the view for a new one. */
    open fun cancelCapture() {
        reset()
        modeLiveData.value = true
    }
}
