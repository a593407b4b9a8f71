package android.slc.auth.ui.login

import ad.anhao.uni.TestBackend
import android.os.Looper
import android.slc.auth.R
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.StringUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    // AUTH-05
    @Test
    fun showsThePhoneFragmentWithTheAgreementsAndLoadsTheirList() {
        TestBackend.start()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_login_type_parent) as LoginPhoneFragment
        val agreement = fragment.requireView().findViewById<TextView>(R.id.tv_agreement).text.toString()
        assertTrue(agreement.contains(StringUtils.getString(R.string.login_label_agreement_privacy)))
        val vm = ViewModelProvider(fragment)[LoginPhoneVm::class.java]
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.agreementList.value != null) return@repeat
            Thread.sleep(50)
        }
        assertTrue(vm.agreementList.value!!.any { it.id.toString() == "2" && it.title == "隐私政策" })
    }
}
