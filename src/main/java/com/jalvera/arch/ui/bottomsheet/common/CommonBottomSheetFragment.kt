/*
 * Shows a bottom sheet dialog whose title, description, button text and trigger point come from
 * fragment arguments set by newInstance. When the trigger point is "USER_NAME_CHOICE", the confirm
 * button is hidden and the view model is asked to load username options. Those options become
 * radio buttons in optionGroup. Tapping cancelButton passes the checked option to the view model
 * to save, and a successful save notifies the listener, marks the repository and dismisses the
 * sheet. After every layout change, the peek height is set to the measured content height so the
 * collapsed sheet shows all of its content.
 */
package com.jalvera.arch.ui.bottomsheet.common

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.base.ApiApplication
import com.jalvera.databinding.CommonBottomSheetFragmentBinding
import com.jalvera.model.account.base.request.UserNameView
import com.jalvera.model.account.base.request.UserNameViewOption
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommonBottomSheetFragment : Hilt_CommonBottomSheetFragment<CommonBottomSheetFragmentBinding, CommonBottomSheetViewModel>() {
    override fun getLayoutId(): Int = LAYOUT_RES_ID
    /**
     * Holds the last UserNameView delivered with SUCCESS state; it stays null until then.
     */
    var userNameView: UserNameView? = null
    /**
     * Set through setClickListener and may be null; it is called only after a save reports
     * success.
     */
    private var clickListener: CommonBottomSheetClickListener? = null
    override fun getViewModelClass(): Class<CommonBottomSheetViewModel> = CommonBottomSheetViewModel::class.java
    /**
     * The lazy reads use requireArguments, which throws when no arguments bundle was set, so
     * instances should come from newInstance.
     */
    private val title: String? by lazy { requireArguments().getString(EXTRA_TITLE) }
    val description: String? by lazy { requireArguments().getString(EXTRA_DESCRIPTION) }
    val buttonText: String? by lazy { requireArguments().getString(EXTRA_BUTTON_TEXT) }
    private val triggerPoint: String? by lazy { requireArguments().getString(EXTRA_TRIGGER_POINT) }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // String?.equals returns false for a null receiver, so a missing trigger point skips the
        // load.
        if (triggerPoint.equals("USER_NAME_CHOICE")) {
            viewModel.loadUserNameView()
        }
        bindTexts()
        bindClickListeners()
        observeViewModel()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.k)
    }
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The casts assume the root sits inside a container whose layout params are
        // CoordinatorLayout.LayoutParams carrying a behavior.
        val parent = binding.get().root.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behaviour = params.behavior
        if (behaviour != null) {
            val bottomSheetBehavior = behaviour as BottomSheetBehavior<*>
            binding.get().root.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removing the listener first makes it fire once; otherwise every later
                        // layout pass would reset the peek height.
                        binding.get().root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val screenHeight =
                            binding.get().root.measuredHeight
                        // The peek equals the content height, so content measuring 900px gives a
                        // 900px peek and the collapsed sheet shows everything.
                        bottomSheetBehavior.setPeekHeight(screenHeight)
                    }
                }
            )
        }
    }
    private fun bindTexts() {
        binding?.get()?.run {
            // The title goes into messageText and the description into titleText.
            messageText.text = title
            titleText.text = description
            confirmButton.text = buttonText
            // Only choice mode changes visibility; other trigger points keep the layout's
            // defaults.
            if (triggerPoint.equals("USER_NAME_CHOICE")) {
                confirmButton.visibility = View.GONE
                footerContainer.visibility = View.VISIBLE
                contentContainer.visibility = View.VISIBLE
            }
        }
    }
    private fun bindClickListeners() {
        binding?.get()?.run {
            confirmButton.setOnClickListener {
                dismissDialog()
            }
            applyButton.setOnClickListener {
                dismissDialog()
            }

            cancelButton.setOnClickListener {
                // With nothing checked, the id is -1 (View.NO_ID), findViewById returns null, and
                // the tap does nothing.
                val checkedId = optionGroup.checkedRadioButtonId
                val checkedButton = optionGroup.findViewById<RadioButton>(checkedId)
                if (checkedButton != null) {
                    val userNameViewOption =
                        checkedButton.tag as? UserNameViewOption
                    if (userNameViewOption != null) {
                        viewModel.selectOption(userNameViewOption)
                    }
                }
            }
        }
    }


    private fun observeViewModel() {
        viewModel.getUserNameViewData().observe(
            this,
            RemoteDataObserver(
                lifecycle,
                this
            ) { dataResource: DataResource<UserNameView>? ->
                if (dataResource != null && dataResource.state == DataState.SUCCESS) {
                    userNameView = dataResource.data
                    userNameView?.let {
                        populateOptions(it)
                    }
                }
            }
        )

        // A false or null result leaves the sheet open so the user can pick again.
        viewModel.getSaveResult().observe(this) { success ->
            if (success == true) {
                // The username comes from the option stored by selectOption before the save
                // started.
                clickListener?.onUserNameChosen(viewModel.getSelectedOption().value?.username)
                (getAppContext() as ApiApplication).userRepository.setUserNameSelected(true)
                dismissDialog()
            }
        }
    }

    // Hands the laid-out content height to the bottom sheet behavior once layout is done.
    fun adjustPeekHeight() {
        // Any exception while finding the parent or behavior is caught, leaving the peek height
        // unchanged.
        try {
            val parent = binding.get().root.parent as View

            val params = parent.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior
            if (behavior != null) {
                val bottomSheetBehavior = behavior as? BottomSheetBehavior<*>
                binding.get().root.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.get().root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val screenHeight =
                                binding.get().root.measuredHeight
                            bottomSheetBehavior?.setPeekHeight(screenHeight)
                        }
                    }
                )
            }
        } catch (e: Exception) {
        }
    }
    fun populateOptions(view: UserNameView) {
        val optionGroup = binding.get().optionGroup
        // Clearing first keeps a repeated success delivery from duplicating the buttons.
        optionGroup.removeAllViews()
        view.options?.let { options ->
            options.forEach { option ->
                val radioButton = createOptionButton(optionGroup.context, option)
                optionGroup.addView(radioButton)
                // The option whose preference matches the current one is pre-checked; if several
                // match, the last one wins because each check unchecks the previous one.
                if (view.current?.preference == option.preference) {
                    // This runs after addView because RadioGroup gives a generated id to a child
                    // added with NO_ID, so the id is valid only from then on.
                    optionGroup.check(radioButton.id)
                }
            }
        }
        // Adding options changes the content height, so the peek height is measured again after
        // the next layout.
        adjustPeekHeight()
    }


    fun createOptionButton(context: Context, option: UserNameViewOption): RadioButton {
        // The button itself uses the root's context, while the context parameter supplies the font
        // and the dp conversions.
        return RadioButton(binding.get().root.context).apply {
            setTextColor(resources.getColor(R.color.Y0))
            typeface = Typeface.create(ResourcesCompat.getFont(context, com.jalvera.common.feature.R.font.c), Typeface.NORMAL)
            text = option.username
            tag = option
            setButtonDrawable(R.drawable.P6)
            // The 8dp left padding separates the custom button drawable from the text.
            setPadding(ResourceUtilities.dpToPx(context, 8f), 0, 0, 0)
            layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT,
                17f
            ).apply {
                // Adds 10dp above and below each option.
                setMargins(0, ResourceUtilities.dpToPx(context, 10f), 0, ResourceUtilities.dpToPx(context, 10f))
            }
        }
    }

    fun dismissDialog() {
        // The dialog is null when the fragment is not shown as a dialog, and the safe call then
        // does nothing.
        dialog?.dismiss()
    }

    interface CommonBottomSheetClickListener {
        fun onUserNameChosen(userName: String?)
    }

    fun setClickListener(clickListener: CommonBottomSheetClickListener?) {
        this.clickListener = clickListener
    }

    companion object {
        val LAYOUT_RES_ID: Int = R.layout.j5
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        private const val EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT"
        private const val EXTRA_TRIGGER_POINT = "EXTRA_TRIGGER_POINT"
        @JvmStatic
        fun newInstance(
            title: String,
            description: String,
            buttonText: String,
            triggerPoint: String

        ): CommonBottomSheetFragment {
            // All four strings are stored under the keys the lazy properties read back.
            val fragment = CommonBottomSheetFragment()
            val bundle = Bundle().apply {
                putString(EXTRA_TITLE, title)
                putString(EXTRA_DESCRIPTION, description)
                putString(EXTRA_BUTTON_TEXT, buttonText)
                putString(EXTRA_TRIGGER_POINT, triggerPoint)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
