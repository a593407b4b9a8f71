/*
 * Reads the sex-limit dictionary by key from the local repository and returns the entity
 * unchanged, in the type SexLimitDictCollector accepts.
 */
package android.slc.activity.ui.create

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.component.dict.entity.TreeDictWrap
import android.slc.component.dict.repository.local.LocalDictRepository

/**
 * 性别限制字典，从本地字典仓库读取。
 */
internal suspend fun loadSexLimitDict(): SlcEntity<TreeDictWrap> {
    return LocalDictRepository.getDictListSync("sex_limit")
}
