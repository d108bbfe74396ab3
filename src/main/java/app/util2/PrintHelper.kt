/*
 * Prints ticket receipts for order records and reports the printed records back to the server.
 * Both entry points first check the "isCanPrint" preference. Each then fetches data (a list
 * filtered by search text, or one record by detail id), maps each record into a PrinterTicketBean
 * and hands the result to PrinterManager. Only when the printer callback reports success are the
 * detail ids sent to reportPrinted. A failed report is not surfaced to the user.
 */
package app.util2

import androidx.appcompat.app.AppCompatActivity
import com.tcc.base.http.api.HttpCallBack
import com.tcc.base.http.entity.BaseBeanData
import com.tcc.base.http.error.ErrorInfo
import com.tcc.services.app.MyApplication
import com.tcc.services.entity.OrderRecordBean
import com.tcc.services.entity.PrinterTicketBean
import com.tcc.services.printer.PrinterManager
import app.util.UserPrefs
import app.api.journey.ApiHolder
import app.api.journey.TicketApi
import com.hjq.toast.ToastUtils
import com.norvetra.log.Logger

object PrintHelper {
    /**
     * 根据条件打印
     */
    fun printOrderList(searchText: String?, ac: AppCompatActivity) {
        // A missing value counts as "0", meaning printing is disabled. The cast throws if the
        // stored value is not a String.
        val canPrint = UserPrefs.getValue("isCanPrint", "0") as String
        if (canPrint == "0") {
            ToastUtils.show("尚未开通打印功能")
            return
        }
        ApiHolder.getOrderRecordList(
            searchText,
            ac,
            object : HttpCallBack<List<OrderRecordBean>> {
                override fun onSuccess(lists: List<OrderRecordBean>) {
                    // An empty result prints nothing and shows no message.
                    if (lists.isNotEmpty()) {
                        var ids = ""
                        val printOrderList = ArrayList<PrinterTicketBean>()
                        // Prices go through PriceFormatter.formatFen, the depart date and time are
                        // joined with a space, and servicesName comes from the logged-in user. The
                        // !! throws if there is no user info.
                        lists.forEachIndexed { index, record ->
                            printOrderList.add(
                                PrinterTicketBean(
                                    userName = record.passengerName,
                                    idCard = record.idcard,
                                    insureAmount = PriceFormatter.formatFen(record.insureAmount),
                                    sendCarTime = record.departDate + " " + record.departTime,
                                    inPoint = record.startStationName,
                                    offPoint = record.endStationName,
                                    sendCarPoint = record.lineStartStationName,
                                    endCarPoint = record.lineEndStationName,
                                    carNum = record.licenseNo,
                                    driverName = record.driverName,
                                    tickPrice = PriceFormatter.formatFen(record.ticketPrice),
                                    totalPrice = PriceFormatter.formatFen(record.totalAmount),
                                    servicesName = MyApplication.getInstance().userInfo!!.name,
                                    shiftType = record.shiftType
                                )
                            )
                            // Builds a comma-separated id list with no trailing comma. Example:
                            // detailIds a, b, c give "a,b,c".
                            ids += if (index == lists.size - 1) record.detailId else "${record.detailId},"
                        }
                        // The whole list goes to the printer in a single call, and the callback
                        // fires once for the batch.
                        PrinterManager.getInstance()
                            .print(printOrderList, object : PrinterManager.CallBack {
                                override fun onCallback(isPrint: Boolean) {
                                    if (isPrint) {
                                        // Every id in the batch is reported together, and only
                                        // after a successful print.
                                        ApiHolder.reportPrinted(ids, ac,
                                            object : HttpCallBack<BaseBeanData> {
                                                override fun onSuccess(allData: BaseBeanData?) {
                                                    Logger.log("打印成功已上报")
                                                }

                                                // a failed report is ignored
                                                override fun onError(error: ErrorInfo?) {
                                                }
                                            })
                                    }
                                }

                            })
                    }
                }

                override fun onError(error: ErrorInfo?) {
                    // A failed fetch shows the error message as a toast.
                    ToastUtils.show(error?.errorMsg)
                }
            })
    }

    /**
     * 详情里打印
     */
    fun printOrderDetail(detailId: String, ac: AppCompatActivity) {
        val canPrint = UserPrefs.getValue("isCanPrint", "0") as String
        if (canPrint == "0") {
            ToastUtils.show("尚未开通打印功能")
            return
        }
        // The single record comes from TicketApi, while the list comes from ApiHolder.
        TicketApi.api.getPrintedDetail(
            detailId,
            ac,
            object : HttpCallBack<OrderRecordBean> {
                override fun onSuccess(allData: OrderRecordBean?) {
                    // A null response does nothing, with no toast.
                    if (allData != null) {
                        val bean = PrinterTicketBean(
                            userName = allData.passengerName,
                            idCard = allData.idcard,
                            insureAmount = PriceFormatter.formatFen(allData.insureAmount),
                            sendCarTime = allData.departDate + " " + allData.departTime,
                            inPoint = allData.startStationName,
                            offPoint = allData.endStationName,
                            sendCarPoint = allData.lineStartStationName,
                            endCarPoint = allData.lineEndStationName,
                            carNum = allData.licenseNo,
                            driverName = allData.driverName,
                            tickPrice = PriceFormatter.formatFen(allData.ticketPrice),
                            totalPrice = PriceFormatter.formatFen(allData.totalAmount),
                            servicesName = MyApplication.getInstance().userInfo!!.name,
                            shiftType = allData.shiftType
                        )
                        // The single-bean print overload, with the same success callback as the
                        // batch path.
                        PrinterManager.getInstance().print(bean, object : PrinterManager.CallBack {
                            override fun onCallback(isPrint: Boolean) {
                                if (isPrint) {
                                    // Reports the detailId that was passed in, not a value taken
                                    // from the response.
                                    ApiHolder.reportPrinted(detailId, ac,
                                        object : HttpCallBack<BaseBeanData> {
                                            override fun onSuccess(allData: BaseBeanData?) {
                                                Logger.log("打印成功已上报")
                                            }

                                            // a failed report is ignored
                                            override fun onError(error: ErrorInfo?) {
                                            }
                                        })
                                }
                            }
                        })

                    }
                }
            }

        )
    }


}
