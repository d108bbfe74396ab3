/*
 * Accepts a new alighting-station pick from the options wheel only when it lies after the chosen
 * boarding station, then writes index, station and id into the activity and refreshes shift info,
 * the end label and the station list.
 */
package com.tcc.services.ui.activity

import android.view.View

import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class EndStationSelectListener( private val activity: TicketLeftActivity) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        if (activity.endIndex == options1) {
            return
        } else {
            //判断是否可以选择该地点为终点
            if (activity.startIndex >= 0 && activity.startIndex >= options1) {
                activity.toast("请选择上车站点之后的站点作为下车站点")
                return
            }
        }
        //设置选中下标
        activity.endIndex = options1
        //更换选中站点
        activity.arrivalStation1 = activity.stationList.get(options1)
        //更换终点ID
        activity.endId = activity.stationList.get(options1).getSiteId()
        //加载司机信息
        activity.loadTripShiftInfo(false, true)
        //更新下车点UI
        activity.updateEndStationView()
        //更新站点列表
        activity.updateStationList()
    }
}
