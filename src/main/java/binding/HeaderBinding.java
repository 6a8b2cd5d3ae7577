/*
 * Binds an already inflated header layout by finding its back-button container and title text
 * under the given root. bind returns a binding when both views exist and otherwise throws, naming
 * the first ID that was not found.
 */
package binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

public final class HeaderBinding {
    @NonNull
    public final LinearLayout imgBack;
    @NonNull
    public final TextView titleText;

    public HeaderBinding(@NonNull LinearLayout imgBack, @NonNull TextView tvTitle) {
        this.imgBack = imgBack;
        this.titleText = tvTitle;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even if both children exist.
        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
        
        // id keeps the last ID tried: if img_back is missing, the message names img_back and
        // tv_title is never searched.
        int id = R.id.img_back;
        LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
        if (imgBack != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                return new HeaderBinding(imgBack, tvTitle);
            }
        }
        
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        
    }

}
