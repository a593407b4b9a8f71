/*
 * Builds Rx streams for department queries and a mapper that flattens a department-and-user
 * response into one list. Each query creates the Retrofit service, sends the parent id and applies
 * the shared schedulers. The data2ListGroup overloads all end in the two-argument form, which
 * chooses between plain users and selectable user items.
 */
package android.slc.bizapi.user.repository.remote;

import android.slc.adapter.PageModel;
import android.slc.adapter.SelectBox;
import android.slc.adapter.SelectUtils;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.user.entity.DeptAndUser;
import android.slc.bizapi.user.entity.SysDept;
import android.slc.bizapi.user.entity.SysUser;
import android.slc.bizbase.repository.remote.PageTransformUtils;
import android.slc.bizbase.repository.remote.SelectTransformUtils;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static android.slc.rx.SlcRxJavaUtils.applyOoAndroidSchedulers;

public class DeptExampleServiceRepository {

    /**
     * parentId is sent as a query parameter, and the stream's threads are set by
     * applyOoAndroidSchedulers.
     */
    public static Observable<SlcEntity<List<SysDept>>> list(long parentId) {
        return SlcNu.getInstance()
                .create(DeptExampleService.class)
                .list(SlcParam
                        .newBuilder()
                        .put("parentId", parentId)
                        .build())
                .compose(applyOoAndroidSchedulers());
    }

    /**
     * The full list is requested with parentId only and turned into a page model by
     * list2PageModelMap.
     */
    public static Observable<SlcEntity<PageModel<SysDept>>> page(long parentId, int pageNum) {
        return SlcNu.getInstance()
                .create(DeptExampleService.class)
                .list(SlcParam
                        .newBuilder()
                        .put("parentId", parentId)
                        .build())
                .map(PageTransformUtils.list2PageModelMap())
                .compose(applyOoAndroidSchedulers());
    }

    public static Observable<SlcEntity<SysDept>> getInfo(long deptId) {
        return SlcNu.getInstance()
                .create(DeptExampleService.class)
                .getInfo(deptId)
                .compose(applyOoAndroidSchedulers());
    }

    /**
     * @return 部门和用户数据按照分组结构展开
     */
    public static Function<SlcEntity<DeptAndUser>, SlcEntity<List<Serializable>>> data2ListGroup() {
        return data2ListGroup(false);
    }

    /**
     * @param allowTransfer 为true时用户列表转换为可选项
     * @return 部门和用户数据按照分组结构展开
     */
    public static Function<SlcEntity<DeptAndUser>, SlcEntity<List<Serializable>>> data2ListGroup(boolean allowTransfer) {
        // Passes no selection data alongside the chosen transfer flag.
        return data2ListGroup(allowTransfer,null);
    }

    /**
     * Selection is only applied when allowTransfer is true, and this overload passes true.
     */
    public static Function<SlcEntity<DeptAndUser>, SlcEntity<List<Serializable>>> data2ListGroup(Collection<SysUser> selectionData) {
        return data2ListGroup(true,selectionData);
    }

    /**
     * @param allowTransfer 为true时用户列表转换为可选项，并按selectionData填充选中状态
     * @return 部门和用户数据按照分组结构展开
     */
    public static Function<SlcEntity<DeptAndUser>, SlcEntity<List<Serializable>>> data2ListGroup(boolean allowTransfer, Collection<SysUser> selectionData) {
        return slcEntity -> {
            // Code and message are copied even on failure, so callers can still read the error;
            // data stays unset unless the source succeeded.
            SlcEntity<List<Serializable>> transSlcEntity = new SlcEntity<>();
            transSlcEntity.setCode(slcEntity.getCode());
            transSlcEntity.setMessage(slcEntity.getMessage());
            if (slcEntity.isSuccess()) {
                List<Serializable> resultList = new ArrayList<>();
                //部门列表
                resultList.addAll(slcEntity.getData().getNodeDeptList());
                //用户列表
                if (allowTransfer) {
                    // Each user is wrapped in a SelectBox, and fillSelect then applies
                    // selectionData to those wrappers before they join the list.
                    List<SelectBox<SysUser>> userList = SelectTransformUtils.itemTransitionSelectBox(slcEntity.getData().getUserList(), false);
                    SelectUtils.fillSelect(selectionData, userList);
                    resultList.addAll(userList);
                } else {
                    // Plain users are added only when their list is non-null and non-empty.
                    if (CollectionUtils.isNotEmpty(slcEntity.getData().getUserList())) {
                        resultList.addAll(slcEntity.getData().getUserList());
                    }
                }
                transSlcEntity.setData(resultList);
            }
            return transSlcEntity;
        };
    }
}
