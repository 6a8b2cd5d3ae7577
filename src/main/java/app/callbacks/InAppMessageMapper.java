/*
 * Bundles several unrelated helpers. Tab titles for a two-page pager. A cursor mapper that turns
 * event-store rows into TransportContext objects. Static conversions between int codes and names
 * for message categories, message types and banner positions. No state is held, so each method can
 * be called on its own in any order.
 */
package app.callbacks;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import eventstore.EventStore;

import java.util.ArrayList;

public final class InAppMessageMapper implements TabLayoutMediator.TabConfigurationStrategy, EventStore.Function {
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The titles of the photos pager's two pages.
        tab.setText(position == 0 ? "Magnifier" : "Measure");
    }

    @Override
    public Object apply(Object obj) {
        // Reads every row after the cursor's current position. Column 1 is a string, column 2 an
        // int passed to PriorityMapping.valueOf, and column 3 optional Base64 text.
        Cursor cursor = (Cursor) obj;
        // If the cursor is already past its last row, the loop body never runs and an empty list
        // is returned.
        ArrayList list = new ArrayList<>();
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String extras = cursor.getString(3);
            // A null column stays null and does not become an empty array.
            builder.setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT));
            list.add(builder.build());
        }
        return list;
    }

    /**
     * Returns 1 → "IAM" and 2 → "NOTIFICATION". Any other code gives the four-letter string
     * "null", not a null reference.
     */
    public static String categoryName(int category) {
        return category != 1 ? category != 2 ? "null" : "NOTIFICATION" : "IAM";
    }

    /**
     * Reverse of positionName for the four known names, e.g. "CENTER_MODAL" → 3. The match is
     * exact and case-sensitive. A null name throws NullPointerException, and an unknown name
     * throws IllegalArgumentException.
     */
    public static int positionFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("TOP_BANNER")) {
            return 1;
        }
        if (name.equals("BOTTOM_BANNER")) {
            return 2;
        }
        if (name.equals("CENTER_MODAL")) {
            return 3;
        }
        if (name.equals("FULL_SCREEN")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.onesignal.WebViewManager.Position.".concat(name));
    }

    /**
     * Returns 1..4 → "TOP_BANNER", "BOTTOM_BANNER", "CENTER_MODAL", "FULL_SCREEN". Anything else,
     * including 0, returns the string "null".
     */
    public static String positionName(int position) {
        if (position == 1) {
            return "TOP_BANNER";
        }
        if (position == 2) {
            return "BOTTOM_BANNER";
        }
        if (position == 3) {
            return "CENTER_MODAL";
        }
        if (position != 4) {
            return "null";
        }
        return "FULL_SCREEN";
    }

    /**
     * Returns 1 → "iam" and 2 → "notification". Any other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static String messageTypeName(int messageType) {
        if (messageType != 1) {
            if (messageType != 2) {
                throw null;
            }
            return "notification";
        }
        return "iam";
    }
}
