package com.quarevel

/** The kind of card a read NFC card is saved as. */
enum class CardType {
    /** 交通卡 */
    TRANSIT_CARD,

    /** 地铁卡 */
    METRO_CARD
}
