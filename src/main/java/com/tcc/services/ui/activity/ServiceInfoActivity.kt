/*
 * Lets the user edit a service point's customer contact name, contact phone and business hours,
 * prefilled from the application's cached user info. initView fills the views and records their
 * starting values, and buildTimeRange also seeds the full start and end timestamps that a submit
 * sends. Tapping the time field opens a start-time picker whose selection chains into an end-time
 * picker, and only the end selection commits both timestamps and the shown range. The confirm
 * click goes through SingleClickAspect and is handled in handleClick, which validates and then
 * submits through editStationInfo only when a value changed, otherwise it just closes.
 */
package com.tcc.services.ui.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.tcc.base.aop.SingleClick
import com.tcc.base.aop.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.action.ServiceInfoClickAction
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpCallBack
import com.tcc.base.http.entity.BaseBeanData
import com.tcc.base.http.entity.UserInfoBean
import app.util.DateUtils
import app.util.DialogFactory
import com.tcc.services.R
import app.api.journey.TicketApi
import com.tcc.services.app.MyApplication
import app.util2.BusTypes
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

// The views of the layout (formerly Kotlin synthetic properties).
private val ServiceInfoActivity.et_name get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.et_name)
/**
 * Each of these getters runs findViewById again on every access; nothing is cached.
 */
private val ServiceInfoActivity.et_service_contact_phone get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.et_service_contact_phone)
private val ServiceInfoActivity.et_service_director get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.et_service_director)
private val ServiceInfoActivity.et_service_director_phone get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.et_service_director_phone)
private val ServiceInfoActivity.et_service_name get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.et_service_name)
private val ServiceInfoActivity.et_service_time get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.et_service_time)

/**
 * Description:  编辑类页面
 */
class ServiceInfoActivity : MyActivity() {

    override fun getLayoutId(): Int = R.layout.activity_service_info

    override fun initView() {
        setOnClickListener(R.id.et_service_time, R.id.btn_confirm)

        // The originals are recorded after the views are filled, so hasChanged compares against
        // exactly what was first shown. buildTimeRange also sets startDateTime and endDateTime, so
        // a submit without picking new hours resends the stored ones.
        var userInfo: UserInfoBean = MyApplication.getInstance().getUserInfo()
        et_service_name.text = userInfo.name
        et_service_director.text = userInfo.leaderName
        et_service_director_phone.text = userInfo.phoneNo
        et_name.setText(userInfo.customerContactName)
        et_service_contact_phone.setText(userInfo.customerContactMobile)
        et_service_time.text = buildTimeRange()
        originalName = userInfo.customerContactName
        originalMobile = userInfo.customerContactMobile
        // This is taken from the rendered text, such as "09~18", not from the raw timestamps, so
        // hasChanged compares like with like.
        originalServiceTime = et_service_time.text.toString()
    }

    override fun initData() {
    }

