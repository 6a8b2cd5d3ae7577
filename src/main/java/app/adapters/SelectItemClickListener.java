/*
 * Handles a tap on a gallery cell. In selection mode it toggles the cell, keeping Selection.count
 * and selectedImages in step, and leaves the mode when the count reaches zero. Outside that mode
 * it reports the tapped MediaItem to the listener.
 */
package app.adapters;

import android.view.View;

import models.MediaItem;

import storage.Selection;

public final class SelectItemClickListener implements View.OnClickListener {

    public final GalleryAdapter adapter;
    public final int position;

    public SelectItemClickListener(GalleryAdapter galleryAdapter, int position) {
        this.adapter = galleryAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter galleryAdapter = this.adapter;
        if (Selection.active) {
            // The choice uses the selected flag before it is flipped below, so a selected cell is
            // removed and an unselected one added.
            if (galleryAdapter.photos.get(position).selected) {
                Selection.count--;
                galleryAdapter.selectedImages.remove(galleryAdapter.photos.get(position).file);
            } else {
                Selection.count++;
                galleryAdapter.selectedImages.add(galleryAdapter.photos.get(position).file);
            }
            galleryAdapter.listener.onThirdAction();
            galleryAdapter.photos.get(position).selected = !galleryAdapter.photos.get(position).selected;
            // For example, with one photo selected, tapping it drops the count to 0, ending the
            // mode and calling onSecondAction; a negative count ends it too.
            if (Selection.count <= 0) {
                Selection.active = false;
                galleryAdapter.listener.onSecondAction();
            }
            galleryAdapter.refreshSelection();
            return;
        }
        GalleryAdapter.OnGalleryActionListener onGalleryActionListener = galleryAdapter.listener;
        MediaItem mediaItem = galleryAdapter.photos.get(position);
        onGalleryActionListener.onItemSelected(mediaItem);
    }
}
