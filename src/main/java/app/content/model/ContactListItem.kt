/*
 * Wraps a contact as a list item whose key is the contact's name, while equality and hashing rest
 * on the whole contact.
 */
package app.content.model

import app.list.ListItemBase

open class ContactListItem(open val contact: ContactItem) : ListItemBase() {

    open val contactName: String
        get() = contact.name

    override fun getKey(): Any? {
        return contactName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass item never equals a base item even when
        // both hold the same contact.
        if (javaClass != other?.javaClass) return false

        other as ContactListItem
        if (contact != other.contact) return false

        return true
    }

    override fun hashCode(): Int {
        return contact.hashCode()
    }
}
