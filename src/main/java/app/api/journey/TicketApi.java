/*
 * Wraps the ticketing backend's HTTP endpoints behind the single shared Endpoints instance held in
 * api. Nearly every method follows one path: it builds an RxHttp request, either a GET with query
 * parameters or a JSON POST body. It turns that request into an RxJava Observable with asResponse
 * for one object or asResponseList for a list, then passes it, with the activity and callback, to
 * a HttpObserveHelpersKt handler that delivers the outcome. Image upload works differently:
 * uploadImages starts a chain in which uploadFilesSequentially and ImageUploadCallback call each
 * other once per attempt, sharing one result list. The four URL getters return fixed strings and
 * make no request.
 */
package app.api.journey;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.tcc.base.app.BaseApplication;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.api.HttpListCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.entity.UserInfoBean;
import com.tcc.services.entity.AddressBean;
import com.tcc.services.entity.BannerBean;
import com.tcc.services.entity.BillDetailBean;
import com.tcc.services.entity.BillListBean;
import com.tcc.services.entity.BusDetailBean;
import com.tcc.services.entity.BusStationBean;
import com.tcc.services.entity.CityBean;
import com.tcc.services.entity.CreateOrderBean;
import com.tcc.services.entity.CustomerBean;
import com.tcc.services.entity.FaceBean;
import com.tcc.services.entity.GuestBean;
import com.tcc.services.entity.GuestListBean;
import com.tcc.services.entity.ImageFileUpLoadBean;
import com.tcc.services.entity.LastTicketBean;
import com.tcc.services.entity.MessageResponseBean;
import com.tcc.services.entity.MyOrderDetailsBean;
import com.tcc.services.entity.MyOrderItemBean;
import com.tcc.services.entity.OcrBean;
import com.tcc.services.entity.OrderRecordBean;
import com.tcc.services.entity.PriceBean;
import com.tcc.services.entity.RouteListBean;
import com.tcc.services.entity.SearchRouteBean;
import com.tcc.services.entity.SystemTimeBean;
import com.tcc.services.entity.ToBePayBean;
import com.tcc.services.entity.WalletBean;

import app.ui.helpers.HttpObserveHelpersKt;
import app.ocr.callback.UploadListener;
import com.norvetra.log.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

/**
 * 售票接口
 */
public final class TicketApi {

    /**
     * Holds no fields; each method builds a fresh request per call, so one instance can serve
     * every caller and calls need no particular order.
     */
    public static final class Endpoints {

        public Endpoints() {
        }

