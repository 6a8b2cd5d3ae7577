package presenters

import models.AppItem

/**
 * What a history row asks of its screen: open the capture at a path, or delete one.
 */
interface AppPresenter {
    fun openItem(path: String)

    fun deleteItem(item: AppItem)
}
