package com.tcc.services.entity

/**
 * @description: 订单实体类
 */
data class MyOrderItemBean(
    /**
     * 订单id
     */
    var orderId: String,
    /**
     * 班次id
     */
    var shiftId: String,
    /**
     * 班次编号
     */
    var shiftNum: String,
    /**
     * 预计到达时间
     */
    var estimateArrivalTime: String,
    /**
     * 预计出发时间
     */
    var estimateDepartTime: String,
    /**
     * 行程状态
     */
    var journeyState: String,
    /**
     * 订单类型
     */
    var orderType: String,
    /**
     * 出发日期
     */
    var departDate: String,
    /**
     * 出发时间
     */
    var departTime: String,
    /**
     * 车型
     */
    var carType: String,
    /**
     * 司机姓名
     */
    var driverName: String,
    /**
     * 车牌号码
     */
    var licenseNo: String,
    /**
     * 实际出发地id
     */
    var startStation: String,
    /**
     * 实际出发地
     */
    var startStationName: String,
    /**
     * 实际目的地id
     */
    var endStation: String,
    /**
     * 实际目的地
     */
    var endStationName: String,
    /**
     * 路线出发地id
     */
    var lineStartStation: String,
    /**
     * 路线出发地
     */
    var lineStartStationName: String,
    /**
     * 路线目的地id
     */
    var lineEndStation: String,
    /**
     * 路线目的地
     */
    var lineEndStationName: String,
    /**
     * 下单时间
     */
    var orderDateTime: String,
    /**
     * 下单日期
     */
    var orderDate: String,
    /**
     * 支付状态
     */
    var payState: String,
    /**
     * 订单总金额
     */
    var orderAmount: String,
    /**
     * 拼车类型
     */
    var mixtureState: String,
    /**
     * 系统当前时间
     */
    var systemTime: Long = 0,
    /**
     * 前后台配合提前多少时间内可行
     */
    var cancelInterval: Long = 0,
    /**
     *　距离此发车时间还有多少时间
     */
    var cancelTimeLeft: Long = 0L,
    /**
     * 区域
     */
    var region: String,
    var roadBh:String,
    var passengerList: List<PassengerBean>
)
