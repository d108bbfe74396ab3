/*
 * Shows, adds or edits one passenger record, depending on a type string and an id passed in the
 * launching intent. start packs both extras, initView sets the title and buttons from the type,
 * and loadData fetches the record unless the screen is adding one. The fetched record is kept in
 * guest, which is shared state: it is the baseline for change detection, the source of extra
 * fields sent on save, and the id used for delete. Clicks enter through onClick, which hands a
 * join point to SingleClickAspect, while the per-button branching lives in handleClick.
 */
package com.tcc.services.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.tcc.base.aop.SingleClick
import com.tcc.base.aop.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.action.GuestDetailAction
import app.core.base.dialog.BaseDialog
import app.api.journey.TicketApi
import app.dialog.ConfirmListener
import app.util2.DialogUtils
import com.tcc.base.app.BaseApplication
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpCallBack
import com.tcc.base.http.entity.BaseBeanData
import com.tcc.services.R
import com.tcc.services.entity.GuestBean

// The views of the layout (formerly Kotlin synthetic properties).
private val GuestDetailActivity.btn_confirm get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btn_confirm)
private val GuestDetailActivity.btn_delete get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btn_delete)
/**
 * Each read of these properties calls findViewById again, so nothing is cached and the ids must
 * exist in activity_guest_detail.
 */
private val GuestDetailActivity.et_id_code get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.et_id_code)
private val GuestDetailActivity.et_name get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.et_name)
private val GuestDetailActivity.et_phone get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.et_phone)

class GuestDetailActivity : MyActivity() {

