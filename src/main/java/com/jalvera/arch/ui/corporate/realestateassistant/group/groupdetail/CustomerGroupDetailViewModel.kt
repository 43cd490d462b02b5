/*
 * Loads, renames and deletes one customer group for the detail screen. Each operation publishes
 * its state on its own LiveData, first fetching and then success or error. loadCategory must be
 * called first, because it stores the group that updateGroupName later reads and it starts the
 * first customer load. A successful rename writes the new name into the stored group, reloads the
 * customers and sets shouldRefresh so the caller can tell that something changed. Callbacks set
 * LiveData values directly, which requires the use cases to call back on the main thread.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.realestate.DeleteCustomerGroupUseCase
import com.jalvera.arch.domain.services.realestate.GetRealEstateCustomerUseCase
import com.jalvera.arch.domain.services.realestate.SaveCustomerGroupUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.corporate.realestateassistant.customer.pageOffset
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.realestateoffice.entity.CategoriesItem
import com.jalvera.model.realestateoffice.response.RealEstateCustomerResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CustomerGroupDetailViewModel @Inject constructor(
    private val getRealEstateCustomerUseCase: GetRealEstateCustomerUseCase,
    private val saveCustomerGroupUseCase: SaveCustomerGroupUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val deleteCustomerGroupUseCase: DeleteCustomerGroupUseCase,
) :
    ViewModel() {

    val customerLiveData = MutableLiveData<DataResource<RealEstateCustomerResponse>>()
    val nameLiveData = MutableLiveData<DataResource<String>>()
    val deleteLiveData = MutableLiveData<DataResource<Boolean>>()
    /**
     * This is set to true only after a successful rename and is never reset here.
     */
    var shouldRefresh = false
    /**
     * Calling updateGroupName before loadCategory throws UninitializedPropertyAccessException,
     * because this field is then unset.
     */
    private lateinit var categoriesItem: CategoriesItem


    /**
     * Always asks for the pageOffset page with an empty search term and 20 items per page; a null
     * groupId is passed on unchanged.
     */
    fun loadCustomers(groupId: Long?) {
        customerLiveData.value = DataResource.fetching(null)
        getRealEstateCustomerUseCase.getRealEstateCustomers(
            page = pageOffset,
            term = "",
            categoryId = groupId,
            pageSize = 20,
            object :
                GetRealEstateCustomerUseCase.UseCaseCallback {
                override fun onRealEstateCustomerLoaded(response: RealEstateCustomerResponse) {
                    customerLiveData.value = DataResource.success(response)
                }

                override fun onError(error: Error) {
                    customerLiveData.value = DataResource.forError(null, error)
                }

            })
    }


    fun loadCategory(categoriesItem: CategoriesItem) {
        this.categoriesItem = categoriesItem
        // A missing clientCategory or id gives a null id for the load.
        loadCustomers(categoriesItem.clientCategory?.id?.toLong())

    }

    fun updateGroupName(name: String) {
        nameLiveData.value = DataResource.fetching(null)

        // The office is the first store in the cached my-info data; it is null when there is no
        // info or no stores.
        val officeId: Int? = (myInfoUseCase.myInfo.value as MyInfoWrapper?)?.meta?.getStores()?.firstOrNull()?.id?.toInt()
        val clientGroupId = categoriesItem.clientCategory?.id

        saveCustomerGroupUseCase.saveCustomerGroup(name, officeId, clientGroupId, object :
            SaveCustomerGroupUseCase.UseCaseCallback {

            override fun onCustomerGroupSaved(groupId: Long?) {
                // Updates the stored item before reloading, so a later rename sends the same group
                // id and the stored name matches the new one.
                categoriesItem.clientCategory?.name = name
                nameLiveData.value = DataResource.success(name)
                loadCustomers(categoriesItem.clientCategory?.id?.toLong())
                shouldRefresh = true
            }

            override fun onError(error: Error) {
                nameLiveData.value = DataResource.forError(null, error)
            }

        })
    }

    fun deleteGroup(groupId: Int?) {
        deleteLiveData.value = DataResource.fetching(null)
        deleteCustomerGroupUseCase.deleteCustomerGroup(groupId.toString(), object :
            DeleteCustomerGroupUseCase.UseCaseCallback {
            // The deleted flag is passed on unchanged and may be null.
            override fun onCustomerGroupDeleted(deleted: Boolean?) {
                deleteLiveData.value = DataResource.success(deleted)
            }

            override fun onError(error: Error) {
                deleteLiveData.value = DataResource.forError(null, error)
            }
        })
    }
}
