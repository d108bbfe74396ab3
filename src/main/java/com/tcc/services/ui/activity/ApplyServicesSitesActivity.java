/*
 * Collects a service-station application and submits it. onClick passes each click through
 * SingleClickAspect, and handleClick holds the per-view dispatch. It opens the pickers for area,
 * organization and station type, takes photos, or starts map location behind PermissionsAspect.
 * Picker and upload results land in the activity's public fields, and the separate callback
 * classes reach those fields and the view binding through the static accessors. submitApplication
 * checks each required field in order, and onApplySuccess moves on to the audit-state screen.
 * Choosing a new area clears the map coordinates, so the area has to be picked before the
 * location.
 */
package com.tcc.services.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tcc.base.aop.PermissionsAspect;
import com.tcc.base.aop.SingleClickAspect;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.BaseBeanData;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;
import com.tcc.services.databinding.ActivityApplyServicesSitesBinding;
import com.tcc.services.entity.IdentityListBean;
import com.tcc.services.entity.ImageFileUpLoadBean;
import com.tcc.services.entity.Organization;
import com.tcc.services.entity.StationStateBean;

import app.core.base.action.TitleBarHandler;
import com.tcc.base.annotation.PermissionRequest;
import com.tcc.base.aop.SingleClick;
import app.core.base.dialog.BaseDialog;
import com.tcc.base.manager.ActivityStackManager;
import app.util.InputMethodUtils;
import app.util.StringUtils;
import app.api.journey.ApiHolder;
import app.action.ApplySitesAction;
import app.action.ApplySitesCityListCallback;
import app.action.ApplySitesConfirmCallback;
import app.action.ApplySitesFormCallback;
import app.action.ApplySitesInfoCallback;
import app.action.ApplySitesListAction;
import app.action.ApplySitesSiteListCallback;
import app.dialog.AddressDialog;
import app.dialog.ConfirmDialogBuilder;
import app.dialog.ConfirmListener;
import app.dialog.SelectBottomDialog;
import app.ui.popup.StationTypePopup;
import app.util2.DialogUtils;
import app.util2.PhotoUtil;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 服务站申请提交
 */
public class ApplyServicesSitesActivity extends MyBindingActivity<ActivityApplyServicesSitesBinding> {

    /**
     * These are set by AreaPickCallback through setLatitude/setLongitude and reset to 0 by
     * applyArea. handleLocation passes them to the map screen, and submitApplication rejects
     * either one left at 0.
     */
    public double latitude = 0;
    public double longitude = 0;

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public void initData() {
        // The station-type options are requested up front. identityList stays null until
        // updateIdentityList is called, and handleClick treats null as a network problem.
        loadIdentityList();
    }

    public List<IdentityListBean> identityList;

    public void updateIdentityList(List<IdentityListBean> identityList) {
        applyIdentityList(identityList);
    }

    private void applyIdentityList(List<IdentityListBean> identityList) {
        this.identityList = identityList;
    }

    /**
     * These are the region codes from the area dialog. All three must be non-blank before
     * organizations can be fetched, the map opened, or the form submitted. areaName is the
     * district name sent to the map search.
     */
    public String provinceId;
    public String cityId;
    public String districtId;
    public String areaName;

    /**
     * Holds the full URL of the uploaded licence photo, set when uploadPhoto succeeds. A blank
     * value blocks submission.
     */
    public String businessLicenseUrl;

    public static String applyBusinessLicenseUrl(ApplyServicesSitesActivity activity, String url) {
        activity.businessLicenseUrl = url;
        return url;
    }

    public String organizationId;

    public void onOrganizationPicked(BaseDialog dialog, LinkedHashMap<Integer, Organization> pickedItem) {
        applyOrganization(dialog, pickedItem);
    }

    /**
     * Each picked entry is applied in turn, so with several picks the last one in insertion order
     * wins. With an empty map, organizationId and the label keep their old values.
     */
    private void applyOrganization(BaseDialog dialog, LinkedHashMap<Integer, Organization> pickedItem) {
        for (int key : pickedItem.keySet()) {
            Organization station = pickedItem.get(key);
            organizationId = station.getId();
            mBinding.tvStationOrganization.setText(station.getName());
        }
    }

