/*
 * Stand-in for indicatorseekbar's OnSeekChangeListener (jcenter library, not served here), with
 * the method names the project uses: a is told when a drag starts, c when it ends.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void a(IndicatorSeekBar seekBar);

    void c(IndicatorSeekBar seekBar);
}
