/*
 * Enumerates content kinds, each carrying a lowercase string label equal to its own name.
 */
package app.content.model

enum class ContentType(val label: String) {
    TEASER("teaser"),
    BLOG("blog"),
    TEXT("text"),
    HEADLINE("headline"),
    BOOKMARKING("bookmarking"),

    IMAGE("image"),
    VIDEO("video"),

    UNSUPPORTED("unsupported");

    companion object
}
