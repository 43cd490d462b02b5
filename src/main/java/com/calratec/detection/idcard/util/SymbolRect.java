/*
 * Holds one character box as its top-left corner plus width and height in whole pixels. The right
 * edge is x + width and the bottom is y + height, and none of the values change after
 * construction.
 */
package com.calratec.detection.idcard.util;

/**
 * The box of one recognised character, in image pixels.
 */
public class SymbolRect {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public SymbolRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
