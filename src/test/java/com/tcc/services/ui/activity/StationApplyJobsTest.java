/*
 * Drives the real-name, station application and audit screens under Robolectric against the
 * `server` inherited from ServerTest. Each test makes its own operator with a fresh phone number
 * through operator(), then chains Station's setup steps to reach the wanted state before logging
 * in. The ID scan, face check, location fix and POI search answer with whatever a test passed to
 * their static setters, and the After method empties them again. Taps go through click, which
 * idles after each one. Later results are awaited with until before asserting, and commitSays
 * walks the form's checks one missing field at a time.
 */
package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.clickText;
import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tcc.services.app.MyApplication;
import com.tcc.services.R;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.EXIDCardResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Real-name check, station application and its audit state, reached by logging in as the app does. */
@RunWith(RobolectricTestRunner.class)
public class StationApplyJobsTest extends ServerTest {
    /**
     * Counter behind operator(); being static, it keeps growing across the tests, so no two
     * operators share a phone number.
     */
    private static int phones;

    /**
     * Runs after every test so a card, face result, location or POI list given in one test never
     * answers in the next.
     */
    @After
    public void standInsGiveNothing() {
        WbCloudOcrSDK.setGivenIdCard(null);
        WbCloudFaceVerifySdk.setGivenResult(null);
        AMapLocationClient.setGivenLocation(null);
        PoiSearch.setGivenPois(List.of());
    }

    /**
     * Walks the real-name screen's guards in order: the card comes before the face check, and the
     * face check comes before Next.
     */
    @Test
    public void cardScanThenFaceCheckThenNext() throws Exception {
        Station s = operator().registered();
        Activity real = follow(s.logIn(), RealNameActivity.class);
        click(real, R.id.btn_real_name_next);
        assertEquals("请上传身份证", ShadowToast.getTextOfLatestToast());
        click(real, R.id.tv_face_upload);
        assertEquals("请先上传身份证", ShadowToast.getTextOfLatestToast());

        // Card numbers come from Station.idCard, so the number asserted on screen is the same one
        // given to the scan.
        WbCloudOcrSDK.setGivenIdCard(card("李四", Station.idCard(6)));
        click(real, R.id.tv_card_upload);
        until(() -> "已上传".equals(text(real, R.id.tv_card_upload)));
        assertEquals("李四", text(real, R.id.tv_card_name));
        assertEquals(Station.idCard(6), text(real, R.id.tv_card_num));
        click(real, R.id.btn_real_name_next);
        assertEquals("请完成人脸识别", ShadowToast.getTextOfLatestToast());

        WbFaceVerifyResult passed = new WbFaceVerifyResult();
        passed.setIsSuccess(true);
        WbCloudFaceVerifySdk.setGivenResult(passed);
        click(real, R.id.tv_face_upload);
        until(() -> "已识别".equals(text(real, R.id.tv_face_upload)));
        // Both checks are read back from the server, so the screen labels alone do not decide this
        // test.
        JsonObject checks = s.call("mm/miscstation/app/getStationState", null).getAsJsonObject().getAsJsonObject("idcardStatus");
        assertEquals(1, checks.get("idcardAuthStatus").getAsInt());
        assertEquals(1, checks.get("faceAuthStatus").getAsInt());
        assertEquals("李四", s.call("mm/app/user/getIdcardInfo", null).getAsJsonObject().get("name").getAsString());

        // Another card after the face check needs the face check again.
        WbCloudOcrSDK.setGivenIdCard(card("周七", Station.idCard(11)));
        click(real, R.id.tv_card_upload);
        until(() -> "周七".equals(text(real, R.id.tv_card_name)));
        // The face label falls back to its default string resource after a new card is scanned.
        assertEquals(real.getString(R.string.label_tv_face_upload), text(real, R.id.tv_face_upload));
        click(real, R.id.btn_real_name_next);
        assertEquals("请完成人脸识别", ShadowToast.getTextOfLatestToast());
        // The passing face result given earlier is still set, so this second check passes without
        // giving it again.
        click(real, R.id.tv_face_upload);
        until(() -> "已识别".equals(text(real, R.id.tv_face_upload)));

        click(real, R.id.btn_real_name_next);
        follow(real, ApplyServicesSitesActivity.class);
    }

