/*
 * Builds a search box from an inflated layout: a container with a search icon, an EditText and a
 * clear button, added as this layout's child. The attribute constructor reads icons, sizes,
 * margins, hint, colors, text size, cursor and background into fields. It then calls initView,
 * which looks up the child views before applyAttributes runs, because applyAttributes works on
 * those views. With the one-argument constructor every field keeps its default, so only the
 * listeners get attached. Typing toggles the clear button and reports the text through the
 * listener set by setOnTextSearchListener, and the keyboard search action reports the final query.
 */
package com.synerel.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.quarevel.R
import com.quarevel.SearchTextListener

class SearchLayout : LinearLayout {

    /**
     * Programmatic construction reads no styled attributes, so the inflated layout keeps its own
     * icons, sizes and colors.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * Colors and sizes use zero to mean not set: applyAttributes skips any field still at zero, so
     * an attribute given an explicit 0 is ignored too.
     */
    private var textColor: Int = 0
    private var hintColor = 0
    private var textSize = 0f
    private var hint: String? = null

    private var background: Drawable? = null

    /**
     * Pixel dimensions from getDimension; applyAttributes truncates them, so 24.6px becomes 24.
     */
    private var searchIconWidth: Float = 0f
    private var searchIconHeight: Float = 0f
    private var clearIconWidth: Float = 0f
    private var clearIconHeight: Float = 0f
    private var searchIconMargin: Float = 0f
    private var clearIconMargin: Float = 0f

    private var container: RelativeLayout? = null
    private var searchIcon: ImageView? = null
    private var searchEdit: EditText? = null
    private var clearButton: ImageView? = null
    private var cursorDrawable: Drawable? = null
    private var searchIconDrawable: Drawable? = null
    private var clearIconDrawable: Drawable? = null

