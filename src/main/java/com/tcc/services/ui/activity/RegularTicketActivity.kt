/*
 * Shows the regular-ticket home screen: a rotating banner loaded from TicketApi, plus start and
 * end panels that open SelectPositionActivity. initView starts location and registers two
 * LiveEventBus observers, and each observer stores the MapPointBean it receives in mapPoint. Both
 * panels then pass mapPoint back to the picker. Clicks pass from onClick through
 * SingleClickAspect, and the per-view routing is in dispatchClick.
 */
package com.tcc.services.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.tcc.base.aop.SingleClick
import com.tcc.base.aop.SingleClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.action.RegularTicketAction
import app.api.journey.TicketApi
import app.util2.LocationUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tcc.base.common.MyActivity
import com.tcc.base.http.api.HttpListCallBack
import com.tcc.base.http.error.ErrorInfo
import com.tcc.base.http.glide.GlideApp
import com.tcc.services.R
import com.tcc.services.entity.BannerBean
import com.tcc.services.entity.MapPointBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class RegularTicketActivity : MyActivity() {
    /**
     * Last point received from either event; it stays null until one arrives, and then the picker
     * gets all-null fields.
     */
    private var mapPoint: MapPointBean? = null
    /**
     * The adapter is built over this same list instance, so loadBanners refills it in place rather
     * than replacing it.
     */
    private var bannerBeans = arrayListOf<BannerBean>()
    private var bannerAdapter: BannerImageAdapter<BannerBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_regular_ticket
    }

    override fun initView() {
        setOnClickListener(R.id.ll_search_route, R.id.tv_path_start_panel, R.id.tv_path_end_panel)

        observeEvents()
        initLocation()
        initBannerView()
    }

    override fun initData() {
        loadBanners()
    }

    private fun loadBanners() {
        val params = hashMapOf<String, Any>().apply {
            put("bannerModular", 1)
            put("channelSign", 3)
            put("bannerPosition", 2)
        }


        TicketApi.api.getBanners(params, this, object : HttpListCallBack<BannerBean> {
            override fun onSuccess(bean: MutableList<BannerBean>) {
                // Clearing before adding replaces the banners, so a repeated load does not
                // duplicate them.
                bannerBeans.clear()
                bannerBeans.addAll(bean)
                bannerAdapter?.setDatas(bannerBeans)
            }

            override fun onError(e: ErrorInfo?) {
                toast(e?.errorMsg)
            }
        })
    }

    @SingleClick
    override fun onClick(view: View?) {
        // Wraps this call as a join point so the aspect's around advice decides whether the click
        // proceeds.
        val joinPoint = Factory.makeJP(CLICK_PART, this, this, view)
        SingleClickAspect.aspectOf().aroundJoinPoint(RegularTicketAction(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648), CLICK_ANNOTATION)
    }

    private fun initLocation(){
        LocationUtil.Companion.startLocation()
    }

    private fun initBannerView() {
        bannerAdapter = object : BannerImageAdapter<BannerBean>(bannerBeans) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerBean,
                position: Int,
                size: Int
            ) {
                // Rounds each image with a 100 px corner radius before showing it.
                GlideApp.with(holder.itemView)
                    .load(data.picAddress)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(100)))
                    .into(holder.imageView)
            }
        }

        //绑定适配器
        findViewById<Banner<Any, BannerImageAdapter<BannerBean>>>(R.id.banner)
            .setStartPosition(1)
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(CircleIndicator(this))
            .setOnBannerListener(object : OnBannerListener<Any> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    // The cast needs a non-null item at this position, otherwise it throws.
                    val banner = bannerAdapter?.getData(position) as BannerBean
                    // TextUtils.isEmpty treats null the same as "", so banners without an address
                    // do nothing.
                    if (TextUtils.isEmpty(banner.netAddress))
                        return
                    when (banner.netAddress) {
                        "applyRoute" -> {
                            // this banner type opens nothing here
                        }
                        else -> {
                            // Any other non-empty address is opened as a page in BrowserActivity.
                            BrowserActivity.start(this@RegularTicketActivity, banner.netAddress)
                        }
                    }
                }

            })
    }

    private fun observeEvents() {
        // Both observers are tied to this activity's lifecycle, so events only reach a live
        // screen.
        LiveEventBus.get("0x111114", MapPointBean::class.java)
            .observe(this, Observer {
                mapPoint = it
                findViewById<AppCompatTextView>(R.id.tv_path_start).text = it.pointName
                // A received point means the device location is no longer needed, so updates stop
                // here.
                LocationUtil.Companion.stopLocation()
            })
        LiveEventBus.get("0x111116", MapPointBean::class.java)
            .observe(this, Observer {
                mapPoint = it
                findViewById<AppCompatTextView>(R.id.tv_path_start).text = it.pointName
            })

    }

    companion object {
        /**
         * Built once per class load; it describes the execution of onClick(View) and goes into
         * every join point made in onClick.
         */
        private val CLICK_PART = Factory("RegularTicketActivity.kt", RegularTicketActivity::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.tcc.services.ui.activity.RegularTicketActivity", "android.view.View", "view", "", "void"), 0)
        }
        /**
         * Read once by reflection; renaming onClick or changing its parameter type makes
         * getDeclaredMethod throw NoSuchMethodException when the class initialises.
         */
        private val CLICK_ANNOTATION = RegularTicketActivity::class.java.getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)

        @JvmStatic
        fun dispatchClick(activity: RegularTicketActivity, view: View?, joinPoint: JoinPoint) {
            // with(activity) lets startActivity and the private mapPoint resolve against the given
            // activity.
            with(activity) {
                when (view?.id) {
                    R.id.ll_search_route -> {
                        startActivity(SearchRouteActivity::class.java)
                    }

                    R.id.tv_path_start_panel -> {
                        // "0" is passed for the start panel and "1" for the end panel, and both
                        // carry the same current mapPoint.
                        SelectPositionActivity.start(
                            this,
                            "0",
                            mapPoint?.city,
                            mapPoint?.pointName,
                            mapPoint?.latitude,
                            mapPoint?.longitude
                        )
                    }

                    R.id.tv_path_end_panel -> {
                        SelectPositionActivity.start(
                            this,
                            "1",
                            mapPoint?.city,
                            mapPoint?.pointName,
                            mapPoint?.latitude,
                            mapPoint?.longitude
                        )
                    }
                }

            }
        }
    }
}
