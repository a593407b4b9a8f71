package android.slc.attchment

import ad.anhao.uni.TestBackend
import android.os.Looper
import android.slc.auth.repository.remote.AuthServiceRepository
import android.slc.bizapi.auth.repository.remote.AuthRepository
import android.slc.or.SlcNu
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

    /** Runs the main looper until none of the app's requests runs and their answers have run, four polls in a row (an
     *  answer is posted just after its call ends): none lands in the next test's set-up. */
    fun settle() {
        val client = (SlcNu::class.java.getDeclaredField("mDefRetrofit").apply { isAccessible = true }.get(SlcNu.getInstance()) as retrofit2.Retrofit).callFactory() as okhttp3.OkHttpClient
        var quiet = 0
        await { quiet = if (client.dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0; quiet > 3 }
    }
}
