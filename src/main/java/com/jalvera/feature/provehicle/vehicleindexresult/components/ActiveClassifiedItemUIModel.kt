package com.jalvera.feature.provehicle.vehicleindexresult.components

/**
 * [ActiveClassifiedItem] composable'ı için UI model.
 *
 * @param title Aktif ilan başlığı.
 * @param count Aktif ilan sayısı.
 * @param path Aktif ilan yolu.
 * @param onNavigate Yönlendirme işlemi için callback.
 * */
data class ActiveClassifiedItemUIModel(
    val title: String?,
    val count: Int?,
    val path: String?,
    val onNavigate: (String?) -> Unit
)
