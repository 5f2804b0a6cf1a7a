/*
 * A header view that pages through bus routes, with one indicator view per route and a number
 * label. setBusPathData passes the list to the pager adapter, rebuilds the indicators to match it,
 * and moves to the requested page. Each page change restyles the indicators and passes the
 * position on to the listener set by setListener. Because indicators and pages share positions,
 * the indicator count must match the adapter's list.
 */
package com.telravio.privacy.ui.router.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.quarevel.BusPathAdapter
import com.quarevel.R
import com.quarevel.ShapeStyles
import com.allen.library.shape.ShapeLinearLayout
import com.amap.api.services.route.BusPath
import com.telravio.privacy.base.BusinessBaseActivity

class RouterDetailHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var indicatorContainer: LinearLayout? = null
    private var viewPager: ViewPager2? = null
    /**
     * Assigned in init only when the pager view is found, but setBusPathData reads it without a
     * check.
     */
    private lateinit var mPagerAdapter: BusPathAdapter
    private var numberText: TextView? = null
    private var selectedIndex = 0

    private var listener: PageSelectedListener? = null
    private var mapNumber: String = ""

    init {
        inflate(context, R.layout.oi, this)
        indicatorContainer = findViewById(R.id.a9g)
        viewPager = findViewById(R.id.az_)
        viewPager?.apply {
            // The pager's context must be a BusinessBaseActivity, or this cast throws during
            // construction.
            mPagerAdapter = BusPathAdapter((context as BusinessBaseActivity<*, *>))
            adapter = mPagerAdapter

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Highlight the indicator of the selected page, grey out the others
                    for (index in 0 until (indicatorContainer?.childCount ?: 0)) {
                        val indicator = indicatorContainer?.getChildAt(index)
                        if (index == position) {
                            (indicator as ShapeLinearLayout)
                                .shapeBuilder
                                ?.setShapeSolidColor(ShapeStyles.colorOf("#FF7AB3F4"))
                                ?.setShapeStrokeColor(ShapeStyles.colorOf("#FF276CFC"))
                                ?.into(indicator)
                        } else {
                            (indicator as ShapeLinearLayout)
                                .shapeBuilder
                                ?.setShapeSolidColor(ShapeStyles.colorOf("#FFD8D8D8"))
                                ?.setShapeStrokeColor(ShapeStyles.colorOf("#FFD8D8D8"))
                                ?.into(indicator)
                        }
                    }
                    // Runs after the indicators are restyled, and does nothing until setListener
                    // has been given a callback.
                    listener?.onPageSelected2(position)
                }
            })
        }
        numberText = findViewById(com.quarevel.R.id.tv_number)
        // Shows the value held at construction; setMapNumber later updates the field and the label
        // together.
        numberText?.text = mapNumber
    }

    fun setBusPathData(busPathList: List<BusPath>, i: Int) {
        selectedIndex = i
        mPagerAdapter.setList(busPathList)
        // Old indicators are removed first, so the count always equals busPathList.size; an empty
        // list leaves none.
        indicatorContainer?.removeAllViews()
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        repeat(busPathList.size) { index ->
            val indicator = layoutInflater.inflate(R.layout.i3, indicatorContainer, false)
            indicatorContainer?.addView(indicator)
        }
        // Set after the indicators exist, so a selection callback finds one indicator per page;
        // with 3 paths and i = 1, the second route is shown.
        viewPager?.currentItem = i
    }

    fun setMapNumber(mapNumber: String) {
        this.mapNumber = mapNumber
        numberText?.text = mapNumber
    }

    fun setListener(callback: PageSelectedListener) {
        this.listener = callback
    }

    interface PageSelectedListener {
        fun onPageSelected2(index: Int)
    }
}
