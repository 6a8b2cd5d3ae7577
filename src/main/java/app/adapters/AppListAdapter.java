/*
 * Shows AppItem rows in a RecyclerView, each with a thumbnail from the item's file, its name, the
 * file's modification time and open and delete actions. onCreateViewHolder inflates
 * apps_list_item, checks every required child and wraps them in a MediaItemBuilder binding held by
 * AppViewHolder. onBindViewHolder fills that binding for one position and hands taps to click
 * listeners that call the shared AppPresenter. The item list is the caller's own reference, read
 * live by getItemCount and binding.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.MediaItemBuilder;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

import presenters.AppPresenter;

import models.AppItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Held by reference, so whoever changes this list must notify the adapter before RecyclerView
     * reads counts or rows again.
     */
    public final List<AppItem> items;
    public final AppPresenter presenter;

    public AppListAdapter(Context context, List<AppItem> list, AppPresenter presenter) {
        this.context = context;
        this.items = list;
        this.presenter = presenter;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.apps_list_item, viewGroup, false);
        // id always holds the id being looked up, so the exception below names the first required
        // child that is missing.
        int id = R.id.clickItem;
        ConstraintLayout clickItem = ViewBindings.findChildViewById(inflate, R.id.clickItem);
        if (clickItem != null) {
            id = R.id.const_image;
            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.const_image)) != null) {
                id = R.id.image;
                ImageView image = ViewBindings.findChildViewById(inflate, R.id.image);
                if (image != null) {
                    id = R.id.img_delete;
                    ImageView imgDelete = ViewBindings.findChildViewById(inflate, R.id.img_delete);
                    if (imgDelete != null) {
                        // The inflated view is the row's root layout and is given to the binding
                        // twice, once first and once fifth.
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        id = R.id.tv_date;
                        TextView tvDate = ViewBindings.findChildViewById(inflate, R.id.tv_date);
                        if (tvDate != null) {
                            id = R.id.tv_name;
                            TextView tvName = ViewBindings.findChildViewById(inflate, R.id.tv_name);
                            if (tvName != null) {
                                return new AppViewHolder(new MediaItemBuilder(root, clickItem, image, imgDelete, root, tvDate, tvName));
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, for example a missing tv_date shows as the package,
        // "id/" and "tv_date".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppItem appItem = this.items.get(position);
        MediaItemBuilder mediaItemBuilder = ((AppViewHolder) viewHolder).binding;
        // The path is turned into a file URI for Glide; the same path is read again below for its
        // timestamp.
        Uri uri = Uri.fromFile(new File(appItem.path.toString()));
        Context context = this.context;
        if (context != null) {
            Glide.with(context).load(uri).into((ImageView) mediaItemBuilder.subtitles);
            // lastModified gives 0 for a missing file, which formats as the epoch in the local
            // zone, for example 00:00:00 under UTC.
            Date date = new Date(new File(appItem.path.toString()).lastModified());
            // Only the 24-hour time of day is shown in the default zone: a file changed at 3:05:09
            // pm reads "15:05:09", with the date dropped.
            String time = new SimpleDateFormat("HH:mm:ss").format(date);
            ((TextView) mediaItemBuilder.adsConfiguration).setText(appItem.name);
            ((TextView) mediaItemBuilder.extraOptions).setText(time);
            ((ConstraintLayout) mediaItemBuilder.uri).setOnClickListener(new OpenItemClickListener(this, appItem));
            ((ImageView) mediaItemBuilder.playFrom).setOnClickListener(new DeleteItemClickListener(this, appItem, position));
            return;
        }
        // A null context stops the bind with this exception before any view is filled.
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    }

    /**
     * Holds the binding for one row; its item view is the binding's uriString view.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public final MediaItemBuilder binding;

        public AppViewHolder(MediaItemBuilder mediaItemBuilder) {
            super((ConstraintLayout) mediaItemBuilder.uriString);
            this.binding = mediaItemBuilder;
        }
    }
}
