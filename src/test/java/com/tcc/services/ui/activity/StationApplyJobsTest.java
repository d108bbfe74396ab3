package com.tcc.services.ui.activity;

import static com.tcc.services.ui.activity.Station.clickText;
import static com.tcc.services.ui.activity.Station.follow;
import static com.tcc.services.ui.activity.Station.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tcc.services.R;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.EXIDCardResult;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import server.BackendServer;

/** Real-name check (J6), station application (J7) and its audit state (J8), reached by logging in as the app does. */
@RunWith(RobolectricTestRunner.class)
public class StationApplyJobsTest {
    private static BackendServer server;
    private static int phones;

    @BeforeClass
    public static void start() throws Exception {
        server = Station.startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @After
    public void noScanNoFace() {
        WbCloudOcrSDK.setGivenIdCard(null);
        WbCloudFaceVerifySdk.setGivenResult(null);
    }

    @Test
    public void j6CardScanThenFaceCheckThenNext() throws Exception {
        Station s = operator().registered();
        Activity real = follow(s.logIn(), RealNameActivity.class);
        click(real, R.id.btn_real_name_next);
        assertEquals("请上传身份证", ShadowToast.getTextOfLatestToast());
        click(real, R.id.tv_face_upload);
        assertEquals("请先上传身份证", ShadowToast.getTextOfLatestToast());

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
        JsonObject checks = s.call("mm/miscstation/app/getStationState", null).getAsJsonObject().getAsJsonObject("idcardStatus");
        assertEquals(1, checks.get("idcardAuthStatus").getAsInt());
        assertEquals(1, checks.get("faceAuthStatus").getAsInt());
        assertEquals("李四", s.call("mm/app/user/getIdcardInfo", null).getAsJsonObject().get("name").getAsString());

        click(real, R.id.btn_real_name_next);
        follow(real, ApplyServicesSitesActivity.class);
    }

    @Test
    public void j8UnderReview() throws Exception {
        Station s = operator().registered().realNamed().applied();
        Activity audit = follow(s.logIn(), AuditStateActivity.class);
        assertEquals("审核中", text(audit, R.id.tv_title_audit_state));
        assertEquals("您的信息正在审核，请耐心等待。", text(audit, R.id.tv_content_audit_state));
        assertFalse(audit.findViewById(R.id.tv_reauthentication).isShown());
    }

    @Test
    public void j8RejectedShowsTheReasonAndReauthenticates() throws Exception {
        Station s = operator().registered().realNamed().applied();
        server.auditStation(s.phone, false, "营业执照不清晰");
        Activity audit = follow(s.logIn(), AuditStateActivity.class);
        assertEquals("审核失败!", text(audit, R.id.tv_title_audit_state));
        assertEquals("营业执照不清晰", text(audit, R.id.tv_cause));
        assertEquals("0000-00000000", text(audit, R.id.tv_phone));
        click(audit, R.id.tv_reauthentication);
        follow(audit, ApplyServicesSitesActivity.class);
        assertTrue(audit.isFinishing());
    }

    // ---- steps ----

    private Station operator() {
        return new Station(server, String.format("1370011%04d", ++phones));
    }

    private static EXIDCardResult card(String name, String number) throws Exception {
        EXIDCardResult card = new EXIDCardResult();
        card.name = name;
        card.sex = "男";
        card.nation = "汉";
        card.birth = number.substring(6, 14);
        card.address = "湖南省长沙市岳麓区登高路2号";
        card.cardNum = number;
        card.office = "长沙市公安局岳麓分局";
        card.validDate = "20200101-20400101";
        card.frontFullImageSrc = image("front").getPath();
        card.backFullImageSrc = image("back").getPath();
        return card;
    }

    static File image(String name) throws Exception {
        File f = File.createTempFile(name, ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return f;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap, then the time the single-click guard needs before the next one. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Station.idle();
    }
}