    companion object Launcher {
        /**
         * The extra keys here must match the ones read by mType and mId; a null type leaves the
         * title and buttons in their layout defaults.
         */
        fun start(context: Context, guestDetailType: String?, id: String?) {
            val intent = Intent(context, GuestDetailActivity::class.java)
            intent.putExtra("GUEST_DETAIL_TYPE", guestDetailType)
            intent.putExtra("GUEST_ID", id)
            context.startActivity(intent)
        }

        /**
         * Built once for the class, this static part describes the execution of onClick(View) and
         * is reused for every click's join point.
         */
        private val CLICK_PART = Factory("GuestDetailActivity.kt", GuestDetailActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.GuestDetailActivity", "android.view.View", "v", "", "void"), 0)
        }
        /**
         * The annotation is read by reflection, so renaming onClick or changing its parameter
         * makes getDeclaredMethod throw when the companion is initialized.
         */
        private val CLICK_ANNOTATION = GuestDetailActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        @JvmStatic
        fun handleClick(activity: GuestDetailActivity, v: View?, joinPoint: JoinPoint) {
            // with(activity) lets this static method reach the activity's private members; a null
            // view or any other id falls through and does nothing.
            with(activity) {
                when (v?.getId()) {
                    R.id.btn_delete -> showDeleteDialog()
                    // For example, if the loaded name, number and phone are all left as they are,
                    // the screen just closes without a request.
                    R.id.btn_confirm -> if (isDataChanged()) {
                        saveGuest()
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    private val mType: String? by lazy { getString("GUEST_DETAIL_TYPE") }

    private val mId: String? by lazy { getString("GUEST_ID") }

    // This stays null when adding a passenger, when the id is empty or until the detail request
    // succeeds.
    private var guest: GuestBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_guest_detail
    }

    override fun loadData() {
        // Type "1" is a new passenger, so there is nothing to fetch.
        if (mType != "1") {
            loadGuest()
        }
    }

    override fun initView() {
        setOnClickListener(R.id.btn_delete, R.id.btn_confirm)
        // "0": detail with delete button, "1": add a new passenger, "2": detail only
        when (mType) {
            "0" -> {
                setTitle(getString(R.string.ac_passenger_detail))
                btn_delete.setVisibility(View.VISIBLE)
            }
            "1" -> {
                setTitle(getString(R.string.ac_passenger_add))
                btn_confirm.setText(getString(R.string.ac_passenger_add_confirm))
            }
            "2" -> {
                setTitle(getString(R.string.ac_passenger_detail))
            }
        }
    }

    // With no loaded guest this returns true, so adding always saves. The infix or evaluates all
    // three comparisons, and any single edited field is enough.
    private fun isDataChanged(): Boolean {
        if (guest == null) {
            return true
        }
        val nameChanged = et_name.getText().toString() != guest?.stuName
        val numChanged = et_id_code.getText().toString() != guest?.stuNum
        val phoneChanged = et_phone.getText().toString() != guest?.phone
        return nameChanged or numChanged or phoneChanged
    }

    @SingleClick
    override fun onClick(v: View?) {
        // The join point binds this activity and the clicked view, so the advice has what
        // handleClick needs.
        val joinPoint = Factory.makeJP(CLICK_PART, this, this, v)
        SingleClickAspect.aspectOf().aroundJoinPoint(GuestDetailAction(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648), CLICK_ANNOTATION)
    }

    private fun showDeleteDialog() {
        DialogUtils.factory.showConfirm("删除", "是否确定删除？", this, object : ConfirmListener {
            override fun onConfirm(dialog: BaseDialog?) {
                val params = HashMap<String, Any>()
                // Only the loaded record supplies the id, so confirming before the detail request
                // has succeeded shows the failure toast and sends nothing.
                if (guest?.id == null) {
                    toast("删除失败")
                    return
                }
                params["id"] = guest?.id!!

                // Only onSuccess is overridden here, so on success the activity shows a toast and
                // closes; otherwise it stays open.
                TicketApi.api.deletePassenger(
                    this@GuestDetailActivity,
                    params,
                    object : HttpCallBack<BaseBeanData> {
                        override fun onSuccess(result: BaseBeanData?) {
                            toast("删除成功")
                            finish()
                        }
                    })
            }
        })
    }

    private fun loadGuest() {
        val params = HashMap<String, Any>()
        // An empty or null id returns before any request, which leaves guest null and the fields
        // empty.
        if (TextUtils.isEmpty(mId)) {
            return
        }
        params["id"] = mId!!
        TicketApi.api.getPassengerDetail(
            this, params,
            object : HttpCallBack<GuestBean> {
                override fun onSuccess(result: GuestBean?) {
                    // The result is stored first, so isDataChanged later compares the fields
                    // against these exact values.
                    guest = result
                    et_name.setText(result?.stuName)
                    et_id_code.setText(result?.stuNum)
                    et_phone.setText(result?.phone)
                }
            })
    }

    private fun saveGuest() {
        val params = HashMap<String, Any>()
        // The id is sent only when present, so a request without it is for a passenger that has no
        // id yet.
        if (!TextUtils.isEmpty(mId)) {
            params["id"] = mId!!
        }
        params["userId"] = BaseApplication.getInstance().loginInfo.userId
        params["passengerType"] = 2
        params["userName"] = BaseApplication.getInstance().userInfo.name
        // These fields exist only on a loaded record, and each is copied only when non-empty, so a
        // new passenger omits them.
        if (!TextUtils.isEmpty(guest?.studentId)) {
            params["studentId"] = guest?.studentId!!
        }
        if (!TextUtils.isEmpty(guest?.schoolId)) {
            params["schoolId"] = guest?.schoolId!!
        }
        if (!TextUtils.isEmpty(guest?.schoolName)) {
            params["schoolName"] = guest?.schoolName!!
        }
        if (!TextUtils.isEmpty(guest?.classTime)) {
            params["classTime"] = guest?.classTime!!
        }
        // The three edited fields are always taken from the inputs, even when they are empty.
        params["stuName"] = et_name.getText().toString()
        params["stuNum"] = et_id_code.getText().toString()
        params["phone"] = et_phone.getText().toString()
        TicketApi.api.savePassenger(
            this, params,
            object : HttpCallBack<BaseBeanData> {
                // The activity closes only on success.
                override fun onSuccess(result: BaseBeanData?) {
                    finish()
                }
            })
    }
}
