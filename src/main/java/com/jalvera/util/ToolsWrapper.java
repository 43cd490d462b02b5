package com.jalvera.util;

import android.content.Context;

import com.jalvera.arch.util.volley.GAHelper;

/**
 * Bazi Metodları saklamak icin bir araya topladigimiz static bir Sinif
 *
 */
public class ToolsWrapper
{

    // Does nothing.
    public static synchronized void trackGaEvent(Context context, String category, GAHelper.GAType type)
    {
    }
}
