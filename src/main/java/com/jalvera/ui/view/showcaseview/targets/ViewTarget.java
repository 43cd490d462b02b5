/*
 * Targets the center of an Android view, measured in window coordinates.
 */
package com.jalvera.ui.view.showcaseview.targets;

import android.graphics.Point;
import android.view.View;

public class ViewTarget implements Target
{
    public final View view;

    public ViewTarget(View view)
    {
        this.view = view;
    }

    @Override
    public Point getCenter() {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        // The top-left corner in the window plus half the size; integer division rounds down, so a
        // width of 101 adds 50.
        int x = location[0] + view.getWidth()/2;
        int y = location[1] + view.getHeight()/2;

        return new Point(x, y);
    }
}
