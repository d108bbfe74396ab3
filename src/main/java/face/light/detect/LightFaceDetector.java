/*
 * Runs per-frame face detection for a camera verification screen and turns each result into
 * on-screen tips and calls on a FaceVerifyStatus object. detectAsync hands a frame to AsyncRunner,
 * which runs detectFace (detector plus optional closed-eye check) and passes the FaceStatus or
 * null to processFaceStatus. In FINDFACE, ACTPREPARE and LIVEPREPARE the face's size, position,
 * angles and landmark visibility are graded against thresholds read by loadConfig. In FACELIVE and
 * ACTIVEDETECT only containment in the frame and the requested action are checked. showTip and
 * processFaceStatus share the red/blue fields, so a tip change or a return to normal needs several
 * consecutive frames.
 */
package face.light.detect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.text.TextUtils;

import com.tencent.youtuface.YoutuFaceReflect;
import com.tencent.youtulivecheck.YoutuLiveCheck;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.wbanalytics.WBAnalyticsService;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;

import face.light.sdk.ColorRes;
import face.light.sdk.FaceTip;
import face.light.sdk.SoundRes;
import face.light.sdk.ui.view.FaceLiveView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

public class LightFaceDetector {

    /**
     * Used for resources, file storage and analytics events. It must stay valid while posted UI
     * runnables can still run.
     */
    public Context context;
    /**
     * Notified when the face is lost or leaves the frame in FACELIVE, and through resetDetection
     * in ACTIVEDETECT.
     */
    public WbCloudFaceNoFaceListener noFaceListener;

    /**
     * Created in the constructor. Both initDetector and startDetection call DoDetectionInit on it
     * before frames are fed.
     */
    public YoutuLiveCheck liveCheck = null;
    /**
     * Holds the frame most recently given to detectFace. It is assigned before the null check, so
     * a null frame also overwrites it.
     */
    public byte[] frameData = null;
    /**
     * The detector's answer for the latest processed frame. A null value both skips the closed-eye
     * check and is treated downstream as no face.
     */
    public YoutuLiveCheck.FaceStatus lastFaceStatus = null;

    /**
     * Only read by toScreenRect. A width above 640 doubles the detector's coordinates.
     */
    public int previewWidth;
    /**
     * Guards detectFace against running twice at once. It is volatile so the worker thread sees
     * the value written by another thread.
     */
    public volatile boolean isDetecting;
    /**
     * Ensures StartLiveCheck is called once per ACTIVEDETECT pass. resetDetection clears it, so
     * capture restarts after a reset.
     */
    public boolean bestPhotoStarted;
    /**
     * When true, detectAsync, detectFace, processFaceStatus, showTip and updateFrameColor return
     * without doing anything.
     */
    public boolean destroying;

    public WbCloudFaceVerifySdk verifySdk = WbCloudFaceVerifySdk.getInstance();

    public FaceVerifyStatus verifyStatus;
    public FaceLiveView faceLiveView;

    /**
     * Bounds on the ratio of face area to frame background area. Below the minimum shows
     * faceTooSmall and above the maximum shows faceTooLarge.
     */
    public float faceAreaMin;
    public float faceAreaMax;
    /**
     * Refreshed from the view on every FINDFACE or prepare-step pass. FACELIVE and ACTIVEDETECT
     * reuse the last value, so one of those passes must have run first.
     */
    public RectF faceBgRect;
    public float faceBgArea;
    /**
     * Yaw and roll outside [min, max] show faceNotFrontal. Pitch below pitchMin shows headRaised,
     * and pitch above pitchMax shows headLowered.
     */
    public float yawMin;
    public float yawMax;
    public float pitchMin;
    public float pitchMax;
    public float rollMin;
    public float rollMax;
    /**
     * Multiplied by each region's landmark count (17, 13 or 22) and truncated to give how many
     * hidden points that region may have.
     */
    public float pointsPercent;
    /**
     * A landmark whose visibility score is below this value counts as hidden.
     */
    public float pointsVis;

    /**
     * Set by every showTip call. While true, processFaceStatus needs a run of good frames counted
     * by blueCount before it restores normal colors and advances.
     */
    public boolean isRedStatus;
    /**
     * Counts repeats of the pending tip while red. Once it exceeds 2, the next tip passed to
     * showTip is displayed.
     */
    public int sameCount;
    /**
     * Counts good frames seen while red. Each showTip call resets it to 0, so the good frames must
     * be consecutive.
     */
    public int blueCount;

    /**
     * Resource id of the last tip recorded by showTip. The value 0 means no tip yet, and
     * checkTimeout relies on that before looking it up.
     */
    public int lastTipRes = 0;

    /**
     * FRPoseCheck returns 1 for closed eyes and 0 for open. Any other value is logged as an error,
     * and both of those values reset closeEyeCount.
     */
    public int eyeClosedResult;
    public int closeEyeCount;

    /**
     * Only created by initSound. Key 0 of soundIds maps to the loaded livenessPass sound, which
     * onLivenessPassed plays.
     */
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIds = new HashMap<>();
    /**
     * Set by onLivenessPassed so that processFaceStatus ignores frames until its 500 ms countdown
     * clears it.
     */
    public boolean verifyDone;

