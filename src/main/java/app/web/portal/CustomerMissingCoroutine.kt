package app.web.portal

import app.util.AppUtils
import com.melvetia.mytv.R

/** No customer has the code entered: says so. */
class CustomerMissingCoroutine(val load: PortalLoadCoroutine) {
    fun runSuspend() {
        val fragment = load.listener.`this$0`
        AppUtils.showMessage(fragment, fragment.getString(R.string.customer_missing, load.resource.data.toString()))
    }
}