    @SingleClick
    override fun onClick(view: View?) {
        // The click is not handled here. A join point is built for this call, and
        // SingleClickAspect receives it together with the closure and the SingleClick annotation
        // read once in the companion.
        val joinPoint = Factory.makeJP(CLICK_PART, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(ServiceInfoClickAction(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648), CLICK_ANNOTATION)
    }

    override fun onRightClick(view: View?) {
        super.onRightClick(view)
    }

    override fun onTitleClick(view: View?) {
        super.onTitleClick(view)
    }

    // The fields are checked in order and the first empty one shows its toast and returns false.
    // TextUtils.isEmpty only tests length, so whitespace-only input passes.
    private fun checkInput(): Boolean {

        if (TextUtils.isEmpty(et_name.text.toString())){
            toast("请输入客户联系人姓名")
            return false
        }

        if (TextUtils.isEmpty(et_service_contact_phone.text.toString())){
            toast("请输入客户联系人电话")
            return false
        }

        if (TextUtils.isEmpty(et_service_time.text)){
            toast("请选择营业时间")
            return false
        }

        return true
    }

    //提交修改
    private fun submitModify() {
        // The start and end values are full "yyyy-MM-dd HH:mm:ss" strings set by buildTimeRange or
        // pickEndTime. The id comes from the cached user info.
        val postData = hashMapOf<String, Any>()
        postData["customerContactName"] = et_name.text.toString()
        postData["customerContactMobile"] = et_service_contact_phone.text.toString()
        postData["businessHoursStart"] = startDateTime
        postData["businessHoursEnd"] = endDateTime
        val userId: String = MyApplication.getInstance().getUserInfo().id
        postData["id"] = userId

        TicketApi.api.editStationInfo(this, postData, object : HttpCallBack<BaseBeanData> {
            // On success the activity shows a toast and closes.
            override fun onSuccess(data: BaseBeanData?) {
                toast("修改成功")
                this@ServiceInfoActivity.finish()
            }
        })

    }

    // Both stored values must contain a space and a colon, otherwise it returns "" and leaves
    // startDateTime and endDateTime untouched. For example, "<date> 09:30:00" and "<date>
    // 18:00:00" give the time tokens "09:30:00" and "18:00:00". Cutting each at its first colon
    // gives "09~18". Only hours are shown here, while the pickers write "HH:mm~HH:mm".
    private fun buildTimeRange(): String {
        //格式：yyyy-MM-dd HH:mm:ss
        val userInfo: UserInfoBean = MyApplication.getInstance().getUserInfo()
        val businessHoursStart = userInfo.businessHoursStart
        val businessHoursEnd = userInfo.businessHoursEnd
        if(BusTypes.orEmpty(businessHoursStart).contains(" ") &&
                BusTypes.orEmpty(businessHoursStart).contains(":") &&
            BusTypes.orEmpty(businessHoursEnd).contains(" ") &&
            BusTypes.orEmpty(businessHoursEnd).contains(":")){
            startDateTime = businessHoursStart
            endDateTime = businessHoursEnd
            val startTime = businessHoursStart.split(" ")[1].substring(0, businessHoursStart.split(" ")[1].indexOf(":"))
            val endTime = businessHoursEnd.split(" ")[1].substring(0, businessHoursEnd.split(" ")[1].indexOf(":"))
            return "$startTime~$endTime"
        }else{
            return ""
        }

    }

    //是否有修改
    private fun hasChanged(): Boolean {
        // Any field that differs from its starting value counts as a change; returns false only
        // when all three match.
        if (et_name.text.toString() != originalName){
            return true
        }
        if (et_service_contact_phone.text.toString() != originalMobile){
            return true
        }
        //不是一样的true
        if (et_service_time.text != originalServiceTime){
            return true
        }
        return false
    }

    // Sent as businessHoursStart and businessHoursEnd; they stay "" only if neither buildTimeRange
    // nor an end pick has set them.
    private var startDateTime : String = ""
    private var endDateTime : String = ""

    @SuppressLint("SetTextI18n")
    private fun pickEndTime() {
        DialogFactory.createTimePickerDialog(this, null, null,
            object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // The end pick commits both halves. The pending start moves into startDateTime
                // together with the new end, so the two submitted values always change as a pair.
                // Picking 08:00 then 17:30 shows "08:00~17:30".
                selectedEndHm = DateUtils.formatDate(date, "HH:mm")
                startDateTime = pendingStartDateTime
                endDateTime = DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss")
                et_service_time.text = "$selectedStartHm~$selectedEndHm"
            }
        }, null, "选择营业结束时间", "确定"
        ).show()
    }

    // selectedStartHm and pendingStartDateTime are overwritten by each start pick even if the end
    // dialog is then dismissed. Only the next end pick reads them.
    private var selectedStartHm: String = ""
    private var pendingStartDateTime: String = ""
    private var selectedEndHm: String = ""
    // Starting values captured in initView for hasChanged.
    private var originalName :String = ""
    private var originalMobile :String = ""
    private var originalServiceTime :String = ""

    private fun pickStartTime() {
        DialogFactory.createTimePickerDialog(this, null, null,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    // The short form feeds the display, and the full form waits in
                    // pendingStartDateTime for pickEndTime.
                    selectedStartHm = DateUtils.formatDate(date, "HH:mm")
                    // The start is held until the end is chosen; dismissing the end dialog keeps
                    // the previous submitted hours and display.
                    pendingStartDateTime = DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss")
                    pickEndTime()
                }
            }, null, "选择营业开始时间", "确定"
        ).show()
    }

    companion object {
        /**
         * A static join point describing onClick's signature, built once for all clicks.
         */
        private val CLICK_PART = Factory("ServiceInfoActivity.kt", ServiceInfoActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.ServiceInfoActivity", "android.view.View", "view", "", "void"), 0)
        }
        /**
         * Read by reflection from onClick, so the SingleClick annotation on that method is what
         * the aspect receives.
         */
        private val CLICK_ANNOTATION = ServiceInfoActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        @JvmStatic
        fun handleClick(activity: ServiceInfoActivity, view: View?, joinPoint: JoinPoint) {
            with(activity) {
                when (view?.id) {
                    R.id.et_service_time -> pickStartTime()
                    R.id.btn_confirm -> {
                        if (checkInput()) {
                            if (hasChanged()){
                                submitModify()
                            }else{
                                finish()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
