/*
 * Binds each route row: a name built from roadBh and shiftNum, the start and end stops with their
 * distances, and a nested list of departures underneath. The share icon and the show-more text are
 * registered as child clicks, so taps on them go to the adapter's child click listener. When there
 * are more than two departures, the nested list is cut to the first two until the item's isExpend
 * is true. Tapping a departure opens FrequentDetailActivity with fields from both the route and
 * that departure.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tcc.services.R
import com.tcc.services.entity.DepartInfoListBean
import com.tcc.services.entity.RouteListBean
import com.tcc.services.ui.activity.FrequentDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class RouteListAdapter : BaseQuickAdapter<RouteListBean, BaseViewHolder>(R.layout.item_route) {
    init {
        //注册分享与展开更多的点击事件
        addChildClickViewIds(R.id.iv_share, R.id.tv_show_more)
    }

    override fun convert(holder: BaseViewHolder, item: RouteListBean) {

        // For example, roadBh "12" and shiftNum "3" show as "12-3".
        holder.setText(R.id.tv_route_name, item.roadBh + "-" + item.shiftNum)
            .setText(R.id.tv_start_name, item.startName)
            .setText(R.id.tv_end_name, item.endName)
            .setText(R.id.tv_start_distance, item.startDistance)
            .setText(R.id.tv_end_distance, item.endDistance)

        //加载发车信息列表
        val departRecycler: RecyclerView = holder.getView(R.id.recycler_bus)
        // A null or empty departure list hides the nested list and show-more, and shows the
        // not-working text instead.
        item.departInfoList.let { list ->
            if (list.isNullOrEmpty()) {
                //无车次信息
                holder.setGone(R.id.recycler_bus, true)
                    .setGone(R.id.tv_not_work, false)
                    .setGone(R.id.tv_show_more, true)

            } else {
                val size = list.size
                holder.setGone(R.id.recycler_bus, false)
                    .setGone(R.id.tv_not_work, true)
                    .let {
                        // With two or fewer departures there is nothing to collapse, so show-more
                        // stays hidden and the whole list is bound.
                        if (size <= 2) {
                            it.setGone(R.id.tv_show_more, true)

                            bindDepartList(departRecycler, item.departInfoList, item)
                        } else {
                            //有车次信息，根据isExpend展开或折叠发车信息
                            it.setGone(R.id.tv_show_more, item.isExpend)

                            if (!item.isExpend) {
                                // With five departures and isExpend false, only indexes 0 and 1
                                // are shown; subList returns a view of the item's list, not a
                                // copy.
                                bindDepartList(departRecycler, item.departInfoList?.subList(0, 2), item)
                            } else {
                                bindDepartList(departRecycler, item.departInfoList, item)
                            }
                        }
                    }

            }
        }

    }

    /**
     * Every call makes a new LinearLayoutManager and RouteBusAdapter, so each rebind of a recycled
     * row replaces the inner adapter. Nested scrolling and focus are turned off so the inner list
     * does not take them from the outer list.
     */
    fun bindDepartList(view: RecyclerView, list: MutableList<DepartInfoListBean>?, item: RouteListBean) {
        view.layoutManager = LinearLayoutManager(context)
        view.isNestedScrollingEnabled = false
        view.setHasFixedSize(true)
        view.isFocusable = false
        val routeBusAdapter = RouteBusAdapter()
        //设置数据
        routeBusAdapter.setList(list)
        view.adapter = routeBusAdapter
        //车次信息子项点击，打开车次详情页
        routeBusAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, childView: View, position: Int) {
                // The position indexes the inner adapter's data, while item is the route captured
                // when this row was bound.
                val departInfo = adapter.getItem(position) as DepartInfoListBean

                FrequentDetailActivity.start(
                    context,
                    item.startDistance,
                    item.endDistance,
                    item.shiftId,
                    departInfo.departDate,
                    departInfo.grade,
                    item.startId,
                    item.endId,
                    item.isPreSale,
                    item.lineStartId,
                    item.lineEndId
                )
            }
        })
    }

}
