/*
 * Shows the review result of a service-station application and lets a rejected applicant start
 * certification again. The launching intent must carry a StationStateBean under "stationState".
 * initView draws the matching state once and stores the bean's id-card status in cardStatus. The
 * re-authentication click later reads cardStatus to choose the next screen, then closes this page.
 */
package com.tcc.services.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.base.action.TitleBarHandler
import com.tcc.base.common.MyActivity
import com.tcc.services.R
import com.tcc.services.entity.CardStatusBean
import com.tcc.services.entity.StationStateBean

class AuditStateActivity : MyActivity() {

    /**
     * Set only at the end of showAuditState and read by onClick; it stays null if the station
     * state carries no id-card status, and then the click only closes the page.
     */
    var cardStatus: CardStatusBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_audit_state
    }

    override fun initView() {
        showAuditState()
        setOnClickListener(R.id.tv_reauthentication)
    }

    override fun initData() {
    }

    /**
     * 根据服务站点状态显示相应的样式
     */
    private fun showAuditState(){
        // The cast throws if the extra is missing or of another type, so every launcher has to
        // supply it.
        val stationState = intent.getSerializableExtra("stationState") as StationStateBean
        // "2" and "3" give the in-review layout and "5" gives the rejection layout; any other
        // status keeps whatever the layout file defines.
        when(stationState.stationStatus){
            "2","3" -> {
                findViewById<ImageView>(R.id.iv_audit_state).setImageResource(R.mipmap.icon_audit_success)
                findViewById<TextView>(R.id.tv_title_audit_state).run {
                    text = "审核中"
                    setTextColor(resources.getColor(R.color.color_fbb10c))
                }
                findViewById<TextView>(R.id.tv_content_audit_state).text = "您的信息正在审核，请耐心等待。"
                // While the application is in review there is nothing for the user to act on, so
                // the reason, the retry button and the admin contact row are all hidden.
                findViewById<TextView>(R.id.tv_cause).visibility = View.GONE
                findViewById<TextView>(R.id.tv_reauthentication).visibility =  View.GONE
                findViewById<LinearLayout>(R.id.llContactAdmin).visibility = View.GONE
            }
            "5" -> {
                findViewById<ImageView>(R.id.iv_audit_state).setImageResource(R.mipmap.icon_audit_faild)
                findViewById<TextView>(R.id.tv_title_audit_state).run {
                    text = "审核失败!"
                    setTextColor(resources.getColor(R.color.color_ff5a5a))
                }
                findViewById<TextView>(R.id.tv_content_audit_state).text = "您的信息未审核通过，请重新认证。"
                findViewById<TextView>(R.id.tv_cause).run {
                    visibility = View.VISIBLE
                    text = stationState.rejectReason
                }
                findViewById<TextView>(R.id.tv_reauthentication).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llContactAdmin).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_phone).text = "0000-00000000"
            }
        }
        // This runs for every status, so cardStatus is filled even when the retry button is
        // hidden.
        cardStatus = stationState.idcardStatus
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when(view?.id){
            R.id.tv_reauthentication ->{
                val status = cardStatus
                if (status != null){
                    // Both flags at 0 reopens real-name certification with mode 4, and id card at
                    // 1 with face at 0 uses mode 5. Both at 1 goes straight to the station
                    // application. Any other pair, such as 0 and 1, launches nothing.
                    if (status.idcardAuthStatus == 0 && status.faceAuthStatus == 0) {
                        RealNameActivity.launch(this, 4)
                    } else if (status.idcardAuthStatus == 1 && status.faceAuthStatus == 0) {
                        RealNameActivity.launch(this, 5)
                    } else if (status.idcardAuthStatus == 1 && status.faceAuthStatus == 1) {
                        ApplyServicesSitesActivity.start(this)
                    }
                }
                // The page closes whether or not a screen was launched, so the user returns to the
                // previous page when no branch matched.
                finish()
            }
        }
    }

    /**
     * Title-bar events are handed to the shared TitleBarHandler together with this activity.
     */
    override fun onRightClick(view: View) {
        TitleBarHandler.onRightClick(this, view)
    }

    override fun onTitleClick(view: View) {
        TitleBarHandler.onTitleClick(this, view)
    }
}
