// Stand-in for the face SDK's tip strings, held in the app's resources.
package face.light.sdk;

import com.tcc.services.R;

public final class FaceTip {
    public static final int noFace = R.string.face_tip_no_face;
    public static final int faceTooSmall = R.string.face_tip_too_small;
    public static final int faceTooLarge = R.string.face_tip_too_large;
    public static final int faceOutOfFrame = R.string.face_tip_out_of_frame;
    public static final int faceNotFrontal = R.string.face_tip_not_frontal;
    public static final int headRaised = R.string.face_tip_head_raised;
    public static final int headLowered = R.string.face_tip_head_lowered;
    public static final int eyesBlocked = R.string.face_tip_eyes_blocked;
    public static final int noseBlocked = R.string.face_tip_nose_blocked;
    public static final int mouthBlocked = R.string.face_tip_mouth_blocked;
    public static final int eyesClosed = R.string.face_tip_eyes_closed;
}
