/*
 * Binds one bus-station row per item, driven by the item's type string, into a list whose rows can
 * be collapsed individually. Every row first gets the shared fields: departure time, station name,
 * a bus icon when the item marks an arrival, a connecting line unless it is the last station, and
 * its collapsed or expanded size. The type branch then picks the text style and sets which
 * markers, labels, distance views and between-stations controls show. The adapter-wide expandAll
 * flag only affects the distance views of circle start and circle end rows, and setExpandAll
 * rebinds every row so the change shows at once.
 */
package app.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tcc.services.R
import com.tcc.services.entity.BusStationBean

class BusStationAdapter : BaseQuickAdapter<BusStationBean, BaseViewHolder>(R.layout.item_frequent_detail) {
    init {
        // Taps on the between-stations text and its arrow are delivered as child clicks; this
        // adapter only registers them and changes no item state itself.
        addChildClickViewIds(R.id.tv_between, R.id.iv_between_expend)
    }

    override fun convert(holder: BaseViewHolder, item: BusStationBean) {
        // Holders are recycled, so each branch below sets every view it shares with other
        // branches; a view left unset would keep the state of whatever row used the holder last.
        holder.setText(R.id.tv_time, item.departTime).setText(R.id.tv_name, item.siteName)

        // isArrival is a string and only exactly "1" counts; null, "0" or any other value hides
        // the bus icon.
        val arrival = item.isArrival == "1"
        holder.setVisible(R.id.iv_bus, arrival)
        holder.setVisible(R.id.tv_line, !item.isLastStation)
        // A collapsed station stays in the data and keeps its position; only its view is shrunk to
        // nothing.
        setItemExpanded(item.isExpand, holder.itemView)
        val timeNameList = listOf(holder.getView<AppCompatTextView>(R.id.tv_time),
            holder.getView<AppCompatTextView>(R.id.tv_name))
        // A null type ends binding here, after the shared fields, and an unknown type string
        // matches no branch; either way the type-specific views are not touched.
        when (item.type ?: return) {
            //当为起点站且不为圈内
            "BUS_STATION_TYPE_START" -> {
                // Start rows use the 15sp bold style; between rows use 12sp regular.
                timeNameList.forEach { applyEmphasisStyle(it) }
                holder.setVisible(R.id.iv_mark_start, true)
                // stationNum fills the placeholder of the between-stations string, so with 5 it
                // reads as that text with the count 5.
                val text = context.getString(R.string.ac_frequent_between, item.stationNum)
                holder.setText(R.id.tv_between, String.format(text))
                    .setGone(R.id.tv_between, !item.isShowExpand)
                    .setGone(R.id.iv_between_expend, !item.isShowExpand)
                    .setVisible(R.id.tv_back3,  false)
                    .setVisible(R.id.tv_back2, false)
                    .setVisible(R.id.tv_back, false)
                    .setVisible(R.id.iv_mark_between_circle, false)
                    .setVisible(R.id.iv_between, false)
                    .setGone(R.id.iv_distance,true)
                    .setGone(R.id.tv_distance, true)
                    .setImageResource(R.id.iv_mark_start, R.drawable.bus_start_ic)
                    .setImageResource(R.id.iv_between_expend, if (item.isExpandType) R.mipmap.icon_gray_up else R.mipmap.icon_gray_down)
            }
            //起点折返克拉前往圈内起点
            "BUS_STATION_TYPE_CIRCLE_START" -> {
                // Like the start row, but this row also shows the tv_back label, uses the
                // mid-station icon and shows startDistance while expandAll is false.
                timeNameList.forEach { applyEmphasisStyle(it) }
                //显示起点站
                holder.setVisible(R.id.iv_mark_start, true)
                    .setVisible(R.id.tv_back, true)
                    .setVisible(R.id.tv_back3,false)
                    .setVisible(R.id.tv_back2,false)
                //添加间隔站
                holder.setText(R.id.tv_between, String.format(context.getString(R.string.ac_frequent_between, item.stationNum)))
                    //是否展示间隔站
                    .setGone(R.id.tv_between, !item.isShowExpand)
                    .setGone(R.id.iv_between_expend, !item.isShowExpand)
                    .setGone(R.id.iv_distance, expandAll)
                    .setGone(R.id.tv_distance, expandAll)
                    .setVisible(R.id.iv_mark_between_circle, false)
                    .setVisible(R.id.iv_between, false)
                    .setText(R.id.tv_distance, item.startDistance)
                    .setImageResource(R.id.iv_mark_start, R.mipmap.icon_car_station_mid)
                    .setImageResource(R.id.iv_between_expend, if (item.isExpandType) R.mipmap.icon_gray_up else R.mipmap.icon_gray_down)
            }
            //当为中间点 且不为圈内
            "BUS_STATION_TYPE_BETWEEN_DOWN", "BUS_STATION_TYPE_BETWEEN"->{
                // Both between types are drawn the same way: no start marker, the plain between
                // icon, and no distance.
                timeNameList.forEach { applyNormalStyle(it) }
                holder.setVisible(R.id.iv_mark_start, false)
                holder.setVisible(R.id.iv_between, true)
                holder.setGone(R.id.iv_distance, true)
                holder.setGone(R.id.tv_distance, true)
                holder.setGone(R.id.tv_between, !item.isShowExpand)
                holder.setGone(R.id.iv_between_expend, !item.isShowExpand)
                    .setVisible(R.id.tv_back3,false)
                    .setVisible(R.id.tv_back2,false)
                    .setVisible(R.id.tv_back,false)
                    .setVisible(R.id.iv_mark_between_circle, false)
            }
            //当为圈内中间站
            "BUS_STATION_TYPE_CIRCLE_BETWEEN" -> {
                // A between station on the circle shows the circle marker and the tv_back2 label
                // instead of the plain between icon.
                timeNameList.forEach { applyNormalStyle(it) }
                holder.setVisible(R.id.iv_mark_start,false)
                    .setVisible(R.id.iv_mark_between_circle, true)
                    .setVisible(R.id.iv_between, false)
                    .setVisible(R.id.tv_back2,true)
                    .setVisible(R.id.tv_back3,false)
                    .setVisible(R.id.tv_back,false)
                    .setGone(R.id.iv_distance, true)
                    .setGone(R.id.tv_distance, true)
                    //是否展示间隔站
                    .setGone(R.id.tv_between, !item.isShowExpand)
                    .setGone(R.id.iv_between_expend, !item.isShowExpand)
            }
            //当为圈内终点
             "BUS_STATION_TYPE_CIRCLE_END"->{
                 // Mirrors the circle start row, but shows tv_back3, endDistance and the
                 // icon_dzend distance icon.
                 timeNameList.forEach {  applyEmphasisStyle(it) }
                //显示起点站
                holder.setVisible(R.id.iv_mark_start, true)
                    .setVisible(R.id.tv_back3,true)
                    .setVisible(R.id.tv_back2,false)
                    .setVisible(R.id.tv_back,false)
                //添加间隔站
                holder.setText(R.id.tv_between, String.format(context.getString(R.string.ac_frequent_between, item.stationNum)))
                    //是否展示间隔站
                    .setGone(R.id.tv_between, !item.isShowExpand)
                    .setGone(R.id.iv_between_expend, !item.isShowExpand)
                    .setGone(R.id.iv_distance, expandAll)
                    .setGone(R.id.tv_distance, expandAll)
                    .setVisible(R.id.iv_mark_between_circle, false)
                    .setVisible(R.id.iv_between, false)
                    .setText(R.id.tv_distance, item.endDistance)
                    .setImageResource(R.id.iv_mark_start, R.mipmap.icon_car_station_mid)
                     .setImageResource(R.id.iv_distance,R.mipmap.icon_dzend)
                    .setImageResource(R.id.iv_between_expend, if (item.isExpandType) R.mipmap.icon_gray_up else R.mipmap.icon_gray_down)
            }
            //去往终点站
            "BUS_STATION_TYPE_END"-> {
                // The end row uses the emphasized text style, like the start row.
                timeNameList.forEach { applyEmphasisStyle(it) }
                // The connecting line is hidden here whatever isLastStation says, and the
                // between-stations controls are always gone.
                holder.setVisible(R.id.iv_mark_start, true)
                    .setVisible(R.id.tv_line,false)
                    .setVisible(R.id.iv_between, false)
                    .setVisible(R.id.iv_mark_between_circle, false)
                    .setGone(R.id.iv_distance, true)
                    .setGone(R.id.tv_distance, true)
                    .setGone(R.id.tv_between, true)
                    .setGone(R.id.iv_between_expend, true)
                    .setVisible(R.id.tv_back3,false)
                    .setVisible(R.id.tv_back2,false)
                    .setVisible(R.id.tv_back,false)
                    .setImageResource(R.id.iv_mark_start, R.drawable.bus_end_ic)
            }

        }

    }
     /**
      * When true, the distance views of circle start and circle end rows are gone; when false they
      * show startDistance or endDistance.
      */
     private  var expandAll = false

    fun setExpandAll(expandAll: Boolean) {
        this.expandAll = expandAll
        // The flag can change several rows at once, so every bound row is rebound instead of one
        // position.
        notifyDataSetChanged()
    }

    /**
     * Both style helpers set size and typeface together, so a recycled text view never keeps the
     * other style's values.
     */
    private fun applyEmphasisStyle(view: AppCompatTextView) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        view.typeface = Typeface.DEFAULT_BOLD
    }

    private fun applyNormalStyle(view: AppCompatTextView) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        view.typeface = Typeface.DEFAULT
    }

    /**
     * Collapsing sets GONE and a 0 by 0 size so the row takes no space in the list; expanding
     * restores wrap-content height and full width. The cast needs the item view to be attached
     * with RecyclerView.LayoutParams.
     */
    private  fun setItemExpanded(expand: Boolean, itemView: View) {
        itemView.apply {
            val param = this.layoutParams as RecyclerView.LayoutParams
            if (expand) {
                // Default height
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                param.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
                param.height = 0
                param.width = 0
            }
            // Setting layoutParams back on the view makes it request a new layout with the changed
            // size.
            layoutParams = param
        }
    }
}
