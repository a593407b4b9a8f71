package android.slc.base.ui.vd.base;

/**
 * 推荐使用 viewModel  方式进行 共享数据通讯
 * <p>
 * 数据源头 VmSub =》 vmSubNotifyRefreshByGlobalCallback 数据源变化 -》 通知 目标列表 notifyRefreshByGlobal ===》 主入口重新进行 VmSub 匹配
 * <p>
 * 目标列表来源走的事 linkageDataChangeVmSub linkageDataChangeNotifyRefreshByGlobalCallback  数据源变化 -》  通知 VmSub 进行数据刷新 notifyVmRefresh ===》 vmsub 刷新
 *
 * 注：推荐使用 viewModel  方式进行 共享数据通讯
 */
public class SimpleDataChangeVmSub extends BaseDataChangeVmSub {

    /**
     * Does nothing, so a linked change reaches no data here unless a subclass overrides refresh.
     */
    @Override
    public void refresh() {

    }
}
