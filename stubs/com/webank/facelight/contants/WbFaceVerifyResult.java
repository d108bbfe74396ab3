// Stand-in for WeBank face SDK's verify result.
package com.webank.facelight.contants;

public class WbFaceVerifyResult {
    private boolean success;
    private String sign;
    private WbFaceError error;

    public boolean isSuccess() {
        return success;
    }

    public void setIsSuccess(boolean success) {
        this.success = success;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public WbFaceError getError() {
        return error;
    }

    public void setError(WbFaceError error) {
        this.error = error;
    }
}
