package com.calratec.detection.idcard.model;

/**
 * Which camera a check is made for.
 */
public enum CameraFace {
    BACK,
    FRONT
}
