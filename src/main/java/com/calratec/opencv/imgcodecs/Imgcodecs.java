package com.calratec.opencv.imgcodecs;

import com.calratec.opencv.core.Mat;

/** The project's OpenCV Imgcodecs under its own package: reading is org.opencv.imgcodecs.Imgcodecs's. */
public class Imgcodecs extends org.opencv.imgcodecs.Imgcodecs {

    public static Mat imread(String filename, int flags) {
        Mat m = new Mat();
        org.opencv.imgcodecs.Imgcodecs.imread(filename, flags).assignTo(m);
        return m;
    }
}
