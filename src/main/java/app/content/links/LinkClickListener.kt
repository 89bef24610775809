package app.content.links

/** Receives the links tapped in a text. */
interface LinkClickListener {
    fun openUrl(url: String)
}
