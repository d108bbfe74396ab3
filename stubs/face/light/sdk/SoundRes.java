// Stand-in for the face SDK's sound resources, held in the app's resources.
package face.light.sdk;

import com.tcc.services.R;

public final class SoundRes {
    public static final int livenessPass = R.raw.face_liveness_pass;
}
