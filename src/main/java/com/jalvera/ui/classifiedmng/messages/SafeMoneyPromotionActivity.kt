package com.jalvera.ui.classifiedmng.messages

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvera.R
import com.jalvera.base.BaseActivity

import unnamed.SafeMoneyPromotionAdapter

class SafeMoneyPromotionActivity : BaseActivity<SafeMoneyPromotionActivity>() {

    private val rclItems by lazy { findViewById<RecyclerView>(R.id.rclItems) }
    private val frmSendReq by lazy { findViewById<RecyclerView>(R.id.frmSendReq) }
    private val adapter = SafeMoneyPromotionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base activity sees that no login is needed when it runs
        // its own setup.
        setLoginRequired(false)
        super.onCreate(savedInstanceState)

        // Setup view
        enableUpNavigation()
        setActivityTitle(getString(R.string.activity_classified_mng_paris_edit_get_classified_corporate_just_get_package_shipping_update_link_label))
        // The lazy views resolve on first access, which must come after this call or findViewById
        // returns null.
        setContentView(R.layout.acvitiy_safe_money_promotion)


        setupRecyclerViews()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.publishing_new_classified_option_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The exit item cancels the screen, so the caller receives RESULT_CANCELED rather than a
        // result.
        if (item.itemId == R.id.menu_publish_new_classified_exit) {
            setResult(RESULT_CANCELED)
            finish()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupRecyclerViews() {
        // The adapter is created empty with the activity.
        rclItems.adapter = adapter
        rclItems.layoutManager = LinearLayoutManager(this)


    }

}
