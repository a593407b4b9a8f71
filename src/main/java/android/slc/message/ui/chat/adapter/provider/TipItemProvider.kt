/*
 * Renders tip rows in a chat list: each V2TIMMessage is treated as a revoke notice, an SDK group
 * tip, or a parsed custom tip, and the matching text goes into tvTip. Custom tips are told apart
 * by the type of the model from IMMessageUtil.parseMessage, checked in a fixed order: stranger,
 * group join, mute, dismiss, then a title/content fallback. Styled text is built with SpanUtils:
 * each colour or click setter styles the segment appended just before it, and create() writes the
 * result into the TextView. Tapping a name posts PersonPageEvent or StrangerEvent on the default
 * EventBus.
 */
package android.slc.message.ui.chat.adapter.provider

import android.graphics.Color
import android.slc.message.R
import android.slc.message.model.enums.IMMessageEnum
import android.slc.message.model.event.PersonPageEvent
import android.slc.message.model.event.StrangerEvent
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

import org.greenrobot.eventbus.EventBus

/**
 * View type and layout id come from the constructor, so one class can be registered under whatever
 * pair the adapter assigns.
 */
class TipItemProvider(
  override val itemViewType:Int,
  override val layoutId:Int
) : BaseChatMsgProvider<V2TIMMessage>(){



  /**
   * The revoke check runs first, so a revoked message shows revoke content whatever its element
   * type.
   */
  override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
    val tvTip = helper.getView<TextView>(R.id.tvTip)
    val tvTitle = helper.getView<TextView>(R.id.tvTitle)
    val tvTime = helper.getView<TextView>(R.id.tvTime)
    // Rows are recycled, so the title is hidden on every bind and only the fallback branch shows
    // it again.
    tvTitle.visibility = View.GONE
    getTimeText(tvTime,item,helper.adapterPosition)
    if (IMMessageUtil.isMessageRevoke(item)) {
      tvTip.text = (IMMessageUtil.getRevokeContent(item))
    }else if(item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
      //群消息
      IMGroupUtil.getTipContent(item, tvTip)
    }else{
      // parseMessage may yield null, so each type check below tests for null first, which also
      // smart-casts chatModel inside its branch.
      val chatModel = IMMessageUtil.parseMessage(item)
      val isStrangerTip = chatModel!= null && chatModel.type == IMMessageEnum.STRANGER.type


      if(isStrangerTip){
        val message = if(item.isSelf){
          "${chatModel.content?:""}内在对方回复消息之前，我只能发送一条消息"
        }else{
          "${chatModel.content?:""}内在我回复消息之前，对方只能发送一条消息"
        }
        val span = SpanUtils.with(tvTip)
          .append(message)
        // Only tips on incoming messages get the clickable settings link that posts StrangerEvent.
        if (!item.isSelf) {
          span.append("陌生人私信设置")
            .setClickSpan(Color.parseColor("#0A78C7"), false) {
              EventBus.getDefault().post(StrangerEvent())
            }
        }
        span.create()
      }else{
        val hasJoinTip = chatModel!=null && chatModel.type == IMMessageEnum.GROUP_ENTER_TIP.type
        if(hasJoinTip){
          val joinInfo = chatModel.joinInfo
          // A null joinInfo or an inactive join drops to the else branch, where missing names fall
          // back to empty strings.
          if(joinInfo?.isActive == true){
            val joinUser = joinInfo.joinUser
            // The joiner is shown as the self marker when their id equals the logged-in user,
            // otherwise by nickname.
            SpanUtils.with(tvTip)
              .append(if(joinUser?.id == V2TIMManager.getInstance().loginUser) "我" else joinUser?.nick?:"")
              .setClickSpan(Color.parseColor("#0A78C7"), false) {
                EventBus.getDefault().post(PersonPageEvent(joinInfo.joinUser?.id?:""))
              }
              .append("加入了群聊")
              .create()
          }else {
            val inviterName = if (joinInfo?.inviteUser?.id == V2TIMManager.getInstance().loginUser) "我"
            else joinInfo?.inviteUser?.nick ?: ""
            val joinName = if (joinInfo?.joinUser?.id == V2TIMManager.getInstance().loginUser) "我"
            else joinInfo?.joinUser?.nick
            // A non-empty activity name means the join came through that activity, and the name is
            // drawn in black between the joiner and the closing text.
            if (!joinInfo?.activeName.isNullOrEmpty()) {
              SpanUtils.with(tvTip)
                .append(joinName?:"")
                .setClickSpan(Color.parseColor("#0A78C7"), false) {
                  EventBus.getDefault().post(PersonPageEvent(joinInfo?.joinUser?.id?:""))
                }
                .append("通过")
                .append((joinInfo?.activeName?:"")).setForegroundColor(Color.parseColor("#000000"))
                .append("加入了群聊").create()
            } else {
              val span = SpanUtils.with(tvTip)
              // An empty inviter name (no invite user, or no nickname) is shown as a join without
              // an inviter.
              if (inviterName.isEmpty()) {
                span.append(joinName?:"")
                  .setClickSpan(Color.parseColor("#0A78C7"), false) {
                    EventBus.getDefault().post(PersonPageEvent(joinInfo?.joinUser?.id?:""))
                  }
                  .append("加入了群聊")
                  .create()

              }else{
                span.append(inviterName)
                  .setClickSpan(Color.parseColor("#0A78C7"), false) {
                    EventBus.getDefault().post(PersonPageEvent(joinInfo?.inviteUser?.id?:""))
                  }
                  .append("邀请")
                  .append(joinName?:"")
                  .setClickSpan(Color.parseColor("#0A78C7"), false) {
                    EventBus.getDefault().post(PersonPageEvent(joinInfo?.joinUser?.id?:""))
                  }
                  .append("加入了群聊").create()
              }
            }
          }
        }else{
          val hasMuteTip =  chatModel!=null && chatModel.type == IMMessageEnum.GROUP_MUTE.type
          if(hasMuteTip){
            // The span runs from 0 to 4, covering all four characters, so the whole phrase stays
            // black when appended below.
            val spannableString = SpannableString("全员禁言")
            spannableString.setSpan(
              ForegroundColorSpan(Color.parseColor("#000000")),
              0,
              4,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val muteInfo = chatModel.muteInfo
            // Only allMute true takes the whole-group branch; a null muteInfo or false goes to the
            // per-member text.
            if(muteInfo?.allMute == true){
              if(!muteInfo.reason.isNullOrEmpty()){
                // A muteTime of "0" shows only the reason; any other value shows the reason in
                // black, the mute phrase and muteTime appended verbatim.
                if(muteInfo.muteTime == "0"){
                  SpanUtils.with(tvTip)
                    .append(muteInfo.reason?:"")
                    .create()
                }else{
                  SpanUtils.with(tvTip)
                    .append("该群因")
                    .append(muteInfo.reason?:"")
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append("已被")
                    .append(spannableString)
                    .append(muteInfo.muteTime?:"")
                    .create()
                }
              }else{
                  // Here the operator is never replaced by the self marker; "0" selects the
                  // closing text, any other value the opening text.
                  val opName = muteInfo.opUser?.nick
                if(muteInfo.muteTime == "0"){
                  SpanUtils.with(tvTip)
                    .append(opName?:"")
                    .setClickSpan(Color.parseColor("#0A78C7"), false) {
                      EventBus.getDefault().post(PersonPageEvent(muteInfo.opUser?.id?:""))
                    }
                    .append("已关闭")
                    .append(spannableString)
                    .create()
                }else{
                  SpanUtils.with(tvTip)
                    .append(opName?:"")
                    .setClickSpan(Color.parseColor("#0A78C7"), false) {
                      EventBus.getDefault().post(PersonPageEvent(muteInfo.opUser?.id?:""))
                    }
                    .append("已开启")
                    .append(spannableString)
                    .create()
                }

              }
            }else{
              // Operator and muted member each become the self marker when their id matches the
              // logged-in user; "0" gives the unmute text, anything else the mute text followed by
              // muteTime.
              val opName = if(muteInfo?.opUser?.id.equals(V2TIMManager.getInstance().loginUser))
                "我" else muteInfo?.opUser?.nick
              val mutName = if(muteInfo?.muteUser?.id.equals(V2TIMManager.getInstance().loginUser))
                "我" else muteInfo?.muteUser?.nick
              SpanUtils.with(tvTip)
                .append(mutName?:"")
                .setClickSpan(Color.parseColor("#0A78C7"), false) {
                  EventBus.getDefault().post(PersonPageEvent(muteInfo?.muteUser?.id?:""))
                }
                .append("被")
                .append(opName?:"")
                .setClickSpan(Color.parseColor("#0A78C7"), false) {
                  EventBus.getDefault().post(PersonPageEvent(muteInfo?.opUser?.id?:""))
                }
                .append(if(muteInfo?.muteTime == "0") "解除禁言" else "设置了禁言${muteInfo?.muteTime}")
                .create()
            }
          }else{
            val hasDismissTip = chatModel!=null && chatModel.type == IMMessageEnum.GROUP_DISMISS.type
            if(hasDismissTip){
             val dismissInfo = chatModel.dismissInfo
              // With an activity name, the name is black and the dismiss time red; otherwise the
              // clickable operator is shown.
              if(!dismissInfo?.activeName.isNullOrEmpty()){
                SpanUtils.with(tvTip)
                  .append(dismissInfo?.activeName?:"")
                  .setForegroundColor(Color.parseColor("#000000"))
                  .append("已结束，该群组将于本群组将于")
                  .append(dismissInfo?.dismissTime?:"")
                  .setForegroundColor(Color.parseColor("#FF0000"))
                  .append("自动解散").create()

              }else{
                val opName = if(dismissInfo?.opUser?.id.equals(V2TIMManager.getInstance().loginUser)) "我"
                else dismissInfo?.opUser?.nick
                SpanUtils.with(tvTip)
                  .append(opName?:"")
                  .setClickSpan(Color.parseColor("#0A78C7"), false) {
                    EventBus.getDefault().post(PersonPageEvent(dismissInfo?.opUser?.id?:""))
                  }
                  .append("已解散该群组")
                  .create()
             }
            }else{
              //其余类型
              if(!chatModel?.title.isNullOrEmpty()){
                // The title is shown only when non-empty; a null chatModel leaves it hidden and
                // sets an empty tip.
                tvTitle.text = chatModel?.title
                tvTitle.visibility = View.VISIBLE
              }
              tvTip.text = (chatModel?.content?:"")
            }
          }
        }
      }

    }
  }

}
