package com.quarevel

/** The kind of card a read NFC card is saved as; type is what the card table stores. */
enum class CardType(val type: Int) {
    /** 交通卡 */
    TRANSIT_CARD(0),

    /** 地铁卡 */
    METRO_CARD(1)
}
