package com.quarevel

/** A tap on a row of com.synerel.search.SearchAdapter: the row's text and position. */
interface ItemClickCallback {
    /**
     * Receives the tapped row's text with its position, so the handler need not look the row up
     * again.
     */
    fun onItemClick(text: String, position: Int)
}
