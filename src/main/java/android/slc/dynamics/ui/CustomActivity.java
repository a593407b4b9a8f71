/*
 * An image preview screen built on GPreviewActivity that, for a post by another user, shows the
 * poster's avatar, nickname and date in a card that hides itself after three seconds. onCreate
 * reads a serialized PersonalInfo.ListDTO from the "ListDTO" intent extra, and onClick and the
 * share sheet read that same object later. An ImageEditEvent posted on EventBus opens a bottom
 * sheet that either shares the post to chat or saves the shown image with a watermark. onDestroy
 * unregisters from EventBus and cancels the timer so neither outlives the activity.
 */
package android.slc.dynamics.ui;

import android.os.Bundle;
import android.slc.attchment.photo.previewlibrary.GPreviewActivity;
import android.slc.attchment.utils.ImageSaveUtils;
import android.slc.base.utils.FastTimeFormatUtils;
import android.slc.bizapi.ImageEditEvent;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizapi.activity.entity.ActivityContentBean;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.model.entity.ShareModel;
import android.slc.message.ui.chat.page.ShareActivity;
import android.slc.message.util.IMRouter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomActivity extends GPreviewActivity implements View.OnClickListener {
    private QMUILinearLayout card;
    private QMUIRadiusImageView2 avatar;
    private TextView nickName;
    private TextView createtime;
    /**
     * The post being previewed, set once in onCreate and read by the card, onClick and the share
     * sheet.
     */
    private PersonalInfo.ListDTO listDTO;
    /**
     * Created only when the card is shown. onDestroy cancels and clears both timer fields.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public int setContentLayout() {
        return android.slc.attchment.R.layout.activity_custom_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listDTO is dereferenced unconditionally below, so the extra must be present.
        listDTO = (PersonalInfo.ListDTO) getIntent().getSerializableExtra("ListDTO");
        card = findViewById(android.slc.attchment.R.id.card);
        avatar = findViewById(android.slc.attchment.R.id.avatar);
        nickName = findViewById(android.slc.attchment.R.id.nick_name);
        createtime = findViewById(android.slc.attchment.R.id.create_time);

        // For the viewer's own post the card stays hidden and no timer starts. Otherwise it is
        // filled from listDTO and auto-hidden later.
        if (UserShareVm.getInstance().getUser().getId() == (listDTO.getUserId())){
            card.setVisibility(View.GONE);
        } else {
            card.setVisibility(View.VISIBLE);
            Glide.with(this).load(listDTO.getAvatar()).into(avatar);
            nickName.setText(listDTO.getNickName());
            createtime.setText(FastTimeFormatUtils.toUiY2M(listDTO.getCreateTime()));
            startDelayedAction();
        }

        //注册事件, 接收图片编辑事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == android.slc.attchment.R.id.btnGoChat){
            PostDetailModel model = new PostDetailModel();
            model.setId(listDTO.getId());
            model.setTitle("刚刚浏览的动态");
            // The first URL of a comma-separated image list is used as the chat preview image,
            // e.g. "a.jpg,b.jpg" gives "a.jpg". A single URL is used as is, and a null or empty
            // image leaves the URL unset.
            if (listDTO.getImage() != null && !listDTO.getImage().isEmpty())
                if (listDTO.getImage().contains(","))
                    model.setImgUrl(listDTO.getImage().split(",")[0]);
                else
                    model.setImgUrl(listDTO.getImage());

            // The poster's numeric user id is turned into a String by concatenation for the chat
            // route.
            IMRouter.INSTANCE.enterChatPage(this, listDTO.getUserId() + "", listDTO.getNickName(),
                    listDTO.getAvatar(), model,true);
        }
    }

    /**
     * 3秒后隐藏用户信息卡片,只执行一次
     */
    private void startDelayedAction() {
        timer = new Timer();
        // The TimerTask runs on the Timer's own thread, so the view change is posted to the UI
        // thread. It is skipped if the activity is already finishing or destroyed by then.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(()->{
                    if( !isFinishing() && !isDestroyed()) {
                        card.setVisibility(View.GONE);
                    }
                });
            }
        };
        // Fires once after 3 * 1000 = 3000 ms.
        timer.schedule(timerTask, 3 * 1000);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the bottom sheet needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageEditEvent event){
        commentMessageDialog(event);
    }

    public void commentMessageDialog(ImageEditEvent imageEditEvent){
        new QMUIBottomSheet.BottomListSheetBuilder(CustomActivity.this)
                .setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(CustomActivity.this))
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // Positions follow the addItem order below: 0 is the share item and 1 is
                        // the save item.
                        if (position == 0) {
                            if (!TextUtils.isEmpty(listDTO.getImage())) {
                                // Without a comma, split returns the whole string, so images[0] is
                                // always the first or only URL.
                                String[] images = listDTO.getImage().split(",");
                                Long id = listDTO.getId();
                                Type listType = new TypeToken<List<ActivityContentBean>>() {
                                }.getType();
                                Gson gson = new Gson();
                                // content is a JSON array of ActivityContentBean. The first
                                // element's info becomes the share text, and an empty or missing
                                // array gives an empty share text.
                                List<ActivityContentBean> stocks = gson.fromJson(listDTO.getContent(), listType);
                                String content = (stocks == null || stocks.isEmpty()) ? "" : stocks.get(0).getInfo().toString();

                                // The shared post carries the first image, the post id and the
                                // text taken from content.
                                PostDetailModel postDetailModel = new PostDetailModel(images[0], id, null, content, null);
                                ShareModel shareModel = new ShareModel();
                                shareModel.setDynamic(postDetailModel);
                                ShareActivity.Companion.startActivity(CustomActivity.this, shareModel);
                            }
                        } else if (position == 1) {
                            // Saves the image currently shown in the event's ImageView, with the
                            // sylogo drawable as watermark.
                            ImageSaveUtils.saveImageWithWatermark(CustomActivity.this, imageEditEvent.getImageView(), android.slc.attchment.R.drawable.sylogo);
                        }
                    }
                })
                .addItem("发送给岸友")
                .addItem("保存")
                .build()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancelling the Timer and the task stops a pending hide from running after destruction.
        // The fields are cleared so they are not reused.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
