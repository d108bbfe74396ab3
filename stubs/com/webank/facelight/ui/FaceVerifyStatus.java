// Stand-in for WeBank face SDK's verify step machine; c/b and the one-letter members keep the SDK's minified names that LightFaceDetector calls.
package com.webank.facelight.ui;

public class FaceVerifyStatus {

    public enum Mode {REFLECTION, ACT}

    // steps
    public enum c {PREVIEW, FINDFACE, LIVEPREPARE, ACTPREPARE, ACTIVEDETECT, FACELIVE, UPLOAD, OUTOFTIME, ERROR, FINISHED}

    // liveness actions
    public enum b {BLINKING, OPENMOUTH, SHAKEHEAD}

    private final b[] actions;
    private int action;
    private c step = c.PREVIEW;
    private long since = System.currentTimeMillis();

    public FaceVerifyStatus(b... actions) {
        this.actions = actions;
    }

    // current step
    public c i() {
        return step;
    }

    // enter a step
    public void c(c next) {
        step = next;
        since = System.currentTimeMillis();
    }

    // when the current step or action began
    public long j() {
        return since;
    }

    // current action
    public b h() {
        return action < actions.length ? actions[action] : null;
    }

    // the best photo is taken during the first action
    public boolean f() {
        return action == 0;
    }

    // an action is in progress
    public boolean g() {
        return step == c.ACTIVEDETECT;
    }

    // next action; after the last one the check goes to upload
    public void k() {
        action++;
        since = System.currentTimeMillis();
        if (action >= actions.length) {
            c(c.UPLOAD);
        }
    }
}