    /**
     * Read once here. It decides whether FINDFACE leads to LIVEPREPARE (REFLECTION) or ACTPREPARE
     * (ACT) and whether sound is set up.
     */
    public FaceVerifyStatus.Mode compareMode;

    /**
     * Also parses every threshold through loadConfig. A configuration string that is not a float
     * therefore makes construction throw, since Float.parseFloat throws on it.
     */
    public LightFaceDetector(Context context, WbCloudFaceNoFaceListener listener) {
        this.context = context;
        this.noFaceListener = listener;
        compareMode = verifySdk.getCompareMode();

        if (liveCheck == null) {
            liveCheck = new YoutuLiveCheck();
            if (compareMode.equals(FaceVerifyStatus.Mode.ACT)) {
                // The safety level is set through a static method, so it is a class-level setting
                // of YoutuLiveCheck rather than one tied to this instance.
                YoutuLiveCheck.setSafetyLevel(verifySdk.getBlinkSafetyLevel());
                WLogger.d("FaceDetect", "blink safelevel=" + YoutuLiveCheck.getSafetyLevel());
            }
        }

        // Sound is loaded only for ACT mode with voice enabled. Otherwise soundPool stays null.
        if (compareMode.equals(FaceVerifyStatus.Mode.ACT) && verifySdk.isPlayVoice()) {
            initSound();
        }
        loadConfig();
    }

