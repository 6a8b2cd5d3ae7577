/*
 * Binds a loaded native ad into a small inflated layout and shows it in a host container; as a
 * guarded section, it also loads a stored value for the host. Both constructor fields are typed
 * Any and are cast at each use, so the objects passed in must fit whatever role each method gives
 * them.
 */
package ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import guard.Guard
import keys.StoreKey

class NativeAdBinder (
    @JvmField val activity: Any,
    @JvmField val frameLayout: Any,
) : NativeAd.OnNativeAdLoadedListener, Guard.Section {

    /**
     * Casts the activity to AdHost and the container to StoreKey, then returns whatever the host's
     * store loads for that key; an object of the wrong type throws ClassCastException here.
     */
    override fun execute() : Any? {
        return (activity as AdHost).store.load(frameLayout as StoreKey)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val activity = activity as Activity
        val frameLayout = frameLayout as FrameLayout
        val inflater =
            activity.layoutInflater

        // Inflated with no parent so the view can be added to the container afterwards.
        val adView = inflater.inflate(R.layout.native_small_layout, null) as NativeAdView

        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)


        (adView.headlineView as TextView).text = nativeAd.headline

        // A missing body or call-to-action is made INVISIBLE, so it keeps its space, while a
        // missing icon below is set to GONE and gives its space up.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        // The ad is registered only after every asset view has been filled in.
        adView.setNativeAd(nativeAd)

        frameLayout.removeAllViews()
        frameLayout.addView(adView)

    }
}
