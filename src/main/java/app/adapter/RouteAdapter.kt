/*
 * Binds route cards, each with a route label, start and end names and distances, and a nested list
 * of that route's departures. A card with no departures shows a not-working label. A card with
 * more than two departures shows only the first two plus a show-more control while isExpend is
 * false, and shows all of them once it is true; this class only reads isExpend. Tapping a
 * departure opens FrequentDetailActivity with fields from both the route and that departure.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tcc.services.R
import com.tcc.services.entity.DepartInfoListBean
import com.tcc.services.entity.RouteListBean
import com.tcc.services.ui.activity.FrequentDetailActivity

class RouteAdapter : BaseQuickAdapter<RouteListBean, BaseViewHolder>(R.layout.item_route) {
    init {
        addChildClickViewIds(R.id.iv_share, R.id.tv_show_more)
    }

    override fun convert(holder: BaseViewHolder, item: RouteListBean) {


        // For roadBh "12" and shiftNum "3" the label reads "12-3".
        val text = "${item.roadBh}-${item.shiftNum}"
        holder.setText(R.id.tv_route_name, text)
            .setText(R.id.tv_start_name, item.startName)
            .setText(R.id.tv_end_name, item.endName)
            .setText(R.id.tv_start_distance, item.startDistance)
            .setText(R.id.tv_end_distance, item.endDistance)


        val rc = holder.getView<RecyclerView>(R.id.recycler_bus)
        // A null or empty list both count as no departures.
        if (item.departInfoList.isNullOrEmpty()) {
            holder.setGone(R.id.recycler_bus, true).setGone(R.id.tv_not_work, false)
                .setGone(R.id.tv_show_more, true)
        } else {
            val size = item.departInfoList!!.size
            holder.setGone(R.id.recycler_bus, false).setGone(R.id.tv_not_work, true)
            // With two or fewer departures there is nothing to reveal, so show-more stays hidden
            // and the whole list is shown.
            if (size <= 2) {
                holder.setGone(R.id.tv_show_more, true)
                setupDepartList(rc, item.departInfoList, item)
            } else {
                holder.setGone(R.id.tv_show_more, item.isExpend)
                if (!item.isExpend) {
                    // subList(0, 2) is a view over the first two departures, not a separate list.
                    setupDepartList(rc, item.departInfoList?.subList(0, 2), item)
                } else {
                    setupDepartList(rc, item.departInfoList, item)
                }
            }
        }
    }

    private fun setupDepartList(rc: RecyclerView, mutableList: MutableList<DepartInfoListBean>?,
        route: RouteListBean
    ) {
        // Each bind gives the inner list a new layout manager and adapter. Nested scrolling is off
        // so the inner list does not scroll on its own inside the outer one, and it is not
        // focusable so it does not take focus from the outer list.
        rc.layoutManager = LinearLayoutManager(context)
        rc.isNestedScrollingEnabled = false
        rc.setHasFixedSize(true)
        rc.isFocusable = false
        val adapter = RouteBusAdapter().also { busAdapter ->
            busAdapter.setList(mutableList)
        }
        rc.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // route is the item captured by this bind, so the activity gets the card's route
                // fields together with the tapped departure's date and grade.
                val depart = adapter.getItem(position) as DepartInfoListBean
                //进入常用线路
                FrequentDetailActivity.start(context,route.startDistance, route.endDistance, route.shiftId
                , depart.departDate,depart.grade, route.startId, route.endId, route.isPreSale,
                    route.lineStartId, route.lineEndId)
            }

        })
    }
}