    /**
     * Runs DoDetectionInit without starting capture. startDetection does the same and also calls
     * StartLiveCheck.
     */
    public void initDetector() {
        liveCheck.DoDetectionInit();
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public void setVerifyStatus(FaceVerifyStatus verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setFaceLiveView(FaceLiveView faceLiveView) {
        this.faceLiveView = faceLiveView;
    }

    public void setDestroying(boolean destroying) {
        this.destroying = destroying;
    }

    //异步检测
    public void detectAsync(final byte[] data, final int width, final int height) {
        // Frames are dropped before any work is scheduled when destroying or when verifyStatus.i()
        // equals one of the five listed constants. The same check is repeated later because the
        // state can change while the task waits.
        if (destroying || verifyStatus.i().equals(FaceVerifyStatus.c.PREVIEW)
                || verifyStatus.i().equals(FaceVerifyStatus.c.UPLOAD)
                || verifyStatus.i().equals(FaceVerifyStatus.c.ERROR)
                || verifyStatus.i().equals(FaceVerifyStatus.c.OUTOFTIME)
                || verifyStatus.i().equals(FaceVerifyStatus.c.FINISHED)) {
            return;
        }
        // The Callable runs detectFace with this frame. Its result, null included, goes unchanged
        // to processFaceStatus through the callback.
        AsyncRunner.execute(new Callable<YoutuLiveCheck.FaceStatus>() {
            @Override
            public YoutuLiveCheck.FaceStatus call() {
                return detectFace(data, width, height);
            }
        }, new AsyncRunner.Callback<YoutuLiveCheck.FaceStatus>() {
            @Override
            public void onResult(YoutuLiveCheck.FaceStatus faceStatus) {
                processFaceStatus(faceStatus);
            }
        });
    }

    //把优图的人脸框按预览尺寸换算成矩形
    public final Rect toScreenRect(YoutuLiveCheck.FaceStatus status) {
        // The result is in preview coordinates; mapToViewRect in FaceLiveView converts it to view
        // coordinates. Example with previewWidth 1280 (scale 2), x=100, y=80, w=200, h=240:
        // left=220, top=140, right=200-20+400=580, bottom=140+480=620.
        int scale = 1;
        if (previewWidth > 640) {
            scale = 2;
        }

        int left = status.x * scale + 20;
        int top = status.y * scale - 20;
        int right = status.x * scale - 20 + status.w * scale;
        int bottom = top + status.h * scale;

        return new Rect(left, top, right, bottom);
    }

    //优图人脸检测，返回矩形框坐标和角度
    public final YoutuLiveCheck.FaceStatus detectFace(byte[] data, int frameWidth, int frameHeight) {
        // If a detection is already in progress, the frame is dropped and null is returned without
        // touching isDetecting.
        if (isDetecting) {
            return null;
        }
        isDetecting = true;
        frameData = data;
        if (frameData == null) {
            WLogger.i("FrameData is null!");
            isDetecting = false;
            return null;
        }
        // This repeats the state check from detectAsync because the state can change between
        // scheduling and running. This return clears isDetecting so later frames are not dropped.
        if (destroying || verifyStatus.i().equals(FaceVerifyStatus.c.PREVIEW)
                || verifyStatus.i().equals(FaceVerifyStatus.c.UPLOAD)
                || verifyStatus.i().equals(FaceVerifyStatus.c.ERROR)
                || verifyStatus.i().equals(FaceVerifyStatus.c.OUTOFTIME)
                || verifyStatus.i().equals(FaceVerifyStatus.c.FINISHED)) {
            WLogger.d("FaceDetect", "isFinishing true");
            isDetecting = false;
            return null;
        }
        if (liveCheck != null) {
            // A one-element output slot that DoDetectionProcessWithRotation receives alongside the
            // frame.
            float[] isSmallFaceTip = new float[1];
            lastFaceStatus = liveCheck.DoDetectionProcessWithRotation(frameData, frameWidth, frameHeight, true, FaceVerifyConfig
                    .getInstance().getTag(), isSmallFaceTip);
        }

        //检测闭眼
        if (verifySdk.isEnableCloseEyes() && lastFaceStatus != null) {
            // Runs only when the feature is on and the detector found a face. Example: results 1,
            // 1, 1 raise closeEyeCount to 3, and any other result sets it back to 0.
            eyeClosedResult = YoutuFaceReflect.getInstance().FRPoseCheck(frameData, frameWidth, frameHeight, FaceVerifyConfig.getInstance()
                    .getTag());
            if (eyeClosedResult == 1) {
                closeEyeCount++;
                WLogger.d("FaceDetect", "闭眼帧增加，现在为：" + closeEyeCount);
            } else {
                closeEyeCount = 0;
                if (eyeClosedResult != 0) {
                    WLogger.e("FaceDetect", "检测闭眼异常：" + eyeClosedResult);
                }
            }
        }
        // Every path out of this method clears the flag, including the three early returns, so the
        // next frame can be processed.
        isDetecting = false;
        return lastFaceStatus;
    }

    //处理检测结果
    public final void processFaceStatus(YoutuLiveCheck.FaceStatus faceStatus) {

        // Read once. Transitions made later in this call do not change currentStep, so the rest of
        // the method acts on the value seen at entry.
        FaceVerifyStatus.c currentStep = verifyStatus.i();
        if (destroying || currentStep.equals(FaceVerifyStatus.c.PREVIEW) || currentStep.equals(FaceVerifyStatus.c.UPLOAD)
                || currentStep.equals(FaceVerifyStatus.c.ERROR) || currentStep.equals(FaceVerifyStatus.c.OUTOFTIME)
                || currentStep.equals(FaceVerifyStatus.c.FINISHED) || verifyDone) {
            return;
        }
        // checkTimeout returns true once the time limit has passed and OUTOFTIME has been posted.
        // Nothing else is done for this frame.
        if (checkTimeout()) {
            return;
        }
        if (faceStatus == null) {
            WLogger.i("FaceDetect", "faceStatus null");
            // Only a change from face to no face counts, because isEverFace is set on every face
            // frame. The tenth counted loss (count above 9) logs an analytics event for the mode
            // and calls verifyStatus.c(ERROR).
            if (verifySdk.isEverFace()) {
                verifySdk.setIsEverFace(false);
                verifySdk.addControlCount();
                WLogger.d("FaceDetect", "noface after control count=" + verifySdk.getControlCount());
                if (verifySdk.getControlCount() > 9) {
                    WLogger.e("FaceDetect", "风险控制超过次数，错误退出！");
                    if (verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.REFLECTION)) {
                        WBAnalyticsService.trackCustomKVEvent(context, "light_returnresult", "风险控制超过次数", null);
                    } else if (verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.ACT)) {
                        WBAnalyticsService.trackCustomKVEvent(context, "active_returnresult", "风险控制超过次数", null);
                    }
                    verifyStatus.c(FaceVerifyStatus.c.ERROR);
                }
            }
            //没有人脸
            if (currentStep.equals(FaceVerifyStatus.c.ACTIVEDETECT)) {
                WLogger.e("FaceDetect", "active detect red!");
                if (verifySdk.isReset()) {
                    WLogger.d("FaceDetect", "already in reset");
                } else {
                    resetDetection();
                }
            } else if (currentStep.equals(FaceVerifyStatus.c.FACELIVE)) {
                WLogger.e("FaceDetect", "人脸去哪儿了？");
                noFaceListener.onDetectNoFaceInFaceLive();
            } else {
                showTip(FaceTip.noFace);
            }
        } else {
            WLogger.d("FaceDetect", "is Ever Face!");
            // Arms the face-lost counter, so the next null frame counts as a loss.
            verifySdk.setIsEverFace(true);

            if (currentStep.equals(FaceVerifyStatus.c.FINDFACE) || currentStep.equals(FaceVerifyStatus.c.ACTPREPARE) || currentStep
                    .equals(FaceVerifyStatus.c.LIVEPREPARE)) {//找脸与活体准备需要检测人脸

                if (FaceVerifyConfig.getInstance().displayInfoInUI() && faceLiveView != null) {
                    faceLiveView.showAngleInfo("角度p|y|r=" + String.valueOf(faceStatus.pitch) + "|" + String.valueOf
                            (faceStatus.yaw) + "|" + String.valueOf(faceStatus.roll));
                }

                // The face rect must be mapped into view space before it can be compared with
                // faceBgRect, which comes from the same view.
                Rect rect = toScreenRect(faceStatus);
                WLogger.d("FaceDetect", "YTRect=" + rect.toString());
                if (faceLiveView == null) {
                    WLogger.e("FaceDetect", "mFaceLiveView null");
                    return;
                }
                // setFaceRect hands the mapped rect to the view, and the frame background rect is
                // then read back fresh for this frame.
                RectF screenRect = faceLiveView.mapToViewRect(rect);
                faceLiveView.setFaceRect(screenRect);
                faceBgRect = faceLiveView.getFaceBgRect();
                faceBgArea = faceBgRect.width() * faceBgRect.height();

                float faceArea = screenRect.width() * screenRect.height();
                WLogger.d("FaceDetect", "faceArea=" + faceArea);

                //如果屏幕矩形中包含人脸矩形
                if (faceBgRect.contains(screenRect)) {
                    WLogger.d("FaceDetect", "faceArea=" + faceArea + "; faceBgArea=" + faceBgArea);
                    // Example: faceArea 90000 and faceBgArea 200000 give 0.45. That ratio passes
                    // only if faceAreaMin ≤ 0.45 ≤ faceAreaMax.
                    float facePercent = faceArea / faceBgArea;
                    WLogger.d("FaceDetect", "人脸占人脸框的percent=" + facePercent);
                    if (FaceVerifyConfig.getInstance().displayInfoInUI() && faceLiveView != null) {
                        faceLiveView.showPercentInfo("人脸占人脸框的percent=" + facePercent);
                    }
                    if (facePercent < faceAreaMin) {
                        WLogger.e("FaceDetect", "人脸太小！");
                        showTip(FaceTip.faceTooSmall);
                    } else if (facePercent > faceAreaMax) {
                        WLogger.e("FaceDetect", "人脸太大！");
                        showTip(FaceTip.faceTooLarge);
                    } else {
                        WLogger.i("FaceDetect", "人脸大小合适！");
                        // The face top must be at least one eighth of the frame height below the
                        // frame top; with frame top 100 and height 800 it must be at least 200.
                        // The checks run in order (position, yaw, low pitch, high pitch, roll),
                        // and the first failure picks the tip.
                        if (screenRect.top < faceBgRect.top + faceBgRect.height() / 8) {
                            WLogger.e("FaceDetect", "人脸下移一点！");
                            showTip(FaceTip.faceOutOfFrame);
                        } else if (faceStatus.yaw < yawMin || faceStatus.yaw > yawMax) {
                            WLogger.w("FaceDetect", "侧脸了 yaw=" + faceStatus.yaw);
                            showTip(FaceTip.faceNotFrontal);
                        } else if (faceStatus.pitch < pitchMin) {
                            WLogger.w("FaceDetect", "仰头了 pitch=" + faceStatus.pitch);
                            showTip(FaceTip.headRaised);
                        } else if (faceStatus.pitch > pitchMax) {
                            WLogger.w("FaceDetect", "低头了 pitch=" + faceStatus.pitch);
                            showTip(FaceTip.headLowered);
                        } else if (faceStatus.roll < rollMin || faceStatus.roll > rollMax) {
                            WLogger.w("FaceDetect", "歪头了 roll=" + faceStatus.roll);
                            showTip(FaceTip.faceNotFrontal);
                        } else {
                            //人脸端正
                            WLogger.i("FaceDetect", "人脸端正！");
                            // The left eye region has 17 landmarks: indices 0–7, 16–23 and 88.
                            // Example: pointsPercent 0.3 gives (int) 5.1 = 5, so 6 or more hidden
                            // points mark the eye as blocked. The pointsVis array must hold at
                            // least 90 entries.
                            int pointsThreh = (int) (pointsPercent * 17);
                            WLogger.d("FaceDetect", "左眼部配准点阈值=" + pointsThreh);
                            int count = 0;

                            for (int i = 0; i < 8; ++i) {
                                if (faceStatus.pointsVis[i] < pointsVis) {
                                    count++;
                                }
                            }
                            for (int i = 16; i < 24; ++i) {
                                if (faceStatus.pointsVis[i] < pointsVis) {
                                    count++;
                                }
                            }
                            if (faceStatus.pointsVis[88] < pointsVis) {
                                count++;
                            }
                            boolean leftEyeBlockState = false;
                            if (count > pointsThreh) {
                                leftEyeBlockState = true;
                                WLogger.d("FaceDetect", "左眼部被挡住，count=" + count);
                            }
                            // The right eye mirrors the left with indices 8–15, 24–31 and 89,
                            // which is also 17 points, so the threshold is the same.
                            pointsThreh = (int) (pointsPercent * 17);
                            WLogger.d("FaceDetect", "右眼部配准点阈值=" + pointsThreh);
                            count = 0;
                            for (int i = 8; i < 16; ++i) {
                                if (faceStatus.pointsVis[i] < pointsVis) {
                                    count++;
                                }
                            }
                            for (int i = 24; i < 32; ++i) {
                                if (faceStatus.pointsVis[i] < pointsVis) {
                                    count++;
                                }
                            }
                            if (faceStatus.pointsVis[89] < pointsVis) {
                                count++;
                            }
                            boolean rightEyeBlockState = false;
                            if (count > pointsThreh) {
                                rightEyeBlockState = true;
                                WLogger.d("FaceDetect", "右眼部被挡住，count=" + count);
                            }
                            // Both eyes are counted before one shared tip is shown. The nose
                            // (indices 32–44, 13 points) and then the mouth (45–66, 22 points) are
                            // checked only when the eyes pass, so only the first blocked region
                            // shows its tip.
                            if (leftEyeBlockState || rightEyeBlockState) {
                                showTip(FaceTip.eyesBlocked);
                            } else {
                                pointsThreh = (int) (pointsPercent * 13);
                                WLogger.d("FaceDetect", "鼻子配准点阈值=" + pointsThreh);
                                count = 0;
                                for (int i = 32; i < 45; ++i) {
                                    if (faceStatus.pointsVis[i] < pointsVis) {
                                        count++;
                                    }
                                }
                                if (count > pointsThreh) {
                                    WLogger.d("FaceDetect", "鼻子被挡住，count=" + count);
                                    showTip(FaceTip.noseBlocked);
                                } else {
                                    pointsThreh = (int) (pointsPercent * 22);
                                    WLogger.d("FaceDetect", "嘴巴配准点阈值=" + pointsThreh);
                                    count = 0;
                                    for (int i = 45; i < 67; i++) {
                                        if (faceStatus.pointsVis[i] < pointsVis) {
                                            count++;
                                        }
                                    }
                                    if (count > pointsThreh) {
                                        WLogger.d("FaceDetect", "嘴巴被挡住，count=" + count);
                                        showTip(FaceTip.mouthBlocked);
                                    } else {
                                        // Three or more consecutive closed-eye frames show
                                        // eyesClosed. The early return keeps blueCount unchanged
                                        // for this frame.
                                        if (verifySdk.isEnableCloseEyes() && closeEyeCount > 2) {
                                            WLogger.e("FaceDetect", "需要提示闭眼了");
                                            showTip(FaceTip.eyesClosed);
                                            return;
                                        }
                                        WLogger.i("FaceDetect", String.valueOf(faceStatus.illumination_score) +
                                                " 角度p|y|r=" + String.valueOf(faceStatus.pitch) + "|" + String.valueOf(faceStatus.yaw) + "|" +
                                                String.valueOf(faceStatus.roll) + " 模糊度=" + String.valueOf(faceStatus.blur_score));
                                        // While red, blueCount is compared before it is
                                        // incremented. Starting from 0 after a tip, frames one to
                                        // three raise it to 3 and the fourth consecutive good
                                        // frame clears red. In ACTPREPARE or LIVEPREPARE, clearing
                                        // red does not cause a transition.
                                        if (isRedStatus) {
                                            WLogger.d("FaceDetect", "红想变蓝，blueCount=" + blueCount);
                                            if (blueCount > 2) {
                                                WLogger.d("FaceDetect", "红变蓝成功！");
                                                isRedStatus = false;
                                                if (currentStep.equals(FaceVerifyStatus.c.FINDFACE)) {
                                                    updateFrameColor();
                                                    if (compareMode.equals(FaceVerifyStatus.Mode.REFLECTION)) {
                                                        verifyStatus.c(FaceVerifyStatus.c.LIVEPREPARE);
                                                    } else if (compareMode.equals(FaceVerifyStatus.Mode.ACT)) {
                                                        WLogger.i("youtu", "=================END FindFace======================");
                                                        verifyStatus.c(FaceVerifyStatus.c.ACTPREPARE);
                                                    }
                                                }
                                            }
                                            blueCount += 1;
                                        } else {
                                            //如果正在找脸，则去活体准备
                                            if (currentStep.equals(FaceVerifyStatus.c.FINDFACE)) {
                                                updateFrameColor();
                                                if (compareMode.equals(FaceVerifyStatus.Mode.REFLECTION)) {
                                                    verifyStatus.c(FaceVerifyStatus.c.LIVEPREPARE);
                                                } else if (compareMode.equals(FaceVerifyStatus.Mode.ACT)) {
                                                    WLogger.i("youtu", "=================END FindFace======================");
                                                    verifyStatus.c(FaceVerifyStatus.c.ACTPREPARE);
                                                } else {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (faceArea >= faceBgArea) {
                    WLogger.e("FaceDetect", "人脸大于框框！");
                    showTip(FaceTip.faceTooLarge);
                } else {
                    WLogger.d("FaceDetect", "框框不包含人脸。");
                    showTip(FaceTip.faceOutOfFrame);
                }
            } else if (currentStep.equals(FaceVerifyStatus.c.FACELIVE)) {
                //检查人脸是否还在框内
                WLogger.e("FaceDetect", "人脸在屏幕内！");
                // FACELIVE only checks that the face is still inside the faceBgRect stored by an
                // earlier pass. Leaving it notifies the listener and does not reset.
                Rect rect = toScreenRect(faceStatus);
                WLogger.d("FaceDetect", "YTRect=" + rect.toString());
                if (faceLiveView == null) {
                    WLogger.e("FaceDetect", "mFaceLiveView null");
                    return;
                }
                RectF screenRect = faceLiveView.mapToViewRect(rect);
                if (!faceBgRect.contains(screenRect)) {
                    WLogger.e("FaceDetect", "变光过程中人脸偏移出框");
                    noFaceListener.onDetectNoFaceInFaceLive();
                }
            } else if (currentStep.equals(FaceVerifyStatus.c.ACTIVEDETECT)) {
                //检查人脸是否还在框内
                WLogger.e("FaceDetect", "人脸在屏幕内！");
                Rect rect = toScreenRect(faceStatus);
                WLogger.d("FaceDetect", "YTRect=" + rect.toString());
                if (faceLiveView == null) {
                    WLogger.e("FaceDetect", "mFaceLiveView null");
                    return;
                }
                RectF screenRect = faceLiveView.mapToViewRect(rect);
                WLogger.d("FaceDetect", "YTScreenRect=" + rect.toString());
                WLogger.d("FaceDetect", "mFaceBgRect=" + faceBgRect.toString());
                // Leaving the frame during ACTIVEDETECT calls resetDetection only once, because
                // the SDK reset flag blocks repeats until it is cleared.
                if (!faceBgRect.contains(screenRect)) {
                    WLogger.e("FaceDetect", "活体检测过程中人脸偏移出框或者遮挡");
                    if (verifySdk.isReset()) {
                        WLogger.d("livili", "already in reset");
                    } else {
                        resetDetection();
                    }
                } else {
                    //开始拍照
                    if (verifyStatus.f() && !bestPhotoStarted) {
                        WLogger.d("FaceDetect", "开始拿最佳照片");
                        liveCheck.StartLiveCheck();
                        bestPhotoStarted = true;
                    }
                    WLogger.i("FaceDetect", String.valueOf(faceStatus.illumination_score) +
                            " 角度p|y|r=" + String.valueOf(faceStatus.pitch) + "|" + String.valueOf(faceStatus.yaw) + "|" +
                            String.valueOf(faceStatus.roll));

                    updateFrameColor();
                    // The value of verifyStatus.h() selects which liveness flag must equal 1. A
                    // pass is accepted only more than 300 ms after the time in verifyStatus.j().
                    // After onLivenessPassed sets verifyDone, further frames are ignored until its
                    // countdown ends.
                    FaceVerifyStatus.b stage = verifyStatus.h();
                    if (stage.equals(FaceVerifyStatus.b.BLINKING)) {
                        WLogger.d("FaceDetect", "blink nowTime=" + System.currentTimeMillis());
                        if (System.currentTimeMillis() - verifyStatus.j() > 300) {
                            if (faceStatus.liveness_eye == 1) {
                                WLogger.i("FaceDetect", "liveness_eye wbcf_blinking pass");
                                onLivenessPassed();
                            } else {
                                WLogger.i("FaceDetect", "liveness_eye wbcf_blinking fail");
                            }
                        }
                    } else if (stage.equals(FaceVerifyStatus.b.OPENMOUTH)) {
                        if (System.currentTimeMillis() - verifyStatus.j() > 300) {
                            if (faceStatus.liveness_mouth == 1) {
                                WLogger.i("FaceDetect", "liveness_mouth open pass");
                                onLivenessPassed();
                            } else {
                                WLogger.i("FaceDetect", "liveness_mouth open fail");
                            }
                        }
                    } else if (stage.equals(FaceVerifyStatus.b.SHAKEHEAD)) {
                        if (System.currentTimeMillis() - verifyStatus.j() > 300) {
                            if (faceStatus.liveness_head == 1) {
                                WLogger.i("FaceDetect", "liveness_head shaking pass");
                                onLivenessPassed();
                            } else {
                                WLogger.i("FaceDetect", "liveness_head shaking fail");
                            }
                        }
                    }
                }
            }
        }
    }

    //展示同一句红字
    public final void showTip(final int tipRes) {
        // Any tip restarts the good-frame count, so a single bad frame undoes progress towards
        // turning blue.
        if (destroying) {
            WLogger.d("FaceDetect", "isDestroying");
            return;
        }
        blueCount = 0;

        //如果已经变红了
        if (isRedStatus && lastTipRes != 0) {
            if (sameCount > 2) {
                WLogger.d("FaceDetect", "已切换成提示语=" + context.getResources().getText(tipRes));
                ThreadOperate.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // faceLiveView is read when the runnable runs on the UI thread, not when
                        // it is posted, so it is null-checked there.
                        if (faceLiveView != null) {
                            faceLiveView.setFrameColor(context.getResources().getColor(ColorRes.tipRed));
                            faceLiveView.setTipColor(context.getResources().getColor(ColorRes.tipRed));
                            faceLiveView.setTipText(tipRes);
                        }
                    }
                });
                sameCount = 0;
                lastTipRes = tipRes;
            } else {
                WLogger.d("FaceDetect", "红色想要切换提示语，上一次=" + lastTipRes + ";new=" + tipRes);
                if (lastTipRes == tipRes) {
                    sameCount++;
                    WLogger.d("FaceDetect", "sameCount+1, now samCount=" + sameCount);
                } else {
                    WLogger.d("FaceDetect", "不足三次，切换提示语失败");
                    sameCount = 0;
                    lastTipRes = tipRes;
                }
            }
        } else {
            // With no red tip showing, or no tip recorded yet, the tip is shown at once and
            // becomes the pending tip with count 0.
            WLogger.d("FaceDetect", "直接切换 蓝变红或者第一次变红 lastRedStatus=" + lastTipRes + ";new=" + tipRes);
            sameCount = 0;
            lastTipRes = tipRes;
            ThreadOperate.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (faceLiveView != null) {
                        faceLiveView.setFrameColor(context.getResources().getColor(ColorRes.tipRed));
                        faceLiveView.setTipColor(context.getResources().getColor(ColorRes.tipRed));
                        faceLiveView.setTipText(tipRes);
                    }
                }
            });
        }
        // Every tip leaves the state red, which processFaceStatus must then clear through
        // consecutive good frames.
        isRedStatus = true;

        // A tip raised in LIVEPREPARE or ACTPREPARE also calls verifyStatus.c(FINDFACE).
        if (verifyStatus.i().equals(FaceVerifyStatus.c.LIVEPREPARE) || verifyStatus.i().equals(FaceVerifyStatus.c.ACTPREPARE)) {
            WLogger.e("FaceDetect", "准备时无脸！重新开始！");
            verifyStatus.c(FaceVerifyStatus.c.FINDFACE);
        }
    }


    /**
     * Unlike initDetector, this also starts capture. It does not set bestPhotoStarted, so that
     * flag does not track captures started here.
     */
    public void startDetection() {
        WLogger.d("FaceDetect", "do detect init");
        liveCheck.DoDetectionInit();
        WLogger.d("FaceDetect", "开始拿最佳照片");
        liveCheck.StartLiveCheck();
    }

    //结束抓拍
    public void finishBestPhoto(boolean pass) {
        WLogger.d("FaceDetect", "结束拿最佳照片：" + pass);
        // Capture is ended and the image fetched whether or not the check passed, but it is saved
        // only on a pass.
        liveCheck.EndLiveCheck();
        Bitmap bmp = liveCheck.GetResultLiveCheckImage();
        if (pass) {
            WLogger.d("FaceDetect", "prepare GetResultLiveCheckImage success!");
            saveBestPhoto(bmp);
        }
    }

    //保存抓拍的最佳照片
    public void saveBestPhoto(Bitmap bitmap) {
        WLogger.d("FaceDetect", "save best photo");
        if (bitmap == null) {
            WLogger.e("FaceDetect", "Image is null!");
            return;
        }
        // Saves to <files dir>/WebankImage/BEST_IMG_<millis>.jpg at JPEG quality 99. The stored
        // path is what onLivenessPassed checks to decide whether a photo still needs saving.
        String path = context.getFilesDir().getPath() + File.separator + "WebankImage";
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            WLogger.i("FaceDetect", "failed to createAdapter media dir!");
        }
        String fileName = "BEST_IMG_" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 99, fout);
        try {
            fout.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fout.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        WLogger.d("FaceDetect", "saved best photo：" + fileName);
        // The SDK keeps only the latest path, so a later save replaces the earlier one.
        verifySdk.setPicPath(dir.getPath() + File.separator + fileName);
    }

    //从配置表中读取配置参数
    public final void loadConfig() {
        // Each value comes from the SDK as a string. Float.parseFloat throws NumberFormatException
        // on text that is not a number and NullPointerException on null.
        faceAreaMin = Float.parseFloat(verifySdk.getLightFaceAreaMin());
        faceAreaMax = Float.parseFloat(verifySdk.getLightFaceAreaMax());
        yawMin = Float.parseFloat(verifySdk.getLightFaceYawMin());
        yawMax = Float.parseFloat(verifySdk.getLightFaceYawMax());
        pitchMin = Float.parseFloat(verifySdk.getLightFacePitchMin());
        pitchMax = Float.parseFloat(verifySdk.getLightFacePitchMax());
        rollMin = Float.parseFloat(verifySdk.getLightFaceRollMin());
        rollMax = Float.parseFloat(verifySdk.getLightFaceRollMax());
        pointsPercent = Float.parseFloat(verifySdk.getLightPointsPercent());
        pointsVis = Float.parseFloat(verifySdk.getLightPointsVis());

        WLogger.d("FaceDetect", "lightFaceAreaMin=" + faceAreaMin + "; lightFaceAreaMax=" + faceAreaMax + "; lightFaceYawMin=" +
                yawMin + "; lightFaceYawMax=" + yawMax + "; lightFacePitchMin=" + pitchMin + "; lightFacePitchMax=" + pitchMax +
                "; lightFaceRollMin=" + rollMin + "; lightFaceRollMax=" + rollMax + "; lightPointsPercent=" + pointsPercent + "; lightPointsVis=" + pointsVis);
    }

    /**
     * Restores normal frame and tip colors without changing the tip text. A color mode of "white"
     * picks frameWhiteMode and any other mode picks frameNormal.
     */
    public final void updateFrameColor() {
        if (destroying) {
            WLogger.d("FaceDetect", "isDestroying");
            return;
        }
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (faceLiveView != null) {
                    if (verifySdk.getColorMode().equals("white")) {
                        faceLiveView.setFrameColor(context.getResources().getColor(ColorRes.frameWhiteMode));
                    } else {
                        faceLiveView.setFrameColor(context.getResources().getColor(ColorRes.frameNormal));
                    }
                    faceLiveView.setTipColor(context.getResources().getColor(ColorRes.tipNormal));
                }
            }
        });
    }

    //检查是否需要超时退出
    public final boolean checkTimeout() {
        // FACELIVE is exempt from the limit. Every other step times out more than 15000 ms after
        // the time held in verifyStatus.j().
        if (verifyStatus.i().equals(FaceVerifyStatus.c.FACELIVE)) {
            return false;
        }
        long nowTime = System.currentTimeMillis();
        if ((nowTime - verifyStatus.j()) > 15000) {
            FaceVerifyStatus.c currentStep = verifyStatus.i();
            WLogger.e("FaceDetect", "the current step:" + currentStep + " out of time, curThread=" + Thread.currentThread()
                    .getName());

            WLogger.d("FaceDetect", "prepare report out of time");
            // When verifyStatus.g() is true, the event carries verifyStatus.h(). Otherwise it
            // carries the last tip text and is named by compare mode; modes other than REFLECTION
            // and ACT send no event.
            if (verifyStatus.g()) {
                WBAnalyticsService.trackCustomKVEvent(context, "active_facepage_exit_timeout", currentStep + "," + verifyStatus.h(), null);
            } else {
                // lastTipRes is 0 until some tip has been shown; until then an empty tip is reported.
                String tip = lastTipRes != 0 ? context.getResources().getString(lastTipRes) : "";
                if (verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.REFLECTION)) {
                    WBAnalyticsService.trackCustomKVEvent(context, "light_facepage_exit_timeout", currentStep + "," + tip, null);
                } else if (verifySdk.getCompareMode().equals(FaceVerifyStatus.Mode.ACT)) {
                    WBAnalyticsService.trackCustomKVEvent(context, "active_facepage_exit_timeout", currentStep + "," + tip, null);
                }
            }

            // OUTOFTIME is set on the UI thread. Until that runnable runs, the step is unchanged,
            // but returning true still stops processing of the current frame.
            ThreadOperate.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WLogger.d("FaceDetect", "finish report out of time, set current Status OUTOFTIME");
                    verifyStatus.c(FaceVerifyStatus.c.OUTOFTIME);
                }
            });
            return true;
        }
        return false;
    }

    //初始化声音
    public final void initSound() {
        // The pool allows one stream on STREAM_SYSTEM. SoundPool.load returns an id at once while
        // decoding continues in the background.
        soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        soundIds.put(0, soundPool.load(context, SoundRes.livenessPass, 1));
    }

    //状态重置
    public final void resetDetection() {
        WLogger.d("FaceDetect", "reset");
        // The SDK reset flag stops processFaceStatus from calling this again. This method never
        // clears it.
        verifySdk.setReset(true);
        // Ending capture and clearing bestPhotoStarted lets the next in-frame ACTIVEDETECT pass
        // call StartLiveCheck again.
        liveCheck.EndLiveCheck();
        bestPhotoStarted = false;
        if (verifyStatus.i().equals(FaceVerifyStatus.c.ACTIVEDETECT)) {
            noFaceListener.onDetectNoFaceInFaceLive();
        }
    }

    //通过活体检测
    public final void onLivenessPassed() {
        // Blocks processFaceStatus until the countdown below finishes, so one pass is handled per
        // 500 ms.
        verifyDone = true;
        if (verifySdk.isPlayVoice()) {
            // Plays the sound stored under key 0 at full volume on both channels, priority 1, with
            // no loop and normal rate.
            soundPool.play(soundIds.get(0), 1, 1, 1, 0, 1);
        }
        //结束抓拍，还没有最佳照片时保存一张
        if (verifyStatus.f()) {
            liveCheck.EndLiveCheck();
            if (TextUtils.isEmpty(verifySdk.getPicPath())) {
                WLogger.e("FaceDetect", "act prepare didnt Get best image!");

                Bitmap bmp = liveCheck.GetResultLiveCheckImage();
                if (bmp == null) {
                    WLogger.e("FaceDetect", "act detect didnt Get best image!");
                }
                WLogger.d("FaceDetect", "act detect Get best image!");
                saveBestPhoto(bmp);
            }
        }

        // After the countdown, onFinish calls verifyStatus.k() and clears verifyDone, so frames
        // are processed again.
        new CountDownHelper(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                verifyStatus.k();
                verifyDone = false;
            }
        }.start();
    }
}
