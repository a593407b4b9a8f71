/*
 * Robolectric tests for the component module: the local and server dictionaries, the dictionary
 * pick dialog and the request flow of SimplePermissionUtils. Dictionary lookups are checked
 * against fixed label lists. The dialog and permission tests drive real AppCompatActivity windows
 * and idle the main looper after clicks, so queued dismissals and follow-up dialogs show up. The
 * server test signs in through AttKit first and blocks with AttKit.await until its RxJava
 * observables deliver.
 */
package android.slc.component

import android.Manifest
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.slc.base.R
import android.slc.base.api.slc.converter.SlcEntityErrorException
import android.slc.component.dict.entity.ITreeDict
import android.slc.component.dict.entity.TreeDictWrap
import android.slc.component.dict.repository.local.LocalDictLib
import android.slc.component.dict.repository.local.LocalDictRepository
import android.slc.component.dict.repository.remote.TreeDictionaryRepository
import android.slc.component.dict.ui.SimpleSelectDictDialog
import android.slc.component.permission.domian.OnSimplePermissionCallback
import android.slc.component.permission.domian.SimplePermissionUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ComponentJobsTest {

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Depth-first search of a view tree for the first TextView whose text equals text exactly;
     * returns null if nothing matches.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    // CMP-01
    @Test
    fun localDictionaryListsItsCodesAndRejectsAnUnknownOne() = runBlocking {
        // The !! fails the test if the sex code yields no data; its labels must come back in this
        // order.
        val sex = LocalDictRepository.getDictListSync(LocalDictLib.CODE_SEX).data!!
        assertEquals(listOf("男", "女"), sex.dictLabelArray.toList())
        assertEquals("女", LocalDictLib.findDictByCodeKey(LocalDictLib.CODE_SEX, LocalDictLib.KEY_SEX_WOMAN)!!.tdDictLabel)
        // An unknown code yields no empty list but a SlcEntityErrorException, which runCatching
        // captures.
        assertTrue(runCatching { LocalDictRepository.getDictListSync("nope") }.exceptionOrNull() is SlcEntityErrorException)
    }

    // CMP-01
    @Test
    fun serverDictionaryAndAnEntrysChildrenAreListed() {
        android.slc.attchment.AttKit.signIn("13800009301")
        // Subscribes, then waits until the first entity's data arrives. If the payload is null,
        // wrap stays null and the !! below fails the test.
        fun load(o: io.reactivex.rxjava3.core.Observable<android.slc.base.api.slc.callback.po.SlcEntity<TreeDictWrap>>): TreeDictWrap {
            var wrap: TreeDictWrap? = null
            o.subscribe { wrap = it.data }
            android.slc.attchment.AttKit.await { wrap != null }
            return wrap!!
        }
        val top = load(TreeDictionaryRepository.dictionary("activity_type"))
        // The children query uses the tdId of the first top-level entry, so the expected labels
        // are that entry's children.
        val children = load(TreeDictionaryRepository.childListOnly("activity_type", top.sysDictList[0].tdId))
        assertEquals(listOf("户外", "运动"), top.dictLabelArray.toList())
        assertEquals(listOf("徒步", "骑行"), children.dictLabelArray.toList())
    }

    // CMP-02
    @Test
    fun pickingARowHandsBackThatDictEntry() = runBlocking {
        val host = activity()
        val wrap = LocalDictRepository.getDictListSync(LocalDictLib.CODE_SEX).data!!
        var picked: ITreeDict<*>? = null
        SimpleSelectDictDialog.showSelectDialogCallDict(host, wrap) { picked = it }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The checks follow the click directly, with no idling, so the entry is delivered and the
        // dialog closed within the click itself.
        find(dialog.window!!.decorView, "女")!!.performClick()
        assertEquals(LocalDictLib.KEY_SEX_WOMAN, picked!!.tdDictValue)
        assertTrue(!dialog.isShowing)
    }

    // CMP-03
    @Test
    fun grantedPermissionCallsBackAtOnceWithoutADialog() {
        activity()
        // CAMERA is granted before the request, so no explanation dialog is needed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        var all: Boolean? = null
        SimplePermissionUtils.requestPermission(listOf(Manifest.permission.CAMERA), R.string.action_setting,
            R.string.action_cancel, OnSimplePermissionCallback { _, allGranted -> all = allGranted })
        // The flag is read straight after the call without idling, so the callback must already
        // have run with allGranted true.
        assertEquals(true, all)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun permanentDenialAfterTheExplanationLeadsToSettings() {
        val host = activity()
        var called = false
        // CAMERA is not granted here, so the request first shows an AlertDialog whose message is
        // the first string resource passed in.
        SimplePermissionUtils.requestPermission(listOf(Manifest.permission.CAMERA), R.string.action_i_know,
            R.string.action_cancel, OnSimplePermissionCallback { _, _ -> called = true })
        val explain = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(host.getString(R.string.action_i_know), explain.findViewById<TextView>(android.R.id.message)!!.text.toString())
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the activity's last permission request. Answering it with -1,
        // PERMISSION_DENIED, for CAMERA simulates the denial.
        val request = shadowOf(host).lastRequestedPermission
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        shadowOf(Looper.getMainLooper()).idle()
        // The denial brings up a second AlertDialog, distinct from the explanation one.
        val settings = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(settings !== explain)
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every recorded activity start until null, since the settings screen need not be
        // the only one started.
        val started = generateSequence { app.nextStartedActivity }.map { it.action }.toList()
        assertTrue(Settings.ACTION_APPLICATION_DETAILS_SETTINGS in started)
        // Choosing settings does not invoke the permission callback.
        assertTrue(!called)
    }
}
