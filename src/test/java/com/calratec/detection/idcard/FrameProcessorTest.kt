/*
 * Runs FrameProcessor on synthetic OpenCV frames: a dark 1080 by 720 image, with or without a
 * light filled rectangle placed where the guide lies. A frame with the card must give complete
 * rectangle lines, corners within 4 px of the drawn ones and a cut-out close to the card's 864 by
 * 576 size. A flat frame must score under 0.01 for focus, give no card and leave the lines
 * incomplete.
 */
package com.calratec.detection.idcard

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

class FrameProcessorTest {

    companion object {
        // The OpenCV calls need its native library: under this JVM, org.openpnp:opencv unpacks and loads its own.
        @JvmStatic
        @BeforeClass
        fun loadOpenCv() {
            nu.pattern.OpenCV.loadLocally()
        }
    }

    // The guide covers 80% of the frame each way; the card lies exactly in it.
    private val processor = FrameProcessor(0.8, 0.8, 0.01)

    private fun frame(withCard: Boolean): Mat {
        // Mat takes rows before columns, so this image is 1080 wide and 720 high, with three 8-bit
        // channels.
        val image = Mat(720, 1080, CvType.CV_8UC3, Scalar(40.0, 40.0, 40.0))
        // A thickness of -1 fills the rectangle. It spans 108 to 972 across and 72 to 648 down,
        // which is 10% in from each edge, matching the 80% guide.
        if (withCard) Imgproc.rectangle(image, Point(108.0, 72.0), Point(972.0, 648.0), Scalar(230.0, 230.0, 230.0), -1)
        return image
    }

    @Test
    fun aCardInTheGuideIsFoundAndCutOut() {
        val result = processor.process(frame(true), true)

        assertTrue(result.rectangleLines.isCompleted)
        val corners = result.rectanglePoints
        assertEquals(108.0, corners.leftTop.x.toDouble(), 4.0)
        assertEquals(72.0, corners.leftTop.y.toDouble(), 4.0)
        assertEquals(972.0, corners.rightBottom.x.toDouble(), 4.0)
        assertEquals(648.0, corners.rightBottom.y.toDouble(), 4.0)
        // Expected size is 972 - 108 = 864 by 648 - 72 = 576, with a looser 8 px tolerance than
        // the corners.
        assertEquals(864.0, result.card.cols().toDouble(), 8.0)
        assertEquals(576.0, result.card.rows().toDouble(), 8.0)
    }

    @Test
    fun aFrameWithoutDetailIsRejectedAsBlurred() {
        val result = processor.process(frame(false), true)

        // A uniform frame has no edges, so its focus score falls under the same 0.01 the processor
        // was built with.
        assertTrue(result.focusScore < 0.01)
        assertNull(result.card)
        assertFalse(result.rectangleLines.isCompleted)
    }
}
