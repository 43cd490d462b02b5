/*
 * Loads one sub-user's report detail and exposes it to the screen as observable fields and a
 * LiveData result. On the ON_CREATE lifecycle event, onCreate builds the request params once from
 * argument and the saved-state daily id and store user. loadReport then marks loading and hands
 * this object to the use case as its callback. onReportDetailLoaded or onError then publishes the
 * outcome. argument must be set before ON_CREATE and trackId before trackUsageClick, since both
 * are lateinit.
 */
package com.jalvera.arch.ui.pro.report.subuser.detail

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.edr.ProReportUseCase
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase
import com.jalvera.arch.domain.pro.subuser.SubUserReportUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.model.report.ReportDetail
import com.jalvera.arch.model.report.ReportSortItem
import com.jalvera.arch.model.report.ReportUserDetailParams
import com.jalvera.arch.model.report.ReportUserSection
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserReportDetailViewModel @Inject constructor(
    app: Application,
    private val subUserReportUseCase: SubUserReportUseCase,
    private val proReportUseCase: ProReportUseCase,
    private val vehicleProReportUseCase: VehicleProReportUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(app), SubUserReportUseCase.UseCaseDetailCallback,
    LifecycleObserver {

    lateinit var argument: ReportUserSection

    /**
     * Built only once in onCreate and reused by every later loadReport call; loadReport throws if
     * it is still null.
     */
    var params: ReportUserDetailParams? = null
        private set
    lateinit var trackId: String

    val detail = ObservableField<ReportDetail>()
    /**
     * Holds the first entry of the loaded detail's filterList.
     */
    val filter = ObservableField<Any>()

    val result = MutableLiveData<DataResource<ReportDetail?>>()

    val sortItems = ArrayList<ReportSortItem>()
    /**
     * Reset to the first sort option each time a report loads.
     */
    lateinit var selectedSortItem: ReportSortItem

    val state = ObservableField(DataState.LOADING)

    var dailyId: String? = null
        private set
    var dailyLabel: String? = null
        private set
    var storeUserId: Int? = null
        private set

    /**
     * Missing keys read as null, so an absent store user key also leaves storeUserId null, because
     * null differs from -1.
     */
    init {
        dailyId = savedStateHandle.get("key_daily_id")
        dailyLabel = savedStateHandle.get("key_daily_label")
        // -1 stands for no store user
        storeUserId = if (savedStateHandle.get<Int>("key_store_user_id") != -1) {
            savedStateHandle.get("key_store_user_id")
        } else {
            null
        }
    }

    /**
     * Requires the header to have at least three entries and rewrites them in place. Each of the
     * first three columns gets two options, giving codes 0 to 5 in pairs, with code 0 preselected.
     */
    fun buildSortItems(detail: ReportDetail) {
        val header = detail.users.header
        header[0] = capitalizeWords(header[0])
        header[1] = capitalizeWords(header[1])
        header[2] = capitalizeWords(header[2])
        sortItems.clear()
        sortItems.add(ReportSortItem("${header[0]} Adına Göre (A-Z)", 0))
        sortItems.add(ReportSortItem("${header[0]} Adına Göre (Z-A)", 1))
        sortItems.add(ReportSortItem("${header[1]} (En Az)", 2))
        sortItems.add(ReportSortItem("${header[1]} (En Çok)", 3))
        sortItems.add(ReportSortItem("${header[2]} (En Az)", 4))
        sortItems.add(ReportSortItem("${header[2]} (En Çok)", 5))
        selectedSortItem = sortItems[0]
    }

    /**
     * Lowercases the whole string, then uppercases the first character of each space-separated
     * word. For example, "DAILY  VIEWS" splits into "daily", "", "views" and becomes "Daily
     * Views", because the empty word adds no separator.
     */
    fun capitalizeWords(tagName: String): String {
        val words = tagName.lowercase().split(" ".toRegex()).toTypedArray()
        val builder = StringBuilder()
        for (i in words.indices) {
            val word = words[i]
            if (i > 0 && word.isNotEmpty()) {
                builder.append(" ")
            }
            // repeated spaces yield empty words
            builder.append(word.take(1).uppercase() + word.drop(1))
        }
        return builder.toString()
    }

    /**
     * The usage event carries trackId. It is routed by whether the current user info counts as a
     * vehicle pro store.
     */
    fun trackUsageClick() {
        val proAppReportUsageEdrRequest = ProAppReportUsageEdrRequest(
            action = "DopingUsagePerDopingClick",
            section = "SubUserReport",
            uniqTrackId = trackId,
        )
        if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.getMyInfo().value)) {
            vehicleProReportUseCase.postVehicleProAppReportFunnelEdr(
                proAppReportUsageEdrRequest,
            )
        } else {
            proReportUseCase.postProAppReportFunnelEdr(
                proAppReportUsageEdrRequest,
            )
        }
    }

    /**
     * The result carries no data, only the error.
     */
    override fun onError(error: Error?) {
        state.set(DataState.ERROR)
        result.value = DataResource.forError(null, error)
    }

    /**
     * The saved-state daily id, label and store user are dropped after a successful load, so their
     * getters return null from then on.
     */
    override fun onReportDetailLoaded(data: ReportDetail) {
        dailyId = null
        dailyLabel = null
        storeUserId = null
        buildSortItems(data)
        detail.set(data)
        // Throws if the report's filterList is empty.
        filter.set(data.filterList[0])
        state.set(DataState.SUCCESS)
        result.value = DataResource.success(data)
    }

    fun loadReport() {
        result.value = DataResource.loading()
        state.set(DataState.LOADING)
        subUserReportUseCase.getUserReportDetail(params!!, this)
    }

    /**
     * Params are built only while still null, so a repeated ON_CREATE reuses them and just
     * reloads. For example, with no daily id and store user 12, the period is "LAST_7" and
     * storeUsers is ["12", ""].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (params == null) {
            val id = argument.id
            val period = dailyId ?: "LAST_7"
            val fid: List<String>? = storeUserId?.let {
                listOf(it.toString(), "")
            }
            params = ReportUserDetailParams(id, period, storeUsers = fid?.toMutableList())
        }
        loadReport()
    }
}
