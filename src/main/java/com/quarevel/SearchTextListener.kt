package com.quarevel

/** What com.synerel.search.SearchLayout reports: each change of the text, and the IME search. */
interface SearchTextListener {
    /**
     * Called on each edit of the text.
     */
    fun onTextChange(content: String)

    /**
     * Called when the user presses the keyboard's search action.
     */
    fun onTextSearch(content: String)
}
