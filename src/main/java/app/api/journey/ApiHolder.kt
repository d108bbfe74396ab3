/*
 * Builds the app's HTTP requests for account login, SMS codes, registration, password reset, user
 * info, daily shifts, passenger and order search, student trip pricing and ordering, ticket
 * printing, version checks and service station applications. Each method that sends a request
 * builds it with RxHttp from a fixed path. Parameters go in as query parameters for GET, as a JSON
 * body for postJson, or as a multipart form for the upload. The reply is typed through asResponse
 * or asResponseList, and the observable is handed, with the calling activity and a typed callback,
 * to a HttpObserveHelpersKt function. The object keeps no mutable state: api and service are
 * single shared instances that group further calls, and Api.uploadFile goes through service.
 * Methods that take a loading flag use the helper's Full variants, and the two searches return the
 * resulting Disposable.
 */
package app.api.journey

import androidx.appcompat.app.AppCompatActivity
import app.ui.helpers.HttpObserveHelpersKt
import com.tcc.base.http.RxHttpManager
import com.tcc.base.http.api.HttpCallBack
import com.tcc.base.http.api.HttpListCallBack
import com.tcc.base.http.entity.BaseBeanData
import com.tcc.base.http.entity.LoginInfoBean
import com.tcc.base.http.entity.UserInfoBean
import com.tcc.services.entity.AppUpDataBean
import com.tcc.services.entity.CreateOrderBean
import com.tcc.services.entity.IdentityListBean
import com.tcc.services.entity.ImageFileUpLoadBean
import com.tcc.services.entity.NearStationBean
import com.tcc.services.entity.OrderRecordBean
import com.tcc.services.entity.Organization
import com.tcc.services.entity.PassengerBean
import com.tcc.services.entity.PrintOrderDetailsBean
import com.tcc.services.entity.RegularListBean
import com.tcc.services.entity.SearchPeopleBean
import com.tcc.services.entity.ShiftListBean
import com.tcc.services.entity.StationStateBean
import io.reactivex.rxjava3.disposables.Disposable
import rxhttp.wrapper.param.RxHttp
import java.io.File

/**
 * 账号、首页班次、打印、学生出行接口 (api: 服务站与打印, service: 服务站申请)
 */
object ApiHolder {

    /**
     * Exposed to Java as a plain static field, so Java callers write ApiHolder.api without an
     * accessor; Api has no fields, so one shared instance serves all callers.
     */
    @JvmField
    val api = Api()

    /**
     * Also a static field; Api.uploadFile reaches the upload endpoint through this instance at
     * call time.
     */
    @JvmField
    val service = Service()

