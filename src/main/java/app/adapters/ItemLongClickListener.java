/*
 * Starts gallery selection mode from a long press. Only when Selection.active is false does it
 * switch the mode on, count the first pick, flip that photo's selected flag, add its file to
 * selectedImages, notify the listener and refresh the grid. Once the mode is active it returns
 * false, leaving the press unconsumed.
 */
package app.adapters;

import android.view.View;

import storage.Selection;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final GalleryAdapter adapter;
    public final int position;

    public ItemLongClickListener(GalleryAdapter galleryAdapter, int position) {
        this.adapter = galleryAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        GalleryAdapter galleryAdapter = this.adapter;
        if (!Selection.active) {
            Selection.active = true;
            Selection.count++;
            galleryAdapter.listener.onThirdAction();
            galleryAdapter.photos.get(position).selected = !galleryAdapter.photos.get(position).selected;
            galleryAdapter.selectedImages.add(galleryAdapter.photos.get(position).file);
            galleryAdapter.listener.onFirstAction();
            galleryAdapter.refreshSelection();
            // Consumed, so lifting the finger does not also click and undo the selection.
            return true;
        }
        // Unconsumed, so the release still delivers a click and SelectItemClickListener toggles
        // the cell.
        return false;
    }
}
