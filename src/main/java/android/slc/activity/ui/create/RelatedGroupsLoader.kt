/*
 * Reads the related-groups dictionary by key from the local repository and returns the entity
 * unchanged, in the type RelatedGroupsCollector accepts.
 */
package android.slc.activity.ui.create

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.component.dict.entity.TreeDictWrap
import android.slc.component.dict.repository.local.LocalDictRepository

/**
 * 关联社区类型字典，从本地字典仓库读取。
 */
internal suspend fun loadRelatedGroups(): SlcEntity<TreeDictWrap> {
    return LocalDictRepository.getDictListSync("related_groupst")
}
