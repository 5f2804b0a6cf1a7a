/*
 * The adapter renders the steps of one route as a mixed list of RouteListItem rows.
 * getItemViewType maps each item's flags to one of five view types, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills the text for end, walk and bus line rows. Bus
 * line rows can expand to show their passed stations. A click flips the item's isExpanded flag and
 * rebinds that row, so the expanded state lives in the data rather than in the views. addData
 * replaces the whole list at once.
 */
package com.quarevel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.busline.BusStationItem

/**
 * 路线详情页内的明细
 */
class RouteStepAdapter(val activity: FragmentActivity)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are view type ids shared by getItemViewType and onCreateViewHolder, so they must stay
     * distinct.
     */
    companion object {
        private const val START_POSITION = 1
        private const val END_POSITION = 2
        private const val WALK_POSITION = 3
        private const val EXCHANGE_POSITION = 4
        private const val BUS_LINE_POSITION = 5
    }

    /**
     * The adapter owns this copy and fills it only through addData.
     */
    private val listAdData = ArrayList<RouteListItem>()

    /**
     * The old items are cleared before the new ones are copied in, followed by a full refresh, so
     * the list always matches the latest call.
     */
    fun addData(list: List<RouteListItem>) {
        listAdData.clear()
        listAdData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
       return listAdData.size
    }

    /**
     * The checks run in a fixed priority: start, then walk, then end, then exchange. For example,
     * an item with both isWalk and isEnd true becomes a walk row. Any item whose flags are all
     * false or null becomes a bus line row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listAdData[position]
        return when{
            item.isStart == true ->{
                START_POSITION
            }
            item.isWalk == true ->{
                WALK_POSITION
            }
            item.isEnd == true ->{
                END_POSITION
            }
            item.isExchange == true ->{
                EXCHANGE_POSITION
            }
            else->{
                BUS_LINE_POSITION
            }
        }
    }

    /**
     * Start and exchange rows bind no data; their layouts are shown as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = listAdData[position]
        when(holder){
            is StartHolder->{

            }
            is EndHolder->{
               holder.apply {
                   //终点
                   endText.text = data.endText

               }
            }
            is WalkHolder->{
                holder.apply {
                    // The text combines the formatted distance and duration, with the duration in
                    // full-width parentheses after the distance.
                    walkText.text = "步行" + RouteFormatter.formatDistance(data.walk.distance.toFloat()) + " （" +
                            RouteFormatter.formatDuration(data.walk.duration.toLong()) + "）"
                }
            }

            is BusLineHolder->{
                // With no bus lines, the method returns before any of this row's views are set.
                if (data.busLines.isEmpty())
                    return
                holder.apply {
                    //出发站
                    startStationName.text = ""
                    val lineNames = StringBuilder()
                    // Alternative lines for the same step are joined with "/". Null entries are
                    // skipped, so lines A, B and C give "A/B/C" after formatting.
                    if (data.busLines.size > 1) {
                        data.busLines.forEachIndexed { i, busLine ->
                            busLine?.let {
                                lineNames.append(RouteFormatter.formatLineName(it.busLineName))
                                if ((data.busLines.size - 1) != i) {
                                    lineNames.append("/")
                                }
                            }
                        }
                    } else {
                        lineNames.append(RouteFormatter.formatLineName(data.busLines[0].busLineName))
                    }
                    // The stations, direction, stop count and duration all come from the first
                    // line only. The stop count adds one to passStationNum, so 4 passed stations
                    // display as "乘坐5站".
                    startStationName.text = data.busLines[0].departureBusStation.busStationName
                    endStationName.text = data.busLines[0].arrivalBusStation.busStationName
                    //公交线路方向
                    lineDirection.text = RouteFormatter.formatDirection(data.busLines[0].busLineName) + "方向"
                    //公交线路名称
                    lineName.text = lineNames.toString()
                    //经过多少站，大约多少分钟
                    stationsInfo.text = "乘坐" + (data.busLines[0].passStationNum + 1) + "站" +
                            "（" + RouteFormatter.formatDuration(data.busLines[0].duration.toLong()) + "）"
                    // The container is cleared in both branches because a recycled holder may
                    // still hold station views from another row.
                    if (!data.isExpanded) {
                        container.removeAllViews()
                        arrowImage.setImageResource(R.drawable.a0_)
                    } else {
                        container.removeAllViews()
                        // One inflated station row is added for each passed station of the first
                        // line.
                        data.busLines[0].passStations.forEach {
                            container.addView(inflateStationView(container, it))
                        }
                        arrowImage.setImageResource(R.drawable.a09)
                    }
                    // The click flips the flag on the data item and asks for this position to be
                    // rebound, so the branch above redraws the row.
                    stationsLayout.setOnClickListener{ _ ->
                        data.isExpanded = !data.isExpanded
                        notifyItemChanged(position)
                    }

                }
            }
        }
    }

    /**
     * Unknown view types fall through to the bus line layout, matching the else branch in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            START_POSITION->{
               StartHolder(LayoutInflater.from(parent.context).inflate(R.layout.ii, parent,false))
            }
            END_POSITION->{
               EndHolder(LayoutInflater.from(parent.context).inflate(2131493202, parent,false))
            }
            WALK_POSITION->{
                WalkHolder(LayoutInflater.from(parent.context).inflate(R.layout.ij, parent,false))
            }
            EXCHANGE_POSITION->{
                ExchangeHolder(LayoutInflater.from(parent.context).inflate(R.layout.ig, parent,false))
            }
            else->{
                BusLineHolder(LayoutInflater.from(parent.context).inflate(R.layout.ie, parent,false))
            }
        }
    }
    private inner class StartHolder(view: View): RecyclerView.ViewHolder(view){

    }

    private inner class EndHolder(view: View): RecyclerView.ViewHolder(view){
        val endText = itemView.findViewById<TextView>(R.id.atj)
    }

    /**
     * The views are looked up once when the holder is created and reused on every bind.
     */
    private inner class BusLineHolder(view: View): RecyclerView.ViewHolder(view){
        val startStationName = itemView.findViewById<TextView>(R.id.awf)
        val endStationName = itemView.findViewById<TextView>(R.id.awd)
        val lineName = itemView.findViewById<TextView>(R.id.au9)
        val lineDirection = itemView.findViewById<TextView>(R.id.au7)
        val stationsInfo  = itemView.findViewById<TextView>(R.id.awg)
        val arrowImage = itemView.findViewById<ImageView>(R.id.mq)
        val stationsLayout = itemView.findViewById<LinearLayout>(R.id.a_4)
        val container = itemView.findViewById<LinearLayout>(R.id.a9b)
    }

    private inner class WalkHolder(view: View): RecyclerView.ViewHolder(view){
        val walkText = itemView.findViewById<TextView>(R.id.axp)
    }

    private inner class ExchangeHolder(view: View): RecyclerView.ViewHolder(view){

    }

    /**
     * The row is inflated with attachToRoot set to false, so the caller adds it to the container
     * itself.
     */
    private fun inflateStationView(rootView: ViewGroup, station: BusStationItem): View {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = inflater.inflate(R.layout.ih, rootView, false)
        val stationName = itemView.findViewById<TextView>(R.id.av5)
        stationName.text = station.busStationName
        return itemView
    }

}
