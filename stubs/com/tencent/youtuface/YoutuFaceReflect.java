// Stand-in for Tencent youtu's pose check: no model here, so the closed-eye check answers what setGivenPoseCheck gives (0 = eyes open, 1 = closed).
package com.tencent.youtuface;

public class YoutuFaceReflect {
    private static final YoutuFaceReflect INSTANCE = new YoutuFaceReflect();
    private static volatile int givenPoseCheck;

    public static YoutuFaceReflect getInstance() {
        return INSTANCE;
    }

    // Stand-in setting.
    public static void setGivenPoseCheck(int result) {
        givenPoseCheck = result;
    }

    public int FRPoseCheck(byte[] frame, int width, int height, String tag) {
        return givenPoseCheck;
    }
}
