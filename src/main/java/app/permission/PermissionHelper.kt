/*
 * Keeps one PermissionFragment attached to an activity's FragmentManager under a fixed tag,
 * reusing a fragment already there, and forwards permission requests to it. The constructor
 * creates the fragment right away, so request and requestWith can rely on it being set. Each
 * request returns the LiveData that the fragment creates for that request.
 */
package app.permission

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

class PermissionHelper(activity: AppCompatActivity) {

    /**
     * Volatile together with the null check inside the lock makes sure only one fragment is
     * created when threads race.
     */
    @Volatile
    private var fragment: PermissionFragment? = null

    init {
        fragment = getOrCreateFragment(activity.supportFragmentManager)
    }

    fun getOrCreateFragment(fm: FragmentManager): PermissionFragment {
        if (fragment == null) {
            synchronized(this) {
                if (fragment == null) {
                    // A fragment already attached under the tag, such as the retained one after
                    // the activity is recreated, is reused instead of adding a second one.
                    fragment = if (fm.findFragmentByTag(PERMISSIONS) == null) {
                        val fragment = PermissionFragment()

                        // commit():异步的，需要等待主进程空闲的时候才执行
                        // commitNow()及commitNowAllowingStateLoss()同步的
                        fm.beginTransaction().apply {
                            // The transaction is committed with commitNow so the fragment is
                            // attached before any request calls requestPermissions on it.
                            add(fragment, PERMISSIONS)
                        }.commitNow()

                        fragment
                    } else {
                        fm.findFragmentByTag(PERMISSIONS) as PermissionFragment
                    }
                }
            }
        }

        return fragment!!
    }

    fun request(vararg permissions: String): MutableLiveData<PermissionState> {
        // The vararg arrives as an array and is passed on unchanged.
        return requestWith(permissions)
    }

    fun requestWith(permissions: Array<out String>): MutableLiveData<PermissionState> {
        // launchRequest runs first so the liveData returned next is the new one for this request,
        // and is initialized.
        fragment!!.launchRequest(permissions)

        return fragment!!.liveData
    }

    companion object {
        private const val PERMISSIONS = "permissions"
    }
}
