package ad.anhao.uni

import android.app.Application
import android.slc.SlcModel
import android.slc.base.BaseModel
import android.slc.base.application.ApplicationProxy
import android.slc.bizbase.api.slc.SlcApi
import android.slc.imcommon.ImcommonModel
import com.blankj.utilcode.util.SPUtils
import com.orhanobut.hawk.Hawk

/**
 * The part of AppApplication.onCreate whose modules are in the build yet (robolectric.properties names it); goes
 * when AppApplication itself compiles.
 */
class PartialApp : Application() {
    override fun onCreate() {
        super.onCreate()
        ApplicationProxy.addModel(BaseModel())
        ApplicationProxy.addModel(ImcommonModel())
        ApplicationProxy.addModel(SlcModel())
        ApplicationProxy.Init(this)
        SlcApi.initV1()
        if (SPUtils.getInstance().getBoolean("FIRST")) Hawk.init(this).build()
    }
}
