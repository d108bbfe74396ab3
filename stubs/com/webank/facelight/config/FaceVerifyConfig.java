// Stand-in for WeBank face SDK's config.
package com.webank.facelight.config;

public class FaceVerifyConfig {
    private static final FaceVerifyConfig INSTANCE = new FaceVerifyConfig();

    public static FaceVerifyConfig getInstance() {
        return INSTANCE;
    }

    // Tag handed to the youtu detector calls.
    public String getTag() {
        return "FaceDetect";
    }

    public boolean displayInfoInUI() {
        return false;
    }
}
