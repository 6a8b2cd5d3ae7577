/*
 * Handles a tap on a row by passing the path of the AppItem captured when the row was bound to the
 * adapter's AppPresenter.openItem.
 */
package app.adapters;

import android.view.View;

import models.AppItem;

public final class OpenItemClickListener implements View.OnClickListener {

    public final AppListAdapter adapter;
    public final AppItem item;

    public OpenItemClickListener(AppListAdapter appListAdapter, AppItem appItem) {
        this.adapter = appListAdapter;
        this.item = appItem;
    }

    @Override
    public final void onClick(View view) {
        AppListAdapter appListAdapter = this.adapter;
        AppItem appItem = this.item;
        appListAdapter.presenter.openItem(appItem.path);
    }
}
