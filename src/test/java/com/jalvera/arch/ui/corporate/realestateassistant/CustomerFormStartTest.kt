/*
 * Drives the signed-in app's real-estate assistant by taps and typing to create a customer, then
 * its request, and checks each against what the server then returns. newCustomerForm signs in once
 * per test instance, opens the assistant, opens the customer form from its list and fills it. The
 * tests then save and pass each finished screen's result back to the assistant with receiveResult,
 * which makes it start the next screen. The client-side use cases built on seller read the saved
 * records back from the server, apart from the UI. Screens are awaited with runUntil and the main
 * looper is idled after each tap, because clicks and dialogs arrive through it.
 */
package com.jalvera.arch.ui.corporate.realestateassistant

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jalvera.R
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.realestate.GetCustomerDetailUseCase
import com.jalvera.arch.domain.services.realestate.imp.GetCustomerDetailUseCaseImpl
import com.jalvera.arch.domain.services.realestate.GetCustomerRequestUseCase
import com.jalvera.arch.domain.services.realestate.imp.GetCustomerRequestUseCaseImpl
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormFragment
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest.SuitableClassifiedsForRequestFragment
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessFragment
import com.jalvera.arch.ui.view.FavoriteDialogFragment
import com.jalvera.databinding.FragmentCustomerRequestFormBinding
import com.jalvera.databinding.FragmentCustomerRequestSuccessBinding
import com.jalvera.databinding.FragmentSuitableClassifiedsForRequestBinding
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import com.jalvera.model.realestateoffice.entity.CustomerRequestDetail
import com.jalvera.model.realestateoffice.entity.SaveCustomerRequestModel
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerFragment
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormFragment
import com.jalvera.common.awaitCallback
import com.jalvera.common.inView
import com.jalvera.common.png
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.common.tapFieldAndType
import com.jalvera.common.tapWhereDrawn
import com.jalvera.common.tappable
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.bridge.descendants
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
import org.robolectric.annotation.GraphicsMode

