/*
 * Reads the install referrer through the Play Install Referrer library and keeps it in
 * AppPreferences. connect opens a client. On an OK setup it fetches unless the stored validation
 * flag is already true, in which case it ends the connection. fetchInstallReferrer packs the URL,
 * click time, install time and instant flag into a map, stores it as JSON, and ends the
 * connection. Other setup codes and a disconnect are only logged. The companion holds one shared
 * manager, created on first request.
 */
package unnamed

import android.app.Application
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class InstallReferrerManager {
    private var referrerClient: InstallReferrerClient? = null

    /** 启动安装来源连接 */
    fun connect(context: Application) {
        // Each call builds a new client and replaces the field, so later fetch and endConnection
        // calls act on the newest client.
        referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient?.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // 连接成功，可以获取安装来源参数
                        if (!AppPreferences.getInstallReferrerValidation()) {
                            // The companion's onInstallReferrerReady calls fetchInstallReferrer on
                            // this same manager, from inside the setup callback.
                            onInstallReferrerReady(this@InstallReferrerManager)
                        } else {
                            // Already stored: the connection is ended at once.
                            referrerClient?.endConnection()
                        }
                        return
                    }

                    // For these codes only a log line is written and no fetch is made. A code not
                    // listed in the when matches no branch and does nothing.
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // Google Play 服务不可用
                        Logger.log("InstallReferrerClient ----> SERVICE_UNAVAILABLE")
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // API 不支持
                        Logger.log("InstallReferrerClient ----> FEATURE_NOT_SUPPORTED")
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                Logger.log("InstallReferrerClient ----> onInstallReferrerServiceDisconnected")
            }
        })
    }

    /** 获取安装来源 */
    fun fetchInstallReferrer() {
        try {
            // If connect has not been called, the client is null: nothing is read, stored or
            // ended.
            referrerClient?.let {
                val response = it.installReferrer  // 获取安装来源参数
                val referrerUrl = response.installReferrer  // 获取推荐链接
                val referrerClickTime = response.referrerClickTimestampSeconds  // 获取安装来源点击时间
                val installBeginTime = response.installBeginTimestampSeconds  // 获取应用安装时间
                val instantExperienceLaunched = response.googlePlayInstantParam  // 是否从即时体验启动

                // 存储安装来源安装信息
                val params = HashMap<String, Any>()
                params["referrerUrl"] = referrerUrl
                params["referrerClickTime"] = referrerClickTime
                params["installTime"] = installBeginTime
                params["instantExperienceLaunched"] = instantExperienceLaunched

                // 缓存到本地
                AppPreferences.setInstallReferrerCode(params)

                // 断开连接
                referrerClient?.endConnection()
            }

        } catch (e: RemoteException) {
            e.printStackTrace()
            // On a RemoteException nothing is stored, so the preference keeps its earlier text, or
            // "" if none was stored.
            referrerClient?.endConnection()
        }
    }

    companion object {
        private var instance: InstallReferrerManager? = null

        /** 连接成功后执行逻辑 */
        fun onInstallReferrerReady(manager: InstallReferrerManager) {
            manager.fetchInstallReferrer()
        }

        /** 获取实例 */
        fun getInstance(): InstallReferrerManager? {
            return instance
        }

        /** 设置实例 */
        fun setInstance(value: InstallReferrerManager?) {
            instance = value
        }

        /** 获取或创建实例，并确保不为 null */
        fun requireInstance(): InstallReferrerManager {
            // getOrCreateInstance sets a manager before it returns, so the !! holds here.
            return getOrCreateInstance()!!
        }

        /** 获取或创建实例 */
        fun getOrCreateInstance(): InstallReferrerManager? {
            // A manager is created only when none is held. After setInstance(null), the next call
            // creates a fresh one.
            if (getInstance() == null) {
                setInstance(InstallReferrerManager())
            }
            return getInstance()
        }
    }
}
