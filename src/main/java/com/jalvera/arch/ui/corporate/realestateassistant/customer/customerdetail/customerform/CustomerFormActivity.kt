/*
 * Hosts CustomerFormFragment for creating, editing or viewing a customer. newIntent packs an
 * optional client parcel and the mode's int code. onCreate reads both back, puts the uppercased
 * client name in the toolbar title and a mode-based subtitle, and adds the fragment on first
 * creation only. Activity results are passed on to every attached fragment.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.model.realestateoffice.response.ClientsItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerFormActivity : Hilt_CustomerFormActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_customer_form

    override fun getToolbarId(): Int = 0

    override fun getMenuResId(): Int = 0

    fun getFragmentContainerId(): Int = 0

    /**
     * Each fragment in the manager receives the result, so a fragment that started a request for a
     * result can handle it here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager?.fragments?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val BUNDLE_REAL_ESTATE_CLIENT = "bundle_real_estate_client"
        private const val BUNDLE_FORM_OPEN_TYPE = "bundle_form_open_type"
        fun newIntent(context: Context, client: ClientsItem?, formOpenType: FormOpenType) = Intent(
            context,
            CustomerFormActivity::class.java
        ).apply {
            // With a null client the extra is omitted, and onCreate then reads null and shows no
            // name in the title.
            client?.let { putExtra(BUNDLE_REAL_ESTATE_CLIENT, it) }
            putExtra(BUNDLE_FORM_OPEN_TYPE, formOpenType.type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val client =  intent.getParcelableExtra<ClientsItem>(BUNDLE_REAL_ESTATE_CLIENT)
        // A missing mode extra falls back to CREATE's code.
        val openType = intent.getIntExtra(BUNDLE_FORM_OPEN_TYPE, FormOpenType.CREATE.type)

        setToolbarTitle(client?.realEstateClient?.name?.uppercase())

        val subtitleRes = when(FormOpenType.Companion.fromType(openType)) {
            FormOpenType.CREATE -> R.string.create_customer
            FormOpenType.EDIT -> R.string.edit_customer
            // VIEW maps to 0, which skips setToolbarSubtitle below.
            FormOpenType.VIEW -> 0
        }
        if (subtitleRes != 0) setToolbarSubtitle(getString(subtitleRes))

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {

            val fragment = CustomerFormFragment.newInstance(client, FormOpenType.Companion.fromType(openType))

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.root_container, fragment)
                .commit()
        }
    }
}
