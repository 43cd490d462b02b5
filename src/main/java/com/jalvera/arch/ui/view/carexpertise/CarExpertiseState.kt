package com.jalvera.arch.ui.view.carexpertise

/**
 * The state of a body part. The value names the state; the header titles the group of parts in
 * that state. The declaration order is the order of the groups.
 */
enum class CarExpertiseState(val value: String, val header: String) {
    ORIGINAL("Orijinal", "Orijinal Parçalar"),
    LOCAL_PAINTED("Lokal Boyalı", "Lokal Boyalı Parçalar"),
    PAINTED("Boyalı", "Boyalı Parçalar"),
    REPLACED("Değişen", "Değişen Parçalar"),
    NA("Belirtilmemiş", "Belirtilmemiş Parçalar")
}
