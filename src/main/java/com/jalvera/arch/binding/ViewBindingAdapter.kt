/*
 * Data binding adapters that turn bound values into view state: formatted dates and prices, bullet
 * text, HTML, Lottie or drawable images, error texts on input layouts, colors and visibility. Each
 * adapter is a standalone extension function that the binding framework calls whenever its
 * attributes change. They share no state, and several of them skip work on a null value, so the
 * view keeps what it last showed.
 */
package com.jalvera.arch.binding

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.textfield.TextInputLayout
import com.jalvera.R
import com.jalvera.api.CurrencyType
import com.jalvera.arch.ui.view.tooltip.TooltipView
import com.jalvera.arch.util.extension.animateBackgroundColor
import com.jalvera.arch.util.extension.cancelBackgroundAnimation
import com.jalvera.arch.util.extension.removeUnderlineFromLinks
import com.jalvera.arch.util.extension.startShakeAnimation
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both attributes must be bound together. True starts the background color animation with the
 * given color, and false cancels any running one.
 */
@BindingAdapter("showFeatureDiscovery", "progressBackground")
public fun View.showFeatureDiscovery(showFeatureDiscovery: Boolean, color: Int) {
    if (showFeatureDiscovery) {
        this.animateBackgroundColor(color)
    } else {
        this.cancelBackgroundAnimation()
    }
}

@SuppressLint("SimpleDateFormat")
@BindingAdapter("date")
public fun AppCompatTextView.setDate(date: Long?) {
    // A null timestamp leaves the current text. The value is taken as epoch milliseconds and
    // formatted as day.month.year in the default locale and time zone.
    date?.let {
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        this.text = sdf.format(Date(it))
    }
}

@BindingAdapter("priceText", "currencyText")
public fun AppCompatTextView.setPriceText(price: String?, currencyType: String?) {
    price?.let {
        val df = DecimalFormat("#,###")
        val result = df.format(it.toDouble())
        this.text = "${result.replace(",", ".")} ${currencyType ?: "TL"}"
    }
}

// Formats a non-null price with dot grouping, then appends the resolved currency and the R.string.K2 suffix
@BindingAdapter("priceTxt", "currencyType")
public fun TextView.setPriceWithCurrency(price: Double?, currencyType: String?) {
    price?.let { validPrice ->
        val result = DecimalFormat("#,###").format(validPrice)
        this.text = "${result.replace(",", ".")} ${CurrencyType.resolve(currencyType)} ${context.getString(R.string.K2)}"
    }
}

@BindingAdapter("bulletList")
public fun TextView.setBulletList(list: List<String>?) {
    // The builder starts empty, so a null list clears the text. Items are appended on one line
    // with nothing between them except spaces.
    val modelsBuilder = SpannableStringBuilder("")
    list?.forEachIndexed { index, s ->
        modelsBuilder.append("\u2022 ")
        // The span covers only the bullet character, from length - 2 to length - 1, so the space
        // after it stays uncolored.
        modelsBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.S0)),
            modelsBuilder.length - 2,
            modelsBuilder.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The first item, and any item equal to the R.string.L text, is kept as it is and followed
        // by six spaces.
        if (index == 0 || context.getString(R.string.L) == s) {
            modelsBuilder.append("$s      ")
        } else if (index == 1 && ("-" == s || s.isEmpty())) {
            // This branch runs only when the second item is "-" or empty, and the item is replaced
            // by the R.string.L text.
            modelsBuilder.append(context.getString(R.string.L))
        } else {
            // Every other item gets a space and then the R.string.K text. For example, a list of
            // "A" and "5" yields "• A      • 5 " followed by that text.
            modelsBuilder.append("$s ${context.getString(R.string.K)}")
        }
    }
    this.text = modelsBuilder
}

@BindingAdapter("isRefreshing")
public fun SwipeRefreshLayout.stopRefreshing(stopRefreshing: Boolean) {
    // This only ever turns refreshing off. When the layout is refreshing and true is bound, it
    // becomes false; otherwise nothing changes, so binding false never starts the spinner.
    if (this.isRefreshing && stopRefreshing) {
        this.isRefreshing = this.isRefreshing.not()
    }
}