        /**
         * 获取系统时间
         */
        public final void getSystemTime(
            @NonNull final AppCompatActivity ac, @NonNull final HttpCallBack<SystemTimeBean> callback) {
            // No parameters are sent; the response is parsed into one SystemTimeBean and handed to
            // the callback through the plain handler, without the loading flag used by the Full
            // variants.
            Observable<SystemTimeBean> observable = RxHttp.get("/journey-open/order/sysTime")
                .asResponse(SystemTimeBean.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 查询班次详情
         */
        public final void getShiftDetail(
            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map, @NonNull final HttpCallBack<BusDetailBean> callback) {
            // addAll copies every map entry into the query string, so the caller decides the
            // filter keys and they are sent exactly as named.
            Observable<BusDetailBean> observable = RxHttp.get("/journey-open/gorunline/shift/detail").addAll(
                map).asResponse(BusDetailBean.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 保存身份证信息
         */
        public final void saveIdCardInfo(
            @NonNull final String name,
            final int sex,
            @NonNull final String nation,
            @NonNull final String birthday,
            @NonNull final String addr,
            @NonNull final String cardNo,
            @NonNull final String issuingAuthority,
            @NonNull final String periodFrom,
            @NonNull final String periodTo,
            @NonNull final String portraitImg,
            @NonNull final String nationalEmblemImg,
            @NonNull final AppCompatActivity ac,
            @NonNull final HttpCallBack<BaseBeanData> callBack) {
            // Eleven fields go into one JSON body; sex is added as a number while every other
            // field is a string, and the two image fields carry whatever references the caller
            // passes in.
            RxHttpJsonParam getRequest =
                RxHttp.postJson(
                    "/mm/app/user/addIdcardInfo");
            getRequest.add("name", name);
            getRequest.add("sex", sex);
            getRequest.add("nation", nation);
            getRequest.add("birthday", birthday);
            getRequest.add("addr", addr);
            getRequest.add("cardNo", cardNo);
            getRequest.add("issuingAuthority", issuingAuthority);
            getRequest.add("periodFrom", periodFrom);
            getRequest.add("periodTo", periodTo);
            getRequest.add("portraitImg", portraitImg);
            getRequest.add("nationalEmblemImg", nationalEmblemImg);
            Observable<BaseBeanData> observable =
                getRequest.asResponse(BaseBeanData.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callBack);
        }

        /**
         * 查询班次剩余票数
         */
        public final void getLeftTicketCount(
            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map, @NonNull final HttpCallBack<LastTicketBean> callback) {
            // Same query-map GET shape as getShiftDetail; only the path and the LastTicketBean
            // result type differ.
            Observable<LastTicketBean> observable =
                RxHttp.get("/journey-open/gorunline/appGoRunLineLeftTicketCount").addAll(
                    map).asResponse(LastTicketBean.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 查询乘车人列表
         */
        public final void getPassengerList(
            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map,
            boolean isShowLoading,
            @NonNull final HttpCallBack<GuestListBean> callback) {
            // A JSON POST, so the map entries become body fields rather than query parameters;
            // handleObserveFull receives isShowLoading so the caller controls the loading
            // indicator.
            Observable<GuestListBean> observable =
                RxHttp.postJson("/journey-open/gorunpassenger/getListPage").addAll(
                    map).asResponse(GuestListBean.class);
            HttpObserveHelpersKt.handleObserveFull(observable, ac, isShowLoading, callback);
        }

        /**
         * 计算价格
         */
        public final void calculatePrice(
            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map, @NonNull final HttpCallBack<PriceBean> callback) {
            Observable<PriceBean> observable =
                RxHttp.get("/journey-open/order/calculate").addAll(
                    map).asResponse(PriceBean.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 获取地址树接口
         */
        public final void getAddressTree(
            @NonNull final AppCompatActivity ac, @NonNull final HttpListCallBack<AddressBean> callback) {
            // asResponseList parses a JSON list, so the result goes through handleListObserve and
            // a HttpListCallBack instead of the single-object pair.
            Observable<List<AddressBean>> observable =
                RxHttp.get("/mm/misccity/app/tree")
                    .asResponseList(AddressBean.class);
            HttpObserveHelpersKt.handleListObserve(observable, ac, callback);
        }

        /**
         * 人脸识别接口
         */
        public final void verifyFace(
            @NonNull final AppCompatActivity ac,
            boolean isShowLoading,
            @NonNull final String name,
            @NonNull final String idNo,
            @NonNull final HttpCallBack<FaceBean> callback) {
            RxHttpNoBodyParam getRequest = RxHttp.get("/mm/app/face/sendToIdentityInfo");
            // The user id is read from the stored login info at call time, so login info must
            // already be present; appType is sent as the fixed value 0.
            getRequest.add("userId", BaseApplication.getInstance().getLoginInfo().getUserId());
            getRequest.add("appType", 0);
            getRequest.add("name", name);
            getRequest.add("idNo", idNo);
            Observable<FaceBean> observable = getRequest.asResponse(FaceBean.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 保存乘车人信息接口
         */
        public final void savePassenger(
            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map, @NonNull final HttpCallBack<BaseBeanData> callback) {
            // The whole map is posted as the JSON body, so the keys the caller puts in it are
            // exactly the fields the server receives.
            RxHttpJsonParam getRequest =
                RxHttp.postJson("/journey-open/gorunpassenger/save");
            getRequest.addAll(map);
            Observable<BaseBeanData> observable =
                getRequest.asResponse(BaseBeanData.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 删除乘车人信息接口
         */
        public final void deletePassenger(
            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map, @NonNull final HttpCallBack<BaseBeanData> callback) {
            // Deletion goes out as a GET with the map as query parameters, unlike savePassenger,
            // which posts the same kind of map as JSON.
            RxHttpNoBodyParam getRequest =
                RxHttp.get("/journey-open/gorunpassenger/deletePassengerById");
            getRequest.addAll(map);
            Observable<BaseBeanData> observable =
                getRequest.asResponse(BaseBeanData.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 查询乘车信息接口
         */
        public final void getPassengerDetail(
            @NonNull final AppCompatActivity ac,

            @NonNull final Map<String, ?> map, @NonNull final HttpCallBack<GuestBean> callback) {
            RxHttpNoBodyParam getRequest =
                RxHttp.get("/journey-open/gorunpassenger/getDetailById");
            getRequest.addAll(map);
            Observable<GuestBean> observable =
                getRequest.asResponse(GuestBean.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 查询线路详情列表
         */
        public final void getRouteDetailList(
            @NonNull final AppCompatActivity ac, @NonNull final Map<String, ?> map, @NonNull final HttpListCallBack<RouteListBean> callback) {
            // A query-map GET whose response is parsed as a list of RouteListBean and delivered
            // through the list handler.
            RxHttpNoBodyParam getRequest =
                RxHttp.get("/journey-open/gorunline/detail/list");
            getRequest.addAll(map);
            Observable<List<RouteListBean>> observable =
                getRequest.asResponseList(RouteListBean.class);
            HttpObserveHelpersKt.handleListObserve(observable, ac, callback);
        }

        /**
         * 城市列表信息接口
         */
        public final void getCityList(
            @NonNull final AppCompatActivity ac, @NonNull final HttpListCallBack<CityBean> callback) {
            Observable<List<CityBean>> observable =
                RxHttp.get("/journey-open/go-run-site/app/cityList")
                    .asResponseList(CityBean.class);
            HttpObserveHelpersKt.handleListObserve(observable, ac, callback);
        }

        /**
         * 取消订单接口
         */
        public final void cancelOrder(
            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map, @NonNull final HttpCallBack<BaseBeanData> callback) {
            // Cancellation posts the map as a JSON body and reports back through a plain
            // BaseBeanData result.
            RxHttpJsonParam getRequest =
                RxHttp.postJson("/journey-open/order/cancel");
            getRequest.addAll(map);
            Observable<BaseBeanData> observable =
                getRequest.asResponse(BaseBeanData.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 支付订单接口
         */
        public final void payOrder(
            final String orderId,
            @NonNull final AppCompatActivity ac, @NonNull final HttpCallBack<CreateOrderBean> callback) {
            RxHttpJsonParam getRequest =
                RxHttp.postJson("/journey-open/order/app/pay");
            // orderId is the only body field.
            getRequest.add("orderId", orderId);
            Observable<CreateOrderBean> observable =
                getRequest.asResponse(CreateOrderBean.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 提交订单接口
         */
        public final void submitOrder(
            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map, @NonNull final HttpCallBack<ToBePayBean> callback) {
            // submitOrder and payOrder are separate requests: submit posts the caller's map and
            // yields a ToBePayBean, while pay posts only an orderId and yields a CreateOrderBean.
            RxHttpJsonParam getRequest =
                RxHttp.postJson("/journey-open/order/submit");
            getRequest.addAll(map);
            Observable<ToBePayBean> observable =
                getRequest.asResponse(ToBePayBean.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 搜索班车线路接口
         */
        public final void searchRoutes(
            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map,
            boolean isShowLoading,
            @NonNull final HttpListCallBack<SearchRouteBean> callback) {
            // The map is sent as query parameters and the reply is parsed as a list of
            // SearchRouteBean.
            RxHttpNoBodyParam getRequest =
                RxHttp.get("/journey-open/gorunline/app/list");
            getRequest.addAll(map);
            Observable<List<SearchRouteBean>> observable =
                getRequest.asResponseList(SearchRouteBean.class);
            HttpObserveHelpersKt.handleListObserve(observable, ac, callback);
        }

        /**
         * 根据角色ID查询站点列表
         */
        public final void selectSiteByRoleId(
            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map, @NonNull final HttpListCallBack<BusStationBean> callback) {
            // Same query-map list shape as searchRoutes, parsed into BusStationBean entries.
            RxHttpNoBodyParam getRequest =
                RxHttp.get("/journey-open/gorunline/selectSiteByRoleId");
            getRequest.addAll(map);
            Observable<List<BusStationBean>> observable =
                getRequest.asResponseList(BusStationBean.class);
            HttpObserveHelpersKt.handleListObserve(observable, ac, callback);
        }

        /**
         * 上传图片接口 上传成功则跳下一张，不成功就重试，三次都不成功则回调失败
         *
         * @param upLoadFilePaths 全部图片文件地址
         * @param upLoadSuccessFileUrls 上传成功的图片地址
         * @param index 接口回调成功才+1
         */
        public final void uploadFilesSequentially(final @NonNull AppCompatActivity ac,
            int index,
            @NonNull final ArrayList<String> upLoadFilePaths,
            @NonNull final ArrayList<ImageFileUpLoadBean> upLoadSuccessFileUrls,
            @NonNull final UploadListener callback) {
            // Logs each step's position so a chain's progress, including repeated indexes from
            // retries, can be followed in the log.
            Logger.log("index = " + index);
            // Exit test of the chain: only onSuccess advances index, so it reaches the path count
            // only after every earlier file succeeded. With three paths, steps 0, 1 and 2 upload
            // and step 3 reports. An empty path list reports at once with an empty result list.
            if (index < upLoadFilePaths.size()) {
                // Each step gets its own ImageUploadCallback that remembers this index and the
                // shared lists; the false flag and the index are passed to uploadFile as given.
                ApiHolder.api.uploadFile(ac, false, index, upLoadFilePaths.get(index),
                    new ImageUploadCallback(upLoadSuccessFileUrls, index, ac, upLoadFilePaths, callback));
            } else {
                Logger.log("全部上传完成");
                // The list handed over is the one the callbacks filled, ordered by path position,
                // with each entry being a successful result.
                callback.onImagesUploaded(upLoadSuccessFileUrls);
            }
        }

        /**
         * 上传图片接口 从第一张开始依次上传
         *
         * @param callback 回调 返回上传结果
         */
        public final void uploadImages(@NonNull final AppCompatActivity ac,

            @NonNull final ArrayList<String> upLoadFilePaths,
            @NonNull final UploadListener callback) {
            // A new result list per call keeps positions aligned with upLoadFilePaths from index
            // 0; an old non-empty list would make the callbacks treat its entries as placeholders
            // and overwrite or count them.
            uploadFilesSequentially(ac, 0, upLoadFilePaths, new ArrayList<>(), callback);
        }

        /**
         * 获取客服电话接口
         */
        public final void getCustomerTel(
            @NonNull final AppCompatActivity ac,
            @NonNull final HttpCallBack<CustomerBean> callback) {
            Observable<CustomerBean> observable =
                RxHttp.get("/admin/dict/getCustomerTel").
                    asResponse(CustomerBean.class);
            // The loading indicator is always off for this lookup, whatever the caller's screen is
            // doing.
            HttpObserveHelpersKt.handleObserveFull(observable, ac, false, callback);
        }

        /**
         * 获取订单页面信息接口
         */
        public final Disposable getOrderList(
            @NonNull final AppCompatActivity ac,

            @NonNull final String query,
            @NonNull final String orderType,
            @NonNull final String orderMixType,
            int pageSize, int pageNum,

            @NonNull final HttpListCallBack<MyOrderItemBean> callback) {
            // Query text, type filters, paging and a fixed region value of "2" are chained onto
            // one GET; pageSize and pageNum are sent as given, with no range check here.
            Observable<List<MyOrderItemBean>> observable =
                RxHttp.get("/journey-open/order/list")
                    .add("query", query)
                    .add("pageSize", pageSize)
                    .add("pageNum", pageNum)
                    .add("orderType", orderType)
                    .add("orderMixType", orderMixType)
                    .add("region", "2").
                    asResponseList(MyOrderItemBean.class);
            // Returns the Disposable from the helper so the caller can dispose the subscription
            // and stop waiting for this page.
            return HttpObserveHelpersKt.handleListObserve(observable, ac, callback);
        }

        /**
         * 获取订单页面详情信息接口
         */
        public final void getOrderInfo(
            @NonNull final AppCompatActivity ac,
            @NonNull final String orderId,
            @NonNull final HttpCallBack<MyOrderDetailsBean> callback) {
            RxHttpNoBodyParam getRequest =
                RxHttp.get("/journey-open/order/info");
            getRequest.add("orderId", orderId);
            Observable<MyOrderDetailsBean> observable =
                getRequest
                    .asResponse(MyOrderDetailsBean.class);
            // Both order-detail lookups, this one and getJourneyDetail, pass false, so neither
            // shows the loading indicator.
            HttpObserveHelpersKt.handleObserveFull(observable, ac, false, callback);
        }

        /**
         * 获取已购车票信息接口
         */
        public final void getPurchasedTicket(
            @NonNull final AppCompatActivity ac, @NonNull final Map<String, ?> map, @NonNull final HttpCallBack<BillDetailBean> callback) {
            RxHttpNoBodyParam getRequest =
                RxHttp.get("/journey-open/financePay/getTicketPurchased");
            // The map is sent as query parameters and the reply is a single BillDetailBean.
            getRequest.addAll(map);
            Observable<BillDetailBean> observable =
                getRequest.asResponse(BillDetailBean.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 获取行程详情接口
         */
        public final void getJourneyDetail(
            @NonNull final String orderId,
            @NonNull final AppCompatActivity ac, @NonNull final HttpCallBack<MyOrderDetailsBean> callback) {
            RxHttpNoBodyParam getRequest =
                RxHttp.get("/journey-open/order/journey/detail");
            // Same orderId-only GET shape and MyOrderDetailsBean result as getOrderInfo, against a
            // different path.
            getRequest.add("orderId", orderId);
            Observable<MyOrderDetailsBean> observable =
                getRequest
                    .asResponse(MyOrderDetailsBean.class);
            HttpObserveHelpersKt.handleObserveFull(observable, ac, false, callback);
        }

        /**
         * 获取消息列表接口
         */
        public final Disposable getMessageList(
            @NonNull final AppCompatActivity ac,
            final Map<String, ?> map,
            boolean isShowLoading,
            @NonNull final HttpCallBack<MessageResponseBean> callback) {
            RxHttpJsonParam getRequest =
                RxHttp.postJson("/journey-open/gorunmessage/list");
            // Unlike most list-style lookups here, the message list is a JSON POST whose map
            // becomes body fields.
            getRequest.addAll(map);
            Observable<MessageResponseBean> observable =
                getRequest.asResponse(MessageResponseBean.class);

            // Like getOrderList, returns the Disposable so the caller can cancel the request.
            return HttpObserveHelpersKt.handleObserveFull(observable, ac, isShowLoading, callback);
        }

        /**
         * 删除消息接口
         */
        public final void deleteMessage(

            final Map<String, ?> map, @NonNull final AppCompatActivity ac, @NonNull final HttpCallBack<BaseBeanData> callback) {
            // Arguments come in the order map, activity, callback, unlike most methods here, which
            // take the activity first.
            RxHttpJsonParam getRequest =
                RxHttp.postJson("/journey-open/gorunmessage/delete");
            getRequest.addAll(map);
            Observable<BaseBeanData> observable =
                getRequest.asResponse(BaseBeanData.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 编辑站点信息接口
         */
        public final void editStationInfo(

            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map,
            @NonNull final HttpCallBack<BaseBeanData> callback) {
            RxHttpJsonParam getRequest =
                RxHttp.postJson("/mm/miscstation/app/editStationInfo");
            getRequest.addAll(map);
            Observable<BaseBeanData> observable =
                getRequest.asResponse(BaseBeanData.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 确认退票
         */
        public final void confirmRefund(
            @NonNull final String orderId,
            @NonNull final String detailId, @NonNull final AppCompatActivity ac, @NonNull final HttpCallBack<String> callback) {
            RxHttpJsonParam getRequest =
                RxHttp.postJson("/journey-open/order/refund/confirm");
            getRequest.add("orderId", orderId);
            getRequest.add("detailId", detailId);
            // The result type is String, so the callback receives the response payload as text
            // rather than as a bean.
            Observable<String> observable =
                getRequest
                    .asResponse(String.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 获取出票明细信息接口
         */
        public final void getPrintedDetail(
            @NonNull final String detailId, @NonNull final AppCompatActivity ac, @NonNull final HttpCallBack<OrderRecordBean> callback) {
            RxHttpNoBodyParam getRequest =
                RxHttp.get("/journey-open/order/printed/detail/info");
            // detailId is the only query parameter, and the reply is parsed into one
            // OrderRecordBean.
            getRequest.add("detailId", detailId);
            Observable<OrderRecordBean> observable =
                getRequest
                    .asResponse(OrderRecordBean.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 获取钱包金额接口
         */
        public final void getWalletCount(
            @NonNull final AppCompatActivity ac, boolean isShowLoading, @NonNull final HttpListCallBack<WalletBean> callback) {
            // A GET with no parameters whose reply is a list of WalletBean; handleListObserveFull
            // adds the caller's loading flag to the list path.
            Observable<List<WalletBean>> observable =
                RxHttp.get("/journey-open/financePay/getWalletCount")
                    .asResponseList(WalletBean.class);
            HttpObserveHelpersKt.handleListObserveFull(observable, ac, isShowLoading, callback);
        }

        /**
         * 获取账单列表接口
         */
        public final void getAccountList(
            @NonNull final AppCompatActivity ac,
            @NonNull final Map<String, ?> map,
            boolean isShowLoading,
            @NonNull final HttpListCallBack<BillListBean> callback) {
            RxHttpNoBodyParam getRequest =
                RxHttp.get("/journey-open/financePay/accountList");
            // The map is sent as query parameters, and isShowLoading is passed through to the list
            // handler.
            getRequest.addAll(map);
            Observable<List<BillListBean>> observable =
                getRequest.asResponseList(BillListBean.class);
            HttpObserveHelpersKt.handleListObserveFull(observable, ac, isShowLoading, callback);
        }

        /**
         * 退出登陆
         */
        public final void logout(
            @NonNull final AppCompatActivity ac, boolean isShowLoading, @NonNull final HttpCallBack<BaseBeanData> callback) {
            Observable<BaseBeanData> observable =
                RxHttp.get("/mm/app/user/logOut")
                    .asResponse(BaseBeanData.class);
            // No parameters are sent; the caller's isShowLoading decides whether the indicator
            // appears.
            HttpObserveHelpersKt.handleObserveFull(observable, ac, isShowLoading, callback);
        }

        /**
         * 更新人脸验证状态
         */
        public final void updateFaceStatus(
            @NonNull final String faceImgUrl, @NonNull final AppCompatActivity ac, @NonNull final HttpCallBack<BaseBeanData> callback) {
            // add is chained straight onto postJson, giving a JSON body with the single field
            // faceImgUrl.
            RxHttpJsonParam getRequest =
                RxHttp.postJson("/mm/app/user/updateFaceStatus")
                    .add("faceImgUrl", faceImgUrl);
            Observable<BaseBeanData> observable =
                getRequest
                    .asResponse(BaseBeanData.class);
            HttpObserveHelpersKt.handleObserve(observable, ac, callback);
        }

        /**
         * 其他协议地址
         */
        public final String getTreatyUrl() {
            // Returns a fixed address; no request is made and nothing depends on login state.
            return "https://static.example/app/treaty/treaty.html";
        }

        /**
         * 服务条款
         */
        public final String getServiceTermsUrl() {
            // Title and flags for the page are fixed inside the query string, so changing the
            // shown title means editing this literal.
            return "https://h5.example/service/index.html?title=示例出行班车售票服务条款&modular=1&from=2&pushed=3";
        }

        /**
         * 退票说明
         */
        public final String getRefundRulesUrl() {
            return "https://h5.example/service/index.html?title=退票说明&modular=1&from=1&pushed=3";
        }

        /**
         * 钱包规则说明
         */
        public final String getWalletRulesUrl() {
            return "https://h5.example/service/index.html?title=钱包规则说明&modular=1&from=2&pushed=3";
        }

        /**
         * 获取OCR签名
         */
        public final void getOcrSign(
            @NonNull final AppCompatActivity ac, boolean isShowLoading, @NonNull final HttpCallBack<OcrBean> callback) {
            // Sends the same identity fields as verifyFace: the current user id from the login
            // info and appType 0.
            RxHttpNoBodyParam getRequest = RxHttp.get("/mm/app/face/getOcrSign");
            getRequest.add("userId", BaseApplication.getInstance().getLoginInfo().getUserId());
            getRequest.add("appType", 0);
            Observable<OcrBean> observable = getRequest.asResponse(OcrBean.class);
            HttpObserveHelpersKt.handleObserveFull(observable, ac, isShowLoading, callback);
        }

        /**
         * 获取身份证信息
         */
        public final void getIdCardInfo(
            @NonNull final AppCompatActivity ac, boolean isShowLoading, @NonNull final HttpCallBack<UserInfoBean> callback) {
            Observable<UserInfoBean> observable =
                RxHttp.get("/mm/app/user/getIdcardInfo")
                    .asResponse(UserInfoBean.class);
            // No parameters are sent; the user's identity card details come back as a
            // UserInfoBean.
            HttpObserveHelpersKt.handleObserveFull(observable, ac, isShowLoading, callback);
        }

        /**
         * 获取轮播图
         */
        public final void getBanners(
            @NonNull final Map<String, ?> map,
            @NonNull final AppCompatActivity ac, @NonNull final HttpListCallBack<BannerBean> callback) {
            // Banners use a JSON POST with a list result, combining the body style of
            // savePassenger with the list handling of getCityList.
            RxHttpJsonParam getRequest = RxHttp.postJson("/journey-open/gorunbanner/app/queryByBanner");
            getRequest.addAll(map);
            Observable<List<BannerBean>> observable =
                getRequest.asResponseList(BannerBean.class);
            HttpObserveHelpersKt.handleListObserve(observable, ac, callback);
        }
    }

    /**
     * The single shared instance; callers, and ImageUploadCallback for its next steps and retries,
     * reach every endpoint through TicketApi.api.
     */
    public static final Endpoints api = new Endpoints();
}
