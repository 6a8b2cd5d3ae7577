/*
 * Splash screen that plays a bundled video full screen with the system bars hidden. On each
 * resume, it fetches Firebase Remote Config when a network is active; otherwise it schedules a
 * launch of MainActivity. Fetch results go to RemoteConfigResultListener and failures go to
 * CallbackHub. Video completion is handed to SplashVideoCompletionListener, and the next button to
 * MultiScreenClickListener with argument 2. The offline launch only fires while the screen stays
 * in front, because onPause clears launchHandler.
 */
package com.welsalin.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import appopen.AppOpenManager
import app.callbacks.CallbackHub
import app.callbacks.MultiScreenClickListener
import app.callbacks.SplashVideoCompletionListener
import androidx.appcompat.app.AppCompatActivity
import binding.ActivitySplashBinding
import com.welsalin.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import listeners.RemoteConfigResultListener

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding



    lateinit var remoteConfig: FirebaseRemoteConfig

    // Delayed launches of MainActivity go through this handler, so leaving the splash can drop them.
    val launchHandler = android.os.Handler(Looper.getMainLooper())

    override fun onCreate( savedInstanceState: Bundle?) {



        super.onCreate(savedInstanceState)
        AppOpenManager.isInitialized = true
        binding = ActivitySplashBinding.inflate(layoutInflater)

        setContentView( binding.root)

        // initialize firebase remote config
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // With a 3600-second minimum interval, a fetch made within an hour of the last successful
        // one is served from cached values instead of the server.
        remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600L
        }.apply {
            // apply the settings to remote config
            remoteConfig.setConfigSettingsAsync(this)
        }
        window.apply {
            // Letting content draw behind the system bars, combined with hiding those bars below,
            // makes the video fill the whole screen.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
        window.let { window ->
            WindowCompat.getInsetsController(window, binding.root)
        }?.let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // Swiping shows the bars only for a moment, after which they hide again.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        val videoUri =
            Uri.parse("android.resource://" + packageName + "/" + R.raw.nonpremium_test)
        binding.idVideoView.start()
        binding.idVideoView.setVideoURI(videoUri)



        binding.idVideoView.setOnCompletionListener(
            SplashVideoCompletionListener(
                this,
                videoUri
            )
        )

        // click button listener
        binding.btnNext.setOnClickListener(MultiScreenClickListener(this, 2))
    }



    override fun onResume() {
        super.onResume()
        val connectivityManager: ConnectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // This only checks that an active network exists and reports capabilities, not that it
        // reaches the internet. If either value is null, the offline branch runs.
        if (connectivityManager.activeNetwork != null && connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            ) != null
        ) {

            // Every resume starts a new fetch. The listeners are bound to this activity, so they
            // are dropped once it stops.
            Log.d("TAGVideo_", "started" )
            // calling function to fetch data from firebase remote config
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, RemoteConfigResultListener(this))
                .addOnFailureListener(this, CallbackHub(this))

        } else {

            // Offline path: skips remote config and opens MainActivity after 6000 ms (6 s),
            // finishing the splash, unless the splash pauses first.
            launchHandler.postDelayed({

                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }, 6000)

        }
        // resuming video playing
        binding.idVideoView.start()
    }

    // A pending launch is dropped here; the next resume posts a new one.
    override fun onPause() {
        super.onPause()
        // A null token removes every pending message on this handler, not only the launch.
        launchHandler.removeCallbacksAndMessages(null)
    }

}
