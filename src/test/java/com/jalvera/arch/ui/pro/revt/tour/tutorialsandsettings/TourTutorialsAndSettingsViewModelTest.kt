/*
 * Checks that when the feature flags arrive only after TourTutorialsAndSettingsViewModel is built,
 * the third row of its list still leads to help.
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings

import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tour's tutorials and settings list. */
@RunWith(RobolectricTestRunner::class)
class TourTutorialsAndSettingsViewModelTest {

    /** The flags come after the list was built without the gimbal tutorial: its third row, help, opens help. */
    @Test
    fun theThirdRowOpensHelpWhenTheGimbalFlagComesAfterTheList() {
        // The LiveData is empty when the view model is built, so the view model first builds its
        // list without any flags.
        val flags = MutableLiveData<DataResource<FeatureFlagModel>>()
        // The use case returns the test's LiveData, and its enableFeatureFlag does nothing.
        val model = TourTutorialsAndSettingsViewModel(RuntimeEnvironment.getApplication(), object : FeatureFlagUseCase {
            override fun observeFeatureFlag() = flags
            override fun enableFeatureFlag() {}
        })
        // The flags, including VIRTUAL_TOUR_GIMBAL, arrive after the list already exists.
        flags.value = DataResource.success(FeatureFlagModel.build(listOf(FeatureFlags.VIRTUAL_TOUR_GIMBAL.value)))
        // flatMap joins the items of all sections, so index 2 is the third row overall. The !!
        // fails if no list was built.
        model.onItemClick(model.itemsLiveData.value!!.flatMap { it.items }[2].id)
        assertEquals(TourTutorialsAndSettingsViewEvent.OnNavigateHelp, model.viewEventsLiveData.value)
    }
}
