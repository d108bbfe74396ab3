/*
 * Shows the details of one message: its title, a label chosen from the type value, the send time
 * and the content. When the title contains 购票成功, an underlined link is shown that opens the order
 * details for the message's itemId; for other titles the link is hidden. The message and the type
 * are each fetched once, lazily, when initView first reads them.
 */
package com.tcc.services.ui.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import app.util2.BusTypes
import com.tcc.base.common.MyActivity
import com.tcc.services.R
import com.tcc.services.entity.MessageBean

class MessageDetailActivity : MyActivity() {

    /**
     * 获取当前的消息类型
     */
    private val typeLazy by lazy {
        getString("type")
    }

    /**
     * 获取传入的消息
     */
    private val messageLazy by lazy {
        // A missing extra gives null rather than a cast failure, because the cast is to a nullable
        // type.
        intent?.getSerializableExtra("data") as MessageBean?
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_detail
    }

    override fun initView() {
        // The calls below are null-safe, so a missing message does not crash while the activity
        // finishes.
        if (message == null) {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = message?.title
        findViewById<TextView>(R.id.tv_type).text =
            if (messageType == "MESSAGE_TYPE_SYSTEM") "系统消息" else "我的消息"

        if (BusTypes
                .orEmpty(message?.title)
                .contains("购票成功")
        ) {
            val text=getString(R.string.message_order_txt)
            val spannableString= SpannableStringBuilder(text)
            // The underline covers the whole text, from index 0 to its length.
            spannableString.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //下划线
            findViewById<TextView>(R.id.tv_click).text=spannableString
            findViewById<TextView>(R.id.tv_click).visibility=View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_click).visibility=View.GONE
        }

        findViewById<TextView>(R.id.tv_time).text = message?.sendTime
        findViewById<TextView>(R.id.tv_content).text = message?.sendContent

        // The listener is registered on every message, but onClick acts only for this view, which
        // is hidden unless the ticket-purchase link is shown.
        setOnClickListener(findViewById<TextView>(R.id.tv_click))
    }

    override fun initData() {

    }

    private val message: MessageBean? get() = messageLazy

    private val messageType get() = typeLazy

    override fun onClick(v: View) {
        if (v == findViewById<TextView>(R.id.tv_click)) {
            // itemId may be null here when message is null.
            MyOrderDetailsActivity.start(this, message?.itemId)
        }
    }
}
