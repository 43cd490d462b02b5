package com.jalvera.classifieddetail.util.analytics

/** Analytics event actions of the classified detail screens; label is the value sent. */
enum class Action(val label: String) {
    ADD_FAVORITE("add_favorite"),
    ASK_QUESTION("ask_question"),
    BUY_WITH_PARIS("buy_with_paris"),
    CALL_PHONE("call_phone"),
    CLICK_SEND_MESSAGE("click_send_message"),
    COMPLAINT("complaint"),
    GIVE_OFFER("give_offer"),
    INFLUENCER("influencer"),
    MAPS_LOCATION("maps_location"),
    PRICE_HISTORY("price_history"),
    REQUEST_BUY_WITH_PARIS("request_buy_with_paris"),
    SEND_MESSAGE("send_message"),
    SEND_OFFER("send_offer"),
    SHARE("share"),
    SHOW_PHONE_NUMBER("show_phone_number")
}
