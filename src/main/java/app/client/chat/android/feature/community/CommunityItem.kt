package app.client.chat.android.feature.community

import app.list.ListItemBase
import com.quaranix.messenger.android.io.persistence.data.Community

/** The list item of one community, keyed by the community's id. */
data class CommunityItem(val community: Community) : ListItemBase() {
    override fun getKey(): Any? = community.id
}
