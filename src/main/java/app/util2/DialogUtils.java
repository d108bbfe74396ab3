/*
 * Groups dialog and popup setup behind one shared factory, so callers write
 * `DialogUtils.factory.showXxx(...)`. Each method builds a new dialog or popup, configures it,
 * passes the caller's listener through unchanged and shows it at once. showAddress is the only
 * asynchronous path: a network request must succeed before its dialog opens. The only shared
 * objects are the stateless factory and two no-op listener singletons that every selection popup
 * reuses.
 */
package app.util2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.tcc.base.http.api.HttpListCallBack;
import com.tcc.base.utils.SpanUtils;
import com.tcc.services.R;
import com.tcc.services.entity.AddressBean;
import com.tcc.services.ui.activity.BrowserActivity;

import app.api.journey.TicketApi;
import app.dialog.AddressDialog;
import app.dialog.AddressSelectListener;
import app.dialog.AgreementDialogBuilder;
import app.dialog.AgreementListener;
import app.dialog.ConfirmDialogBuilder;
import app.dialog.ConfirmListener;
import app.ui.popup.OnItemClickListener;
import app.ui.popup.SelectionPopup;

import app.base.BasePopup;

import java.util.List;

/**
 * 弹框工具类
 */
public final class DialogUtils {

    /**
     * The factory has no fields, so sharing this single instance across all callers shares no
     * state between dialogs.
     */
    public static final DialogFactory factory = new DialogFactory();

    public static final class DialogFactory {

        /**
         * 退票对话框
         *
         * @param context  上下文
         * @param listener 监听器
         */
        public void showRefundDialog(Context context, ConfirmListener listener) {
            // The message view is taken from the builder and styled directly instead of being set
            // through setMessage, so the clickable span below stays in place.
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
            // A transparent highlight color stops the tapped link from flashing a colored
            // background.
            builder.getMessageView().setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
            // The styling calls come after the link text is appended and before create(), which
            // writes the built text into the message view.
            SpanUtils utils = SpanUtils.with(builder.getMessageView());
            utils.append("退票将扣除手续费，请查看");
            utils.append("《退票说明》");
            // Tapping the link opens the refund description page. The confirm listener is not
            // involved, so the dialog stays open.
            utils.setClickSpan(ContextCompat.getColor(context, R.color.colorAccent), false, v -> BrowserActivity.startRefundDesc(context));
            utils.setBold();
            utils.create();
            // The title and both button labels come from string resources. Only the confirm button
            // carries the refund action, which the caller handles in its listener.
            builder.setTitle(R.string.refund_ticket_confirm)
                    .setConfirm(context.getString(R.string.refund_ticket))
                    .setCancel(context.getString(R.string.common_cancel))
                    .setListener(listener)
                    .show();
        }

        /**
         * 显示选择弹窗
         */
        public void showSelectionPopup(Context context, List<String> list, View v, OnItemClickListener<String> listener) {
            // The popup is anchored under view v. The shared no-op show and dismiss listeners are
            // attached on every call, so no new listener objects are created per popup.
            new SelectionPopup(context)
                    .setItems(list)
                    .addOnDismissListener(PopupDismissListener.INSTANCE)
                    .addOnShowListener(PopupShowListener.INSTANCE)
                    .setOnItemClickListener(listener)
                    .setGravity(Gravity.CENTER)
                    .showAsDropDown(v);
        }

        /**
         * 获取地址列表后弹出地址选择框
         */
        public void showAddress(AppCompatActivity ac, AddressSelectListener listener) {
            // The request is tied to the activity. Only onSuccess is overridden, so on failure no
            // dialog opens from here and the caller's listener is never called.
            TicketApi.api.getAddressTree(ac, new HttpListCallBack<AddressBean>() {
                @Override
                public void onSuccess(List<AddressBean> list) {
                    // The parsed list is turned back into a JSON string with a new Gson because
                    // the dialog's constructor takes the tree as text.
                    new AddressDialog(ac, new Gson().toJson(list))
                            .setTitle(ac.getString(R.string.address_title))
                            .setListener(listener)
                            .show();
                }
            });
        }

        /**
         * 使用默认的确定、取消文本显示确认对话框
         */
        public void showConfirm(String title, String message, Context context, ConfirmListener listener) {
            // Fills in the default confirm and cancel labels from resources, then delegates to the
            // six-argument overload below.
            String confirm = context.getString(R.string.common_confirm);
            String cancel = context.getString(R.string.common_cancel);
            showConfirm(title, message, confirm, cancel, context, listener);
        }

        /**
         * 自定义确定对话框
         *
         * @param title    标题
         * @param message  文本
         * @param confirm  确定按钮文本
         * @param cancel   取消按钮文本
         * @param context  上下文
         * @param listener 监听器
         */
        public void showConfirm(String title, String message, String confirm, String cancel, Context context, ConfirmListener listener) {
            // The message is set as plain text. For a clickable message, build the span as
            // showRefundDialog does.
            new ConfirmDialogBuilder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setConfirm(confirm)
                    .setCancel(cancel)
                    .setListener(listener)
                    .show();
        }

