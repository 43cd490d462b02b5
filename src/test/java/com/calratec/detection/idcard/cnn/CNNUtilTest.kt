package com.calratec.detection.idcard.cnn

import android.app.Application
import android.graphics.Bitmap
import com.calratec.detection.idcard.cnn.model.CardLocationLines
import com.calratec.detection.idcard.cnn.model.CardLocationPoints
import com.calratec.detection.idcard.cnn.model.Line
import com.calratec.detection.idcard.cnn.model.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The SDK needs only a Context, not the host app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CNNUtilTest {

    /** Corners as the detector builds them: from its left, right, bottom and top side lines. */
    private fun detected(lt: Point, rt: Point, rb: Point, lb: Point) = CardLocationPoints(
        CardLocationLines(Line(lt, lb), Line(rt, rb), Line(lb, rb), Line(lt, rt))
    )

    @Test
    fun aCardFillingTheGuideSquarelyIsEligibleAndOthersAreNot() {
        val square = detected(Point(100f, 100f), Point(956f, 100f), Point(956f, 640f), Point(100f, 640f))
        assertEquals(100f, square.leftTop.x)
        assertEquals(640f, square.rightBottom.y)
        assertTrue(CNNUtil.isDetectionEligible(square, 856.0, 540.0))

        // Seen from the side: the right edge is much shorter than the left one.
        val slanted = detected(Point(100f, 100f), Point(956f, 180f), Point(956f, 560f), Point(100f, 640f))
        assertFalse(CNNUtil.isXPerspectiveEligible(slanted))
        assertTrue(CNNUtil.isYPerspectiveEligible(slanted))
        assertFalse(CNNUtil.isDetectionEligible(slanted, 856.0, 540.0))

        // Too far away: right shape, but it covers only a quarter of the guide.
        val far = detected(Point(100f, 100f), Point(528f, 100f), Point(528f, 370f), Point(100f, 370f))
        assertTrue(CNNUtil.isWidthHeightRatioEligible(far, 856.0 / 540.0))
        assertEquals(0.25, CNNUtil.areaRatio(far, 856.0, 540.0), 0.01)
        assertFalse(CNNUtil.isDetectionEligible(far, 856.0, 540.0))

        // Rotated a quarter turn: the side ratio no longer fits the guide.
        val turned = detected(Point(100f, 100f), Point(640f, 100f), Point(640f, 956f), Point(100f, 956f))
        assertFalse(CNNUtil.isWidthHeightRatioEligible(turned, 856.0 / 540.0))
    }

    @Test
    fun theDetectedCardIsCutOutAtItsOwnSize() {
        val frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
        val card = detected(Point(200f, 100f), Point(1056f, 100f), Point(1056f, 640f), Point(200f, 640f))

        val cut = CNNUtil.fourPointTransformation(frame, card)
        assertEquals(856, cut.width)
        assertEquals(540, cut.height)

        // Corrected cut-outs take the longer of each pair of opposite edges.
        val tilted = detected(Point(200f, 100f), Point(1056f, 160f), Point(1056f, 580f), Point(200f, 640f))
        val corrected = CNNUtil.fourPointTransformationForCorrection(frame, tilted)
        assertEquals(858, corrected.width)
        assertEquals(540, corrected.height)
    }
}
