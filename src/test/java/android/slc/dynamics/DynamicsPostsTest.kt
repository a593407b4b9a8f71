/*
 * Robolectric tests of writing and handling posts: publishing with photos and a mention,
 * commenting and liking in the detail, the share sheet's owner and visitor options, the my-posts
 * list, sending a post to a friend, and a picture comment's viewer and share. Tests sign in
 * through AttKit or MsgKit and seed posts with post. They drive screens with tap, which lets the
 * main looper catch up before each click. Results are checked on screen or on the server through
 * myPosts, which lists the signed-in user's posts. Publishing goes through PublishManager, so
 * those tests wait until it is idle and the server lists the post before reading it.
 */
package android.slc.dynamics

import android.content.Intent
import android.os.Looper
import android.slc.attchment.AttKit
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.friend.FriendModel
import android.slc.attchment.photo.previewlibrary.GPreviewActivity
import android.slc.base.Constants
import android.slc.bizapi.ImageEditEvent
import android.slc.bizapi.dynamics.config.ConstantsDynamics
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.entity.PersonalInfo
import android.slc.dynamics.repository.remote.DaynamicsServiceJava
import android.slc.dynamics.repository.remote.DynamicsRepository
import android.slc.dynamics.ui.CustomActivity
import android.slc.dynamics.ui.details.DtDetailsActivity
import android.slc.dynamics.ui.list.my.DynMyListActivity
import android.slc.dynamics.ui.publish.DynamicsPublishActivity
import android.slc.dynamics.ui.publish.DynamicsPublishVm
import android.slc.dynamics.ui.upload.PublishManager
import android.slc.message.MsgKit
import android.slc.message.model.entity.ShareModel
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.slc.or.SlcParam
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liulishuo.okdownload.OkDownloadProvider
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DynamicsPostsTest {
    /** No answer of this test's requests lands in the next test's set-up. */
    @After
    fun settle() = AttKit.settle()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun provider() {
        // Registers OkDownloadProvider with Robolectric under this authority before every test, so
        // it is in place for each screen built afterward.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "ad.anhao.uni.com.liulishuo.okdownload")
    }

    private fun tap(view: View) {
        // Runs everything due on the paused main looper within the next second, including delayed
        // posts, so the click lands on a settled screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.performClick()
    }

    /** Publishes a text post of the signed-in user through the app's repository; the answer is its id. */
    private fun post(text: String, photo: String? = null): Long {
        var id: Long? = null
        // When photo is null, the post goes out with no image.
        DynamicsRepository.saveDynamic(DynEntity().apply { content = """[{"type":"text","info":"$text"}]"""; image = photo })
            .subscribe({ id = it.data.id }, { throw it })
        AttKit.await { id != null }
        return id!!
    }

    /** The signed-in user's posts as the server lists them (newest first). */
    private fun myPosts(): List<PersonalInfo.ListDTO> {
        var list: List<PersonalInfo.ListDTO>? = null
        // Asks for the first page of up to 20 posts of the current user, so an account with more
        // than 20 posts would see only the newest 20.
        SlcNu.getInstance().create(DaynamicsServiceJava::class.java).getDynamicList(SlcParam.newBuilder()
            .put("condition", mapOf("userId" to UserShareVm.getInstance().user.id)).put("page", 1).put("size", 20).build())
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe({ list = it.data.list }, { throw it })
        AttKit.await { list != null }
        return list!!
    }

    /**
     * Counts adapter items, and gives 0 when no adapter is attached yet.
     */
    private fun rows(list: RecyclerView) = list.adapter?.itemCount ?: 0

    // DYN-06, DYN-07
    @Test
    fun writingAPostWithTwoPhotosUploadsAndPublishesIt() {
        AttKit.signIn("13800008106")
        val media = arrayListOf(1, 2).mapTo(ArrayList()) { n ->
            LocalMedia().apply {
                // Each photo is a one-byte file in the cache dir, dyn1.jpg and dyn2.jpg, declared
                // as a 30 by 20 JPEG.
                realPath = File(app.cacheDir, "dyn$n.jpg").apply { writeBytes(byteArrayOf(n.toByte())) }.path
                mimeType = "image/jpeg"; width = 30; height = 20
            }
        }
        // The chosen media arrive as an intent extra under the publish screen's select-media key,
        // as they would from the picker.
        val intent = Intent(app, DynamicsPublishActivity::class.java).putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, media)
        val activity = Robolectric.buildActivity(DynamicsPublishActivity::class.java, intent).setup().get()
        activity.dataBinding.tvActContent.setText("湖边的日落")
        // The screen finishes at once, while the upload carries on through PublishManager.
        tap(activity.dataBinding.btnFinish)
        assertTrue(activity.isFinishing)
        // Each poll calls myPosts, which sends a request, until the publish is done and the server
        // lists the post.
        AttKit.await { !PublishManager.isPublishing() && myPosts().isNotEmpty() }
        val sent = myPosts().single()
        assertTrue(sent.content.contains("湖边的日落"))
        // The image field is a comma-separated list, so two uploads give two entries; the http
        // prefix shows they are server URLs, not the local paths.
        assertEquals(2, sent.image.split(",").size)
        assertTrue(sent.image.startsWith("http"))
    }

    // DYN-06: a mention that ends the text
    @Test
    fun aPostEndingInAMentionSendsTheMentionOnceAndNamesTheUser() {
        AttKit.signIn("13800008107")
        val photo = LocalMedia().apply {
            realPath = File(app.cacheDir, "dyn3.jpg").apply { writeBytes(byteArrayOf(3)) }.path
            mimeType = "image/jpeg"; width = 30; height = 20
        }
        val intent = Intent(app, DynamicsPublishActivity::class.java).putExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, arrayListOf(photo))
        val activity = Robolectric.buildActivity(DynamicsPublishActivity::class.java, intent).setup().get()
        // The trailing space and a cursor at the end make the mention go last in the text.
        activity.dataBinding.tvActContent.apply { setText("周末约饭 "); setSelection(length()) }
        // Picks a friend as the selection screen would, which puts the mention at the cursor.
        ViewModelProvider(activity)[DynamicsPublishVm::class.java].setSelectFriends(FriendModel.AtFriendInfo().apply { userId = 7L; nickName = "小林" })
        tap(activity.dataBinding.btnFinish)
        AttKit.await { !PublishManager.isPublishing() && myPosts().isNotEmpty() }
        val items = JSONArray(myPosts().single().content)
        // Expects one text item, then one user item whose info is an object with a name; text
        // items carry a plain string as info.
        assertEquals(listOf("text 周末约饭 ", "user @小林 "), (0 until items.length()).map { i ->
            items.getJSONObject(i).let { it.getString("type") + " " + (it.optJSONObject("info")?.getString("name") ?: it.getString("info")) }
        })
        // The user id is sent once in userIdList, read from the last upload PublishManager kept.
        assertEquals(listOf(7L), PublishManager.uploadInfo!!.dynEntity.userIdList)
    }

    // DYN-08
    @Test
    fun detailShowsThePostAndSendsAndCountsComments() {
        AttKit.signIn("13800008108")
        val id = post("第一次来这里")
        val activity = Robolectric.buildActivity(DtDetailsActivity::class.java, Intent().putExtra("id", id)).setup().get()
        val b = activity.dataBinding
        AttKit.await { b.tvContent.text.isNotEmpty() }
        assertTrue(b.tvContent.text.toString().contains("第一次来这里"))
        tap(b.btnSend)
        // Sending with an empty box only shows a prompt toast.
        AttKit.await { AttKit.toast() != null }
        assertEquals("请输入评论内容", AttKit.toast())
        for (text in listOf("真不错", "下次一起")) {
            b.tvComment.setText(text)
            tap(b.btnSend)
            // Each round waits for the input to clear, which marks that send as done, before the
            // next text is typed.
            AttKit.await { b.tvComment.text.isNullOrEmpty() && rows(b.rvCommentLevelone) >= 1 }
        }
        // The second comment can reach the list after the input clears, so the count is awaited as
        // well.
        AttKit.await { rows(b.rvCommentLevelone) == 2 }
        assertEquals(2, rows(b.rvCommentLevelone))
        // cmTv shows the comment count, and the empty-list tip is hidden.
        assertEquals("2", b.cmTv.text.toString())
        assertEquals(View.GONE, b.emptyCommentTips.visibility)
    }

    // DYN-09
    @Test
    fun likingAPostInItsDetailCountsOnceAndUnlikingTakesItBack() {
        AttKit.signIn("13800008109")
        val id = post("点个赞吧")
        val activity = Robolectric.buildActivity(DtDetailsActivity::class.java, Intent().putExtra("id", id)).setup().get()
        val b = activity.dataBinding
        // The count reading 0 marks the detail as loaded.
        AttKit.await { b.dtTv.text.toString() == "0" }
        tap(b.commentAppreciate)
        AttKit.await { b.dtTv.text.toString() == "1" }
        assertEquals("1", b.dtTv.text.toString())
        // The server keeps likeNum as a string.
        assertEquals("1", myPosts().single().likeNum)
        tap(b.commentAppreciate)
        AttKit.await { b.dtTv.text.toString() == "0" }
        // A second tap removes the like on the server too.
        assertEquals("0", myPosts().single().likeNum)
    }

    // APP-08
    @Test
    fun postSheetOffersEditAndDeleteToTheOwnerAndReportToOthers() {
        AttKit.signIn("13800008120")
        val id = post("分享一下", "http://img.test/s.jpg")
        // Opens a fresh detail screen on each call, so the account signed in at that moment
        // decides which entries the share sheet shows.
        fun sheet(): List<Boolean> {
            val b = Robolectric.buildActivity(DtDetailsActivity::class.java, Intent().putExtra("id", id)).setup().get().dataBinding
            AttKit.await { b.tvContent.text.isNotEmpty() }
            tap(b.dtDetailsShare)
            // Lets the sheet dialog show before its entries are checked.
            shadowOf(Looper.getMainLooper()).idle()
            // The order is edit, delete, report.
            return listOf(R.id.edit_tv, R.id.dialog_delete_dy, R.id.dynamic_report).map { ShadowDialog.getLatestDialog().findViewById<View>(it).isShown }
        }
        // The owner sees edit and delete but no report.
        assertEquals(listOf(true, true, false), sheet())
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.edit_tv))
        val edit = shadowOf(app).nextStartedActivity
        assertEquals(DynamicsPublishActivity::class.java.name, edit.component!!.className)
        // Editing reopens the publish screen with type 2 and the post's id.
        assertEquals(2, edit.getIntExtra("type", 0))
        assertEquals(id, edit.getLongExtra("id", 0))
        AttKit.signIn("13800008121")
        // Another account sees only report.
        assertEquals(listOf(false, false, true), sheet())
    }

    // DYN-11
    @Test
    fun myPostsListsOnlyMyOwnPosts() {
        AttKit.signIn("13800008199")
        // A post from another account must stay off my list.
        post("别人的动态")
        AttKit.signIn("13800008111")
        post("我的第一条")
        post("我的第二条")
        val activity = Robolectric.buildActivity(DynMyListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        AttKit.await { adapter.data.size >= 2 }
        // My list shows only my two posts, newest first.
        assertEquals(listOf("我的第二条", "我的第一条"), adapter.data.map { (it as PersonalInfo.ListDTO).content.substringAfter("info\":\"").substringBefore("\"") })
    }

    // DYN-11: one of my posts sent to a friend from my list
    @Test
    fun aPostSentToAFriendFromMyListCarriesThePost() {
        // MsgKit.signIn returns the signed-in user's id, which is used below as a message peer.
        val me = MsgKit.signIn("13800008114")
        val id = post("发给朋友看看", "http://img.test/f.jpg")
        // A message sent to me as user 98114 creates the conversation that the share sheet lists
        // as a friend.
        MsgKit.asUser("98114", me) { IMMessageUtil.sendTextMessage("在吗", me, true, null, null) }
        // The message tab loads the conversations that the share sheet offers.
        Robolectric.buildActivity(android.slc.message.ui.main.ModularMainActivity::class.java).setup()
        AttKit.await { IMSessionUtil.getShareFriends().isNotEmpty() }
        val list = Robolectric.buildActivity(DynMyListActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerview)
        AttKit.await { rows(list) == 1 }
        // Lays the list out so that view holders exist for the tap below.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.dt_details_fen))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        // The friends list in the sheet is laid out for the same reason.
        val friends = sheet.findViewById<RecyclerView>(R.id.dialog_activity_share_recyclerview).apply { measure(0, 0); layout(0, 0, 1080, 400) }
        // Tapping the first friend's avatar selects that friend, and input_but then sends.
        tap(friends.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.item_share_head))
        tap(sheet.findViewById(R.id.input_but))
        // Parses each message in the conversation with 98114 and keeps those that carry a post.
        val sent = MsgKit.history("98114").mapNotNull { IMMessageUtil.parseMessage(it)?.dynaimc }
        // Exactly one post went out, and it is the one just created.
        assertEquals(listOf(id), sent.map { it.id })
    }

    // DYN-08, DYN-12: a comment with a picture, its viewer with the poster's card, and its share
    @Test
    fun aCommentWithAPictureOpensTheViewerWithThePostersCardAndSharesIt() {
        AttKit.signIn("13800008112")
        val id = post("看看这张图")
        // A second account writes the comment on the first account's post.
        AttKit.signIn("13800008113")
        val b = Robolectric.buildActivity(DtDetailsActivity::class.java, Intent().putExtra("id", id)).setup().get().dataBinding
        // Opens the picker, which sets up the result listener that the next lines call.
        tap(b.btnPic)
        val photo = File(app.cacheDir, "cm.jpg").apply { writeBytes(byteArrayOf(7)) }.path
        // Hands the picked photo straight to the selector's result listener, as the picker would
        // on confirm.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { mimeType = "image/jpeg"; path = photo; realPath = photo }))
        // One image is waiting to be sent.
        assertEquals(1, rows(b.rvImageList))
        b.tvComment.setText("图来了")
        tap(b.btnSend)
        // Sending empties the image list once the comment appears.
        AttKit.await { rows(b.rvCommentLevelone) == 1 && rows(b.rvImageList) == 0 }
        AttKit.signIn("13800008112")
        val details = Robolectric.buildActivity(DtDetailsActivity::class.java, Intent().putExtra("id", id)).setup().get()
        // The viewer launch is read from details below, and the test sets it as the static current
        // activity first.
        Constants.GlobalStatic.activity = details
        val list = details.dataBinding.rvCommentLevelone
        AttKit.await { rows(list) == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Tapping the comment's image opens CustomActivity with the image paths.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_comment_imag))
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(CustomActivity::class.java.name, intent.component!!.className)
        val img = intent.getStringArrayListExtra(GPreviewActivity.KEY_IMAGE_PATHS)!!.single()
        // The single path is a server URL, not the local file.
        assertTrue(img.startsWith("http"))
        val viewer = Robolectric.buildActivity(CustomActivity::class.java, intent).setup().get()
        // The viewer shows the poster's card.
        assertEquals(View.VISIBLE, viewer.findViewById<View>(android.slc.attchment.R.id.card).visibility)
        // Posting an ImageEditEvent for that image opens the share bottom sheet.
        EventBus.getDefault().post(ImageEditEvent(img, ImageView(viewer)))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog() as QMUIBottomSheet
        // Finds the entry by its text; its parent is what gets tapped.
        val send = ArrayList<View>().apply { sheet.window!!.decorView.findViewsWithText(this, "发送给岸友", View.FIND_VIEWS_WITH_TEXT) }
        tap(send.single().parent as View)
        // The share screen receives a ShareModel under type; its dynamic holds the image URL and
        // the comment text as desc.
        val shared = (shadowOf(viewer).nextStartedActivity.getSerializableExtra("type") as ShareModel).dynamic!!
        assertEquals(listOf(img, "图来了"), listOf(shared.imgUrl, shared.desc))
    }
}
