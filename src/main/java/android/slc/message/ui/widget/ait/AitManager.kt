package android.slc.message.ui.widget.ait

import android.content.Context
import android.slc.message.model.event.ChatChooseAitMemberEvent
import android.slc.message.ui.widget.keyborad.XhsEmoticonsKeyBoard
import android.text.Editable
import android.text.TextWatcher
import org.greenrobot.eventbus.EventBus

/**
 * 输入框中的 @ 成员：输入 @ 时去选成员，选中后插入 "@名字 "，删改后不再完整的 @ 被移除
 */
class AitManager(context: Context, sessionId: String) : TextWatcher {
    val aitTeamMember = ArrayList<AitBlock>()
    val aitTeamMemberId: List<String>
        get() = aitTeamMember.map { it.uid }.distinct()
    private var keyBoard: XhsEmoticonsKeyBoard? = null
    private var ignoreChange = false
    private var addedAt = false

    fun setTextChangeListener(keyBoard: XhsEmoticonsKeyBoard?) {
        this.keyBoard = keyBoard
    }

    /**
     * 插入 @ 成员
     * @param fromChoose 从输入 @ 后的选择页返回，@ 已经在输入框里
     */
    fun insertAitMember(uid: String, name: String, fromChoose: Boolean) {
        val text = keyBoard?.getEtChat()?.text ?: return
        val start = Math.max(keyBoard?.getEtChat()?.selectionStart ?: 0, 0)
        val from = if (fromChoose && start > 0 && text[start - 1] == '@') start - 1 else start
        ignoreChange = true
        text.replace(from, start, "@$name ")
        ignoreChange = false
        aitTeamMember.add(AitBlock(uid, name))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        addedAt = !ignoreChange && count == 1 && s?.getOrNull(start) == '@'
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        // 已被删改的 @ 不再发送
        aitTeamMember.removeAll { !text.contains("@${it.name} ") }
        if (addedAt) {
            addedAt = false
            EventBus.getDefault().post(ChatChooseAitMemberEvent())
        }
    }
}
