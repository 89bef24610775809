package app.repository.filedetails

import app.widgets.model.ContentWidget

/** A page's widgets: fetched from the server into the local store, and read back. */
interface WidgetRepository {
    suspend fun fetchWidgets(layoutId: String, parentId: String, parentType: String)

    suspend fun getWidgets(parentId: String): List<ContentWidget>

    suspend fun fetchWidgetsForEach(layoutIds: List<String>, parentId: String, parentType: String)
}
