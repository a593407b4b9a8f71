package android.slc.attchment

import ad.anhao.uni.TestBackend
import android.os.Looper
import android.slc.auth.repository.remote.AuthServiceRepository
import android.slc.bizapi.auth.repository.remote.AuthRepository
import backend.Backend
import kotlinx.coroutines.runBlocking
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Test support for the attachment and share tests: a signed-in backend and waiting for io → main work. */
object AttKit {
    fun signIn(phone: String) = runBlocking {
        TestBackend.start()
        AuthRepository.smsCode(phone, 1, null)
        check(AuthServiceRepository.phoneCodeLogin(phone, Backend.smsCode(phone)).isSuccess)
    }

    /** The last toast's text: ToastUtils puts it in a view of its own. */
    fun toast(): String? = ShadowToast.getLatestToast()?.let {
        it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /** Runs the main looper until [done] holds, for about thirty seconds at most (slower machines too). */
    fun await(done: () -> Boolean) = await(30, done)

    /** The same for about [seconds] seconds at most. */
    fun await(seconds: Int, done: () -> Boolean) {
        repeat(seconds * 40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }
}
