/*
 * View model whose search click handler only shows a short toast.
 */
package android.slc.message.ui.main;

import android.slc.base.vm.AppBaseViewModel;

import com.blankj.utilcode.util.ToastUtils;

public class MainMessageVm extends AppBaseViewModel {

    public void onSearchClick() {
        ToastUtils.showShort("wreerer");
    }

}