    /**
     * Read on every text change and search action, so it can be set at any time after
     * construction; until then, events reach no callback.
     */
    private var textListener: SearchTextListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Missing attributes fall back to null drawables, a null hint, and zero for colors and
        // dimensions.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SearchLayout)
        searchIconDrawable = typedArray.getDrawable(R.styleable.SearchLayout_slSearchIcon)
        background = typedArray.getDrawable(R.styleable.SearchLayout_slBackground)
        cursorDrawable = typedArray.getDrawable(R.styleable.SearchLayout_slCursor)
        searchIconWidth = typedArray.getDimension(R.styleable.SearchLayout_slSearchIconWidth, 0.0f)
        searchIconHeight = typedArray.getDimension(R.styleable.SearchLayout_slSearchIconHeight, 0.0f)
        clearIconDrawable = typedArray.getDrawable(R.styleable.SearchLayout_slClearIcon)
        clearIconWidth = typedArray.getDimension(R.styleable.SearchLayout_slClearIconWidth, 0.0f)
        clearIconHeight = typedArray.getDimension(R.styleable.SearchLayout_slClearIconHeight, 0.0f)
        searchIconMargin = typedArray.getDimension(R.styleable.SearchLayout_slSearchIconMargin, 0.0f)
        clearIconMargin = typedArray.getDimension(R.styleable.SearchLayout_slClearIconMargin, 0.0f)
        hint = typedArray.getString(R.styleable.SearchLayout_slHint)
        textColor = typedArray.getColor(R.styleable.SearchLayout_slTextColor, 0)
        hintColor = typedArray.getColor(R.styleable.SearchLayout_slHintColor, 0)
        textSize = typedArray.getDimension(R.styleable.SearchLayout_slTextSize, 0.0f)
        // Called last so that applyAttributes sees every value read above.
        initView(context)
    }

    /**
     * Pushes the stored attribute values onto the child views; any field at null or zero leaves
     * the layout's own value in place.
     */
    private fun applyAttributes() {
        try {
            searchEdit?.apply {
                this@SearchLayout.hint?.let {
                    this.hint = it
                }
                if (this@SearchLayout.textSize != 0f) {
                    // The dimension arrives in pixels, so it is passed to setTextSize with the
                    // pixel unit and the text matches the attribute on every density.
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SearchLayout.textSize)
                }
                if (textColor != 0) {
                    this.setTextColor(textColor)
                }
                if (hintColor != 0) {
                    this.setHintTextColor(hintColor)
                }
                cursorDrawable?.let {
                    // Setting the cursor drawable from code needs API 29 or higher, so on older
                    // devices slCursor has no effect.
                    if (Build.VERSION.SDK_INT >= 29) {
                        this.textCursorDrawable = it
                    }
                }
            }

            searchIcon?.apply {
                searchIconDrawable?.let {
                    this.setImageDrawable(it)
                }
                // The cast needs each icon's parent to be a RelativeLayout. The margin goes on the
                // left side for the search icon and on the right side for the clear icon.
                val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
                if (searchIconWidth != 0f) {
                    layoutParams.width = searchIconWidth.toInt()
                }
                if (searchIconHeight != 0f) {
                    layoutParams.height = searchIconHeight.toInt()
                }
                if (searchIconMargin != 0f) {
                    layoutParams.leftMargin = searchIconMargin.toInt()
                }
                this.layoutParams = layoutParams
            }

            clearButton?.apply {
                clearIconDrawable?.let {
                    this.setImageDrawable(it)
                }
                val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
                if (clearIconWidth != 0f) {
                    layoutParams.width = clearIconWidth.toInt()
                }
                if (clearIconHeight != 0f) {
                    layoutParams.height = clearIconHeight.toInt()
                }
                if (clearIconMargin != 0f) {
                    layoutParams.rightMargin = clearIconMargin.toInt()
                }
                this.layoutParams = layoutParams
            }

            // This block runs for both constructors, so the text and editor listeners are attached
            // even when no attributes were given.
            searchEdit!!.apply {
                this.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Empty or null text hides the clear button with GONE, so it takes no
                        // space; any text shows it. The listener receives the full current text on
                        // each change.
                        if (s.isNullOrEmpty()) {
                            clearButton!!.visibility = View.GONE
                        } else {
                            clearButton!!.visibility = View.VISIBLE
                        }
                        textListener?.onTextChange(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
                this.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        // Only the search action is consumed by returning true; other actions
                        // return false so the default handling still runs.
                        return when (actionId) {
                            EditorInfo.IME_ACTION_SEARCH -> {
                                textListener?.onTextSearch(v!!.text.toString())
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                })
            }

            // The background goes on the inner container, not on this LinearLayout.
            background?.let {
                container?.background = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView(context: Context) {
        // Inflating with a null root drops the XML root's layout params, so addView gives it this
        // LinearLayout's default params.
        val inflate = View.inflate(context, R.layout.search_layout, null)
        container = inflate.findViewById(R.id.container)
        searchIcon = inflate.findViewById(R.id.searchIcon)
        searchEdit = inflate.findViewById(R.id.searchEdit)
        clearButton = inflate.findViewById(R.id.clearButton)
        // Set outside applyAttributes, so the clear button works even when that method's try block
        // stops early.
        clearButton!!.setOnClickListener {
            clearSearchText(this, it)
        }
        applyAttributes()
        addView(inflate)
    }

    private fun clearSearchText(searchLayout: SearchLayout, v: View) {
        // Setting empty text fires the TextWatcher, which hides the clear button and reports an
        // empty string to the change callback.
        searchLayout.searchEdit!!.setText("")
    }

    fun getSearchEdit(): EditText {
        // Throws if the inflated layout has no R.id.searchEdit.
        return searchEdit!!
    }

    /**
     * Replaces any earlier listener. The first lambda receives every text change and the second
     * only the keyboard search action.
     */
    fun setOnTextSearchListener(change: (String) -> Unit, search: (String) -> Unit) {
        this.textListener = object : SearchTextListener {
            override fun onTextChange(content: String) {
                change.invoke(content)
            }

            override fun onTextSearch(content: String) {
                search.invoke(content)
            }
        }
    }

}
