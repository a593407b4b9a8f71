/*
 * Every helper runs through Robolectric's main looper. A tap lets one second of simulated time
 * pass before it clicks, then runs whatever the click queued. Sign-in waits two simulated seconds
 * after AttKit's call. View lookups walk the tree depth-first, parents before children.
 */
package android.slc.user

import android.content.Intent
import android.os.Looper
import android.slc.attchment.AttKit
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the user module's tests share: sign-in, taps past the 500 ms click guard, and finding views. */
object UserKit {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    fun <T : View> all(root: View, cls: Class<T>): List<T> = buildList {
        fun walk(v: View) {
            if (cls.isInstance(v)) add(cls.cast(v))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /**
     * Throws NoSuchElementException when no TextView's text equals t exactly; when several match,
     * the first in tree order wins.
     */
    fun text(root: View, t: String): TextView = all(root, TextView::class.java).first { it.text.toString() == t }

    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun signIn(phone: String) {
        AttKit.signIn(phone)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
