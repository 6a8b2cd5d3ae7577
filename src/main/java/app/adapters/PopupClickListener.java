package app.adapters;

import android.view.View;

/**
 * Click on a row's popup icon. It is given neither the row nor a menu, so there is nothing for it to
 * show and the click does nothing.
 */
public final class PopupClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
