/*
 * Turns a Community into a CommunityItem through any of its three shared instances. The id only
 * picks a switch branch, and all three branches null-check the input and wrap it in the same way.
 */
package unnamed;

import app.client.chat.android.feature.community.CommunityItem;
import com.quaranix.messenger.android.io.persistence.data.Community;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

// Wraps a community into its list item.
public final class CommunityMapper<I, O> implements Function {
   public static final CommunityMapper COMMUNITY_FIRST = new CommunityMapper<>(0);
   public static final CommunityMapper COMMUNITY_SECOND = new CommunityMapper<>(1);
   public static final CommunityMapper COMMUNITY_THIRD = new CommunityMapper<>(2);
   /**
    * Values 0 to 2 are handled; any other id reaches throw null, which throws a
    * NullPointerException.
    */
   public final int id;

   public CommunityMapper(int id) {
      this.id = id;
   }

   @Override
   public final Object apply(Object value) {
      switch(this.id) {
      case 0:
         Community firstCommunity = (Community)value;
         // A null input throws here with the expression name, before an item could be built around
         // it.
         Intrinsics.checkNotNullExpressionValue(firstCommunity, "it");
         return new CommunityItem(firstCommunity);
      case 1:
         Community secondCommunity = (Community)value;
         Intrinsics.checkNotNullExpressionValue(secondCommunity, "it");
         return new CommunityItem(secondCommunity);
      case 2:
         Community thirdCommunity = (Community)value;
         Intrinsics.checkNotNullExpressionValue(thirdCommunity, "it");
         return new CommunityItem(thirdCommunity);
      default:
         throw null;
      }
   }
}
