/*
 * Shows an information screen whose text arrives as HTML in an intent extra, and closes it from
 * the OK button or from one menu item. `newIntent` puts the text under the same private key that
 * `onCreate` reads back, so callers should build the intent through it.
 */
package com.jalvera.arch.ui.classified

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView

import com.jalvera.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassifiedSortingInformationActivity : Hilt_ClassifiedSortingInformationActivity() {
    override fun getLayoutId(): Int = R.layout.F4
    override fun getMenuResId(): Int = 0
    override fun getTitleResId(): Int = R.string.m

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tvInfoText = findViewById<TextView>(R.id.sr)
        val btnOk = findViewById<Button>(R.id.vB)
        // When the extra is missing, the TextView keeps whatever text the layout gives it;
        // otherwise the string is parsed as HTML, so tags in it are rendered rather than shown.
        if (intent.getStringExtra(BUNDLE_INFO_TEXT) != null) {
            tvInfoText.text =
                Html.fromHtml(intent.getStringExtra(BUNDLE_INFO_TEXT))

        }
        btnOk.setOnClickListener { finish() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.C, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the item with id `ny` closes the screen here; every other item is left to the
        // superclass.
        return if (item.itemId == R.id.ny) {
            finish()
            true
        } else
            super.onOptionsItemSelected(item)
    }



    companion object {
        /**
         * This key ties `newIntent` to `onCreate`, so renaming it on one side alone leaves the
         * text empty.
         */
        private const val BUNDLE_INFO_TEXT = "BUNDLE_INFO_TEXT"

        @JvmStatic
        fun newIntent(context: Context?, infoText: String?): Intent {
            return Intent(context, ClassifiedSortingInformationActivity::class.java).apply {
                putExtra(BUNDLE_INFO_TEXT, infoText)
            }
        }
    }

}