    /**
     * Holds the URL from a successful shop-front upload. Submission needs it to be non-blank.
     */
    public String shopFrontUrl;

    @Override
    public void initView() {
        initBaseView();
        getTitleBar().setRightTitle(getString(R.string.switch_account));
        // All seven clickable views route to onClick, and handleClick dispatches on their ids.
        setClickListeners(R.id.iv_business_license_take_photo, R.id.iv_shop_front_take_photo,
                R.id.tv_commit, R.id.iv_location, R.id.tv_chose_address, R.id.tv_station_organization, R.id.tv_station_type);
    }

    /**
     * Kept after the first pick so that later taps on the address field reopen the same dialog
     * instead of building a new one.
     */
    public AddressDialog areaPicker;

    public void onAreaPicked(AddressDialog picker, BaseDialog dialog, String province, String provinceCode, String city, String cityCode, String area, String areaCode) {
        applyArea(picker, dialog, province, provinceCode, city, cityCode, area, areaCode);
    }

    private void applyArea(AddressDialog picker, BaseDialog dialog, String province, String provinceCode, String city, String cityCode, String area, String areaCode) {
        // A new area invalidates the previous map point and detail address. Both coordinates
        // therefore go back to 0 and the detail field is cleared, which makes submitApplication
        // ask for a fresh map location.
        latitude = 0;
        longitude = 0;
        mBinding.etDetailAddress.setText("");
        // The three names are joined with no separator; for example, "P", "C" and "A" give "PCA".
        // AreaPickCallback later strips this text from the POI title.
        mBinding.tvChoseAddress.setText(province + city + area);
        this.areaName = area;
        this.provinceId = provinceCode;
        this.cityId = cityCode;
        this.districtId = areaCode;
        com.socks.library.KLog.i("cityId = " + this.cityId);
        areaPicker = picker;
    }

    // 定位：经 PermissionsAspect 申请定位权限后执行
    @PermissionRequest({"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public final void K0() throws NoSuchMethodException {
        // Builds the join point for the location step from the static part made in initJoinPoints.
        // It wraps that join point with this activity in an ApplySitesListAction closure, and
        // PermissionsAspect runs it around the permissions declared on K0.
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(locationStaticPart, this, this);
        PermissionsAspect aspect = PermissionsAspect.aspectOf();
        Object[] args = {this, joinPoint};
        org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new ApplySitesListAction(args).linkClosureAndJoinPoint(69648);
        // The PermissionRequest annotation is read by reflection once and then cached in a static
        // field. That lookup can throw the checked NoSuchMethodException, which is why K0 declares
        // it.
        Annotation annotation = ApplyServicesSitesActivity.locationAnnotation;
        if (annotation == null) {
            annotation = ApplyServicesSitesActivity.class.getDeclaredMethod("K0").getAnnotation(PermissionRequest.class);
            ApplyServicesSitesActivity.locationAnnotation = annotation;
        }
        aspect.aroundJoinPoint(proceedingJoinPoint, (PermissionRequest) annotation);
    }

    // 点击事件经 SingleClickAspect 处理
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // Follows the same pattern as K0, but keyed to onClick and SingleClickAspect. The
            // annotation read here is the @SingleClick on this method.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = new ApplySitesAction(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ApplyServicesSitesActivity.onClickAnnotation;
            if (annotation == null) {
                annotation = ApplyServicesSitesActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ApplyServicesSitesActivity.onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // The reflective lookup and the aspect may throw checked exceptions that onClick
            // cannot declare, so they are rethrown unchanged without wrapping.
            throw rethrow(thrown);
        }
    }

    public void onOrganizationsLoaded(List<Organization> organizations) {
        showOrganizationPicker(organizations);
    }

    private void showOrganizationPicker(List<Organization> organizations) {
        // A new dialog is built for each loaded list, its selection is reset, and
        // ApplySitesFormCallback is set as its callback.
        SelectBottomDialog organizationPicker = new SelectBottomDialog(this);
        organizationPicker.setTitle("所属机构");
        organizationPicker.setData(organizations);
        organizationPicker.resetSelection();
        organizationPicker.setCallback(new ApplySitesFormCallback(this));
        organizationPicker.show();
    }

