/*
 * Loads and caches a single app-open ad and treats it as usable for four hours after it loads.
 * loadAd does nothing while the cached ad is still fresh; otherwise it requests a new ad, and the
 * callback replaces the cached ad and records its load time. isAdAvailable checks both the ad and
 * its age.
 */
package appopen

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenManager(
    @JvmField val appContext: Context
){
    @JvmField
    var appOpenAd: AppOpenAd? = null

    @JvmField
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    @JvmField
    var loadTime: Long = 0

    fun loadAd(adId: String) {
        // Do not load ad if a loaded ad is still fresh.
        if (isAdAvailable()) {
            return
        }
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    loadTime = Date().time
                    Log.d(LOG_TAG, "appOpen Ad Loaded")
                }

                // A failure only logs, so an earlier ad that is now stale stays in appOpenAd.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(LOG_TAG, String.format("failed to load %s,%s ", loadAdError.message, loadAdError.cause))
                }
            }

        try {
            val request: AdRequest = AdRequest.Builder().build()
            Log.d("appOpenID_",adId)
            AppOpenAd.load(appContext, adId, request, loadCallback!!)
        }
        catch(e: Exception){
            e.printStackTrace()
        }
    }

    fun isAdAvailable(): Boolean {
        // Example: an ad loaded at time t counts as available until t plus 14,400,000 ms; when no
        // ad is loaded, the time is not checked.
        return appOpenAd != null && Date().time - loadTime < FOUR_HOURS_MILLISECONDS
    }

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        @JvmField
        var isInitialized = false
        private const val FOUR_HOURS_MILLISECONDS = ((1000 * 3600 * 4).toLong())
    }
}
