/*
 * Hosts an AvailableClassifiedFragment that lists the clients of a report field. newIntent puts
 * the field's report clients into the extras under a private key. onCreate reads that list back
 * with the same key and loads the fragment into the container view.
 */
package com.jalvera.arch.ui.pro.summary.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R
import com.jalvera.arch.util.extension.loadFragment
import com.jalvera.model.report.widgets.response.Client
import com.jalvera.model.report.widgets.response.ReportField
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class AvailableClassifiedActivity : Hilt_AvailableClassifiedActivity() {
    lateinit var clients: ArrayList<Client>

    override fun getLayoutId(): Int {
        return R.layout.activity_available_classified
    }

    override fun getTitleResId(): Int {
        return R.string.available_classified_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These non-null assertions throw unless the intent carries the list under this key, so
        // the activity has to be started through newIntent. The clients value is set here before
        // the fragment gets it.
        clients = intent.extras!!.getParcelableArrayList<Client>(ITEM_EXTRAS_KEY)!!
        loadFragment(
            AvailableClassifiedFragment.newInstance(clients),
            R.id.available_classified_container
        )
    }

    companion object {
        /**
         * The fragment's companion has an identical key string, but each class reads only its own
         * bundle.
         */
        private const val ITEM_EXTRAS_KEY = "report_field"

        fun newIntent(context: Context, field: ReportField): Intent {
            val intent = Intent(context, AvailableClassifiedActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                ITEM_EXTRAS_KEY,
                field.report!!.clients!!
            )
            intent.putExtras(bundle)
            return intent
        }
    }
}
