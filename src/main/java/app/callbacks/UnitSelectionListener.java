/*
 * Records the position chosen in the unit spinner as the converter's selected unit.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.welsalin.activities.UnitConverterScreen;

public final class UnitSelectionListener implements AdapterView.OnItemSelectedListener {
    public final UnitConverterScreen activity;

    public UnitSelectionListener(UnitConverterScreen unitConverterScreen) {
        this.activity = unitConverterScreen;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is an index into the current category's unit list. It is reset to 0
        // whenever the category changes.
        this.activity.selectedUnit = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
