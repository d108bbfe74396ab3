/*
 * Reports a verification outcome as either success or an error carrying a message.
 */
package g.v.b.e;

/**
 * 人脸识别结果回调
 */
public interface FaceVerifyListener {

    void onSuccess();

    void onError(String msg);
}
