/*
 * Drives a guided capture by combining a rotation rule tracker fed by orientation callbacks with a
 * motion tracker fed by the accelerometer. Orientation updates step through the rules set by
 * setTargetRules, and after the last rule both sensors stop and capturing is set to true. Light,
 * tilt and center callbacks update the shared guide conditions and then recompute one guide
 * message. startCapture collects the acceleration flow through FilteredEventCollector, publishing
 * each sample and a completion state once the step goal is reached; submitCapture asks for
 * confirmation whenever such a state exists.
 */
package com.jalmera.core

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jalmera.common.model.CoordinateInfo
import com.jalmera.common.model.OrientationData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

class RevtGuideViewModel(context: Context):CaptureViewModel(context),RevtViewModel {
    var job: Job? = null
    val rotationTracker = RotationRuleTracker(orientationSensor())
    val stateLiveData = MutableLiveData<MovementInfoModel>()
    val progressLiveData = MutableLiveData<MovementSample>()
    val motionTracker = MotionTracker(sensorSource())
    val selectedPointLiveData = MutableLiveData<CoordinateInfo>()
    val capturingLiveData = MutableLiveData<Boolean>()

    override fun onOrientationChanged(orientationData: OrientationData) {
        val tracker = rotationTracker
        if (tracker.startAngle == null) {
            // The start angle is stored only once per pass through the rules, as 360 minus the
            // azimuth: an azimuth of 90 gives 270.
            tracker.startAngle = 360 - orientationData.azimuth
        }
        // Move on to the next rule while rules remain; after the last one the guide is finished.
        val rules = tracker.rules
        // With three rules the index goes 0 to 1 to 2, and the third callback finds 2 > 2 false
        // and ends the guide; with null rules the very first callback ends it.
        if (rules != null && rules.size - 1 > tracker.ruleIndex) {
            tracker.ruleIndex++
            return
        }
        tracker.orientationSensor.stop()
        // Setting capturing to true also blocks updateGuideMessage, selectFirstPoint and
        // startCapture from then on.
        capturingLiveData.postValue(true)
        motionTracker.stop()
    }

    override fun reset() {
        // The collecting job is cancelled first so that it cannot post new samples over the values
        // reset below.
        job?.cancel()
        super.reset()
        val tracker = rotationTracker
        tracker.ruleIndex = 0
        tracker.startAngle = null
        progressLiveData.value = MovementSample()
        capturingLiveData.value = false
        // A null state is what lets startCapture run again and makes submitCapture submit without
        // confirmation.
        stateLiveData.value = null
    }

    override fun targetPointData(): LiveData<CoordinateInfo> = selectedPointLiveData

    override fun release() {
        // Stops both sensors but leaves the LiveData values and the rule index as they are.
        targetCount = 0
        rotationTracker.orientationSensor.stop()
        motionTracker.stop()
    }

    override fun previousRule() {
        val tracker = rotationTracker
        if (tracker.ruleIndex > 0) {
            tracker.ruleIndex--
            if (tracker.ruleIndex == 0) {
                // Back at the first rule the start angle is cleared, so the next orientation
                // update records a fresh one.
                tracker.startAngle = null
            }
        }
    }

    override fun onTiltChanged(value: Float, threshold: Float?) {
        // A null threshold never counts as tilt; abs makes both directions count, so -12 against a
        // threshold of 10 is a tilt.
        guideConditions.isTilt = threshold != null && abs(value) > threshold
        updateGuideMessage()
    }

    override fun progressData(): LiveData<MovementSample> = progressLiveData

    override fun selectFirstPoint() {
        val points = coordinates
        if (!points.isNullOrEmpty() && capturingLiveData.value != true) {
            val info = points.first()
            selectedPointLiveData.value = info
            // The shown point gets the number of points as its total count.
            coordinateLiveData.value = info.copy(totalCount = points.size)
        }
    }

    override fun capturingData(): LiveData<Boolean> = capturingLiveData

    override fun stateData(): LiveData<MovementInfoModel> = stateLiveData

