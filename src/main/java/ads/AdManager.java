package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The one interstitial holder of the app: the splash Start button and the home-screen tiles show
 * the ad held here before they open the next screen. Null while no ad is loaded.
 */
public final class AdManager {
    public static InterstitialAd interstitialAd;
}
