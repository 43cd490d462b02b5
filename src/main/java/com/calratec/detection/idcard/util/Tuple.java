/*
 * Pairs two values of any types in final fields set once by the constructor.
 */
package com.calratec.detection.idcard.util;

/**
 * Two values kept together.
 */
public class Tuple<A, B> {
    private final A first;
    private final B second;

    public Tuple(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
