package com.jalvera.arch.ui.corporate.realestateassistant

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.realestate.GetCustomerDetailUseCase
import com.jalvera.arch.domain.services.realestate.imp.GetCustomerDetailUseCaseImpl
import com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerFragment
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormFragment
import com.jalvera.common.awaitCallback
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.core.di.StandInApi
import com.jalvera.databinding.FragmentCustomerBinding
import com.jalvera.databinding.FragmentCustomerFormBinding
import com.jalvera.model.realestateoffice.entity.CustomerDetail
import com.jalvera.model.realestateoffice.response.ClientsItem
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The real-estate assistant's new-customer form in the real application on the stand-in server, signed in as the office. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class CustomerFormStartTest {

    companion object {
        private var vm: String? = null

        /** Retrofit hands its answers to the main thread as on a device (see MyAccountStartTest). */
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() {
            vm = System.setProperty("java.vm.name", "Dalvik")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private inline fun <reified T : Fragment> FragmentManager.find(): T? = all().filterIsInstance<T>().firstOrNull()

    @Test
    fun aCustomerTypedIntoTheFormIsSavedOnTheServer() {
        signInThroughTheApp(app, "seller@example.com", "Seller1234")

        // The office's store screen opens the assistant; its customer list's new-customer button opens the form.
        val assistant = startActivity(RealEstateAssistantActivity.newIntent(app)) as FragmentActivity
        assertTrue("customer list", runUntil(assistant) { assistant.supportFragmentManager.find<CustomerFragment>()?.view != null })
        DataBindingUtil.getBinding<FragmentCustomerBinding>(assistant.supportFragmentManager.find<CustomerFragment>()!!.requireView())!!
            .clearSearchButton.performClick()
        val form = startActivity(shadowOf(assistant).nextStartedActivity) as FragmentActivity
        assertTrue("form", runUntil(form) { form.supportFragmentManager.find<CustomerFormFragment>()?.view != null })
        val binding = DataBindingUtil.getBinding<FragmentCustomerFormBinding>(form.supportFragmentManager.find<CustomerFormFragment>()!!.requireView())!!

        binding.nameEditText.setText("Ayse Kaya")
        binding.mobilePhoneEditText.setText("5321112233")
        binding.emailEditText.setText("ayse@example.com")
        binding.submitButton.performClick()
        assertTrue("saved", runUntil(form) { form.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val saved = shadowOf(form).resultIntent.getParcelableExtra<ClientsItem>("bundle_saved_client_item")!!

        // The office's customer on the server, as the customer detail screen loads it.
        val seller = ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
        val detail = awaitCallback<CustomerDetail> { o ->
            GetCustomerDetailUseCaseImpl(seller).getCustomerDetail(saved.realEstateClient!!.id.toString(), "-", FormOpenType.VIEW,
                object : GetCustomerDetailUseCase.UseCaseCallback {
                    override fun onCustomerDetailLoaded(customerDetail: CustomerDetail) = o.set(customerDetail)
                    override fun onError(error: Error?) = o.set(error)
                })
        }
        val client = detail.client!!.realEstateClient!!
        assertEquals(listOf("Ayse Kaya", "5321112233", "ayse@example.com"), listOf(client.name, client.mobilePhone, client.email))
    }
}
