package com.calratec.opencv.core;

/**
 * The project's OpenCV Core under its own package: the operations and constants it calls are
 * org.opencv.core.Core's, reached through this subclass.
 */
public class Core extends org.opencv.core.Core {
}
