/*
 * Click handler that toggles the activity's navigation drawer. It closes the drawer when the
 * binding's drawer view is open and otherwise opens that same view.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welsalin.MainActivity;

public final class DrawerToggleListener implements android.view.View.OnClickListener {

    public final MainActivity activity;

    public final void onClick(android.view.View view) {
        MainActivity mainActivity = this.activity;
        android.view.View drawerView = null;
        View startDrawer = mainActivity.getBinding().drawer;
        // isOpen stays false when the binding has no drawer view, so a missing view falls through
        // to the opening branch and throws there.
        boolean isOpen = false;
        if (startDrawer != null) {
            isOpen = mainActivity.getBinding().drawerLayout.isDrawerOpen(startDrawer);
        }
        DrawerLayout drawerLayout = mainActivity.getBinding().drawerLayout;
        if (isOpen) {
            // Closing goes by Gravity.START, while opening below passes the drawer view itself.
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            View foundDrawer = mainActivity.getBinding().drawer;
            if (foundDrawer != null) {
                drawerView = foundDrawer;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("No drawer view found with gravity ");
                sb.append("START");
                throw new IllegalArgumentException(sb.toString());
            }
            drawerLayout.openDrawer(drawerView);
        }
    }

    public DrawerToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
