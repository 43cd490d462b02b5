/*
 * Builds a contact screen from fixed data: two ContactItem lists are created in onCreate, then
 * after the view exists each is inflated row by row into one of two containers of the bound
 * layout. Each row is bound by its item's subtype. Info rows show plain text, navigation rows
 * colour their text and start a stored intent on tap, and link rows hide the title and open a URL
 * in an in-app browser. A header tap shows or hides the lower (link) container, and a button
 * launches a map intent.
 */
package com.jalvera.arch.ui.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvera.R
import com.jalvera.arch.ui.services.sendfeedback.SendFeedbackActivity
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.extension.getColorOrZero
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.base.UiUtilities
import com.jalvera.common.bridge.Platform
import com.jalvera.databinding.FragmentNativeContactBinding
import com.jalvera.model.account.base.entity.ContactItem
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {

    /**
     * Set in onCreate, which runs before onViewCreated reads it; reading it earlier throws because
     * it is lateinit.
     */
    lateinit var contactItems: List<ContactItem>
    lateinit var faqItems: List<ContactItem>
    /**
     * Assigned in onViewCreated; setupFaqToggle and its click handler read it, so it must be bound
     * before they run.
     */
    lateinit var binding: FragmentNativeContactBinding

    companion object {
        fun newInstance(): ContactFragment {
            return ContactFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.l9
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contactItems = buildContactItems()
        faqItems = buildFaqItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNativeContactBinding.bindView(view)
        // addView appends to whatever the containers already hold, so repeating these calls on the
        // same view would duplicate every row.
        addItems(binding.contactTopLayout, contactItems)
        addItems(binding.contactBottomLayout, faqItems)
        setupFaqToggle()

        binding.contactButton.setOnClickListener {
            openMaps()
        }
    }

    /**
     * The order of the add calls is the order of the rows on screen. The last row is added only
     * when the configured platform is not Platform.TOGG, so the list holds eight or nine items.
     */
    fun buildContactItems(): List<ContactItem> = mutableListOf<ContactItem>().apply {
        add(ContactItem.ContactInfo(getString(R.string.R8), "Market.example"))
        add(ContactItem.ContactInfo(getString(R.string.U8), "Example Company Inc."))
        add(ContactItem.ContactInfo(getString(R.string.T8), "Deniz Korkmaz"))
        add(ContactItem.ContactInfo(getString(R.string.S8), "433844"))
        // The mailto: URI carries no address; the recipient travels only in EXTRA_EMAIL, and the
        // intent is kept in the item until its row is tapped.
        add(ContactItem.ContactNavigation(getString(R.string.V8), "info@kep.example", Intent(Intent.ACTION_SENDTO).apply {
            type = "*/*"
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("info@kep.example"))
        }))
        add(ContactItem.ContactInfo(getString(R.string.W8), "0739014655600017"))
        add(ContactItem.ContactInfo(getString(R.string.Q8), "Example Street No:1 00000 Example City"))
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        add(ContactItem.ContactNavigation(getString(R.string.P8), "0 850 000 00 00",
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:0 850 000 00 00"))))
        if (getAppConfigProvider().getPlatform() !== Platform.TOGG) {
            add(ContactItem.ContactNavigation(getString(R.string.yF), getString(R.string.Ts), Intent(activity, SendFeedbackActivity::class.java)))
        }
    }

    fun bindInfo(info: ContactItem.ContactInfo, titleTextView: TextView, contentTextView: TextView) {
        titleTextView.text = info.title
        contentTextView.text = info.content
    }

    /**
     * Unlike bindInfo, this colours the content and makes it tappable; each tap starts the same
     * stored intent again.
     */
    fun bindNavigation(navigation: ContactItem.ContactNavigation, titleTextView: TextView, contentTextView: TextView) {
        titleTextView.text = navigation.title
        contentTextView.setTextColor(getColorOrZero(context, R.color.D))
        contentTextView.text = navigation.content
        contentTextView.setOnClickListener {
            startActivity(navigation.intent)
        }
    }

    /**
     * The title view is hidden, so the link's title is shown in the content slot and the tap opens
     * link.link through openUrl.
     */
    fun bindLink(link: ContactItem.ContactLink, titleTextView: TextView, contentTextView: TextView) {
        titleTextView.setGone()
        contentTextView.text = link.title
        contentTextView.setTextColor(getColorOrZero(context, R.color.D))
        contentTextView.setOnClickListener {
            openUrl(link.link)
        }
    }

    /**
     * Inflates one row per item and dispatches on its subtype. An item that matches none of the
     * three branches keeps the layout's default text. Every row, including the last, is followed
     * by a divider, so n items add 2n children, for example 5 links add 10 views.
     */
    fun addItems(container: ViewGroup, items: List<ContactItem>) {
        val inflater = LayoutInflater.from(context)

        items.forEach { item ->
            val view = inflater.inflate(R.layout.id, null)
            val titleTextView: TextView = view.findViewById(R.id.DV)
            val contentTextView: TextView = view.findViewById(R.id.gU)

            when (item) {
                is ContactItem.ContactInfo -> bindInfo(item, titleTextView, contentTextView)
                is ContactItem.ContactNavigation -> bindNavigation(item, titleTextView, contentTextView)
                is ContactItem.ContactLink -> bindLink(item, titleTextView, contentTextView)
            }

            container.addView(view)
            container.addView(createDivider())
        }
    }

    /**
     * Builds a full-width divider whose height is 0.5dp converted to pixels, for placement in a
     * LinearLayout.
     */
    private fun createDivider(): View = View(activity).apply {
        layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtilities.dpToPx(activity, 0.5f)
        )
        setBackgroundColor(getColorOrZero(this@ContactFragment.context, R.color.C0))
    }

    /**
     * The list order is the display order in the lower container; each entry opens its URL through
     * bindLink and openUrl.
     */
    fun buildFaqItems(): List<ContactItem> = listOf(
            ContactItem.ContactLink(getString(R.string.Y8), "https://www.market.example/tuketicinin-korunmasi-hakkinda-kanunWQQaXQQ8898WQQpXQQhelp"),
            ContactItem.ContactLink(getString(R.string.X8), "https://www.market.example/mesafeli-sozlesmeler-yonetmeligiWQQaXQQ8899WQQpXQQhelp"),
            ContactItem.ContactLink(getString(R.string.a9), "https://www.market.example/elektronik-ticaretin-duzenlenmesi-hakkinda-kanunWQQaXQQ8900WQQpXQQhelp"),
            ContactItem.ContactLink(getString(R.string.Z8), "https://www.market.example/ticari-iletisim-ve-ticari-elektronik-iletiler-hakkinda-yonetmelikWQQaXQQ8901WQQpXQQhelp"),
            ContactItem.ContactLink(getString(R.string.b9), "https://www.market.example/elektronik-ticarette-hizmet-saglayici-ve-araci-hizmet-saglayicilar-hakkinda-yonetmelikWQQaXQQ8902WQQpXQQhelp")
    )

    /**
     * Sets the header's starting arrow. The open or closed state is read from the container's
     * visibility on each tap, and no field stores it.
     */
    fun setupFaqToggle() {
        UiUtilities.setTextWithDrawable(binding.contactTitle, R.drawable.T1, 1)
        binding.contactTitle.setOnClickListener {

            // Collapses or expands the FAQ list and swaps the arrow icon
            when (binding.contactBottomLayout.visibility) {
                // Visible means expanded: collapse the list and show the other arrow.
                View.VISIBLE -> {
                    binding.contactTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.P1, 0)
                    binding.contactBottomLayout.setGone()
                }
                else -> {
                    binding.contactTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.T1, 0)
                    binding.contactBottomLayout.setVisible()

                }
            }
        }
    }

    /**
     * Opens a geo: URI at fixed coordinates with an encoded search query, limited to the package
     * set on the intent.
     */
    fun openMaps() {
        val query = "market.example"
        val uri = Uri.parse("geo:40.9611134,29.1080685?q=${Uri.encode(query)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // If no activity in that package resolves the intent, the tap does nothing.
        if (mapIntent.resolveActivity(activity?.packageManager!!) != null) {
            startActivity(mapIntent)
        }
    }

    /**
     * Wraps the URL in the in-app browser's intent instead of handing it to an external app.
     */
    fun openUrl(url: String) {
        startActivity(InAppBrowserActivity.createBaseIntent(activity, url))
    }
}