        /**
         * 隐私协议对话框
         *
         * @param context  上下文
         * @param listener 监听器
         */
        public void showAgreement(Context context, AgreementListener listener) {
            // Cancelling is turned off, so the user has to pick agree or disagree, and the choice
            // reaches the listener through one of the two buttons. The title, message and button
            // texts are hard-coded here instead of coming from resources.
            new AgreementDialogBuilder(context)
                    .setTitle("示例出行法律声明及隐私政策")
                    .setMessage("【审慎阅读】为保障您的合法权益，您在使用示例出行软件（以下简称“本软件”）及服务前，您应当阅读并遵守《示例出行法律声明及服务协议》（以下简称“本协议”）。请您务必审慎阅读、充分理解本协议各条款内容，特别是免责或者限制责任的条款。\n" +
                            "\n" +
                            "为了更好地为您提供服务，示例网络服务商遵循\"合理、相关、必要\"原则，且以您同意为前提收集信息，不会收集法律法规禁止收集的信息。 考虑到您的重要性，您同意的情况下，我们会收集您在本应用上输入的或者以其他方式提供给我们的所有信息，您的登录、使用即意味着同意我们按照本协议收集、使用、储存和分享您的相关信息。\n" +
                            "\n" +
                            "使用示例出行产品或服务所需要的信息\n" +
                            "\n" +
                            "-注册成为我们的用户，以便享受和使用我们的产品和服务，您需要提供手机号，并创建账号和相应的密码。\n" +
                            "\n" +
                            "-在您预定班车票时，需提供包括但不限于乘客手机号、出发地、目的地等信息。\n" +
                            "\n" +
                            "-在您使用包车服务时，需要提供包括但不限于乘客的手机号、出发地、目的地、用车时间等信息。\n" +
                            "\n" +
                            "-在您预定定制班车服务时，需要您包括但不限于提供乘客的手机号、出发地、目的地、所在学校及班级、身份证、家长姓名、家长电话、家长身份证等信息。\n" +
                            "\n" +
                            "-在您使用示例出行链接跳转的第三方服务时，我们会同步您的账号信息到第三方。\n" +
                            "\n" +
                            "-在您进行支付结算时，需要您提供包括但不限于银行卡卡号、银行预留手机号、持卡人姓名、持卡人身份证件等信息。\n" +
                            "\n" +
                            "-您在登录时可选择密码登录、短信验证码登录。我们需要您手机号码和验证码匹配结果将作为我们核验您身份的方式。\n" +
                            "\n" +
                            "-当您与我们的售后支持或客服沟通时，需要您的账号信息核验您的身份，您接听或拨打我们的客服电话可能会被录音。\n" +
                            "\n" +
                            "使用示例出行产品或服务所需要的其他信息\n" +
                            "\n" +
                            "-基于通讯录和相册的附加功能：您可以允许我们访问您的通讯录，获取联系人姓名、手机号码信息，方便为您的联系人进行下单和预定，您可以同意开启设备中的相机（摄像头）以及相册（图片库）访问权限以便我们能收集并核实您的信息。您也可以通过手机权限设置关闭相关访问权限授权，但您一旦关闭授权，我们将无法提供基于此授权提供的相关产品功能。\n" +
                            "\n" +
                            "-为了向您提供便捷，快速的搜索结果及交易安全，我们会收集关于您使用我们产品的设备信息及日志信息。我们会根据您在软件安装及使用中授予的具体权限，接收并记录您所使用的设备相关信息（包括但不限于设备名称、设备型号、操作系统和应用程序版本、语言设置、唯一设备标识符、运营商网络类型等软硬件特征信息）、设备所在位置相关信息（包括但不限于 IP 地址、GPS 位置，运动轨迹以及能够提供相关信息的 WLAN 接入点、蓝牙和基站等信息）。 当您使用我们的客户端或网站提供的产品或服务时，我们会自动收集您对我们服务的详细使用情况，作为有关日志信息保存。包括但不限于您的搜索内容、评论内容、浏览器类型、浏览记录、订单信息、IP 地址、访问日期和时间及您访问的网页记录等。")
                    .setConfirm("同意")
                    .setCancel("不同意")
                    .setCancelable(false)
                    .setListener(listener)
                    .show();
        }


        /**
         * This empty callback has no effect. Holding one static instance lets every selection
         * popup share it.
         */
        private static final class PopupDismissListener implements BasePopup.OnDismissListener {
            private static final PopupDismissListener INSTANCE = new PopupDismissListener();

            @Override
            public void onDismiss(BasePopup popupWindow) {
            }
        }

        /**
         * This is an empty callback with one shared instance, like the dismiss listener above.
         */
        private static final class PopupShowListener implements BasePopup.OnShowListener {
            private static final PopupShowListener INSTANCE = new PopupShowListener();

            @Override
            public void onShow(BasePopup popupWindow) {
            }
        }
    }
}
