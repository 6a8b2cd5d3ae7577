package app.adapters;

import android.graphics.drawable.Drawable;

import imageload.LoadCallback;

import imagetarget.ImageTarget;

import imagesource.LoadSource;

/**
 * Hides the row's progress bar once its drawable is ready.
 */
public final class ImageLoadListener implements LoadCallback<Drawable> {

    public final GalleryAdapter.GalleryViewHolder holder;

    public ImageLoadListener(GalleryAdapter.GalleryViewHolder galleryViewHolder) {
        this.holder = galleryViewHolder;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, ImageTarget target, LoadSource dataSource) {
        // 8 is View.GONE, so the hidden bar takes no layout space.
        this.holder.progressBar.setVisibility(8);
    }

    @Override
    public final void onLoadCleared(Object model, ImageTarget target) {
    }
}
