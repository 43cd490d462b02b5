/*
 * Stores a Messenger for the bound service on the application object once the service connects.
 * The context is held weakly, so a collected context means no messenger is set.
 */
package com.jalvera.arch.service

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger

import com.jalvera.base.ApiApplication

import java.lang.ref.WeakReference

class Connection(context: Context) : ServiceConnection {

    var contextRef = WeakReference(context)

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // The safe cast skips the assignment when the application is not an ApiApplication.
        val context = contextRef.get()?.applicationContext
        (context as? ApiApplication)?.messenger = Messenger(service)
    }

    override fun onServiceDisconnected(name: ComponentName) {

    }
}
