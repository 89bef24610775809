/*
 * Creates ChannelItemDecorations for a group or single channel screen from the Koin scope it is
 * invoked on. Each branch builds two decorations: an UnreadHeaderDecoration from the activity as
 * ChannelView, the MessageContactAdapter, the ChannelReadTracker and the String bound as
 * ChannelId, and a MessageItemDecoration from a context, the adapter and the MessageStyle in
 * DecorationMode.DEFAULT. Both go into ChannelItemDecorations together with the activity as
 * Context. The branches differ in the activity key and in the key for the item decoration's
 * context, which is Activity in the group branch and SingleChannelActivity in the single branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import app.client.chat.android.common.style.MessageStyle;
import app.client.chat.android.feature.channel.ChannelItemDecorations;
import app.client.chat.android.feature.channel.ChannelReadTracker;
import app.client.chat.android.feature.channel.ChannelView;
import app.client.chat.android.feature.channel.DecorationMode;
import app.client.chat.android.feature.channel.MessageItemDecoration;
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity;
import com.quaranix.messenger.android.feature.channel.UnreadHeaderDecoration;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Builds the item decorations of a channel screen: 0 for group channels, 1 for single channels.
public final class UnreadChannelFactory extends Lambda implements Function2 {
   public static final UnreadChannelFactory GROUP_CHANNEL_MODE = new UnreadChannelFactory(0);
   public static final UnreadChannelFactory SINGLE_CHANNEL_MODE = new UnreadChannelFactory(1);
   /**
    * 0 builds for the group screen, 1 for the single screen; other values reach throw null and
    * throw a NullPointerException.
    */
   public final int id;

   public UnreadChannelFactory(int id) {
      // Arity 2 for Kotlin's Lambda base, matching invoke's two arguments.
      super(2);
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      switch(this.id) {
      case 0:
         Scope groupScope = (Scope)receiver;
         DefinitionParameters groupParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(groupScope, "$receiver");
         Intrinsics.checkNotNullParameter(groupParameters, "it");
         // The activity is fetched twice under the same key and cast to Context and then to
         // ChannelView, so GroupChannelActivity must be both.
         Context groupContext = (Context)groupScope.get(Reflection.getOrCreateKotlinClass(GroupChannelActivity.class), null, null);
         ChannelView groupChannelView = (ChannelView)groupScope.get(Reflection.getOrCreateKotlinClass(GroupChannelActivity.class), null, null);
         MessageContactAdapter groupAdapter = (MessageContactAdapter)groupScope.get(Reflection.getOrCreateKotlinClass(MessageContactAdapter.class), null, null);
         ChannelReadTracker groupReadTracker = (ChannelReadTracker)groupScope.get(Reflection.getOrCreateKotlinClass(ChannelReadTracker.class), null, null);
         // The ChannelId qualifier selects the channel id among String bindings in the scope.
         String groupChannelId = (String)groupScope.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("ChannelId"), null);
         UnreadHeaderDecoration groupHeaderDecoration = new UnreadHeaderDecoration(groupChannelView, groupAdapter, groupReadTracker, groupChannelId);
         // This context is looked up under Activity rather than GroupChannelActivity, so the scope
         // needs a definition for that key as well.
         Context groupActivityContext = (Context)groupScope.get(Reflection.getOrCreateKotlinClass(Activity.class), null, null);
         // The adapter is resolved a second time under the same key; whether it is the same
         // instance the header decoration got depends on how MessageContactAdapter is defined in
         // the scope.
         MessageContactAdapter groupItemAdapter = (MessageContactAdapter)groupScope.get(Reflection.getOrCreateKotlinClass(MessageContactAdapter.class), null, null);
         MessageStyle groupStyle = (MessageStyle)groupScope.get(Reflection.getOrCreateKotlinClass(MessageStyle.class), null, null);
         MessageItemDecoration groupItemDecoration = new MessageItemDecoration(groupActivityContext, groupItemAdapter, groupStyle, DecorationMode.DEFAULT);
         return new ChannelItemDecorations(groupContext, groupHeaderDecoration, groupItemDecoration);
      case 1:
         Scope singleScope = (Scope)receiver;
         DefinitionParameters singleParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(singleScope, "$receiver");
         Intrinsics.checkNotNullParameter(singleParameters, "it");
         Context singleContext = (Context)singleScope.get(Reflection.getOrCreateKotlinClass(SingleChannelActivity.class), null, null);
         ChannelView singleChannelView = (ChannelView)singleScope.get(Reflection.getOrCreateKotlinClass(SingleChannelActivity.class), null, null);
         MessageContactAdapter singleAdapter = (MessageContactAdapter)singleScope.get(Reflection.getOrCreateKotlinClass(MessageContactAdapter.class), null, null);
         ChannelReadTracker singleReadTracker = (ChannelReadTracker)singleScope.get(Reflection.getOrCreateKotlinClass(ChannelReadTracker.class), null, null);
         String singleChannelId = (String)singleScope.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("ChannelId"), null);
         UnreadHeaderDecoration singleHeaderDecoration = new UnreadHeaderDecoration(singleChannelView, singleAdapter, singleReadTracker, singleChannelId);
         // Unlike the group branch, the item decoration's context comes from
         // SingleChannelActivity, so this branch needs no separate Activity definition.
         Context singleActivityContext = (Context)singleScope.get(Reflection.getOrCreateKotlinClass(SingleChannelActivity.class), null, null);
         MessageContactAdapter singleItemAdapter = (MessageContactAdapter)singleScope.get(Reflection.getOrCreateKotlinClass(MessageContactAdapter.class), null, null);
         MessageStyle singleStyle = (MessageStyle)singleScope.get(Reflection.getOrCreateKotlinClass(MessageStyle.class), null, null);
         MessageItemDecoration singleItemDecoration = new MessageItemDecoration(singleActivityContext, singleItemAdapter, singleStyle, DecorationMode.DEFAULT);
         return new ChannelItemDecorations(singleContext, singleHeaderDecoration, singleItemDecoration);
      default:
         throw null;
      }
   }
}
