/*
 * Hosts one fragment container that starts with SsnVerificationFragment, built from four intent
 * extras, and lets child fragments swap in further screens through the listener callback.
 * newIntent writes the extras under keys that the lazy properties read back, so the two must stay
 * in step. The first fragment is added only on a fresh start, because a recreated activity gets
 * its fragments back from the fragment manager. Back presses pop that stack, and the activity
 * finishes when one entry is left.
 */
package com.jalvera.arch.ui.publishing.verification


import com.jalvera.arch.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalvera.R
import com.jalvera.arch.ui.supplementary.mobileapprovement.OnMobileApprovementFragmentInteractionListener
import com.jalvera.arch.util.extension.commitFragment
import com.jalvera.base.UiUtilities
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class SsnVerificationActivity : BaseActivity(), OnMobileApprovementFragmentInteractionListener {

    companion object{
        @JvmStatic
        fun newIntent(context: Context, phoneNumber: String, flowDescription:String, trackId:String, isComingFromEdit: Boolean): Intent =
            Intent(context, SsnVerificationActivity::class.java)
                .putExtra("bundle_user_phone_number", phoneNumber)
                .putExtra("bundle_flow_description", flowDescription)
                .putExtra("bundle_track_id", trackId)
                .putExtra("bundle_coming_from_edit",isComingFromEdit)

    }

    /**
     * Each extra is read on first access, which happens in onCreate. A missing string extra yields
     * null, and the !! there then throws.
     */
    val phoneNumber by lazy { intent.getStringExtra("bundle_user_phone_number") }
    val flowDescription by lazy { intent.getStringExtra("bundle_flow_description") }
    private val trackId by lazy { intent.getStringExtra("bundle_track_id") }
    /**
     * Defaults to false when the extra is absent.
     */
    val isComingFromEdit by lazy { intent.getBooleanExtra("bundle_coming_from_edit",false) }


    fun configureWindow() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.y1)

        UiUtilities.resetStatusBarColor(this)
    }

    override fun onBackPressed() {
        // With exactly one entry left, the activity finishes rather than popping that entry. Any
        // other count pops one entry.
        when(supportFragmentManager.backStackEntryCount == 1){
            true ->{
                finish()
            }
            else->{
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun getMenuResId(): Int {
        return 0
    }

    override fun getLayoutResId() = R.layout.H1

    override fun getTitleResId() = 0

    override fun getNavigationIconResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        configureWindow()
       // The null check keeps recreation, for example after rotation, from stacking a second copy
       // on the restored fragment.
       if (savedInstanceState == null) supportFragmentManager.commitFragment(R.id.oc, SsnVerificationFragment.newInstance(phoneNumber!!,flowDescription!!,trackId!!,isComingFromEdit),SsnVerificationFragment::class.java.simpleName)
    }

    private fun showFragment(
        fragment: Fragment,
        tag: String,
        clearFragmentBackStack: Boolean?) {
        // A null name with POP_BACK_STACK_INCLUSIVE clears every back-stack entry before the new
        // fragment is committed. A null or false flag keeps the stack.
        if (clearFragmentBackStack == true) { supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
        supportFragmentManager.commitFragment(R.id.oc, fragment, tag)
    }

    override fun onStartNewFragment(fragment: Fragment, fragmentTag: String?, clearFragmentBackStack: Boolean?) {
        // A null tag falls back to a fixed default tag.
        showFragment(fragment, fragmentTag ?: "ssnVerificationfragment", clearFragmentBackStack)
    }

    /**
     * Approval results are accepted and dropped here.
     */
    override fun onMobileApprovementResult(phoneNumber: String, id: Long?) {}
}
