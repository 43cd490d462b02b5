/*
 * A WebView that keeps link navigation inside itself: each constructor installs a WebViewClient
 * whose shouldOverrideUrlLoading returns false.
 */
package com.jalvera.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class InAppWebView extends WebView
{
    public InAppWebView(final Context context)
    {
        super( context );
        // Each constructor must call this, or link clicks would fall back to the WebView's default
        // handling.
        setupWebViewClient();
    }

    public final void setupWebViewClient()
    {
        setWebViewClient( new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading( final WebView view, final String url )
            {
                // Returning false lets this WebView load the URL itself instead of handing it to
                // another app.
                return false;
            }
        } );
    }

    @Override
    public void loadUrl( final String url )
    {
        super.loadUrl( url );
    }

    public InAppWebView( final Context context, final AttributeSet attrs )
    {
        super( context, attrs );
        setupWebViewClient();
    }

    public InAppWebView( final Context context, final AttributeSet attrs, final int defStyle )
    {
        super( context, attrs, defStyle );
        setupWebViewClient();
    }
}
