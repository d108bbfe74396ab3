/*
 * Drives real-name verification in two steps: an ID card read by OCR, then face verification for
 * that card. The card button fetches an OCR signature and runs OcrHelper. It then uploads the
 * front and back images through ImageUploadCallback, saves the card fields, and lastly calls
 * forwardCardInfo to show name and number. Face verification then requests its own signature with
 * those values. The next button opens ApplyServicesSitesActivity only when the card is filled in
 * and the face step has succeeded. The title-bar action switches accounts after a confirmation
 * dialog.
 */
package com.tcc.services.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tcc.base.common.MyBindingActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.entity.UserInfoBean;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;
import com.tcc.services.databinding.ActivityRealNameBinding;
import com.tcc.services.entity.FaceBean;
import com.tcc.services.entity.OcrBean;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.EXIDCardResult;

import com.tcc.base.manager.ActivityStackManager;
import app.core.base.dialog.BaseDialog;
import app.api.journey.TicketApi;
import g.v.b.e.FaceVerifyListener;
import app.ocr.callback.OcrResultListener;
import app.dialog.ConfirmDialogBuilder;
import app.dialog.ConfirmListener;
import app.util2.FaceVerifyHelper;
import app.util2.OcrHelper;

import java.util.ArrayList;

/**
 * @desc: 实名认证
 */

public class RealNameActivity extends MyBindingActivity<ActivityRealNameBinding> {

    // 人脸识别是否完成
    private boolean faceVerified = false;

    // 身份证是否已上传
    private boolean cardUploaded = false;

    /**
     * Filled only by fillCardInfo, either after a saved OCR upload or from server data. Empty
     * values block both the face step and the next button.
     */
    private String cardName = "", cardNum = "";

    // 实名认证状态
    private int realNameStatus = 4;

    /**
     * The status travels as the "realNameStatus" extra that initData reads back.
     */
    public static void launch(Context context, int realNameStatus) {
        Intent intent = new Intent(context, RealNameActivity.class);
        intent.putExtra("realNameStatus", realNameStatus);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initBaseView();
        getTitleBar().setRightTitle(getString(R.string.switch_account));
        setOnClickListener(R.id.tv_card_upload, R.id.tv_face_upload, R.id.btn_real_name_next);
    }

