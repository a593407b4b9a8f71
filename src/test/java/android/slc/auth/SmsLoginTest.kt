package android.slc.auth

import ad.anhao.uni.TestBackend
import android.slc.auth.repository.remote.AuthServiceRepository
import android.slc.base.api.slc.config.ApiConfig
import android.slc.bizapi.auth.repository.remote.AuthRepository
import android.slc.bizapi.user.repository.remote.UserRepository
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {
    @Test
    fun signsInWithTheIssuedCodeAndReadsBackTheSavedProfile() = runBlocking {
        TestBackend.start()
        val phone = "13800000001"
        assertTrue(AuthRepository.smsCode(phone, 1, null).isSuccess)
        val login = AuthServiceRepository.phoneCodeLogin(phone, Backend.smsCode(phone))
        assertTrue(login.isSuccess)
        assertFalse(ApiConfig.getInstance().token.isNullOrEmpty())

        val user = UserRepository.getUserInfo().data!!
        user.nickName = "岸号用户"
        assertTrue(UserRepository.saveUserInfo(user).isSuccess)
        assertEquals("岸号用户", UserRepository.getUserInfo().data!!.nickName)
    }
}
