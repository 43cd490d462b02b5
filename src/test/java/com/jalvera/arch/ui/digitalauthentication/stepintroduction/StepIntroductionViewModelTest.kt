/*
 * Checks how the digital-authentication step screens turn a server verification response into what
 * they show. Each response is parsed from JSON with Gson and then sent through a Parcel, as the
 * screen receives it, before it reaches StepIntroductionViewModel.buildItems, the step row adapter
 * or ChosenPdfViewModel. The tests cover a full hologram step, a step without a description, a
 * state without a branch, and how the document step picks its texts by the chosen type.
 */
package com.jalvera.arch.ui.digitalauthentication.stepintroduction

import android.os.Parcel
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.chosenpdf.ChosenPdfViewModel
import com.jalvera.databinding.StepIntroductionItemBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StepIntroductionViewModelTest {

    private val application = RuntimeEnvironment.getApplication()

    /** The verification state as the server sends it, handed to the step screen inside a Parcel. */
    private fun response(json: String): DigitalAuthenticationResponse {
        // The response is written, the parcel is rewound, and it is read back. Without
        // setDataPosition(0) the read would start at the end of the written data.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(Gson().fromJson(json, DigitalAuthenticationResponse::class.java), 0)
        parcel.setDataPosition(0)
        // The parcel is recycled only after the copy has been read out of it.
        return parcel.readParcelable<DigitalAuthenticationResponse>(DigitalAuthenticationResponse::class.java.classLoader)!!
            .also { parcel.recycle() }
    }

    @Test
    fun theHologramStepOfAnIdentityCardShowsItsPictureTextsAndButton() {
        val viewModel = StepIntroductionViewModel(application)
        val items = viewModel.buildItems(response("""{"userId":5,"verificationBranch":"IDENTITY_CARD","verificationState":"HOLOGRAM",
            "properties":{"currentState":{"name":"HOLOGRAM","title":"Hologram","description":"Tilt the card","visibility":true,
            "properties":{"continue.button":"Continue","disclaimer":"Your data stays with us"}}}}"""))

        // One step comes out of the identity card branch in the hologram state.
        assertEquals(1, items.size)
        assertEquals(R.drawable.identity_card_hologram_top, items[0].drawableResId)
        assertEquals("Hologram" to "Tilt the card", items[0].title to items[0].description)
        // The button and disclaimer texts come from the keys inside currentState's properties.
        assertEquals("Continue", viewModel.continueButtonText.get())
        assertEquals("Your data stays with us", viewModel.disclaimerText.get())
    }

    /** A step the server sends without a description: its row shows its title and an empty text. */
    @Test
    fun aStepWithoutDescriptionShowsItsTitle() {
        val adapter = StepIntroductionAdapter()
        adapter.setItems(StepIntroductionViewModel(application).buildItems(response(
            """{"verificationBranch":"IDENTITY_CARD","verificationState":"HOLOGRAM","properties":{"currentState":{"title":"Hologram"}}}""")))
        // A holder is made with a bare FrameLayout as parent and view type 0, then bound to the
        // only item.
        val row = adapter.createViewHolder(FrameLayout(application), 0).also { adapter.bindViewHolder(it, 0) }
        // Executes the pending bindings so that the text views hold their values now.
        val binding = DataBindingUtil.getBinding<StepIntroductionItemBinding>(row.itemView)!!.apply { executePendingBindings() }
        assertEquals("Hologram" to "", binding.titleView.text.toString() to binding.descriptionView.text.toString())
    }

    @Test
    fun aStateWithoutBranchShowsNoStepAndAnEmptyButton() {
        val viewModel = StepIntroductionViewModel(application)
        assertEquals(emptyList<Any>(), viewModel.buildItems(response("""{"verificationState":"OCR","properties":{}}""")))
        // The two texts differ when absent: the button text is empty, while the disclaimer stays
        // null.
        assertEquals("", viewModel.continueButtonText.get())
        assertNull(viewModel.disclaimerText.get())
    }

    @Test
    fun theDocumentStepTakesItsTextsFromTheKeysOfTheChosenDocumentType() {
        val chosenPdf = ChosenPdfViewModel(application)
        // The type is set before the response is bound, so the bound texts follow it.
        chosenPdf.setVerificationType("RESIDENCE")
        chosenPdf.bindResponse(response("""{"verificationBranch":"IDENTITY_CARD","verificationState":"BILL","properties":{"currentState":
            {"properties":{"add.pdf.title.bill":"Bill","add.pdf.title.residence":"Residence","add.pdf.description.residence":"Upload it"}}}}"""))

        // The keys ending in ".residence" are used and not the bill ones, even though the state is
        // BILL.
        assertEquals("Residence" to "Upload it", chosenPdf.title.get() to chosenPdf.description.get())
    }
}
