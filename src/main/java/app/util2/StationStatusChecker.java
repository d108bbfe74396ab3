/*
 * Fetches the service station state, routes the user to the screen for it, then finishes the
 * calling activity. The print-ticket flag is saved first; the status string then picks real-name
 * authentication, the station application, the audit state page or the main page. An error
 * response shows its message and also finishes the activity.
 */
package app.util2;

import android.content.Intent;

import com.tcc.base.common.MyActivity;
import com.tcc.base.http.api.HttpCallBack;
import com.tcc.base.http.error.ErrorInfo;
import com.tcc.services.entity.StationStateBean;
import com.tcc.services.ui.activity.ApplyServicesSitesActivity;
import com.tcc.services.ui.activity.AuditStateActivity;
import com.tcc.services.ui.activity.MainActivity;
import com.tcc.services.ui.activity.RealNameActivity;

import app.api.journey.ApiHolder;
import app.util.UserPrefs;

/**
 * 服务站状态检测
 */
public class StationStatusChecker {
    /**
     * 检查服务站审核状态
     */
    public static void checkStationStatus(MyActivity activity) {
        ApiHolder.api.getStationState(activity, new HttpCallBack<StationStateBean>() {
            @Override
            public void onSuccess(StationStateBean stationState) {

                // Saved before routing, so it is stored whatever status follows.
                UserPrefs.putValue("isCanPrint",stationState.getIsPrintTicket());

                // Switching on a String throws NullPointerException if the status is null, before
                // any case runs.
                switch (stationState.getStationStatus()) {
                    case "-1":
                    case "-2":
                        // For -1 and -2 the two auth flags choose the step: 0/0 opens real name
                        // step 4, 1/0 step 5, 1/1 the station application; any other pair opens
                        // nothing, yet the activity still finishes.
                        if (stationState.getIdcardStatus().getIdcardAuthStatus() == 0
                                && stationState.getIdcardStatus().getFaceAuthStatus() == 0) {
                            //注册了服务站账号，但是没有进行实名认证操作
                            RealNameActivity.launch(activity, 4);
                        } else if (stationState.getIdcardStatus().getIdcardAuthStatus() == 1
                                && stationState.getIdcardStatus().getFaceAuthStatus() == 0) {
                            //表示身份证信息录入成功，但是没有人脸识别操作
                            RealNameActivity.launch(activity, 5);
                        } else if (stationState.getIdcardStatus().getIdcardAuthStatus() == 1
                                && stationState.getIdcardStatus().getFaceAuthStatus() == 1) {
                            //表示身份证信息录入成功，并且已经完成人脸识别操作
                            ApplyServicesSitesActivity.start(activity);
                        }
                        break;
                    case "0":
                        activity.toast("账号异常");
                        break;
                    case "2":
                    case "3":
                    case "5":
                        // The whole StationStateBean goes along as an extra for statuses 2, 3 and
                        // 5.
                        Intent intent = new Intent(activity, AuditStateActivity.class);
                        intent.putExtra("stationState", stationState);
                        activity.startActivity(intent);
                        break;
                    default:
                        activity.toast("获取站点状态失败");
                        // falls through to opening the main page
                    case "4":
                        // Reached for status 4 and, after the toast, for any unlisted status such
                        // as "1".
                        activity.startActivity(MainActivity.class);
                        break;
                }
                activity.finish();
            }

            @Override
            public void onError(ErrorInfo error) {
                activity.toast(error.getErrorMsg());
                activity.finish();
            }
        });
    }
}
