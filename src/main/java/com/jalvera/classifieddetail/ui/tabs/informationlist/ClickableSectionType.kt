package com.jalvera.classifieddetail.ui.tabs.informationlist

/** The clickable rows at the end of the information list. */
enum class ClickableSectionType {
    COMPARABLE,
    COMPLAINT,
}