    @Override
    public void initData() {
        realNameStatus = getInt("realNameStatus", 4);
        // Only status 5 loads the already saved card info from the server, which fills the screen
        // just as a finished upload would.
        if (realNameStatus == 5) {
            TicketApi.api.getIdCardInfo(this, true, this::onUserInfoLoaded);
        }
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    // 转到实名认证 - 认证身份证界面
    private void startIdCardOcr() {
        // The dialog stays open through the signature request, OCR and image upload, and every
        // error callback along the way hides it.
        showDialog();
        // 取签名
        TicketApi.api.getOcrSign(this, false, new HttpCallBack<OcrBean>() {
            @Override
            public void onSuccess(OcrBean t) {
                OcrHelper.startOcr(
                        RealNameActivity.this,
                        t.getOrderNo(),
                        t.getOpenApiAppId(),
                        t.getOpenApiAppVersion(),
                        t.getOpenApiNonce(),
                        t.getOpenApiSign(),
                        WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal,
                        new OcrResultListener() {

                            @Override
                            public void onIdCard(EXIDCardResult result) {
                                // A recognised card goes straight to uploading its two images.
                                uploadCardImages(result);
                            }

                            @Override
                            public void onOcrError(String message) {
                                hideDialog();
                                toast(message);
                            }
                        }
                );
            }

            @Override
            public void onError(ErrorInfo error) {
                hideDialog();
                toast(error.getErrorMsg());
            }
        });
    }


    /**
     * Callback for getIdCardInfo in initData; the returned name and ID number fill the card
     * section.
     */
    public void onUserInfoLoaded(UserInfoBean bean) {
        fillCardInfo(bean.getName(), bean.getIdcardNo());
    }

    /**
     * Marks the card as uploaded and clears faceVerified. Loading a new card therefore requires
     * face verification again and re-enables the face button.
     */
    private void fillCardInfo(String name, String num) {
        cardUploaded = true;
        faceVerified = false;
        binding.tvFaceUpload.setClickable(true);
        binding.tvFaceUpload.setText(R.string.label_tv_face_upload);
        binding.tvCardUpload.setBackgroundResource(R.mipmap.bg_button_small_2);
        binding.tvCardUpload.setText("已上传");
        this.cardName = name;
        this.cardNum = num;
        binding.tvCardName.setText(name);
        binding.tvCardNum.setText(num);
    }

    // 开始人脸识别
    private void startFaceVerification() {
        // The stored card name and number are sent with the signature request, tying the face step
        // to the card currently on screen.
        showDialog();
        // 获取人脸识别签名
        TicketApi.api.verifyFace(this, false, cardName, cardNum, new HttpCallBack<FaceBean>() {
            @Override
            public void onSuccess(FaceBean t) {
                FaceVerifyHelper.startFaceVerify(RealNameActivity.this,
                        t.getOpenApiAppId(),
                        t.getOpenApiAppVersion(),
                        t.getOpenApiNonce(),
                        t.getAgreementNo(),
                        t.getOpenApiSign(),
                        t.getFaceId(),
                        t.getKeyLicence(),
                        new FaceVerifyListener() {
                            @Override
                            public void onError(String msg) {
                                toast(msg);
                                hideDialog();
                            }

                            @Override
                            public void onSuccess() {
                                // Only here does faceVerified become true. The face button is then
                                // locked until a new card is loaded.
                                binding.tvFaceUpload.setBackgroundResource(R.mipmap.bg_button_small_2);
                                binding.tvFaceUpload.setText("已识别");
                                binding.tvFaceUpload.setClickable(false);
                                faceVerified = true;
                                hideDialog();
                            }
                        }
                );
            }

            @Override
            public void onError(ErrorInfo error) {
                toast(error.getErrorMsg());
                hideDialog();
            }
        });
    }

    @Override
    public void onRightClick(View v) {
        // 初始化一些账号数据
        new ConfirmDialogBuilder(this)
                .setTitle("友情提示")
                .setMessage("是否确认切换登录账户")
                .setCancelable(false)
                .setListener(new ConfirmListener() {

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        MyApplication.getInstance2().onInitialize();
                        startActivity(LoginActivity.class);
                        // 销毁之前所有的活动
                        ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                    }
                })
                .show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        String errMsg;

        // Each branch that succeeds breaks before the shared toast, so toast(errMsg) runs only
        // when a check failed and errMsg is set.
        switch (id) {
            case R.id.btn_real_name_next:
                // The card must be both filled in and marked uploaded; the face check runs only
                // once the card passes.
                if (TextUtils.isEmpty(cardName) || TextUtils.isEmpty(cardNum) || !cardUploaded) {
                    errMsg = "请上传身份证";
                } else if (!faceVerified) {
                    errMsg = "请完成人脸识别";
                } else {
                    ApplyServicesSitesActivity.start(this);
                    break;
                }
                toast(errMsg);
                break;
            case R.id.tv_card_upload:
                // 跳转身份证认证
                startIdCardOcr();
                break;
            case R.id.tv_face_upload:
                if (TextUtils.isEmpty(cardName) || TextUtils.isEmpty(cardNum) || !cardUploaded) {
                    errMsg = "请先上传身份证";
                } else {
                    startFaceVerification();
                    break;
                }
                toast(errMsg);
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadCardImages(EXIDCardResult result) {
        // 正反面全版照片
        final ArrayList<String> list = new ArrayList<>();

        // Front image first, back second; ImageUploadCallback reads the uploaded results at index
        // 0 and 1.
        list.add(result.frontFullImageSrc);
        list.add(result.backFullImageSrc);

        // The activity and OCR result travel with the callback so the save request and the final
        // fillCardInfo can use them.
        TicketApi.api.uploadImages(this, list, new ImageUploadCallback(this, result));
    }

    /**
     * Static entry used by CardSubmitCallback to reach the private fillCardInfo.
     */
    public static void forwardCardInfo(RealNameActivity activity, String name, String cardNum) {
        activity.fillCardInfo(name, cardNum);
    }
}
