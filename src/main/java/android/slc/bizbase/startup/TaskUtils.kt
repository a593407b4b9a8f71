package android.slc.bizbase.startup

import android.app.Application
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizbase.api.slc.SlcApi
import android.slc.bizbase.startup.task.ThirdPartyService
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.Project

/**
 * The startup task graph: "slc" sets up networking and downloads, then "thirdPart" initializes the
 * third-party SDKs. Tasks that must wait for them are added to delayTaskBuilder.
 */
object TaskUtils {
    const val TASK_SLC = "slc"
    const val TASK_THIRD_PART = "thirdPart"

    @JvmStatic
    fun getAppTask(application: Application): Task {
        return Project.Builder("app")
            .add(object : Task(TASK_SLC) {
                override fun run(name: String) {
                    SlcApi.init(application)
                }
            })
            .add(object : Task(TASK_THIRD_PART) {
                override fun run(name: String) {
                    AutoServiceUtils.load(ThirdPartyService::class.java)?.init(application)
                }
            })
            .dependOn(TASK_SLC)
            .build()
    }

    /**
     * A new builder each time; its tasks may depend on the app tasks by name.
     */
    val delayTaskBuilder: Project.Builder
        get() = Project.Builder("delay")
}
