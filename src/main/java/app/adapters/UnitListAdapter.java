/*
 * Lists unit names for UnitConverterScreen in a RecyclerView. onCreateViewHolder inflates
 * units_layout, requires its unit_values TextView and wraps the row in a ResourceHelper binding
 * held by UnitViewHolder. onBindViewHolder puts the string at the given position into that text
 * view.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.ResourceHelper;

import com.welsalin.activities.UnitConverterScreen;
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

import java.util.ArrayList;

public final class UnitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so changes to it must be followed by a notify call before the list reads
     * it again.
     */
    public final ArrayList<String> arrayList;
    public final Context context;

    public UnitListAdapter(UnitConverterScreen activity, ArrayList<String> arrayList) {
        this.context = activity;
        this.arrayList = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.units_layout, viewGroup, false);
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.unit_values);
        if (textView != null) {
            return new UnitViewHolder(new ResourceHelper((ConstraintLayout) inflate, 0, textView));
        }
        // Without the unit_values child the row cannot be bound, so creation fails naming that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.unit_values)));
    }

    /**
     * Binding only sets the row text to the string at this position, for example the third row
     * shows arrayList.get(2).
     */
    @Override
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((TextView) ((UnitViewHolder) viewHolder).binding.packageName).setText(this.arrayList.get(position));
    }

    /**
     * Its item view is the binding's resources view cast to ConstraintLayout, kept with the
     * binding for onBindViewHolder.
     */
    public final class UnitViewHolder extends RecyclerView.ViewHolder {
        public final ResourceHelper binding;

        public UnitViewHolder(ResourceHelper resourceHelper) {
            super((ConstraintLayout) resourceHelper.resources);
            this.binding = resourceHelper;
        }
    }
}
