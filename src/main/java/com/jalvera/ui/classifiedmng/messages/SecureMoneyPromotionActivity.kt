/*
 * Shows a safe money promotion screen with a list and an exit menu. A caller builds the launch
 * Intent with newIntent, which stores the response as a Gson JSON string and the one-click request
 * as a Parcelable extra. onCreate reads both back into the public fields, then attaches the
 * adapter and a vertical layout manager to the list. The exit menu item closes the screen with
 * RESULT_CANCELED.
 */
package com.jalvera.ui.classifiedmng.messages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.jalvera.R
import com.jalvera.model.edr.funnel.paris.request.OneClickEdrRequest
import com.jalvera.model.paris.response.SecureMoneyWithMessagesResponse
import com.jalvera.ui.classifiedmng.messages.adapter.SafeMoneyPromotionAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecureMoneyPromotionActivity : Hilt_SecureMoneyPromotionActivity<SecureMoneyPromotionActivity>() {

    /**
     * Looked up lazily, so it must only be read after setContentView; setupRecyclerViews runs
     * after that call.
     */
    private val rclItems by lazy { findViewById<RecyclerView>(R.id.rclItems) }
    private val frmSendReq by lazy { findViewById<RecyclerView>(R.id.frmSendReq) }
    private val adapter = SafeMoneyPromotionAdapter()

    /**
     * Both stay null until onCreate, and stay null when the launching Intent lacks the matching
     * extra.
     */
    var response: SecureMoneyWithMessagesResponse? = null
    var oneClickRequest: OneClickEdrRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class runs its
        // own creation.
        setLoginRequired(false)
        super.onCreate(savedInstanceState)

        // Setup view
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(getString(R.string.activity_classified_mng_paris_edit_get_classified_corporate_just_get_package_shipping_update_link_label))
        setContentView(R.layout.acvitiy_safe_money_promotion)

        // The landing response comes as JSON, from newIntent and from the legacy navigator alike.
        response = intent.getStringExtra(EXTRA_SECURE_MONEY_RESPONSE)
            ?.let { Gson().fromJson(it, SecureMoneyWithMessagesResponse::class.java) }
        oneClickRequest = intent.getParcelableExtra(EXTRA_ONE_CLICK_REQUEST)

        setupRecyclerViews()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.publishing_new_classified_option_menu, menu)
        return true
    }

    /**
     * Any item other than the exit entry falls through to the base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_publish_new_classified_exit) {
            setResult(RESULT_CANCELED)
            finish()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupRecyclerViews() {
        rclItems.adapter = adapter
        rclItems.layoutManager = LinearLayoutManager(this)


    }

    companion object {
        // The same key as LegacyAppNavigator's openSecureMoneyLanding.
        private const val EXTRA_SECURE_MONEY_RESPONSE = "secureMoneyWithMessagesResponse"
        private const val EXTRA_ONE_CLICK_REQUEST = "extra_one_click_request"

        /**
         * Pairs with onCreate: the response is serialized with Gson here and parsed back into the
         * same type there, so both sides must agree on SecureMoneyWithMessagesResponse.
         */
        @JvmStatic
        fun newIntent(response: SecureMoneyWithMessagesResponse, oneClickRequest: OneClickEdrRequest, context: Context): Intent =
            Intent(context, SecureMoneyPromotionActivity::class.java)
                .putExtra(EXTRA_SECURE_MONEY_RESPONSE, Gson().toJson(response))
                .putExtra(EXTRA_ONE_CLICK_REQUEST, oneClickRequest)
    }
}
