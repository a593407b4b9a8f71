/*
 * Runs as a foreground service that counts daily app usage for adolescent mode and enforces its
 * limits. A runnable on the main looper fires every five seconds and adds the time since the
 * previous tick to today's total. It saves the total to SharedPreferences under a yyyyMMdd key and
 * then calls checkUsageTime. When the daily limit is reached or night hours begin and the user's
 * minorModeFlag is "1", it opens AdolescentPopupActivity and stops itself. onDestroy adds the last
 * partial interval before saving.
 */
package android.slc.user.ui.adolescent

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.slc.base.utils.AndroidLogUtils
import android.slc.bizapi.user.domain.UserShareVm

import androidx.core.app.NotificationCompat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UsageTimeService : Service() {
    /**
     * Holds the night state from the previous check, so a restriction fires only on a tick where
     * the previous check was not at night.
     */
    private var isInNightTime = false
    private var startTime: Long = 0
    private var todayUsageTime: Long = 0
    /**
     * Starts empty, so the first resetIfNewDay call always stores today's key and zeroes the
     * total.
     */
    private var usageDay: String = ""
    private val handler = Handler(Looper.getMainLooper())

    private val timeCheckRunnable = object : Runnable {
        override fun run() {
            val currentTime = System.currentTimeMillis()
            // Measured before the day reset, so an interval that crosses midnight is counted
            // entirely to the new day.
            val sessionTime = currentTime - startTime
            resetIfNewDay()
            todayUsageTime += sessionTime
            startTime = currentTime

            AndroidLogUtils.logE(TAG, "timeCheckRunnable $startTime --- $todayUsageTime")

            saveUsageTime(todayUsageTime)
            checkUsageTime()
            handler.postDelayed(this, 5000)
        }
    }

    companion object {
        var isInAdolescentMode = false
        const val NIGHT_START = 22
        const val NIGHT_END = 8


        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "usage_time_channel"
        private const val TAG = "UsageTimeService"
        /**
         * 40 × 60 × 1000 = 2,400,000 ms.
         */
        private const val DAILY_LIMIT = 40 * 60 * 1000L // 40分钟的毫秒数
    }

    override fun onCreate() {
        super.onCreate()
        startForegroundService()
        startTime = System.currentTimeMillis()
        // Must run before the stored total is loaded; otherwise the first tick's reset would find
        // an empty usageDay and zero the loaded value.
        resetIfNewDay()
        todayUsageTime = getUsageTime()
        AndroidLogUtils.logE(TAG, "onCreate $startTime --- $todayUsageTime")
        startTimeTracking()
    }

    private fun startTimeTracking() {
        handler.post(timeCheckRunnable)
    }

    private fun checkUsageTime(): Boolean {
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentIsNightTime = isInNightTime
        // Example: at hour 23 or 7 the hour is outside 8..21, so it counts as night; at hour 8 it
        // counts as day.
        isInNightTime = !(currentHour < 22 && currentHour >= 8)
        val exceedLimit=todayUsageTime >= DAILY_LIMIT
        if ((exceedLimit|| isInNightTime) && !currentIsNightTime) {
            if (UserShareVm.getInstance().userRealInfo.value?.minorModeFlag=="1"){
                val message = if (exceedLimit) {
                    "今日使用时间已达40分钟限制"
                } else {
                    "当前为夜间时段(22:00-8:00)，禁止使用"
                }
                showRestrictionDialog(message)
                isInAdolescentMode = true
                return true
            }
        }
        // Reached whenever no popup is shown, so the flag goes back to false on every such tick.
        isInAdolescentMode = false
        return false
    }

    private fun showRestrictionDialog(message: String) {
        AndroidLogUtils.logE(TAG, "showRestrictionDialog $startTime --- $todayUsageTime")
        val intent = Intent(this, AdolescentPopupActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        // Stopping here ends the ticks and runs onDestroy, which saves the final interval.
        stopSelf()
    }

    private fun resetIfNewDay() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        if (today != usageDay) {
            usageDay = today
            todayUsageTime = 0
        }
    }

    private fun saveUsageTime(time: Long) {
        val sharedPreferences = getSharedPreferences("UsageStats", Context.MODE_PRIVATE)
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        // apply() writes asynchronously, and each day's total is kept under its own date key.
        sharedPreferences.edit().putLong(today, time).apply()
    }

    private fun getUsageTime(): Long {
        val sharedPreferences = getSharedPreferences("UsageStats", Context.MODE_PRIVATE)
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        return sharedPreferences.getLong(today, 0)
    }

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
        handler.removeCallbacks(timeCheckRunnable)
        val sessionTime = System.currentTimeMillis() - startTime
        resetIfNewDay()
        todayUsageTime += sessionTime
        saveUsageTime(todayUsageTime)
        AndroidLogUtils.logE(TAG, "onDestroy $startTime --- $todayUsageTime")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun startForegroundService() {
        createNotificationChannel()

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("青少年模式时间统计")
                .setContentText("正在记录应用青少年模式使用时长")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build()

        startForeground(NOTIFICATION_ID, notification)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O; earlier versions rely on the builder's
        // priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "青少年模式时间统计",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "青少年模式时间统计"
            }

            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

}
