package com.ixterio.component

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shows composable content in an activity under Robolectric and reads and drives it through its semantics tree. */
class ComposeHost(content: @Composable () -> Unit) {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    init {
        activity.setContent(content = content)
        opened += this
        settle()
    }

    /** Runs the main looper, then lays out what changed: Robolectric never draws its (hidden) windows, and Compose lays out
     * a change that keeps the root's size only when it draws. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        root(activity.window.decorView)?.measureAndLayoutForTest()
    }

    /** The Compose roots under [view], in view order. */
    private fun roots(view: View): List<RootForTest> = (view as? RootForTest)?.let(::listOf)
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()

    private fun root(view: View): RootForTest? = roots(view).firstOrNull()

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)

    fun nodes(): List<SemanticsNode> = flatten(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    /** Nodes of every open window: the dialogs and popups the content opens as well as the activity's own. */
    fun windowNodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().windowViews.flatMap(::roots).flatMap {
        it.measureAndLayoutForTest()
        flatten(it.semanticsOwner.unmergedRootSemanticsNode)
    }

    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text)
    }

    fun tagged(tag: String): SemanticsNode = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun type(node: SemanticsNode, text: String) {
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    companion object {
        private val opened = mutableListOf<ComposeHost>()

        /**
         * Ends every host's activity, so its composition and what it started (timers, effects) stop while this test's
         * main looper still runs them; else Compose's main-thread dispatcher, shared by the tests of a run, stays waiting
         * for work that the next test's fresh looper no longer holds.
         */
        fun closeAll() {
            opened.forEach { it.controller.pause().stop().destroy() }
            opened.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
