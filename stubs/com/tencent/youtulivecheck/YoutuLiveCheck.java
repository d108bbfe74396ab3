// Stand-in for Tencent youtu's face detector and liveness capture: no detection model here, so each frame answers with the face given by setGivenFace (null: no face); the capture image is the frame's grey (luma) picture.
package com.tencent.youtulivecheck;

import android.graphics.Bitmap;

public class YoutuLiveCheck {

    public static class FaceStatus {
        public int x, y, w, h;
        public float pitch, yaw, roll;
        public float illumination_score, blur_score;
        public float[] pointsVis = new float[90];
        public int liveness_eye, liveness_mouth, liveness_head;
    }

    private static int safetyLevel;
    private static volatile FaceStatus givenFace;

    private boolean capturing;
    private byte[] bestFrame;
    private int bestWidth, bestHeight;

    // Stand-in setting: the face every frame shows (null: none).
    public static void setGivenFace(FaceStatus face) {
        givenFace = face;
    }

    public static void setSafetyLevel(int level) {
        safetyLevel = level;
    }

    public static int getSafetyLevel() {
        return safetyLevel;
    }

    public void DoDetectionInit() {
        capturing = false;
        bestFrame = null;
    }

    public FaceStatus DoDetectionProcessWithRotation(byte[] frame, int width, int height, boolean rotate, String tag, float[] smallFaceTip) {
        FaceStatus face = givenFace;
        if (capturing && face != null) {
            bestFrame = frame.clone();
            bestWidth = width;
            bestHeight = height;
        }
        return face;
    }

    public void StartLiveCheck() {
        capturing = true;
    }

    public void EndLiveCheck() {
        capturing = false;
    }

    // The last face frame seen while capturing, as a grey picture of its luma plane (NV21 starts with it).
    public Bitmap GetResultLiveCheckImage() {
        byte[] frame = bestFrame;
        if (frame == null || frame.length < bestWidth * bestHeight || bestWidth * bestHeight == 0) {
            return null;
        }
        int[] pixels = new int[bestWidth * bestHeight];
        for (int i = 0; i < pixels.length; i++) {
            int y = frame[i] & 0xff;
            pixels[i] = 0xff000000 | (y << 16) | (y << 8) | y;
        }
        return Bitmap.createBitmap(pixels, bestWidth, bestHeight, Bitmap.Config.ARGB_8888);
    }
}
