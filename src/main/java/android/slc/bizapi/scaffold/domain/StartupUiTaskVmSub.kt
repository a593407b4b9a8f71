/*
 * Runs a delayed UI startup task and exposes its completion as LiveData. start waits 120 ms on the
 * main thread, then hands AnchorsManager a task named startupUiTask that depends on the thirdPart
 * and slc tasks. When that task runs, it sets uiTaskEndVd to true, which isTaskEnd and
 * getUiTaskEndVd report.
 */
package android.slc.bizapi.scaffold.domain

import android.slc.base.ui.vd.base.BaseAppVmSub
import android.slc.bizbase.startup.TaskUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.task.Task
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class StartupUiTaskVmSub : BaseAppVmSub() {

    //0-1 实体变化
    private val uiTaskEndVd = UnPeekLiveData<Boolean>()

    fun start() {
        LogUtils.i("StartupUiTaskVmSub", "start")
        // isInitialized becomes true once the task has set a value, so calling start after
        // completion does nothing.
        if (uiTaskEndVd.isInitialized) {
            return
        }
        LogUtils.i("StartupUiTaskVmSub", "runOnUiThreadDelayed")
        ThreadUtils.runOnUiThreadDelayed({
            AnchorsManager.getInstance()
                .debuggable(true)
                .start(
                    TaskUtils.delayTaskBuilder
                        .add(object : Task("startupUiTask") {
                            override fun run(name: String) {
                                // The only write to uiTaskEndVd; it happens after the thirdPart
                                // and slc tasks are done.
                                uiTaskEndVd.value = true
                            }
                        })
                        .dependOn("thirdPart", "slc")
                        .build()
                )
        }, 120)
    }

    /**
     * 0-1 实体变化业务
     * ui 任务初始化完毕
     */
    fun getUiTaskEndVd(): ProtectedUnPeekLiveData<Boolean> = uiTaskEndVd

    fun isTaskEnd(): Boolean {
        // Checks that a value was set rather than reading it, so only the task's write makes this
        // true.
        return uiTaskEndVd.isInitialized
    }
}
