/*
 * Shares a shuttle bus route to a WeChat mini program. The single method checks that WeChat is
 * installed and builds a mini program object whose path carries the route, stop, shift and current
 * user identifiers. It then attaches a scaled icon thumbnail and sends the request with a
 * timestamped transaction tag.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.norvetra.log.Logger;

import com.tcc.base.app.BaseApplication;
import com.tcc.base.http.api.Url;
import com.tcc.base.http.entity.LoginInfoBean;
import com.tcc.services.R;
import com.tcc.services.app.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;


public final class WxShareHelper {

    /**
     * Shared holder through which callers reach the share methods; the nested class keeps no
     * state.
     */
    public final static Companion instance = new Companion();

    public static final class Companion {

        public final void shareToMiniProgram(Context context,
                                             String mTitle,
                                             String routeName,
                                             String routeId,
                                             String onSiteId,
                                             String underSiteId,
                                             String shiftId) {
            IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "WECHAT_APP_ID");
            boolean isInstall = api.isWXAppInstalled();
            // Without WeChat the user gets a short toast and nothing is sent.
            if (!isInstall) {
                Toast.makeText(BaseApplication.getInstance(), "请先安装微信", Toast.LENGTH_SHORT).show();
                return;
            }
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "https://web.example/wechat/index.html";
            miniProgramObj.miniprogramType = Url.shareType;
            miniProgramObj.userName = "MINI_PROGRAM_ID";
            BaseApplication application = MyApplication.getInstance2();
            LoginInfoBean loginInfo = application.getLoginInfo();
            // Each argument is inserted as text by %s, so a null argument appears as the word
            // null. The user id comes from the application's login info, which must be present
            // here.
            miniProgramObj.path = String.format("/package-shuttle-bus-ticket/pages/route/detail/index?route_name=%s&route_id=%s&on_site_id=%s&under_site_id=%s&shift_id=%s&user_id=%s", routeName, routeId, onSiteId, underSiteId, shiftId, loginInfo.getUserId());

            Logger.log("miniProgramObj.path = " + miniProgramObj.path);
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = mTitle;
            msg.description = "";
            // The icon is scaled to 300 by 240 for the thumbnail, and the full-size bitmap is
            // recycled right after because only the scaled copy is used.
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_share_main);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 240, true);
            bmp.recycle();
            msg.thumbData = BitmapUtils.toPngBytes(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = appendTimestamp("miniProgram");
            req.message = msg;
            req.scene = 0;
            api.sendReq(req);
        }

        public final String appendTimestamp(String origin) {
            // Example: "miniProgram" gives "miniProgram" followed by the current epoch
            // milliseconds, while null yields the milliseconds alone.
            return origin == null ? String.valueOf(System.currentTimeMillis()) : origin + System.currentTimeMillis();
        }

        public Companion() {
            super();
        }
    }
}
