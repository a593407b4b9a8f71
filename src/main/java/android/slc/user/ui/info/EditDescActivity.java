/*
 * Edits the profile description with a limit of five lines, enforced in two places. The text
 * watcher trims any sixth line (for example from a paste), and the key listener blocks Enter once
 * five lines exist. The save menu passes the text to saveDesc.
 */
package android.slc.user.ui.info;

import android.os.Bundle;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.user.R;
import android.slc.user.databinding.UserActivityEditDescBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 个人简介编辑
 *
 */
public class EditDescActivity extends AppMvvmBaseToolBarActivity<UserActivityEditDescBinding, UserInfoVm> {

    @Override
    public Object setContentView() {
        return R.layout.user_activity_edit_desc;
    }

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        mSlcToolBarDelegate.setTitle(R.string.user_label_edit_desc);

        mSlcToolbar.inflateMenu(R.menu.user_common_menu_save);
        mSlcToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                viewModel.saveDesc(getDataBinding().etNewDesc.getText().toString());
            }
            return false;
        });

        getDataBinding().setUserShareVm(UserShareVm.getInstance());

        getDataBinding().etNewDesc.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // String.split drops trailing empty strings, so "a\nb\n" counts as 2 parts. A
                // trailing newline adds a line only once text follows it.
                String[] parts = content.split("\n");

                // 超过五行时截掉最后一行
                if (parts.length > 5) {
                    ToastUtils.showShort("最多输入五行简介");
                    // Cuts at the last newline, dropping the final line. setText calls this
                    // watcher again, so 8 pasted lines are trimmed one at a time until 5 remain.
                    getDataBinding().etNewDesc.setText(content.substring(0, content.lastIndexOf("\n")));
                    // setText moves the cursor to the start, so it is put back at the end.
                    getDataBinding().etNewDesc.setSelection(getDataBinding().etNewDesc.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getDataBinding().etNewDesc.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 判断是否为回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER ) {
                    // With 5 or more parts, returning true consumes the Enter key, so no further
                    // newline is inserted this way.
                    String[] parts = getDataBinding().etNewDesc.getText().toString().split("\n");
                    if (parts.length >= 5){
                        return true;
                    }
                }
                return false;
            }
        });

    }
}
