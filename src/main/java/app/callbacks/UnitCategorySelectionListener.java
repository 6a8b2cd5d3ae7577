/*
 * Reacts to a choice in the converter's category spinner. It finds the category name at the chosen
 * position and loads that category's units into the unit spinner. It then resets the selected unit
 * to the first entry. The new unit spinner gets a UnitSelectionListener, which keeps selectedUnit
 * current afterwards.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.units.UnitLists;
import com.welsalin.activities.UnitConverterScreen;
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

import java.util.List;

public final class UnitCategorySelectionListener implements AdapterView.OnItemSelectedListener {
    public final UnitConverterScreen activity;

    public UnitCategorySelectionListener(UnitConverterScreen unitConverterScreen) {
        this.activity = unitConverterScreen;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        UnitConverterScreen activity = this.activity;
        activity.selectedCategory = position;
        // The position indexes UnitLists.categories, so the category spinner must list categories
        // in that same order. A position past the end throws.
        String category = UnitLists.categories.get(position);
        List units;
        // The switch compares with equals, so names must match exactly. For example, "Speed" loads
        // speedUnits.
        switch (category) {
            case "Length":
                units = UnitLists.lengthUnits;
                break;
            case "Weight":
                units = UnitLists.weightUnits;
                break;
            case "Pressure":
                units = UnitLists.pressureUnits;
                break;
            case "Area":
                units = UnitLists.areaUnits;
                break;
            case "Data":
                units = UnitLists.dataUnits;
                break;
            case "Time":
                units = UnitLists.timeUnits;
                break;
            case "Speed":
                units = UnitLists.speedUnits;
                break;
            case "Temperature":
                units = UnitLists.temperatureUnits;
                break;
            default:
                // An unmatched name still records the position and resets the unit index. The unit
                // spinner keeps whatever adapter it had.
                activity.selectedCategory = position;
                activity.selectedUnit = 0;
                return;
        }
        // Fill the unit spinner with the units of the chosen category
        activity.unitAdapter = new ArrayAdapter<>(activity, R.layout.spinner_textview, units);
        activity.getBinding().unitSpinner.setAdapter(activity.unitAdapter);
        // A fresh adapter and listener are installed on each selection. The old adapter is
        // dropped.
        activity.getBinding().unitSpinner.setOnItemSelectedListener(new UnitSelectionListener(activity));
        activity.selectedCategory = position;
        // Index 0 is the first unit of the new list, whatever unit was chosen before.
        activity.selectedUnit = 0;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
