package com.quarevel

/** One row of a read card's details: a label and its value. */
data class CardItem(val title: String, val subtitle: String)
