package com.jalvera.arch.ui.pro.navigationDrawer

import com.jalvera.model.account.myinfo.entity.MyMeta

data class StoreUserHeader (val userName: String, val storeName: String, val profilePic: String?){

    companion object {

        fun getStoreUser(meta: MyMeta? = null): StoreUserHeader {

            // With no meta, fixed placeholder header values are used and the picture is empty.
            return if(meta == null){
                 StoreUserHeader(
                    " Classifieds",
                    "classifieds.example",
                     ""
                )
            }
            else {
                StoreUserHeader(
                    meta.user?.firstname.orEmpty() + " " + meta.user?.lastname.orEmpty(),
                    meta.getStores()?.firstOrNull()?.name.orEmpty(),
                    meta.user?.userImageUrl
                )
            }
        }
    }

}
