/*
 * Loads customer groups 20 at a time and saves new groups, posting each outcome as a DataResource:
 * fetching first, then success or error. A save that returns an id reloads from the first page,
 * then posts the index of the category with that id to selectedIndex. The page offset is the
 * top-level customerPageOffset, not a field, so it outlives this instance.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.realestate.CustomerGroupUseCase
import com.jalvera.arch.domain.services.realestate.SaveCustomerGroupUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.realestateoffice.response.CustomerGroupResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CustomerGroupViewModel @Inject constructor (private val customerGroupUseCase: CustomerGroupUseCase,
                                                  private val saveCustomerGroupUseCase: SaveCustomerGroupUseCase,
                                                  private val myInfoUseCase: MyInfoUseCase): ViewModel() {

    val customers = MutableLiveData<DataResource<CustomerGroupResponse>>()
    val saveResult = MutableLiveData<DataResource<Long>>()
    val selectedIndex = MutableLiveData<Int>()
    var isAppending: Boolean = false;

    /**
     * -1 means no target. The scan covers every category, so if ids repeat the last match wins.
     * With no match, selectedIndex keeps its old value. For example, a target of 7 at index 2
     * posts 2.
     */
    private fun selectCategory(targetId:Long,response: CustomerGroupResponse?){
        if(targetId != -1L) {
            response?.categories?.forEachIndexed { index, categoriesItem ->

                if (categoriesItem?.clientCategory?.id?.toLong() == targetId)
                    selectedIndex.value = index
            }
        }
    }

    fun loadCustomers(targetId: Long = -1L, append: Boolean){
        isAppending = append
        // Successive appends move the offset 0 → 20 → 40. Any non-append load resets it to 0.
        customerPageOffset = if (append) customerPageOffset + 20 else 0
        customers.value = DataResource.fetching(null)
        customerGroupUseCase.getRealEstateCustomers(false,object :
            CustomerGroupUseCase.RealEstateCustomerGroupCallBack {
            override fun onCustomerGroupLoaded(response: CustomerGroupResponse) {

                customers.value = DataResource.success(response)
                selectCategory(targetId,response)
            }

            override fun onError(error: Error) {
                customers.value = DataResource.forError(null, error)
            }
        },customerPageOffset, 20)
    }

    fun saveGroup(groupName:String){
        saveResult.value = DataResource.fetching(null)
        // The id of the first store in the cached user info, or null if the info or its stores are
        // missing.
        val storeId = (myInfoUseCase.myInfo.value as MyInfoWrapper?)?.meta?.getStores()?.firstOrNull()?.id
        saveCustomerGroupUseCase.saveCustomerGroup(groupName,storeId?.toInt(),
            null,object : SaveCustomerGroupUseCase.UseCaseCallback{
                override fun onCustomerGroupSaved(savedId: Long?) {
                    saveResult.value = DataResource.success(savedId)
                    // A null id skips the reload.
                    savedId?.let {  loadCustomers(savedId, false) }

                }

                override fun onError(error: Error) {
                    saveResult.value = DataResource.forError(null, error)
                }
            })
    }

}
