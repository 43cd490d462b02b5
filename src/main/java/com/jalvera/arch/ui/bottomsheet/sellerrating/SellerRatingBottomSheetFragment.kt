/*
 * Shows a two-button bottom sheet whose texts and tracking ids come from the arguments Bundle that
 * newInstance writes, each read lazily on first use. Opening the sheet and each button click send
 * an event record through SendEdrLogUseCase. Every send reuses one CorporateRatingEdrModel,
 * overwritten before it is sent. A click stores the chosen option in laterSelected and then
 * dismisses, so onDismiss can pass that choice to the DismissListener. The response-now button
 * also calls the EventHandler before dismissing.
 */
package com.jalvera.arch.ui.bottomsheet.sellerrating

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.databinding.SellerRatingBottomSheetFragmentBinding
import com.jalvera.model.classifieds.request.Action
import com.jalvera.model.classifieds.request.CorporateRatingEdrModel
import com.jalvera.model.classifieds.request.Page
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class SellerRatingBottomSheetFragment : Hilt_SellerRatingBottomSheetFragment() {

    /**
     * Hilt injects this field before onCreate runs, and the view event sent in onCreate relies on
     * that.
     */
    @Inject
    lateinit var sendEdrLog: SendEdrLogUseCase

    lateinit var binding: SellerRatingBottomSheetFragmentBinding
    /**
     * Both callbacks live only in these fields, not in the arguments Bundle. The caller must set
     * them on the instance it shows, through the setters below.
     */
    private var eventHandler: EventHandler? = null
    private var dismissListener: DismissListener? = null
    private val title by lazy {
        arguments?.getString(EXTRA_TITLE)
    }
    private val description by lazy {
        arguments?.getString(EXTRA_DESCRIPTION)
    }
    private val firstButtonText by lazy {
        arguments?.getString(EXTRA_FIRST_BUTTON_TEXT)
    }
    private val secondButtonText by lazy {
        arguments?.getString(EXTRA_SECOND_BUTTON_TEXT)
    }
    private val trackId by lazy {
        arguments?.getString(EXTRA_TRACK_ID)
    }
    private val responseId by lazy {
        arguments?.getString(EXTRA_RESPONSE_ID)
    }
    /**
     * Starts as true, so any dismissal other than the response-now click reports true. Only
     * handleResponseNow sets it to false.
     */
    private var laterSelected: Boolean? = true
    private val edrTracePath = "seller-rating/edr/funnel/trace"
    /**
     * One mutable record shared by every sendEdrLog call. Each call overwrites the four fields it
     * sets.
     */
    private var edrModel: CorporateRatingEdrModel = CorporateRatingEdrModel()

    companion object {
        private const val EXTRA_TITLE = "TITLE"
        private const val EXTRA_DESCRIPTION = "DESCRIPTION"
        private const val EXTRA_FIRST_BUTTON_TEXT = "FIRST_BUTTON_TEXT"
        private const val EXTRA_SECOND_BUTTON_TEXT = "SECOND_BUTTON_TEXT"
        private const val EXTRA_TRACK_ID = "TRACK_ID"
        private const val EXTRA_RESPONSE_ID = "REPONSE_ID"
        // Any argument may be null. putString stores a null as is, and the matching lazy getter
        // above then returns null.
        fun newInstance(
            responseId: String?,
            title: String?,
            description: String?,
            firstButtonText: String?,
            secondButtonText: String?,
            trackId: String?
        ): SellerRatingBottomSheetFragment {
            return SellerRatingBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_DESCRIPTION, description)
                    putString(EXTRA_FIRST_BUTTON_TEXT, firstButtonText)
                    putString(EXTRA_SECOND_BUTTON_TEXT, secondButtonText)
                    putString(EXTRA_TRACK_ID, trackId)
                    putString(EXTRA_RESPONSE_ID, responseId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.l)
        // Logs the view event on every onCreate, so a recreated fragment logs it again.
        sendEdrLog(Page.ResponsePromotion, Action.ResponsePromotionView, trackId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container. The binding is kept so onViewCreated can
        // fill in the texts and click listeners.
        binding =
            SellerRatingBottomSheetFragmentBinding.bind(inflater.inflate(R.layout.Hi, container, false))
        return binding.root
    }

    private fun handleResponseNow() {
        // Set before dismiss so that onDismiss reports false for this choice.
        laterSelected = false
        // The handler is called before the click is logged and the sheet closes. A null handler is
        // skipped.
        eventHandler?.onResponseNow()
        sendEdrLog(Page.ResponsePromotion, Action.ResponseNowClick, trackId)
        dismiss()
    }

    private fun handleMaybeLater() {
        laterSelected = true
        sendEdrLog(Page.ResponsePromotion, Action.MaybeLaterClick, trackId)
        dismiss()
    }

    /**
     * Fills the shared edrModel with the page, the action, the given track id and the response id
     * from the arguments, then sends it to edrTracePath.
     */
    private fun sendEdrLog(
        page: Page,
        action: Action,
        uniqTrackId: String?
    ) {
        edrModel.action = action
        edrModel.page = page
        edrModel.uniqTrackId = uniqTrackId
        edrModel.responseId = responseId

        // First builds params holding the model, then a second params with the same url and the
        // model encoded to a JSON string by the use case's serializer. Encoding happens here,
        // before execute, so the sent body holds this call's values even if a later call changes
        // edrModel. A null body stays null.
        SendEdrLogUseCase.Params(edrTracePath, edrModel)
            .also { params ->
                SendEdrLogUseCase.Params(
                    params.url,
                    (params.body as CorporateRatingEdrModel?)?.let {
                        sendEdrLog.json.encodeToString(CorporateRatingEdrModel.serializer(), it)
                    }
                )
                    .also { edrParams ->
                        sendEdrLog.execute(edrParams).launchIn(MainScope())
                    }
            }
    }

    fun setEventHandler(eventHandler: EventHandler?) {
        this.eventHandler = eventHandler
    }

    fun setDismissListener(dismissListener: DismissListener?) {
        this.dismissListener = dismissListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // laterSelected is never set to null in this class, so the fallback true matches its
        // initial value.
        dismissListener?.onDismissed(laterSelected ?: true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstTextView.text = title
        binding.secondTextView.text = description
        binding.firstButton.text = firstButtonText
        binding.secondButton.text = secondButtonText
        // secondButton maps to response now and firstButton to maybe later, the same pairing
        // newInstance uses for the button texts.
        binding.secondButton.setOnClickListener { handleResponseNow() }
        binding.firstButton.setOnClickListener { handleMaybeLater() }
    }


    interface EventHandler {
        fun onResponseNow()
    }

    /**
     * Receives false only when the response-now button closed the sheet, otherwise true.
     */
    interface DismissListener {
        fun onDismissed(navigateMessageList: Boolean)
    }
}
