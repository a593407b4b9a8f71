package android.slc.bizapi

import ad.anhao.uni.TestBackend
import android.os.Looper
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.api.slc.config.ApiConfig
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.remote.DeptExampleServiceRepository
import android.slc.bizapi.user.repository.remote.UserExampleRepository
import android.slc.bizapi.user.repository.remote.UserExampleService
import android.slc.or.SlcNu
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BizExampleTest {

    /** The first reply of a main-thread stream (an SlcEntity or the stream's error), idling the main looper until it comes. */
    private fun <T> result(o: Observable<SlcEntity<T>>): Any {
        var got: Any? = null
        o.subscribe({ got = it }, { got = it })
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            got?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no reply")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> reply(o: Observable<SlcEntity<T>>) = result(o) as SlcEntity<T>

    // BIZ-06
    @Test
    fun templateAccountSignsInAndBrowsesUsersAndDepartments() {
        TestBackend.start()
        // A refused login passes the failure on, as an entity without data.
        assertTrue(!reply(UserExampleRepository.login("admin", "wrong")).isSuccess)
        val login = reply(UserExampleRepository.login("admin", "admin123"))
        assertEquals(login.data.token, ApiConfig.getInstance().token)
        assertEquals(login.data, UserShareVm.getInstance().loginResultOf.get())
        assertEquals(listOf("运营部", "客服部"), reply(DeptExampleServiceRepository.list(100)).data.map { it.deptName })
        assertEquals("客服部", reply(DeptExampleServiceRepository.getInfo(102)).data.deptName)
        assertEquals(listOf("客服小助手"), reply(UserExampleRepository.list(102)).data.map { it.nickName })
        val page = reply(UserExampleRepository.page(101, 1)).data
        assertEquals(1L, page.total)
        assertEquals("运营专员", page.records.single().nickName)
        assertEquals(listOf(1L, 3L), reply(UserExampleRepository.listByIds(listOf("1", "3"))).data.list.map { it.id })
    }

    // BIZ-06
    @Test
    fun templateAccountSignsInSynchronously() {
        TestBackend.start()
        val response = SlcNu.getInstance().create(UserExampleService::class.java)
            .loginSync(mapOf("username" to "admin", "password" to "admin123")).execute()
        assertTrue(response.body()!!.isSuccess)
    }
}
