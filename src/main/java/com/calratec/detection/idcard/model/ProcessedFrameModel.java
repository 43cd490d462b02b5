/*
 * Holds one processed frame: the card image, its four detected edge lines and a focus score. The
 * focus score is the only field that can be replaced after construction.
 */
package com.calratec.detection.idcard.model;

import org.opencv.core.Mat;

public class ProcessedFrameModel {
    private Mat card;
    private RectangleLines rectangleLines;
    private double focusScore;

    public ProcessedFrameModel(Mat card, RectangleLines rectangleLines, double focusScore) {
        this.card = card;
        this.rectangleLines = rectangleLines;
        this.focusScore = focusScore;
    }

    public Mat getCard() {
        return card;
    }

    public double getFocusScore() {
        return focusScore;
    }

    public RectangleLines getRectangleLines() {
        return rectangleLines;
    }


    /**
     * Builds a new RectanglePoints on every call from the lines as they are now, so any later
     * scaling of them is reflected. rectangleLines must not be null, because that constructor
     * reads its sides directly.
     */
    public RectanglePoints getRectanglePoints() {
        return new RectanglePoints(rectangleLines);
    }

    public void setFocusScore(double focusScore) {
        this.focusScore = focusScore;
    }
}
