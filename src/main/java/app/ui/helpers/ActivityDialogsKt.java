/*
 * Shows or hides the loading dialog of an activity, but only when the caller asked for one and
 * only for the two base activity types that provide such a dialog.
 */
package app.ui.helpers;

import androidx.appcompat.app.AppCompatActivity;

import com.tcc.base.common.MyActivity;
import com.tcc.base.common.MyBindingActivity;

public final class ActivityDialogsKt {
    /**
     * 显示弹窗
     * @param showDialog 是否显示弹窗
     */
    public static final void showDialog(AppCompatActivity appCompatActivity, boolean showDialog) {
        // The two checks are separate ifs, not else-if; with showDialog false or any other
        // activity type nothing happens. hideDialog uses the same rule, so passing the same flag
        // to both keeps them paired.
        if (showDialog && appCompatActivity instanceof MyBindingActivity) {
            ((MyBindingActivity) appCompatActivity).showDialog();
        }
        if (showDialog && appCompatActivity instanceof MyActivity) {
            ((MyActivity) appCompatActivity).showDialog();
        }
    }

    /**
     * 隐藏弹窗
     * @param showDialog 是否显示弹窗
     */
    public static final void hideDialog(AppCompatActivity appCompatActivity, boolean showDialog) {
        if (showDialog && appCompatActivity instanceof MyBindingActivity) {
            ((MyBindingActivity) appCompatActivity).hideDialog();
        }
        if (showDialog && appCompatActivity instanceof MyActivity) {
            ((MyActivity) appCompatActivity).hideDialog();
        }
    }
}
