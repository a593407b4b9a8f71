package android.slc.imcommon

import android.slc.base.application.ApplicationProxy
import android.slc.base.application.IModel
import android.slc.imcommon.utils.IMManager

/**
 * Starts the IM SDK with its listeners, and the push-click handling, when the application starts.
 */
class ImcommonModel : IModel {
    override fun init() {
        IMManager.initIM(ApplicationProxy.getApplication())
        IMManager.registerPushListener()
    }
}
