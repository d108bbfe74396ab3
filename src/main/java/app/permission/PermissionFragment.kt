/*
 * Requests runtime permissions and publishes the outcome of each request as one PermissionState on
 * liveData. launchRequest must run before liveData is read, because it creates a new LiveData for
 * every request. The result callback sorts the denied permissions into those that need a rationale
 * and those that are simply denied, and publishes Granted, ShowRationale or Denied. retainInstance
 * keeps the same fragment across configuration changes.
 */
package app.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

class PermissionFragment : Fragment() {

    /**
     * Results carrying any other request code are ignored.
     */
    private val requestCode = 100
    lateinit var liveData: MutableLiveData<PermissionState>

    fun launchRequest(permissions: Array<out String>) {
        // A new LiveData per request means a caller observing an earlier request does not receive
        // this request's result.
        liveData = MutableLiveData()
        requestPermissions(permissions, requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == this.requestCode) {
            val rationaleNeeded = mutableListOf<String>()
            val denied = mutableListOf<String>()

            // For example, if CAMERA is denied and a rationale should be shown, and LOCATION is
            // denied with no rationale, CAMERA goes to rationaleNeeded and LOCATION goes to
            // denied.
            grantResults.forEachIndexed { index, result ->
                if (result == PackageManager.PERMISSION_DENIED) {
                    // fail
                    if (shouldShowRequestPermissionRationale(permissions[index])) {
                        rationaleNeeded.add(permissions[index])
                        // A permission that needs a rationale is never also added to denied.
                        return@forEachIndexed
                    }

                    denied.add(permissions[index])
                }
            }

            // An empty grantResults, as for a cancelled request, publishes nothing here.
            if (grantResults.isNotEmpty() && denied.isEmpty() && rationaleNeeded.isEmpty()) {
                liveData.value = PermissionState.Granted

            } else if (rationaleNeeded.isEmpty()) {
                if (denied.isNotEmpty()) {
                    liveData.value = PermissionState.Denied(denied.toTypedArray())
                }

            } else {
                liveData.value = PermissionState.ShowRationale(rationaleNeeded.toTypedArray())
            }
        }
    }
}
