/*
 * Stand-in for indicatorseekbar's SeekParams (jcenter library, not served here): the state a seek
 * reports; field c is the progress, as the project reads it.
 */
package com.warkiz.widget;

public class SeekParams {

    public final float c;

    SeekParams(float progress) {
        this.c = progress;
    }
}