    /**
     * 密码登录
     */
    fun loginByPassword(phone: String?, password: String?, ac: AppCompatActivity, callback: HttpCallBack<LoginInfoBean>) {
        // postJson puts phone and password together in one JSON body; the reply is read as
        // LoginInfoBean and passed with the activity and callback to handleObserve.
        val observable = RxHttp.postJson("/mm/app/user/login").add("phone", phone).add("password", password)
            .asResponse(LoginInfoBean::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * 验证码登录
     */
    fun loginByCode(phone: String?, code: String?, ac: AppCompatActivity, callback: HttpCallBack<LoginInfoBean>) {
        // Same flow as loginByPassword, with the SMS code sent in the body in place of the
        // password.
        val observable = RxHttp.postJson("/mm/app/user/loginByCode").add("phone", phone).add("code", code)
            .asResponse(LoginInfoBean::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * 发送短信验证码 type: 1 注册, 2 找回/修改密码, 3 登录; captchaKey 和 imageCode 是图形验证码
     */
    fun sendSmsCode(phone: String?, type: String?, captchaKey: String?, imageCode: String?, ac: AppCompatActivity,
        callback: HttpCallBack<BaseBeanData>) {
        // All four fields travel in one JSON body, and the reply is only the generic BaseBeanData
        // result.
        val observable = RxHttp.postJson("/mm/app/user/sendSmsCode").add("phone", phone).add("type", type)
            .add("captchaKey", captchaKey).add("imageCode", imageCode).asResponse(BaseBeanData::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * Alias of sendSmsCode: same arguments in the same order, same request.
     */
    fun sendCode(phone: String?, type: String?, captchaKey: String?, imageCode: String?, ac: AppCompatActivity,
        callback: HttpCallBack<BaseBeanData>) = sendSmsCode(phone, type, captchaKey, imageCode, ac, callback)

    /**
     * 注册
     */
    fun register(phone: String?, password: String?, code: String?, ac: AppCompatActivity, callback: HttpCallBack<BaseBeanData>) {
        // The SMS code goes in the same JSON body as the new account's phone and password, so
        // registering is one request after sendSmsCode.
        val observable = RxHttp.postJson("/mm/app/user/register").add("phone", phone).add("password", password)
            .add("code", code).asResponse(BaseBeanData::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * 校验短信验证码, type 为 2 时通过后可重置该手机号的密码
     */
    fun checkSmsCode(phone: String?, type: String?, code: String?, ac: AppCompatActivity, callback: HttpCallBack<BaseBeanData>) {
        // Only checks the code; changing the password is the separate resetPassword call, and that
        // call carries no code.
        val observable = RxHttp.postJson("/mm/app/user/checkSmsCode").add("phone", phone).add("type", type)
            .add("code", code).asResponse(BaseBeanData::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * Alias of checkSmsCode with the same arguments.
     */
    fun verifyCode(phone: String?, type: String?, code: String?, ac: AppCompatActivity, callback: HttpCallBack<BaseBeanData>) =
        checkSmsCode(phone, type, code, ac, callback)

    /**
     * 重置密码
     */
    fun resetPassword(phone: String?, password: String?, ac: AppCompatActivity, callback: HttpCallBack<BaseBeanData>) {
        // The body holds just phone and new password with no SMS code, so callers run checkSmsCode
        // with type 2 before this call.
        val observable = RxHttp.postJson("/mm/app/user/resetPassword").add("phone", phone).add("password", password)
            .asResponse(BaseBeanData::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * 用户信息
     */
    fun getUserInfo(showLoading: Boolean, ac: AppCompatActivity, callback: HttpCallBack<UserInfoBean>) {
        val observable = RxHttp.get("/mm/app/user/getUserInfo").asResponse(UserInfoBean::class.java)
        // Unlike the plain handleObserve calls, handleObserveFull also receives showLoading, so
        // the caller chooses the loading behaviour for this request.
        HttpObserveHelpersKt.handleObserveFull(observable, ac, showLoading, callback)
    }

    /**
     * Alias of getUserInfo.
     */
    fun fetchUserInfo(showLoading: Boolean, ac: AppCompatActivity, callback: HttpCallBack<UserInfoBean>) =
        getUserInfo(showLoading, ac, callback)

    /**
     * 首页某天的定制班次 (departDate)
     */
    fun getRegularList(ac: AppCompatActivity, map: Map<String, *>, callback: HttpCallBack<List<RegularListBean>>) {
        // Each map entry becomes one query parameter, so the caller supplies departDate and any
        // other filter by key; an empty map sends none.
        val observable = RxHttp.get("/journey-open/gorunline/app/regularList").addAll(map)
            .asResponseList(RegularListBean::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * 按姓名、手机号或证件号搜索乘客
     */
    fun searchPassengers(keyword: String?, pageSize: Int, pageNum: Int, showDialog: Boolean, ac: AppCompatActivity,
        callback: HttpListCallBack<PassengerBean>): Disposable {
        // keyword and the two paging values go as query parameters. The list variant of the helper
        // takes an HttpListCallBack, and the Disposable it returns is passed back so the caller
        // can dispose it to stop the request.
        val observable = RxHttp.get("/journey-open/gorunpassenger/search").add("keyword", keyword)
            .add("pageSize", pageSize).add("pageNum", pageNum).asResponseList(PassengerBean::class.java)
        return HttpObserveHelpersKt.handleListObserveFull(observable, ac, showDialog, callback)
    }

    /**
     * 查询车票明细, 空字符串的条件不限
     */
    fun searchOrders(pageSize: Int, pageNum: Int, orderId: String?, orderNum: String?, payState: String?, mixtureState: String?,
        departDate: String?, orderType: String?, idcard: String?, passengerName: String?, shiftId: String?,
        ac: AppCompatActivity, callback: HttpCallBack<List<OrderRecordBean>>) {
        // All nine filters and the two paging values are added in one chain on every call,
        // including the empty ones that leave a condition open.
        val observable = RxHttp.get("/journey-open/order/detail/search").add("pageSize", pageSize).add("pageNum", pageNum)
            .add("orderId", orderId).add("orderNum", orderNum).add("payState", payState).add("mixtureState", mixtureState)
            .add("departDate", departDate).add("orderType", orderType).add("idcard", idcard)
            .add("passengerName", passengerName).add("shiftId", shiftId).asResponseList(OrderRecordBean::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * 学生出行计算订单金额
     */
    fun calculateOrderPrice(startStation: String?, endStation: String?, carType: String?, departDate: String?,
        departTime: String?, shiftId: String?, ac: AppCompatActivity, callback: HttpCallBack<CreateOrderBean>) {
        // Pricing is a GET over six of the trip fields that createOrder later posts (everything
        // except orderType, passengerList and insureState), and both calls read their reply as
        // CreateOrderBean.
        val observable = RxHttp.get("/journey-open/student/calculate").add("startStation", startStation)
            .add("endStation", endStation).add("carType", carType).add("departDate", departDate)
            .add("departTime", departTime).add("shiftId", shiftId).asResponse(CreateOrderBean::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * 学生出行下单, 返回支付参数; passengerList 的每项为 {idCard, studentName}
     */
    fun createOrder(orderType: String?, passengerList: List<*>, startStation: String?, endStation: String?,
        insureState: String?, departDate: String?, departTime: String?, shiftId: String?, carType: String?,
        ac: AppCompatActivity, callback: HttpCallBack<CreateOrderBean>) {
        // Unlike the pricing call, this is a JSON post, and passengerList goes into the body as an
        // array under the key passengerList.
        val observable = RxHttp.postJson("/journey-open/student/createOrder").add("orderType", orderType)
            .add("passengerList", passengerList).add("startStation", startStation).add("endStation", endStation)
            .add("insureState", insureState).add("departDate", departDate).add("departTime", departTime)
            .add("shiftId", shiftId).add("carType", carType).asResponse(CreateOrderBean::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * 订单中可打印的车票
     */
    fun getOrderRecordList(orderId: String?, ac: AppCompatActivity, callback: HttpCallBack<List<OrderRecordBean>>) {
        // The one orderId query parameter selects the order; rows come back as OrderRecordBean,
        // the same type that searchOrders and getPrintRecords return.
        val observable = RxHttp.get("/journey-open/order/printed/tickets").add("orderId", orderId)
            .asResponseList(OrderRecordBean::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * 上报已打印的车票, ids 以逗号分隔
     */
    fun reportPrinted(ids: String?, ac: AppCompatActivity, callback: HttpCallBack<BaseBeanData>) {
        // ids is one joined string rather than a list; for example, tickets 11 and 12 are sent as
        // "11,12".
        val observable = RxHttp.postJson("/journey-open/order/printed/report").add("ids", ids)
            .asResponse(BaseBeanData::class.java)
        HttpObserveHelpersKt.handleObserve(observable, ac, callback)
    }

    /**
     * A second group of calls with no fields of its own. Its upload delegates to
     * ApiHolder.service, and the rest build their requests directly.
     */
    class Api {
        /**
         * 上传第 index 张图片
         */
        fun uploadFile(ac: AppCompatActivity, showLoading: Boolean, index: Int, path: String?,
            callback: HttpCallBack<ImageFileUpLoadBean>) = ApiHolder.service.uploadFile(ac, showLoading, File(path), callback)

        /**
         * 检查新版本
         */
        fun checkAppVersion(ac: AppCompatActivity, showLoading: Boolean, callback: HttpCallBack<AppUpDataBean>) {
            // Parameterless GET; showLoading is forwarded through handleObserveFull, as in
            // getUserInfo.
            val observable = RxHttp.get("/mm/app/version/latest").asResponse(AppUpDataBean::class.java)
            HttpObserveHelpersKt.handleObserveFull(observable, ac, showLoading, callback)
        }

        /**
         * 学生出行站点
         */
        fun getNearStations(userId: String?, keyword: String?, ac: AppCompatActivity,
            callback: HttpCallBack<List<NearStationBean>>) {
            // userId and keyword go as query parameters and narrow the returned station list.
            val observable = RxHttp.get("/journey-open/student/sites").add("userId", userId).add("keyword", keyword)
                .asResponseList(NearStationBean::class.java)
            HttpObserveHelpersKt.handleObserve(observable, ac, callback)
        }

        /**
         * 打印记录详情
         */
        fun getPrintOrderDetails(detailId: String?, printRecordId: String?, ac: AppCompatActivity,
            callback: HttpCallBack<PrintOrderDetailsBean>) {
            // Both ids are always added as query parameters, and together they select one
            // PrintOrderDetailsBean.
            val observable = RxHttp.get("/journey-open/order/printed/record").add("detailId", detailId)
                .add("printRecordId", printRecordId).asResponse(PrintOrderDetailsBean::class.java)
            HttpObserveHelpersKt.handleObserve(observable, ac, callback)
        }

        /**
         * 打印记录 month: yyyy-MM
         */
        fun getPrintRecords(pageSize: Int, pageNum: Int, month: String?, orderId: String?, ac: AppCompatActivity,
            callback: HttpCallBack<List<OrderRecordBean>>) {
            // month and orderId filter the paged list, and both are added even when null or empty.
            val observable = RxHttp.get("/journey-open/order/printed/list").add("pageSize", pageSize)
                .add("pageNum", pageNum).add("month", month).add("orderId", orderId)
                .asResponseList(OrderRecordBean::class.java)
            HttpObserveHelpersKt.handleObserve(observable, ac, callback)
        }

        /**
         * 学生出行班次
         */
        fun getShiftList(startStation: String?, endStation: String?, departDate: String?, ac: AppCompatActivity,
            callback: HttpCallBack<List<ShiftListBean>>) {
            // The three route fields go as query parameters; the reply is a list of ShiftListBean.
            val observable = RxHttp.get("/journey-open/student/shiftList").add("startStation", startStation)
                .add("endStation", endStation).add("departDate", departDate).asResponseList(ShiftListBean::class.java)
            HttpObserveHelpersKt.handleObserve(observable, ac, callback)
        }

        /**
         * 服务站审核状态
         */
        fun getStationState(ac: AppCompatActivity, callback: HttpCallBack<StationStateBean>) {
            // A GET without parameters, read as a single StationStateBean.
            val observable = RxHttp.get("/mm/miscstation/app/getStationState").asResponse(StationStateBean::class.java)
            HttpObserveHelpersKt.handleObserve(observable, ac, callback)
        }

        /**
         * 按姓名搜索学生
         */
        fun searchPeople(name: String?, pageSize: Int, pageNum: Int, showLoading: Boolean, ac: AppCompatActivity,
            callback: HttpCallBack<SearchPeopleBean>): Disposable {
            // Unlike searchPassengers, the paged reply is one SearchPeopleBean rather than a list.
            // The Disposable from handleObserveFull is returned so the caller can cancel the
            // request.
            val observable = RxHttp.get("/journey-open/student/search").add("name", name).add("pageSize", pageSize)
                .add("pageNum", pageNum).asResponse(SearchPeopleBean::class.java)
            return HttpObserveHelpersKt.handleObserveFull(observable, ac, showLoading, callback)
        }
    }

    /**
     * Calls for a service station application: organizations, file upload, the application itself
     * and station types.
     */
    class Service {
        /**
         * 所属机构
         */
        fun getOrganizations(provinceId: String?, cityId: String?, districtId: String?, ac: AppCompatActivity,
            callback: HttpCallBack<List<Organization>>) {
            // The three region ids go as query parameters; submitStation takes the same three
            // region parameters along with organizationId.
            val observable = RxHttp.get("/mm/miscstation/app/organizations").add("provinceId", provinceId)
                .add("cityId", cityId).add("districtId", districtId).asResponseList(Organization::class.java)
            HttpObserveHelpersKt.handleObserve(observable, ac, callback)
        }

        /**
         * 上传文件, 返回文件地址 host/fileDir+fileName
         */
        fun uploadFile(ac: AppCompatActivity, showLoading: Boolean, file: File, callback: HttpCallBack<ImageFileUpLoadBean>) {
            // This is the object's only form post: addFile sends the file as a multipart part
            // named file, and showLoading goes to handleObserveFull.
            val observable = RxHttp.postForm("/mm/app/file/upload").addFile("file", file)
                .asResponse(ImageFileUpLoadBean::class.java)
            HttpObserveHelpersKt.handleObserveFull(observable, ac, showLoading, callback)
        }

        /**
         * 提交服务站申请
         */
        fun submitStation(stationName: String?, lat: String?, lng: String?, provinceId: String?, cityId: String?,
            districtId: String?, mainTypes: List<String>, currencyFlags: List<String>, detailAddress: String?,
            businessLicenseUrl: String?, shopFrontUrl: String?, organizationId: String?, ac: AppCompatActivity,
            callback: HttpCallBack<BaseBeanData>) {
            // Images travel as URL strings rather than files (uploadFile is the method here that
            // yields a file address), and the two string lists go into the JSON body as arrays.
            val observable = RxHttp.postJson("/mm/miscstation/app/apply").add("stationName", stationName).add("lat", lat)
                .add("lng", lng).add("provinceId", provinceId).add("cityId", cityId).add("districtId", districtId)
                .add("mainTypes", mainTypes).add("currencyFlags", currencyFlags).add("detailAddress", detailAddress)
                .add("businessLicenseUrl", businessLicenseUrl).add("shopFrontUrl", shopFrontUrl)
                .add("organizationId", organizationId).asResponse(BaseBeanData::class.java)
            HttpObserveHelpersKt.handleObserve(observable, ac, callback)
        }

        /**
         * 服务站类型
         */
        fun getIdentityList(ac: AppCompatActivity, callback: HttpCallBack<List<IdentityListBean>>) {
            // Parameterless GET that returns the list of station types.
            val observable = RxHttp.get("/mm/miscstation/app/identityList").asResponseList(IdentityListBean::class.java)
            HttpObserveHelpersKt.handleObserve(observable, ac, callback)
        }
    }

    /**
     * 图形验证码
     */
    object Captcha {
        /**
         * 验证码图片地址, key 由客户端生成, 发送短信时作为 captchaKey 一起提交
         */
        @JvmStatic
        fun buildCodeUrl(key: String?): String = RxHttpManager.getBaseUrl() + "mm/app/user/captcha?key=" + key
    }
}