    /**
     * No card has been given here, so the scan ends with the cancel toast and the upload label
     * keeps its default text.
     */
    @Test
    public void leavingTheScanSavesNoCard() throws Exception {
        Station s = operator().registered();
        Activity real = follow(s.logIn(), RealNameActivity.class);
        click(real, R.id.tv_card_upload);
        until(() -> "用户取消操作".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(real.getString(R.string.label_tv_card_upload), text(real, R.id.tv_card_upload));
        assertEquals(0, s.call("mm/miscstation/app/getStationState", null).getAsJsonObject()
            .getAsJsonObject("idcardStatus").get("idcardAuthStatus").getAsInt());
    }

    /**
     * The card is stored on the server before login, so the screen fills it in without a scan.
     */
    @Test
    public void storedCardIsShownAndAFailedFaceCheckKeepsNextLocked() throws Exception {
        Station s = operator().registered();
        s.call("mm/app/user/addIdcardInfo", null, "name", "王五", "cardNo", Station.idCard(8), "portraitImg", "p.png", "nationalEmblemImg", "n.png");
        Activity real = follow(s.logIn(), RealNameActivity.class);
        until(() -> "王五".equals(text(real, R.id.tv_card_name)));
        assertEquals("已上传", text(real, R.id.tv_card_upload));
        // No face result is given, which the screen is expected to report as a camera failure.
        click(real, R.id.tv_face_upload);
        until(() -> "无法使用摄像头".equals(ShadowToast.getTextOfLatestToast()));
        click(real, R.id.btn_real_name_next);
        assertEquals("请完成人脸识别", ShadowToast.getTextOfLatestToast());
        assertEquals(0, s.call("mm/miscstation/app/getStationState", null).getAsJsonObject()
            .getAsJsonObject("idcardStatus").get("faceAuthStatus").getAsInt());
    }

    @Test
    public void switchAccountFromTheRealNameTitleBar() throws Exception {
        Activity real = follow(operator().registered().logIn(), RealNameActivity.class);
        switchAccountFromTheTitleBar(real);
        assertTrue(real.isFinishing());
    }

    /**
     * The commitSays calls follow the form's own check order: name, type, province, detail
     * address, licence, organisation, then shop front. Each call proves that every earlier field
     * is now accepted.
     */
    @Test
    public void applyChecksEachFieldInOrderThenGoesUnderReview() throws Exception {
        Station s = operator().registered().realNamed();
        ApplyServicesSitesActivity apply = follow(s.logIn(), ApplyServicesSitesActivity.class);
        // Granted up front so that the location and photo buttons further down reach their pickers
        // instead of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        commitSays(apply, "请输入服务站名称");
        ((TextView) apply.findViewById(R.id.et_station_name)).setText("麓山服务站");
        commitSays(apply, "请选择服务站类型");

        click(apply, R.id.tv_station_type);
        View types = apply.stationTypePicker.popupWindow.getContentView();
        clickText(types, "社区服务站");
        types.findViewById(R.id.tv_confirm).performClick();
        assertEquals("社区服务站", text(apply, R.id.tv_station_type));
        // Shows the picker again after its choice was confirmed, to check the window alpha right
        // after the call.
        apply.stationTypePicker.show();
        assertEquals("a rebuilt popup dims nothing until it shows", 1f, apply.getWindow().getAttributes().alpha, 0f);
        commitSays(apply, "请选择服务站所在省份");

        click(apply, R.id.tv_chose_address);
        // The area dialog loads its provinces later, so the test waits for both the dialog and the
        // province row.
        until(() -> ShadowDialog.getLatestDialog() != null && Station.withText(decor(), "湖南省") != null);
        // Province, city and district are chosen in one dialog, and the label joins the three
        // names with no separator.
        clickText(decor(), "湖南省");
        clickText(decor(), "长沙市");
        clickText(decor(), "岳麓区");
        assertEquals("湖南省长沙市岳麓区", text(apply, R.id.tv_chose_address));
        commitSays(apply, "请输入服务站所在详细地址");

        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(28.19);
        here.setLongitude(112.94);
        AMapLocationClient.setGivenLocation(here);
        PoiItem poi = new PoiItem("P1", new LatLonPoint(28.18, 112.95), "麓山南路932号", "岳麓区麓山南路932号");
        poi.setAdName("岳麓区");
        PoiSearch.setGivenPois(List.of(poi));
        click(apply, R.id.iv_location);
        // Robolectric records the started intent but does not run it, so the map screen is built
        // from that intent by hand. Its result is then handed back to the form with receiveResult.
        Intent pick = shadowOf(apply).getNextStartedActivity();
        ActivityController<ChoseLocationActivity> map = Robolectric.buildActivity(ChoseLocationActivity.class, pick).setup();
        // The POI list fills after the given location and search results come back, hence the wait
        // before confirming.
        until(() -> Station.withText(map.get().findViewById(R.id.recycler_station), "麓山南路932号") != null);
        map.get().findViewById(R.id.tv_confirm).performClick();
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, shadowOf(map.get()).getResultIntent());
        map.pause().stop().destroy();
        // The detail field gets the POI's title, not its longer snippet.
        assertEquals("麓山南路932号", text(apply, R.id.et_detail_address));
        commitSays(apply, "请上传营业执照");

        pickPhoto(apply, R.id.iv_business_license_take_photo);
        // The upload ends by setting the field, which the test polls since no label changes.
        until(() -> apply.businessLicenseUrl != null);
        commitSays(apply, "请选择所属机构");
        click(apply, R.id.tv_station_organization);
        // The organisation list depends on the area chosen above; the next test checks that it is
        // refused without one.
        until(() -> Station.withText(decor(), "岳麓区交通运输局") != null);
        clickText(decor(), "岳麓区交通运输局");
        decor().findViewById(R.id.tv_confirm).performClick();
        assertEquals("岳麓区交通运输局", text(apply, R.id.tv_station_organization));
        commitSays(apply, "请上传门面照片");
        pickPhoto(apply, R.id.iv_shop_front_take_photo);
        until(() -> apply.shopFrontUrl != null);

        click(apply, R.id.tv_commit);
        Activity audit = follow(apply, AuditStateActivity.class);
        assertEquals("审核中", text(audit, R.id.tv_title_audit_state));
        // Expects the station status "2" on the server and the user's name and deptId set from the
        // submitted form.
        assertEquals("2", server.stationStatus(s.phone));
        JsonObject info = s.call("mm/app/user/getUserInfo", null).getAsJsonObject();
        assertEquals("麓山服务站", info.get("name").getAsString());
        assertEquals("43010401", info.get("deptId").getAsString());
    }

