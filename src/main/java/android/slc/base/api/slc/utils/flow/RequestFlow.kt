package android.slc.base.api.slc.utils.flow

import android.slc.or.SlcCallbackConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对flow包装在加一层，这样当传递到viewmodel、activity、fragment中，就能获取到其中的回调配置数据
 */
class RequestFlow<T>(private val flow: Flow<T>, val callbackConfig: SlcCallbackConfig? = null) :
    Flow<T> by flow
