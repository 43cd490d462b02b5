package com.jalvera.arch.ui.pro.navigationDrawer

interface SettingsPresenter {
    /**
     * Called from the bound layout through the binding's presenter variable.
     */
    fun showUploadOptions()
}
