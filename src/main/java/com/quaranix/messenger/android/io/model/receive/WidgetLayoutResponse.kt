/*
 * Reads a page layout from JSON with Gson. Every widget goes through WidgetResponse.Reader, which
 * picks a settings class from the widget's key before it reads the settings object. As a result,
 * each widget carries the settings subtype of its kind, and an unknown key still yields a widget.
 * The underscore names match the JSON field names, because Gson matches fields by name.
 */
package com.quaranix.messenger.android.io.model.receive

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter
import com.quaranix.messenger.android.io.persistence.data.BlogApp
import com.quaranix.messenger.android.io.persistence.data.Bookmark
import java.lang.reflect.Type
import java.util.Locale

/** A page layout: rows of slots, and each slot's widgets under "layout-NAME-slot-SLOT". */
data class WidgetLayoutResponse(
    val name: String,
    val settings: LayoutSettingsResponse,
    val widgets: Map<String, List<WidgetResponse>>
)

/**
 * The layout's rows in order, each holding slot names.
 */
data class LayoutSettingsResponse(val rows: List<LayoutRowResponse>)

/**
 * slots may be null for a row.
 */
data class LayoutRowResponse(val slots: List<LayoutSlotResponse>?)

data class LayoutSlotResponse(val name: String)

/** One widget; its settings are read as the settings type of its key. */
@JsonAdapter(WidgetResponse.Reader::class)
data class WidgetResponse(
    val id: String,
    val key: String,
    val slot: String,
    val priority: Int,
    val settings: WidgetSettingsResponse
) {
    /**
     * Gson calls this for every WidgetResponse because of the JsonAdapter annotation on the class.
     */
    class Reader : JsonDeserializer<WidgetResponse> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): WidgetResponse {
            val widget = json.asJsonObject
            // The key must be present, because its string is read without a null check.
            val key = widget.get("key").asString
            // Matched in lower case with Locale.US, so "Blog" and "BLOG" both pick the blog
            // settings whatever the device's language.
            val settingsType = when (key.lowercase(Locale.US)) {
                "teaser" -> TeaserWidgetSettingsResponse::class.java
                "blog" -> LatestBlogArticlesWidgetSettingsResponse::class.java
                "headline" -> HeadlineWidgetSettingsResponse::class.java
                "text" -> TextWidgetSettingsResponse::class.java
                "bookmarking" -> BookmarkingWidgetSettingsResponse::class.java
                "image" -> ImageWidgetSettingsResponse::class.java
                "video" -> VideoWidgetSettingsResponse::class.java
                else -> UnsupportedWidgetSettingsResponse::class.java
            }
            // A missing priority becomes 0, and missing settings become an empty object, so the
            // chosen settings class is built with its fields left null.
            return WidgetResponse(
                widget.get("id").asString,
                key,
                widget.get("slot").asString,
                widget.get("priority")?.asInt ?: 0,
                context.deserialize(widget.get("settings") ?: JsonObject(), settingsType)
            )
        }
    }
}

/** A widget's settings as the server sends them. */
sealed class WidgetSettingsResponse {
    /**
     * Every subclass overrides it, so _hideMobile can be read without knowing the settings type.
     */
    abstract val _hideMobile: Boolean?
}

/**
 * Chosen for the key "teaser"; its slides are read as TeaserSlideResponse items.
 */
data class TeaserWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _format: String?,
    val _autoplayDelay: Int?,
    val slides: List<TeaserSlideResponse>?
) : WidgetSettingsResponse()

data class TeaserSlideResponse(val _url: String?, val _image: String?, val _newTab: Boolean?, val headline: String?)

/**
 * Chosen for the key "blog".
 */
data class LatestBlogArticlesWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _app: List<BlogApp>?,
    val _articleCount: Int?,
    val _showTeaserImage: Boolean?,
    val _sourceSelection: String?,
    val _onlySubscribed: Boolean?,
    val _title: String?
) : WidgetSettingsResponse()

/**
 * Chosen for the key "headline"; the size comes from the nested _headline object.
 */
data class HeadlineWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val text: String?,
    val _headline: HeadlineResponse
) : WidgetSettingsResponse()

data class HeadlineResponse(val size: String)

/**
 * Chosen for the key "text"; md_text matches the JSON name as it stands.
 */
data class TextWidgetSettingsResponse(override val _hideMobile: Boolean?, val md_text: String?) : WidgetSettingsResponse()

/**
 * Chosen for the key "bookmarking".
 */
data class BookmarkingWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _title: String?,
    val _bookmarks: List<Bookmark>?
) : WidgetSettingsResponse()

/**
 * Chosen for the key "image"; the image is named by its id and senderId, not by a URL.
 */
data class ImageWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _image: ImageResponse?,
    val _url: String?,
    val _linkTarget: String?
) : WidgetSettingsResponse()

data class ImageResponse(val id: String?, val senderId: String?)

/**
 * Chosen for the key "video".
 */
data class VideoWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _url: String?,
    val title: String?,
    val description: String?
) : WidgetSettingsResponse()

/** The settings of a widget whose key the app does not know. */
data class UnsupportedWidgetSettingsResponse(override val _hideMobile: Boolean?) : WidgetSettingsResponse()
