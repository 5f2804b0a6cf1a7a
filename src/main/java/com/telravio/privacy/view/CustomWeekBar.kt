/*
 * Draws a custom week header for a calendar view by inflating a layout of day labels into itself.
 * It relabels those labels when the week start changes and marks the label that matches the
 * selected date.
 */
package com.telravio.privacy.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.quarevel.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar

class CustomWeekBar(context: Context?) : WeekBar(context) {

    /**
     * Index of the label currently marked selected; it starts at 0, so the first selection clears
     * label 0 whether or not it was marked.
     */
    private var selectedIndex = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.bt, this, true)
    }

    override fun onWeekStartChange(newWeekStart: Int) {
        // The cast needs every child to be a TextView and throws otherwise.
        for (i in 0 until childCount) {
            val v = getChildAt(i) as TextView
            v.text = getWeekText(i, newWeekStart)
        }
    }

    override fun onDateSelected(calendar: Calendar, weekStart: Int, isClick: Boolean) {
        // The old label is cleared before the new one is marked, so exactly one label stays
        // selected, even when both indexes are the same.
        getChildAt(selectedIndex).isSelected = false
        val index = getViewIndexByCalendar(calendar, weekStart)
        getChildAt(index).isSelected = true
        selectedIndex = index
    }

    private fun getWeekText(index: Int, weekStart: Int): String {
        val weekStrings = context.resources.getStringArray(com.quarevel.R.layout.amap_navi_api_hudlayout)
        // Week start 1 keeps the array order, 2 shifts it forward by one, any other value shifts it back by one
        return when (weekStart) {
            1 -> {
                weekStrings[index]
            }
            2 -> {
                // Example: index 6 maps to entry 0 and index 2 maps to entry 3.
                weekStrings[if (index == 6) 0 else index + 1]
            }
            else -> {
                // Example with week start 7: index 0 maps to entry 6 and index 3 maps to entry 2.
                if (index == 0) weekStrings[6] else weekStrings[index - 1]
            }
        }
    }

}