@BindingAdapter("htmlText")
public fun AppCompatTextView.setHtmlResource(@StringRes htmlTextRes: Int?) {
    htmlTextRes?.let {
        // Null leaves the text untouched and 0 clears it. Any other id is read as a string
        // resource and parsed as legacy-mode HTML.
        this.text = if (it == 0) null else HtmlCompat.fromHtml(context.getString(it), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

@BindingAdapter("htmlTextText")
public fun AppCompatTextView.setHtmlText(html: String?) {
    html?.let {
        this.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // removeUnderlineFromLinks works on the text just assigned, so it must run after the
        // assignment.
        this.removeUnderlineFromLinks()
        // LinkMovementMethod makes the link spans produced from the HTML respond to taps.
        this.movementMethod = LinkMovementMethod.getInstance()
    }
}

@BindingAdapter("lottieResource")
public fun LottieAnimationView.setLottieResource(@RawRes @DrawableRes resource: Int) {
    // getResourceTypeName throws Resources.NotFoundException for an id that does not exist, so the
    // binding must supply a real resource.
    val resourceType = this.resources.getResourceTypeName(resource)
    // A drawable id shows a static image. Any other type, such as a raw Lottie file, is loaded as
    // an animation that loops forever and starts at once.
    if (resourceType == "drawable") {
        this.setImageResource(resource)
    } else {
        this.setAnimation(resource)
        this.repeatCount = LottieDrawable.INFINITE
        this.playAnimation()
    }
}

@BindingAdapter("selectedColor")
public fun ImageView.showImageFeatureDiscovery(showFeatureDiscovery: Boolean) {
    // False does nothing here, so an animation that has already started is not stopped.
    if (showFeatureDiscovery) {
        this.startShakeAnimation()
    }
}

@BindingAdapter("onCloseListener")
public fun TooltipView.setTooltipCloseListener(closeListener: Any?) {
    setOnCloseClickListener {
        hideTooltip()
    }
}

public fun TooltipView.hideTooltip() {
    // GONE removes the tooltip from the layout instead of only hiding it.
    this.visibility = View.GONE
}

@BindingAdapter(value = ["errorMessage", "isRequired"])
public fun TextInputLayout.setRequiredError(
    errorMessage: String?,
    required: Boolean
) {
    // The error is set up front only for a required, empty field. Otherwise any error already
    // shown stays until the watcher runs.
    if (required && editText?.text.isNullOrEmpty()) {
        error = errorMessage
    }

    editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Each text change recomputes the error from the current text, so clearing a required
            // field brings the message back.
            error = if (s.isNullOrEmpty() && required) {
                errorMessage
            } else {
                null
            }
            // Turning the error off when it is null also collapses the space the error area takes.
            isErrorEnabled = error != null
        }
    })
}

@BindingAdapter("errorMessageNotRequired")
public fun TextInputLayout.setErrorWithClearOnTextChange(errorMessage: String?) {
    // A non-null message is shown right away, and null just turns the error area off.
    if (errorMessage != null) {
        isErrorEnabled = true
        error = errorMessage
    } else {
        isErrorEnabled = false
    }

    editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Any edit clears the error, whether text was added or removed, until the adapter is
            // bound again with a message.
            isErrorEnabled = false
            error = null
        }
    })
}

@BindingAdapter(value = ["android:hint"])
public fun TextInputLayout.setHintResource(@StringRes resourceId: Int?){
    // Null keeps the current hint, 0 clears it, and any other value is read as a string resource.
    resourceId?.let {
        if(it == 0){
            hint = null
        }else{
            setHint(it)
        }
    }
}

@BindingAdapter("android:src")
fun AppCompatImageView.setImageRes(@DrawableRes resId: Int) {
    setImageResource(resId)
}

@BindingAdapter(value = ["android:text"])
public fun AppCompatButton.setButtonTextResource(@StringRes resourceId: Int?){
    // The rule is the same as for the hint: null keeps the current text, 0 clears it, and any
    // other value is a string resource.
    resourceId?.let {
        if(it == 0){
            text = null
        }else{
            setText(it)
        }
    }
}

@BindingAdapter(value = ["android:text"])
public fun AppCompatTextView.setNullableTextResource(@StringRes resourceId: Int?){
    resourceId?.let {
        if(it == 0){
            text = null
        }else{
            setText(it)
        }
    }
}

@BindingAdapter(value = ["textColorResource"])
public fun AppCompatTextView.setTextColorResource(@ColorRes resourceId: Int){
    // The id must be a color resource, and it is resolved without a theme.
    setTextColor(context.resources.getColor(resourceId))
}

@BindingAdapter(value = ["textColorBySign"])
public fun TextView.setTextColorBySign(value: Int?) {
    // Null counts as 0, so only strictly positive values get R.color.V0. Zero, negative values and
    // null get R.color.o0.
    val color = if ((value ?: 0) > 0) R.color.V0 else R.color.o0
    setTextColor(
        ContextCompat.getColor(context, color)
    )
}

@BindingAdapter("text")
public fun TextView.setTextResource(@StringRes resId: Int) {
    // Unlike the android:text adapters, 0 leaves the existing text in place instead of clearing
    // it.
    if (resId != 0){
        setText(resId)
    }
}

@BindingAdapter("android:visibleOrGone")
public fun View.setVisibleOrGone(visible: Boolean) {
    // False uses GONE rather than INVISIBLE, so the view takes no layout space.
    if (visible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}
