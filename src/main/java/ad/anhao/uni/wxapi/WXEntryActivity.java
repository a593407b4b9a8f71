/*
 * Callback activity for Umeng's WeChat integration: it pads its layout for system bars, forwards
 * activity results to UMShareAPI, and opens the link carried in a WeChat show-message request.
 */
package ad.anhao.uni.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.slc.base.R;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_share);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so Umeng can complete its pending share or auth flow with this
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        LogUtils.e("WXEntryActivity", "onActivityResult: " + resultCode + ". " + resultCode + ". " +data);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
        // 微信发来的展示消息请求
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            if (baseReq instanceof ShowMessageFromWX.Req) {
                // messageExt is the extra data WeChat passes along, treated here as a URI.
                String requestData = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
                // Finishes first, so this screen closes whether or not the view intent below can
                // start.
                finish();
                try {
                    Uri uri = Uri.parse(requestData);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "跳转失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    }

}
