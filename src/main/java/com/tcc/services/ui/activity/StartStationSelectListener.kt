/*
 * Accepts a new boarding-station pick from the options wheel only when it lies before the chosen
 * alighting station, then writes index, station and id into the activity and refreshes shift info,
 * the start label and the station list.
 */
package com.tcc.services.ui.activity

import android.view.View

import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class StartStationSelectListener(private val activity: TicketLeftActivity) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        if (activity.startIndex == options1) {
            return
        } else {
            //判断是否可以选择该地点为上车点
            if (activity.endIndex >= 0 && options1 >= activity.endIndex) {
                activity.toast("请选择下车站点之前的站点作为上车站点")
                return
            }
        }
        //滚轮选中下标
        activity.startIndex = options1
        //重置选中站点
        activity.startStation1 = activity.stationList.get(options1)
        //更换上车站点ID
        activity.startId = activity.stationList.get(options1).getSiteId()
        //重新加载车辆信息
        activity.loadTripShiftInfo(false, true)
        //更新上车点UI
        activity.updateStartStationView()
        //更新站点列表
        activity.updateStationList()
    }

}