    /**
     * Posts the guide message for the first failing condition:
     * low light, then tilt, then an off-center point.
     */
    fun updateGuideMessage() {
        // While capturing, no guide message is posted, so the last one stays unchanged.
        if (capturingLiveData.value == true) return
        val conditions = guideConditions
        if (conditions.isLowLight) {
            messageLiveData.postValue(InfoTextModel(R.string.a, GuideHint.LIGHT))
        } else if (conditions.isTilt) {
            messageLiveData.postValue(InfoTextModel(R.string.h, GuideHint.TILT))
        } else if (conditions.isPointNotCenter) {
            messageLiveData.postValue(InfoTextModel(R.string.g, GuideHint.IS_NOT_POINT_CENTER))
        } else {
            messageLiveData.postValue(InfoTextModel(null, null))
        }
    }

    /**
     * Begins a guided capture sequence. Starts the sensor-based step counter
     * and publishes each motion sample. Once the step count reaches the
     * configured goal, a completion message is posted.
     *
     * @param lifecycle Ties coroutine to the UI lifecycle.
     * @param revtConfig Contains the switch and the step goal for the evaluation.
     */
    override fun startCapture(lifecycle: LifecycleOwner,revtConfig:RevtConfig) {
        if (motionTracker.running || !revtConfig.motionTrackingEnabled) return
        // Tracking only starts at the point with order 1, and not while capturing or once a
        // completion state has been posted.
        if (coordinateLiveData.value==null || coordinateLiveData.value!!.order!=1|| capturingLiveData.value==true || stateLiveData.value!=null)
            return
        stateLiveData.value=null
        // The tracker is reset before the accelerometer starts so that the step count begins at
        // zero.
        motionTracker.resetState()
        motionTracker.revtSensorManager.startAccelerometer()
        motionTracker.running=true
        job=lifecycle.lifecycleScope.launchWhenCreated{
            val tracker = motionTracker
            val flow = tracker.revtSensorManager.accelerationFlow
            // Results here were already converted by FilteredEventCollector, so a success value is
            // a MovementSample; errors are ignored.
            flow.collect(FilteredEventCollector<Any>(FlowCollector<DataResult<*>> { result ->

                if (result is DataResult.SuccessResult2) {
                    progressLiveData.postValue(result.value as MovementSample)
                    // With a goal of 10, the sample whose index reaches 10 posts the completion
                    // state, and every later sample posts it again.
                    if ((result.value as MovementSample).index >= revtConfig.stepGoal)
                        stateLiveData.postValue(
                            MovementInfoModel(
                                R.string.c,
                                R.string.d,
                                false,
                                null,
                                null
                            )
                        )
                }
            }, tracker))
        }
    }

    override fun onLightChanged(value: Float, threshold: Float?) {
        // Low light holds only when a threshold exists and the value is below it.
        guideConditions.isLowLight = threshold != null && value < threshold
        updateGuideMessage()
    }

    override fun submitCapture(completed: Boolean, tourId: String, steps: Int?) {
        if (stateLiveData.value == null) {
            // The latest sample's index is passed in place of the steps argument.
            super.submitCapture(completed, tourId, progressLiveData.value?.index)
        } else {
            val state = stateLiveData.value!!
            // Ask for confirmation first: the positive action submits, the negative one cancels.
            stateLiveData.postValue(
                MovementInfoModel(
                    state.text,
                    state.title,
                    true,
                    { super.submitCapture(completed, tourId, progressLiveData.value?.index) },
                    { cancelCapture() }
                )
            )
        }
    }

    override fun onHeadingChanged(value: Float) {
        rotationTracker.orientationSensor.updateHeading(value)
    }

    override fun onCenterChanged(isCentered: Boolean) {
        // The flag is inverted because the guide conditions record the failing case.
        guideConditions.isPointNotCenter = !isCentered
        updateGuideMessage()
    }

    override fun setTargetRules(rules: List<*>?) {
        if (rules == null) {
            // Rules must be set before orientation updates arrive, and targetCount follows their
            // number.
            throw Exception("Target Point Array Must!!!")
        }
        targetCount = rules.size
        rotationTracker.rules = rules
    }

    override fun cancelCapture() {
        // Motion tracking stops before the base cancel, so no further samples are counted.
        motionTracker.stop()
        super.cancelCapture()
    }

    override fun guideTracker(): OrientationTracker = rotationTracker

}
