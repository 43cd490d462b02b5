/*
 * A dialog that asks for a stock quantity and a price, where the price is entered as a whole part
 * and a fractional part. Both are prefilled from values passed in through newInstance's argument
 * Bundle. onCreateView inflates the binding, wires both buttons and plays the icon animation on
 * first creation. onActivityCreated, which runs afterwards and so finds the binding ready, fills
 * the inputs, and onResume sizes the window. On confirm, the quantity and the whole price part are
 * each checked with isValidQuantity. Only when both pass does the dialog close and report type
 * "1", the joined price and the quantity to the listener given through setListener.
 */
package com.jalvera.ui.publishing

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.base.BaseDialogFragment
import com.jalvera.databinding.PublishingUpdateStockQuantityParisDialogBinding
import java.util.regex.Pattern

class ParisUpdateStockQuantityDialogFragment :
    BaseDialogFragment<ParisUpdateStockQuantityDialogFragment>(), View.OnClickListener {

    /**
     * This is a plain field and is not stored in arguments or saved state, so a recreated dialog
     * has no listener until setListener is called again.
     */
    private var listener: Listener? = null
    private lateinit var binding: PublishingUpdateStockQuantityParisDialogBinding

    companion object {
        private const val BUNDLE_KEY_QUANTITY = "BUNDLE_KEY_QUANTITY"
        private const val BUNDLE_KEY_PRICE = "BUNDLE_KEY_PRICE"

        /**
         * The values are kept in the fragment arguments so that they survive recreation, and
         * either one may be null.
         */
        fun newInstance(quantity: String?, price: String?) =
            ParisUpdateStockQuantityDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_KEY_QUANTITY, quantity)
                    putString(BUNDLE_KEY_PRICE, price)
                }
            }
    }

    interface Listener {
        fun onQuantityConfirmed(type: String, price: String, quantity: String)
    }

    /**
     * The pattern requires a first digit from 1 to 9 followed by up to three digits or dots, and
     * it is anchored at both ends. So "5", "1000" and "12.5" pass, while "0", "", "10000" and "05"
     * fail. Because the whole price part goes through the same check, it is also limited to four
     * characters.
     */
    private fun isValidQuantity(quantity: String?): Boolean {
        return if (quantity == null) {
            false
        } else {
            val pattern = Pattern.compile("^[1-9]([0-9.]{0,3}$)")
            val matcher = pattern.matcher(quantity)
            matcher.find()
        }
    }

    private fun showToast(message: String?) {
        val toast: Toast? = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let { bundle ->
            val incomingQuantity = bundle.getString(BUNDLE_KEY_QUANTITY)
            val incomingPrice = bundle.getString(BUNDLE_KEY_PRICE)

            binding.firstInput.setText(incomingQuantity)
            // A null price is not equal to "0.0", so it enters this branch and prefills "0" and
            // "00". A price of "1250.5" prefills "1250" and "5" (not "50"). A price of exactly
            // "0.0" leaves both price inputs empty.
            if (!incomingPrice.equals("0.0")) {
                // The price is split at '.'. The part after the first dot goes into quantityInput.
                // A price with no dot has only one segment, so the fractional part falls back to
                // "00".
                val priceSegments = incomingPrice?.split('.')
                val price = priceSegments?.get(0) ?: "0"
                val priceRem = priceSegments?.getOrNull(1) ?: "00"

                binding.secondInput.setText(price)
                binding.thirdInput.setText(priceRem)
            }
        }
    }

    /**
     * The subtitle is hidden first and shown again only on failure, so an earlier error disappears
     * on a successful retry. The fractional input is never validated and is joined with a dot:
     * "1250" and "5" give "1250.5", and an empty fraction gives "1250.". The dialog is dismissed
     * before the listener is called.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.z6) {
            dismiss()
        } else if (v.id == R.id.h00) {
            binding.subtitleText.visibility = View.GONE
            if (isValidQuantity(binding.firstInput.text.toString())) {
                if (isValidQuantity(binding.secondInput.text.toString())) {
                    dismiss()
                    listener?.onQuantityConfirmed(
                        type = "1",
                        price = "${binding.secondInput.text.toString()}.${binding.thirdInput.text.toString()}",
                        quantity = binding.firstInput.text.toString()
                    )
                } else {
                    binding.subtitleText.visibility = View.VISIBLE
                    showToast(getString(R.string.X0))
                }
            } else {
                binding.subtitleText.visibility = View.VISIBLE
                showToast(getString(R.string.Y0))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The title feature has to be requested before the dialog content is set, which is why
        // this happens before the layout is inflated. The transparent background lets only the
        // layout's own shape show.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE);
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.Ch,
            container,
            false
        )

        binding.confirmButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        binding.imageIcon.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.o6
                )
            }
        )

        // The animation plays only on first creation and not when the dialog is restored from
        // saved state.
        if (savedInstanceState == null) {
            playEntryAnimation()
        }

        return binding.root
    }

    /**
     * The dialog is 90% of the display width, so on a display 1080 px wide it becomes 972 px. When
     * there is no window, size stays zero and no layout is applied.
     */
    override fun onResume() {
        val window = dialog?.window
        val size = Point()

        val display = window?.windowManager?.defaultDisplay
        display?.getSize(size)

        val width = (size.x * 0.9).toInt()

        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

        super.onResume()
    }

    /**
     * The icon scales from nothing to full size around its own centre over 500 ms.
     */
    fun playEntryAnimation() {
        val zoomIn: Animation =
            ScaleAnimation(
                0f,
                1f,
                0f,
                1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )

        zoomIn.duration = 500

        binding.imageIcon.startAnimation(zoomIn)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
