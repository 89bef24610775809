/*
 * Plain data holders; equality, hashing and copy come from the data class declarations.
 */
package app.content.model

data class Sender(
    val id: String,
    val slug: String,
    val displayName: String?,
    val typeName: String?,
    val permissions: Map<String, Boolean>?
)

data class ContactItem(val id: String, val name: String)

data class Comment(val id: String, val authorId: String?, val message: String?, val created: Long)
