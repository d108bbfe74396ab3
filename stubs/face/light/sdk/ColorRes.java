// Stand-in for the face SDK's colour resources, held in the app's resources.
package face.light.sdk;

import com.tcc.services.R;

public final class ColorRes {
    public static final int tipRed = R.color.face_tip_red;
    public static final int tipNormal = R.color.face_tip_normal;
    public static final int frameNormal = R.color.face_frame_normal;
    public static final int frameWhiteMode = R.color.face_frame_white_mode;
}
