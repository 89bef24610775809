package app.list

/** An item of a list; its key tells items apart when the list changes. */
abstract class ListItemBase {
    abstract fun getKey(): Any?
}
