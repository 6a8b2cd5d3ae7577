/*
 * Handles a tap on a row's delete icon by passing the AppItem captured when the row was bound to
 * the adapter's AppPresenter.deleteItem.
 */
package app.adapters;

import android.view.View;

import models.AppItem;

public final class DeleteItemClickListener implements View.OnClickListener {

    public final AppListAdapter adapter;
    public final AppItem item;

    public DeleteItemClickListener(AppListAdapter appListAdapter, AppItem appItem, int position) {
        this.adapter = appListAdapter;
        this.item = appItem;
    }

    @Override
    public final void onClick(View view) {
        AppListAdapter appListAdapter = this.adapter;
        AppItem appItem = this.item;
        appListAdapter.presenter.deleteItem(appItem);
    }
}