    private void applyStationType(IdentityListBean data, StationTypePopup picker) {
        // Shows the chosen label, keeps its value for submission and closes the popup.
        mBinding.tvStationType.setText(data.getLabel());
        this.stationTypeValue = data.getValue();
        picker.dismiss();
    }

    public static final void handleClick(ApplyServicesSitesActivity activity, View view, org.aspectj.lang.JoinPoint joinPoint)
            throws NoSuchMethodException {
        // Ids that are not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_business_license_take_photo:
                // Both photo buttons share one chooser and differ only in the callback. The
                // callback decides which preview and which URL field the chosen image fills.
                PhotoUtil.getDefaultCardImg(activity, false, new BusinessLicenseCallback(activity));
                break;
            case R.id.iv_shop_front_take_photo:
                PhotoUtil.getDefaultCardImg(activity, false, new ShopFrontCallback(activity));
                break;
            case R.id.tv_station_organization:
                // The organization lookup is keyed by province, city and district, so each must be
                // chosen first. Only the first blank one is reported.
                if (StringUtils.isBlank(activity.provinceId)) {
                    activity.showToast("请选择服务站所在省份");
                    return;
                }
                if (StringUtils.isBlank(activity.cityId)) {
                    activity.showToast("请选择服务站所在城市");
                    return;
                }
                if (StringUtils.isBlank(activity.districtId)) {
                    activity.showToast("请选择服务站所在区县");
                    return;
                }
                ApiHolder.service.getOrganizations(activity.provinceId, activity.cityId, activity.districtId, activity, new ApplySitesSiteListCallback(activity));
                break;
            case R.id.tv_station_type:
                InputMethodUtils.hideKeyboard(activity.mBinding.etStationName);
                // A null identityList means the station-type list has not been delivered yet, and
                // this is reported as a network problem.
                if (activity.identityList == null) {
                    activity.showToast("网络异常");
                    return;
                }
                // The popup is built once with whatever list is present at that moment, and later
                // taps reuse it.
                if (activity.stationTypePicker == null) {
                    StationTypePopup stationTypePicker = new StationTypePopup(activity);
                    stationTypePicker.setData(activity.identityList);
                    stationTypePicker.setOnChoseListener((data, picker) -> activity.applyStationType(data, picker));
                    activity.stationTypePicker = stationTypePicker;
                }
                activity.stationTypePicker.display();
                break;
            case R.id.tv_chose_address:
                // The first tap builds the address dialog. areaPicker is set only by applyArea,
                // and after that the stored dialog is reopened.
                if (activity.areaPicker == null) {
                    DialogUtils.factory.showAddress(activity, new ApplySitesConfirmCallback(activity));
                } else {
                    activity.areaPicker.show();
                }
                break;
            case R.id.iv_location:
                // Going through K0 means the location permissions are requested before the map
                // screen opens.
                activity.K0();
                break;
            case R.id.tv_commit:
                activity.submitApplication();
                break;
        }
    }

    public StationTypePopup stationTypePicker;


    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyServicesSitesActivity.class);
        context.startActivity(intent);
    }

    public String stationTypeValue;

    /**
     * Uploads the chosen image; id is the take-photo button's id passed by the chooser callback.
     * On success, the URL is host, a slash, directory and file name joined, and it is stored in
     * the field that matches id. For example, host "H", directory "D/" and name "F.jpg" give
     * "H/D/F.jpg".
     */
    public final void uploadPhoto(String path, int id) {
        ApiHolder.service.uploadFile(this, true, new File(path), new HttpCallBack<ImageFileUpLoadBean>() {
            @Override
            public void onSuccess(ImageFileUpLoadBean data) {
                switch (id) {
                    case R.id.iv_business_license_take_photo:
                        applyBusinessLicenseUrl(ApplyServicesSitesActivity.this, data.getHost() + "/" + data.getFileDir() + data.getFileName());
                        break;
                    case R.id.iv_shop_front_take_photo:
                        applyShopFrontUrl(ApplyServicesSitesActivity.this, data.getHost() + "/" + data.getFileDir() + data.getFileName());
                        break;
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
    }

    public static String applyShopFrontUrl(ApplyServicesSitesActivity activity, String url) {
        activity.shopFrontUrl = url;
        return url;
    }

    @Override
    public void onRightClick(View view) {
        // Only onConfirm acts. It logs out, opens the login screen and asks the stack manager to
        // finish the activities other than LoginActivity, so this form does not stay behind the
        // login screen.
        new ConfirmDialogBuilder(this)
                .setTitle("友情提示")
                .setMessage("是否确认切换登录账户")
                .setCancelable(false)
                .setListener(new ConfirmListener() {
                    @Override
                    public void onClose(BaseDialog dialog) {
                        ConfirmListener.super.onClose(dialog);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        MyApplication.getInstance().logout();
                        startActivity(LoginActivity.class);
                        ActivityStackManager.getInstance().finishExcept(LoginActivity.class);
                    }
                })
                .show();
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHandler.handle(this, view);
    }

    /**
     * Checks fields in form order and stops at the first missing one with that field's own
     * message. The request is sent only when every check passes, and its result goes to
     * ApplySitesInfoCallback.
     */
    public final void submitApplication() {
        String stationName = mBinding.etStationName.getText().toString();
        if (StringUtils.isBlank(stationName)) {
            showToast("请输入服务站名称");
            return;
        }
        if (StringUtils.isBlank(stationTypeValue)) {
            showToast("请选择服务站类型");
            return;
        }
        if (StringUtils.isBlank(provinceId)) {
            showToast("请选择服务站所在省份");
            return;
        }
        if (StringUtils.isBlank(cityId)) {
            showToast("请选择服务站所在城市");
            return;
        }
        if (StringUtils.isBlank(districtId)) {
            showToast("请选择服务站所在区县");
            return;
        }
        String detailAddress = mBinding.etDetailAddress.getText().toString();
        if (StringUtils.isBlank(detailAddress)) {
            showToast("请输入服务站所在详细地址");
            return;
        }
        // Zero coordinates mean no map location has been chosen yet, so these two checks
        // ask for one.
        if (latitude == 0) {
            showToast("请地图定位服务站所在地址");
            return;
        }
        if (longitude == 0) {
            showToast("请地图定位服务站所在地址");
            return;
        }
        if (StringUtils.isBlank(businessLicenseUrl)) {
            showToast("请上传营业执照");
            return;
        }
        if (StringUtils.isBlank(organizationId)) {
            showToast("请选择所属机构");
            return;
        }
        if (StringUtils.isBlank(shopFrontUrl)) {
            showToast("请上传门面照片");
            return;
        }
        // The request takes lists. Main types holds just the selected station type, and the
        // currency flag list holds the single value "1".
        List<String> mainTypes = new ArrayList<>();
        mainTypes.add(stationTypeValue);
        List<String> currencyFlags = new ArrayList<>();
        currencyFlags.add("1");

        // Coordinates are sent as decimal strings; for example, 30.25 becomes "30.25".
        ApiHolder.service.submitStation(stationName, String.valueOf(latitude), String.valueOf(longitude),
                provinceId, cityId, districtId, mainTypes, currencyFlags, detailAddress, businessLicenseUrl,
                shopFrontUrl, organizationId, this, new ApplySitesInfoCallback(this));

    }

    public final void loadIdentityList() {
        // The response is handed to ApplySitesCityListCallback.
        ApiHolder.service.getIdentityList(this, new ApplySitesCityListCallback(this));
    }


    public void onApplySuccess(BaseBeanData data) {
        openAuditState(data);
    }

    private void openAuditState(BaseBeanData data) {
        // The new screen receives a StationStateBean with status "2". The stack manager is then
        // asked to finish everything but AuditStateActivity, which closes this form.
        Intent intent2 = new Intent(this, AuditStateActivity.class);
        intent2.putExtra("stationState", new StationStateBean().setStationStatus("2"));
        startActivity(intent2);
        ActivityStackManager.getInstance().finishExcept(AuditStateActivity.class);
    }

    /**
     * Holds the snippet of the last chosen POI, stored by AreaPickCallback and sent back to the
     * map screen on the next location request.
     */
    public String poiSnippet;

    /**
     * These are join-point descriptors and cached annotations shared by all instances. The static
     * parts come from initJoinPoints and must exist before onClick or K0 runs.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
    public static Annotation onClickAnnotation;
    public static org.aspectj.lang.JoinPoint.StaticPart locationStaticPart;
    public static Annotation locationAnnotation;


    static {
        // Runs when the class loads, so the static parts are ready before any instance can receive
        // a click.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ApplyServicesSitesActivity.java", ApplyServicesSitesActivity.class);
        // Each static part records a method signature and a source position for the aspects. The
        // location signature names a no-argument method called location.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.ApplyServicesSitesActivity", "android.view.View", "v", "", "void"), 115);
        locationStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "location", "com.tcc.services.ui.activity.ApplyServicesSitesActivity", "", "", "", "void"), 219);
    }

    /**
     * Opens the map picker once the region is complete. It seeds the picker with the district
     * name, the city code, the current coordinates, the trimmed detail address and the last POI
     * snippet, and AreaPickCallback receives the outcome.
     */
    public static final void handleLocation(ApplyServicesSitesActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        if (StringUtils.isBlank(activity.provinceId)) {
            activity.showToast("请选择服务站所在省份");
            return;
        }
        if (StringUtils.isBlank(activity.cityId)) {
            activity.showToast("请选择服务站所在城市");
            return;
        }
        if (StringUtils.isBlank(activity.districtId)) {
            activity.showToast("请选择服务站所在区县");
            return;
        }
        Intent intent = new Intent(activity, ChoseLocationActivity.class);
        intent.putExtra("GeocodeSearchKeyArea", activity.areaName);
        intent.putExtra("GeocodeSearchKeyCity", activity.cityId);
        intent.putExtra("GeocodeSearchLatitude", activity.latitude);
        intent.putExtra("GeocodeSearchLongitude", activity.longitude);
        intent.putExtra("GeocodeSearchKeyWord", activity.mBinding.etDetailAddress.getText().toString().trim());
        intent.putExtra("GeocodeSearchSnippet", activity.poiSnippet);
        activity.startActivityForResult(intent, new AreaPickCallback(activity));
    }

    /**
     * The static accessors and setters below let the callback classes in this package read the
     * binding and write the coordinates, snippet and upload results. Each binding accessor returns
     * the same mBinding, and each setter returns the value it assigned.
     */
    public static androidx.viewbinding.ViewBinding getBinding(ApplyServicesSitesActivity activity) {
        return activity.mBinding;
    }

    public static void uploadPhotoFor(ApplyServicesSitesActivity activity, String path, int id) {
        activity.uploadPhoto(path, id);
    }

    public static androidx.viewbinding.ViewBinding getShopFrontBinding(ApplyServicesSitesActivity activity) {
        return activity.mBinding;
    }

    public static String setPoiSnippet(ApplyServicesSitesActivity activity, String snippet) {
        activity.poiSnippet = snippet;
        return snippet;
    }

    public static androidx.viewbinding.ViewBinding getAddressBinding(ApplyServicesSitesActivity activity) {
        return activity.mBinding;
    }

    public static androidx.viewbinding.ViewBinding getDetailBinding(ApplyServicesSitesActivity activity) {
        return activity.mBinding;
    }

    public static androidx.viewbinding.ViewBinding getDetailTextBinding(ApplyServicesSitesActivity activity) {
        return activity.mBinding;
    }

    public static androidx.viewbinding.ViewBinding getDetailSelectionBinding(ApplyServicesSitesActivity activity) {
        return activity.mBinding;
    }

    public static double getLatitude(ApplyServicesSitesActivity activity) {
        return activity.latitude;
    }

    public static double setLatitude(ApplyServicesSitesActivity activity, double latitude) {
        activity.latitude = latitude;
        return latitude;
    }

    public static double getLongitude(ApplyServicesSitesActivity activity) {
        return activity.longitude;
    }

    public static double setLongitude(ApplyServicesSitesActivity activity, double longitude) {
        activity.longitude = longitude;
        return longitude;
    }

    // 以非受检方式重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged. T is inferred as an
        // unchecked type at the call site, so callers need no throws clause. The RuntimeException
        // return type only exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