/**
 * The real-estate assistant's new-customer form, and the request form its save-and-continue leads to, in the real
 * application on the stand-in server, signed in as the office.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class CustomerFormStartTest {

    companion object {
        private var vm: String? = null

        /** Retrofit hands its answers to the main thread as on a device (see MyAccountStartTest). */
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() {
            // setProperty returns the value it replaces, which is kept in vm so that each test's
            // setup can put it back.
            vm = System.setProperty("java.vm.name", "Dalvik")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        // Class.forName initialises the class if it has not been initialised yet, and it runs
        // before the property is put back, so a first initialisation still sees the value set in
        // the class setup.
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        // A new server for each test, which is stopped again in stopServer.
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Flattens depth-first: each fragment comes before the fragments of its own child manager, so
     * fragments nested at any depth are found.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The screen's binding once it has bound what the screen gave it (as a user sees it, a frame later). */
    private fun <T : ViewDataBinding> FragmentActivity.binding(fragment: Class<out Fragment>): T {
        // Looks the fragment up again on each call, because it may have no view or binding yet.
        // The result is null until both exist.
        fun bound(): T? = supportFragmentManager.all().firstOrNull { fragment.isInstance(it) }?.view?.let { DataBindingUtil.getBinding(it) }
        // Waits until a binding exists and has nothing left to bind. The fragment's class name is
        // the failure message.
        assertTrue(fragment.simpleName, runUntil(this) { bound()?.hasPendingBindings() == false })
        // A fresh lookup, made after the wait has passed.
        return bound()!!
    }

    private lateinit var assistant: FragmentActivity
    private lateinit var opened: Intent

    /** The office's store screen opens the assistant; its customer list's new-customer button opens the form, typed in. */
    private fun newCustomerForm(): Pair<FragmentActivity, FragmentCustomerFormBinding> {
        // A test instance that calls this more than once, such as the loop in the last test,
        // reuses the signed-in assistant.
        if (!::assistant.isInitialized) {
            signInThroughTheApp(app, "seller@example.com", "Seller1234")
            assistant = startActivity(RealEstateAssistantActivity.newIntent(app)) as FragmentActivity
        }
        // The click is expected to start the form's activity. nextStartedActivity takes it from
        // the shadow's queue, and opened keeps it so the form's result can later be delivered
        // against the same intent.
        assistant.binding<FragmentCustomerBinding>(CustomerFragment::class.java).clearSearchButton.performClick()
        opened = shadowOf(assistant).nextStartedActivity
        val form = startActivity(opened) as FragmentActivity
        val binding = form.binding<FragmentCustomerFormBinding>(CustomerFormFragment::class.java)
        binding.nameEditText.setText("Ayse Kaya")
        // The phones by taps: a tap on the drawn field shows its mask's start (the cursor is set 0.2 s later), then the
        // rest of the number key by key as the keyboard gives it.
        form.tapFieldAndType(binding.mobilePhoneEditText, "+90 (5", "321112233")
        // Example: "+90 (5" is shown after the tap, and the typed digits 3, 2, 1, 1, 1, 2, 2, 3, 3
        // are laid into the mask, which gives "+90 (532) 111 22 33".
        assertEquals("+90 (532) 111 22 33", binding.mobilePhoneEditText.text.toString())
        form.tapFieldAndType(binding.phoneEditText, "+90 ( ", "2124187706")
        assertEquals("+90 (212) 418 77 06", binding.phoneEditText.text.toString())
        binding.emailEditText.setText("ayse@example.com")
        return form to binding
    }

    /**
     * Lazy, so it is built only on first use, after setup has started the server. It signs in
     * through StandInApi on its own, so the read-backs do not go through the app's UI.
     */
    private val seller by lazy {
        ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
    }

    @Test
    fun aCustomerTypedIntoTheFormIsSavedOnTheServer() {
        val (form, binding) = newCustomerForm()
        // The button must be shown, laid out and labelled before it is clicked.
        binding.submitButton.let { assertTrue("the save button", it.isShown && it.height > 0 && it.text.isNotBlank()); it.performClick() }
        // The form finishes only after the save, so this wait is the save's completion.
        assertTrue("saved", runUntil(form) { form.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The !! fails the test when the result carries no saved client under this key.
        val saved = shadowOf(form).resultIntent.getParcelableExtra<ClientsItem>("bundle_saved_client_item")!!

        // The office's customer on the server, as the customer detail screen loads it.
        val detail = awaitCallback<CustomerDetail> { o ->
            GetCustomerDetailUseCaseImpl(seller).getCustomerDetail(saved.realEstateClient!!.id.toString(), "-", FormOpenType.VIEW,
                object : GetCustomerDetailUseCase.UseCaseCallback {
                    // Both outcomes go to the same holder, so an error is set in place of a
                    // detail.
                    override fun onCustomerDetailLoaded(customerDetail: CustomerDetail) = o.set(customerDetail)
                    override fun onError(error: Error?) = o.set(error)
                })
        }
        // Each !! fails the test when the server's detail lacks the client.
        val client = detail.client!!.realEstateClient!!
        // The detail gives the mobile after its "905" and the land line after its "90" (the digits each mask takes).
        assertEquals(listOf("Ayse Kaya", "321112233", "2124187706", "ayse@example.com"),
            listOf(client.name, client.mobilePhone, client.phone, client.email))

        // Back on the assistant, the customer list shows the new customer.
        shadowOf(assistant).receiveResult(opened, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // The list is looked up after the result is delivered, and the wait below allows for the
        // reload.
        val list = assistant.binding<FragmentCustomerBinding>(CustomerFragment::class.java).customerList
        // True once any row has, at any depth, a TextView whose text is exactly the saved name.
        assertTrue("in the list", runUntil(assistant) { list.children.any { row -> row.descendants().any { (it as? TextView)?.text?.toString() == "Ayse Kaya" } } })
    }

    @Test
    fun saveAndContinueOpensTheRequestFormWhoseRequestIsSavedOnTheServer() {
        val (form, binding) = newCustomerForm()
        // The save-and-continue button (the edit button stays hidden for a new customer).
        (binding.submitButton.parent as ViewGroup).children.filterIsInstance<Button>().single { it !== binding.submitButton && it.isShown }.performClick()
        // As in the first test, finishing stands for the save. The result is then handed to the
        // assistant, which is what makes it start the request form read below.
        assertTrue("saved", runUntil(form) { form.isFinishing })
        shadowOf(assistant).receiveResult(opened, shadowOf(form).resultCode, shadowOf(form).resultIntent)

        // The customer list opens the request form for the customer just saved: a duration, a date, a price range, a
        // note, save.
        val requestForm = startActivity(shadowOf(assistant).nextStartedActivity) as FragmentActivity
        // The request form's binding once its fragment has bound.
        val request = requestForm.binding<FragmentCustomerRequestFormBinding>(CustomerRequestFormFragment::class.java)
        // A category (Flats for Sale) gives the form its fields, shown by a tap on the button it brings above them; its
        // gross-area range field, tapped where drawn, opens its range dialog: a range typed there and OK set it on the
        // field; typed again and cancelled, it stays.
        tapWhereDrawn(request.firstNameEdit)
        shadowOf(Looper.getMainLooper()).idle() // the view's click comes through the main looper
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        // singleOrNull gives null when the parent holds no Button or more than one, so the wait
        // below then fails.
        val more = (request.requestList.parent as ViewGroup).children.filterIsInstance<Button>().singleOrNull()
        assertTrue("the criteria button", runUntil(requestForm) { more?.isShown == true })
        // Asks the scrolling parents to bring the whole button into view at once. The idle lets
        // that layout happen before the tap.
        more!!.requestRectangleOnScreen(Rect(0, 0, more.width, more.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        tappable(more)
        tapWhereDrawn(more)
        // Looked up again on each call, because the criteria list can rebuild its views and a held
        // reference could go stale.
        fun area() = request.requestList.descendants().filterIsInstance<FilterEditText<*>>().firstOrNull { it.key == "a24" }
        assertTrue("the range field", runUntil(requestForm) { area()?.isShown == true })
        // Scrolled so that the later taps land where the field is drawn.
        area()!!.requestRectangleOnScreen(Rect(0, 0, area()!!.width, area()!!.height), true) // scrolled to it
        shadowOf(Looper.getMainLooper()).idle()
        // Taps the field, types a minimum and a maximum into the dialog's two fields, taps the
        // given button and waits for the dialog to close. The text the field then shows is checked
        // by the caller.
        fun range(min: String, max: String, button: Int) {
            tapWhereDrawn(area()!!)
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue("the range dialog", dialog.isShowing)
            // each field says which end of the range it takes
            assertEquals(listOf(requestForm.getString(com.jalvera.R.string.range_dialog_min_hint), requestForm.getString(com.jalvera.R.string.range_dialog_max_hint)),
                listOf(com.jalvera.R.id.xh, com.jalvera.R.id.wh).map { dialog.findViewById<TextView>(it)!!.let { field -> field.hint.toString().takeIf { field.isShown } } })
            // The empty second argument is the text the field is expected to show after the tap
            // and before typing.
            requestForm.tapFieldAndType(dialog.findViewById<TextView>(com.jalvera.R.id.xh)!!, "", min)
            requestForm.tapFieldAndType(dialog.findViewById<TextView>(com.jalvera.R.id.wh)!!, "", max)
            val shown = dialog.findViewById<TextView>(button)!!
            assertTrue("its button", shown.isShown)
            tappable(shown)
            tapWhereDrawn(shown)
            assertTrue("the dialog closed", runUntil(requestForm) { !dialog.isShowing })
        }
        range("100", "150", com.jalvera.R.id.L5)
        // Min and max are shown as "min - max", so 100 and 150 give "100 - 150".
        assertEquals("100 - 150", area()!!.text.toString())
        range("200", "250", com.jalvera.R.id.x5)
        // The second range, closed with the other button, leaves the first range's text in place.
        assertEquals("100 - 150", area()!!.text.toString())
        // The building age, laid out under the area in the criteria list, chosen in its dialog by a tap on an age.
        fun age() = request.requestList.descendants().filterIsInstance<FilterEditText<*>>().firstOrNull { it.key == "a812" }
        // Requires a non-zero height as well, so the field is laid out and not merely attached.
        assertTrue("the building age field", runUntil(requestForm) { age()?.isShown == true && age()!!.height > 0 })
        age()!!.requestRectangleOnScreen(Rect(0, 0, age()!!.width, age()!!.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        tapWhereDrawn(age()!!)
        shadowOf(Looper.getMainLooper()).idle()
        val ages = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // single fails when no row, or more than one, reads "1-5".
        tapWhereDrawn(ages.children.filterIsInstance<TextView>().single { it.text.toString() == "1-5" })
        assertTrue("chosen", runUntil(requestForm) { age()!!.text.toString() == "1-5" })
        // Choosing the age leaves the area's range as it was.
        assertEquals("100 - 150", area()!!.text.toString())
        request.neighborhoodEdit.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        request.districtEdit.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog hands its button on through the main looper
        // The value typed here is read back as minPrice, and the value typed into dateInput as
        // maxPrice (see the check at the end).
        request.amountInput.setText("1500000")
        request.dateInput.setText("2500000")
        request.noteInput.setText("Sea view")
        val save = request.buttonsLayout.getChildAt(0)
        // The button's bottom edge must fall inside the window: for example a top at 1700 plus a
        // height of 120 gives 1820, which passes in a decor view 1920 high.
        assertTrue("the save button on screen", save.isShown && save.height > 0 && IntArray(2).also { save.getLocationInWindow(it) }[1] + save.height <= requestForm.window.decorView.height)
        save.performClick()
        assertTrue("request saved", runUntil(requestForm) { requestForm.isFinishing })
        // The saved request's id comes back in the result under this key.
        val saved = shadowOf(requestForm).resultIntent.getParcelableExtra<SaveCustomerRequestModel>("bundle_save_customer_request_data")!!

        val detail = awaitCallback<CustomerRequestDetail> { o ->
            GetCustomerRequestUseCaseImpl(seller).getCustomerRequest(saved.requestId.toString(), FormOpenType.CREATE, "-", object : GetCustomerRequestUseCase.UseCaseCallback {
                override fun onCustomerRequestLoaded(categories: CustomerRequestDetail) = o.set(categories)
                override fun onError(error: Error?) = o.set(error)
            })
        }
        // The server's record carries the note and both typed prices.
        assertEquals(listOf("Sea view", "1500000", "2500000"), listOf(detail.notes, detail.minPrice, detail.maxPrice))
    }

    /**
     * For two customers' requests saved by taps (Flats for Sale, Flats for Rent), the success page's three buttons carry
     * their words; its second opens the request's suitable classifieds, the server's, counted in the title. On the first
     * the others do what their code says: the search's results, the favourite-search dialog.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSuccessPagesSecondButtonListsTheRequestsSuitableClassifieds() {
        // Each category is paired with the title of the suitable classified the server is expected
        // to list for its request.
        for ((category, suitable) in listOf("Flats for Sale" to "3+1 flat with sea view", "Flats for Rent" to "1+1 flat near the university")) {
            val (form, binding) = newCustomerForm()
            // The same save-and-continue button as in the test above, tapped where drawn.
            tapWhereDrawn((binding.submitButton.parent as ViewGroup).children.filterIsInstance<Button>().single { it !== binding.submitButton && it.isShown })
            assertTrue("saved", runUntil(form) { form.isFinishing })
            shadowOf(assistant).receiveResult(opened, shadowOf(form).resultCode, shadowOf(form).resultIntent)
            // Kept so that the request form's result is delivered against the intent that started
            // it.
            val toRequest = shadowOf(assistant).nextStartedActivity
            val requestForm = startActivity(toRequest) as FragmentActivity
            val request = requestForm.binding<FragmentCustomerRequestFormBinding>(CustomerRequestFormFragment::class.java)
            // Taps a field and then a row of the dialog it opens. A null row takes the first row.
            fun choose(field: View, row: String?) {
                tapWhereDrawn(inView(field))
                shadowOf(Looper.getMainLooper()).idle()
                val dialog = ShadowDialog.getLatestDialog() as AlertDialog
                // Looked up again on each call, because the dialog's list fills its rows after it
                // is shown.
                fun rowOf() = dialog.listView.children.firstOrNull { row == null || (it as TextView).text.toString() == row }
                assertTrue("the row $row", runUntil(requestForm) { rowOf()?.isShown == true && rowOf()!!.height > 0 })
                tapWhereDrawn(rowOf()!!)
                shadowOf(Looper.getMainLooper()).idle()
            }
            choose(request.firstNameEdit, category)
            choose(request.neighborhoodEdit, null)
            tapWhereDrawn(inView(request.districtEdit))
            shadowOf(Looper.getMainLooper()).idle()
            tapWhereDrawn((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            shadowOf(Looper.getMainLooper()).idle()
            // The request form's save button, the first child of the buttons layout.
            tapWhereDrawn(inView(request.buttonsLayout.getChildAt(0)))
            assertTrue("request saved", runUntil(requestForm) { requestForm.isFinishing })
            shadowOf(assistant).receiveResult(toRequest, shadowOf(requestForm).resultCode, shadowOf(requestForm).resultIntent)

            val success = startActivity(shadowOf(assistant).nextStartedActivity) as FragmentActivity
            val page = success.binding<FragmentCustomerRequestSuccessBinding>(CustomerRequestSuccessFragment::class.java)
            // Each button is checked as tappable before its label is read.
            val buttons = listOf(page.primaryButton, page.secondaryButton, page.closeButton).onEach { tappable(it) }
            // The labels are checked in order: primary, secondary, close.
            assertEquals(listOf(R.string.search_results_show_results, R.string.suitable_classifieds_for_request_title, R.string.search_options_save_search).map { success.getString(it) },
                buttons.map { it.text.toString() })
            // A snapshot of the success page, one per category.
            png(success.window.decorView, "assistant-request-success")
            tapWhereDrawn(page.secondaryButton)
            shadowOf(Looper.getMainLooper()).idle()
            // The tap on the second button must have started the list's activity.
            val list = startActivity(shadowOf(success).nextStartedActivity) as FragmentActivity
            val rows = list.binding<FragmentSuitableClassifiedsForRequestBinding>(SuitableClassifiedsForRequestFragment::class.java).rcvClassifiedsItems
            // Only TextViews that are shown and laid out count as titles.
            fun titles() = rows.descendants().filter { it is TextView && it.isShown && it.height > 0 }.map { (it as TextView).text.toString() }
            assertTrue("the server's suitable classifieds", runUntil(list) { suitable in titles() })
            // The server's single suitable classified gives exactly one row.
            assertEquals(1, rows.childCount)
            // single fails when no shown TextView, or more than one, has the text.
            fun drawn(screen: Activity, text: String) = screen.window.decorView.descendants().single { it is TextView && it.isShown && it.text.toString() == text }
            // An ellipsis count of 0 on the first line means the count text, formatted with "1",
            // is not cut short.
            assertEquals("the count in the bar, whole", 0, (drawn(list, success.getString(R.string.suitable_classifieds_count, "1")) as TextView).layout.getEllipsisCount(0))
            png(list.window.decorView, "assistant-suitable-classifieds-" + category.replace(' ', '-'))
            // The remaining steps run only for the first category.
            if (category != "Flats for Sale") continue
            tapWhereDrawn(page.primaryButton)
            shadowOf(Looper.getMainLooper()).idle()
            // The primary button must start the search results activity.
            assertEquals(BrowsingCategorySearchActivityAlt::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
            tapWhereDrawn(page.closeButton)
            shadowOf(Looper.getMainLooper()).idle()
            // The close button opens the favourite-search dialog fragment. single fails when there
            // is none or more than one.
            val favourite = success.supportFragmentManager.all().filterIsInstance<FavoriteDialogFragment>().single().dialog!!
            success.tapFieldAndType(favourite.findViewById(R.id.Fj), "", "Sea")
            tapWhereDrawn(favourite.findViewById(R.id.L5))
            // The toast confirms the save to the server.
            assertTrue("saved as a favourite search", runUntil(success) { ShadowToast.getTextOfLatestToast() == success.getString(R.string.favorite_search_saved) })
            tapWhereDrawn(drawn(success, success.getString(R.string.close)))
            // Closing the page finishes the success activity.
            assertTrue("closed", runUntil(success) { success.isFinishing })
        }
    }
}
