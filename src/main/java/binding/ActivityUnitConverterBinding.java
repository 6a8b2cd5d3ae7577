/*
 * Binds the unit converter's views by id from activity_unit_converter: two spinners, the value
 * field and the result list. inflate builds the tree with no parent, and UnitConverterScreen then
 * attaches it with setContentView and fills in the spinner adapters and the layout manager.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

/**
 * Views of the unit converter: category and unit spinners, the value field and the result list.
 */
public final class ActivityUnitConverterBinding {
    @NonNull
    public final View root;
    @NonNull
    public final Spinner categorySpinner;
    @NonNull
    public final Spinner unitSpinner;
    @NonNull
    public final EditText edArea;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Unlike the main and splash bindings, this constructor takes any View, so the layout's root
     * type is not fixed here.
     */
    public ActivityUnitConverterBinding(@NonNull View rootView) {
        this.root = rootView;
        this.categorySpinner = rootView.findViewById(R.id.category_spinner);
        this.unitSpinner = rootView.findViewById(R.id.unit_spinner);
        this.edArea = rootView.findViewById(R.id.ed_area);
        // The list has no layout manager yet. UnitConverterScreen sets a LinearLayoutManager right
        // after inflating.
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static ActivityUnitConverterBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityUnitConverterBinding(inflater.inflate(R.layout.activity_unit_converter, null, false));
    }
}
