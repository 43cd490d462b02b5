package com.jalvera.common

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (and lets the server's answers arrive) until done or the time is up.
 * Robolectric draws no frames, so the Compose roots of the activity are laid out here.
 */
fun runUntil(activity: Activity, timeoutMillis: Long = 20_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** A finger's tap (down, then up) on the middle of the Compose node's drawn place, given to the activity's window: what is drawn on top there takes it. */
fun tapWhereDrawn(activity: Activity, node: SemanticsNode) {
    val at = node.boundsInWindow.center
    tapAt(activity.window.decorView, at.x, at.y)
}

/** The texts of the activity's Compose nodes (merged: a clickable row holds the texts inside it). */
fun composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { node ->
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}

/** The clickable node whose texts include [text]. */
fun clickableWithText(activity: Activity, text: String): SemanticsNode? = composeNodes(activity).firstOrNull { node ->
    node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
}

/** The activity's Compose nodes (merged). */
fun composeNodes(activity: Activity): List<SemanticsNode> {
    fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)
    return composeRoots(activity.window.decorView).flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }
}
