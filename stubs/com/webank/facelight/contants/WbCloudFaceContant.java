// Stand-in for WeBank face SDK's bundle keys.
package com.webank.facelight.contants;

public class WbCloudFaceContant {
    public static final String INPUT_DATA = "inputData";
}
