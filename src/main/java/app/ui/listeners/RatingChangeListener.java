/*
 * Reacts to a rating bar in a rating dialog. Ratings of 3 or lower show a thank-you toast and
 * higher ones open the app's Play Store page. In both cases the bar's value is saved under
 * rating_value and the dialog is dismissed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import com.welsalin.MainActivity;
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final MainActivity activity;

    public final SharedPreferences preferences;

    public final Dialog dialog;

    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        MainActivity mainActivity = this.activity;
        SharedPreferences sharedPreferences = this.preferences;
        Dialog dialog = this.dialog;
        // A rating of 3.0 shows the toast and 3.5 opens the store; fromUser is not checked, so a
        // change made in code also runs this path.
        if (rating <= 3.0f) {
            Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.thanks_for_feedback), Toast.LENGTH_SHORT).show();
        } else {
            // A failing startActivity, such as when no app handles the URL, is caught and printed,
            // so the rating is still saved and the dialog still closes.
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(mainActivity.getPackageName());
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The stored value is read back from the bar itself and matches the rating argument.
        edit.putFloat("rating_value", ratingBar.getRating());
        edit.apply();
        dialog.dismiss();
    }

    public RatingChangeListener(MainActivity mainActivity, SharedPreferences sharedPreferences, Dialog dialog) {
        this.activity = mainActivity;
        this.preferences = sharedPreferences;
        this.dialog = dialog;
    }
}
