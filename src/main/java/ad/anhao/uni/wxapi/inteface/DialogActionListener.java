package ad.anhao.uni.wxapi.inteface;

import ad.anhao.uni.wxapi.bean.DetailsUser;

import java.util.List;

/**
 * Callbacks from a dialog's actions. Only onDialogZhanClicked and onUserListClicked must be
 * implemented. The others do nothing by default, so implementers override only the actions their
 * dialog offers.
 */
public interface DialogActionListener {

    /**
     * 当用户点击“Zhan”按钮时的回调。
     * <p>
     * 该方法无默认实现，实现类必须提供具体逻辑。
     * </p>
     */
    void onDialogZhanClicked();

    /**
     * 当用户选择列表用户时的回调。
     *
     * @param selectedUsers 选中的用户列表。
     * @param type          操作类型标识。
     * 该方法需要实现类提供处理选中用户的逻辑。
     */
    void onUserListClicked(List<DetailsUser> selectedUsers, String type);

    /**
     * 分享提及用户的回调。
     * <p>
     * 该方法为默认实现，可选择性覆写以提供特定逻辑。
     * </p>
     *
     * @apiNote 默认实现为空。
     */
    default void onShareMentionClicked() {
        // 默认实现：不处理
    }

    /**
     * 删除动态内容时的回调。
     *
     * @param dynId 动态内容的唯一标识。
     * @apiNote 默认实现为空。
     */
    default void onDeleteDym(long dynId) {
        // 默认实现：不处理
    }

    /**
     * 编辑动态内容时的回调。
     *
     * @apiNote 默认实现为空。
     */
    default void onEditDym() {
        // 默认实现：不处理
    }

    /**
     * 显示二维码时的回调。
     *
     * @apiNote 默认实现为空。
     */
    default void onShowQrCode() {
        // 默认实现：不处理
    }

    /**
     * 复制链接时的回调。
     *
     * @param dyId 动态内容的唯一标识。
     * @apiNote 默认实现为空。
     */
    default void onCopyLink(long dyId) {
        // 默认实现：不处理
    }

    /**
     * 举报动态内容时的回调。
     *
     * @apiNote 默认实现为空。
     */
    default void onReportClicked() {
        // 默认实现：不处理
    }
}
