/*
 * Holds the three password inputs as observable strings and validates them when save is pressed;
 * empty fields and a mismatched confirmation each produce a short toast.
 */
package android.slc.user.ui;

import android.slc.base.vm.AppBaseViewModel;
import android.slc.user.R;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class EditPassWordVm extends AppBaseViewModel {

    public final ObservableField<String> oldPasswordOf = new ObservableField<>();
    public final ObservableField<String> newPasswordOf = new ObservableField<>();
    public final ObservableField<String> verifyNewPasswordOf = new ObservableField<>();

    public void editPassWord() {
        // A field never edited is still null, and isEmpty treats null and "" alike;
        // whitespace-only text passes this check.
        if (StringUtils.isEmpty(oldPasswordOf.get()) ||
                StringUtils.isEmpty(newPasswordOf.get()) ||
                StringUtils.isEmpty(verifyNewPasswordOf.get())) {
            ToastUtils.showShort(R.string.label_content_cannot_be_empty_blank);
        } else {
            // This check is reached only when all three fields are non-empty. The comparison is
            // exact, so "abc" against "abc " shows the mismatch toast.
            if (!StringUtils.equals(newPasswordOf.get(), verifyNewPasswordOf.get())) {
                ToastUtils.showShort(R.string.user_label_verify_new_password_error);
            }
        }
    }
}
