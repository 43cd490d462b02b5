package com.calratec.opencv.core;

/** The project's OpenCV CvType under its own package: the type codes it uses, as org.opencv.core.CvType defines them. */
public final class CvType {

    public static final int CV_8UC1 = org.opencv.core.CvType.CV_8UC1;
    public static final int CV_8UC3 = org.opencv.core.CvType.CV_8UC3;
    public static final int CV_8UC4 = org.opencv.core.CvType.CV_8UC4;
    public static final int CV_16S = org.opencv.core.CvType.CV_16S;
    public static final int CV_32F = org.opencv.core.CvType.CV_32F;

    private CvType() {
    }
}