    @Test
    public void organisationAndMapNeedTheAreaFirstAndTheTitleBarSwitchesAccount() throws Exception {
        ApplyServicesSitesActivity apply = follow(operator().registered().realNamed().logIn(), ApplyServicesSitesActivity.class);
        click(apply, R.id.tv_station_organization);
        assertEquals("请选择服务站所在省份", ShadowToast.getTextOfLatestToast());
        // Cleared so that the same toast text below can only come from the location button, not
        // from the organisation tap.
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION);
        click(apply, R.id.iv_location);
        assertEquals("请选择服务站所在省份", ShadowToast.getTextOfLatestToast());
        // Null means the location button started no map screen.
        assertNull(shadowOf(apply).getNextStartedActivity());
        switchAccountFromTheTitleBar(apply);
    }

    /** The screen's title bar reads 切换账号 on the right; confirmed, it logs out and opens the login screen. */
    private static void switchAccountFromTheTitleBar(Activity screen) {
        TitleBar bar = Station.titleBar(screen);
        assertEquals("切换账号", bar.getRightView().getText().toString());
        bar.getRightView().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        follow(screen, LoginActivity.class);
        // After switching, no login info is left in the application.
        assertNull(MyApplication.getInstance2().getLoginInfo());
    }

    @Test
    public void applicationUnderReviewShowsItsState() throws Exception {
        Station s = operator().registered().realNamed().applied();
        Activity audit = follow(s.logIn(), AuditStateActivity.class);
        assertEquals("审核中", text(audit, R.id.tv_title_audit_state));
        assertEquals("您的信息正在审核，请耐心等待。", text(audit, R.id.tv_content_audit_state));
        assertFalse(audit.findViewById(R.id.tv_reauthentication).isShown());
    }

    @Test
    public void rejectedShowsTheReasonAndReauthenticates() throws Exception {
        Station s = operator().registered().realNamed().applied();
        // Rejects the application with a reason, which the audit screen must show in its cause
        // field.
        server.auditStation(s.phone, false, "营业执照不清晰");
        Activity audit = follow(s.logIn(), AuditStateActivity.class);
        assertEquals("审核失败!", text(audit, R.id.tv_title_audit_state));
        assertEquals("营业执照不清晰", text(audit, R.id.tv_cause));
        assertEquals("0000-00000000", text(audit, R.id.tv_phone));
        click(audit, R.id.tv_reauthentication);
        follow(audit, ApplyServicesSitesActivity.class);
        assertTrue(audit.isFinishing());
    }

    @Test
    public void reauthenticationAfterANewCardRedoesTheFaceCheck() throws Exception {
        Station s = operator().registered().realNamed().applied();
        server.auditStation(s.phone, false, "身份证已过期");
        // A new card is stored after the rejection, so re-authenticating must go back to the
        // real-name screen and not to the application form.
        s.call("mm/app/user/addIdcardInfo", null, "name", "张三", "cardNo", Station.idCard(9), "portraitImg", "p.png", "nationalEmblemImg", "n.png");
        Activity audit = follow(s.logIn(), AuditStateActivity.class);
        click(audit, R.id.tv_reauthentication);
        Activity real = follow(audit, RealNameActivity.class);
        // The audit screen passes 5 as the realNameStatus extra; the default 0 would make this
        // assertion fail if the extra were missing.
        assertEquals(5, real.getIntent().getIntExtra("realNameStatus", 0));
        until(() -> Station.idCard(9).equals(text(real, R.id.tv_card_num)));
    }

    // ---- steps ----

    private Station operator() {
        // Pads the counter to at least four digits, so the first call gives 13700110001. Past 9999
        // the number grows a digit longer.
        return new Station(server, String.format("1370011%04d", ++phones));
    }

    /**
     * Builds the scan result that the OCR SDK returns on the next card upload, with two fresh
     * image files as its front and back.
     */
    private static EXIDCardResult card(String name, String number) throws Exception {
        EXIDCardResult card = new EXIDCardResult();
        card.name = name;
        card.sex = "男";
        card.nation = "汉";
        // Takes characters 7 to 14 of the number, so the number must be at least 14 characters
        // long or substring throws.
        card.birth = number.substring(6, 14);
        card.address = "湖南省长沙市岳麓区登高路2号";
        card.cardNum = number;
        card.office = "长沙市公安局岳麓分局";
        card.validDate = "20200101-20400101";
        card.frontFullImageSrc = image("front").getPath();
        card.backFullImageSrc = image("back").getPath();
        return card;
    }

    /**
     * Each call makes a new four-byte temporary file. createTempFile needs a prefix of at least
     * three characters, which "back", "front" and "photo" all meet.
     */
    static File image(String name) throws Exception {
        File f = File.createTempFile(name, ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return f;
    }

    /**
     * Returns null while no dialog has been shown, so a caller that polls does not throw before
     * the dialog exists.
     */
    private static View decor() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : d.getWindow().getDecorView();
    }

    /**
     * Only the latest toast is checked, so the message must come from this tap and not from an
     * earlier one with the same text.
     */
    private static void commitSays(Activity apply, String message) {
        click(apply, R.id.tv_commit);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** The photo button, then the gallery answering with one compressed picture. */
    private static void pickPhoto(Activity apply, int button) throws Exception {
        Thread.sleep(800); // PictureSelector ignores a second open within 800 ms of real time
        click(apply, button);
        // Proves that the button opened the gallery before the result is faked.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        LocalMedia photo = new LocalMedia();
        photo.setCompressed(true);
        photo.setCompressPath(image("photo").getPath());
        // The chosen photo is delivered through the library's static result listener, not by
        // finishing the gallery screen.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(photo)));
    }

    private static String text(Activity a, int id) {
        // The cast throws if the id belongs to a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap, then the time the single-click guard needs before the next one. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Station.idle(1100);
    }
}
