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

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Builds the item decorations of a channel screen: 0 for group channels, 1 for single channels.
public final class UnreadChannelFactory extends Lambda implements Function2 {
   /**
    * The id picks the branch in invoke: 0 for group channels, 1 for single channels. Any other id
    * reaches the default branch, which throws a NullPointerException.
    */
   public static final UnreadChannelFactory GROUP_CHANNEL_MODE = new UnreadChannelFactory(0);
   public static final UnreadChannelFactory SINGLE_CHANNEL_MODE = new UnreadChannelFactory(1);
   public final int id;

   public UnreadChannelFactory(int id) {
      // Arity 2 matches Function2: invoke always receives a receiver and a parameters object.
      super(2);
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      switch(this.id) {
      case 0:
         v2.d.c.m.b groupScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a groupParameters = (v2.d.c.j.a)parameters;
         // Both arguments must be non-null. Otherwise this throws, naming "$receiver" or "it" in
         // the message.
         Intrinsics.checkNotNullParameter(groupScope, "$receiver");
         Intrinsics.checkNotNullParameter(groupParameters, "it");
         // The same GroupChannelActivity key is used here and on the next line. The result is cast
         // to Context here and to ChannelView below, so that object has to be both.
         Context groupContext = (Context)groupScope.c(Reflection.getOrCreateKotlinClass(GroupChannelActivity.class), null, null);
         ChannelView groupChannelView = (ChannelView)groupScope.c(Reflection.getOrCreateKotlinClass(GroupChannelActivity.class), null, null);
         // MessageContactAdapter is fetched twice, here and for the item decoration below. Both
         // decorations get whatever each lookup returns.
         MessageContactAdapter groupAdapter = (MessageContactAdapter)groupScope.c(Reflection.getOrCreateKotlinClass(MessageContactAdapter.class), null, null);
         ChannelReadTracker groupReadTracker = (ChannelReadTracker)groupScope.c(Reflection.getOrCreateKotlinClass(ChannelReadTracker.class), null, null);
         // The String lookup is the only one here that takes a qualifier. The "ChannelId" text
         // tells it apart from a plain String lookup.
         v2.d.c.k.b groupChannelIdQualifier = n2.d.a0.a.D("ChannelId");
         String groupChannelId = (String)groupScope.c(Reflection.getOrCreateKotlinClass(String.class), groupChannelIdQualifier, null);
         // The header decoration is built before the item decoration. The constructor order here
         // sets the argument order of ChannelItemDecorations.
         UnreadHeaderDecoration groupHeaderDecoration = new UnreadHeaderDecoration(groupChannelView, groupAdapter, groupReadTracker, groupChannelId);
         Context groupActivityContext = (Context)groupScope.c(Reflection.getOrCreateKotlinClass(Activity.class), null, null);
         MessageContactAdapter groupItemAdapter = (MessageContactAdapter)groupScope.c(Reflection.getOrCreateKotlinClass(MessageContactAdapter.class), null, null);
         MessageStyle groupStyle = (MessageStyle)groupScope.c(Reflection.getOrCreateKotlinClass(MessageStyle.class), null, null);
         DecorationMode.Default groupMode = DecorationMode.DEFAULT;
         MessageItemDecoration groupItemDecoration = new MessageItemDecoration(groupActivityContext, groupItemAdapter, groupStyle, groupMode);
         return new ChannelItemDecorations(groupContext, groupHeaderDecoration, groupItemDecoration);
      case 1:
         v2.d.c.m.b singleScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a singleParameters = (v2.d.c.j.a)parameters;
         Intrinsics.checkNotNullParameter(singleScope, "$receiver");
         Intrinsics.checkNotNullParameter(singleParameters, "it");
         // Mirrors the group branch, keyed by SingleChannelActivity. Here both contexts come from
         // the SingleChannelActivity key.
         Context singleContext = (Context)singleScope.c(Reflection.getOrCreateKotlinClass(SingleChannelActivity.class), null, null);
         ChannelView singleChannelView = (ChannelView)singleScope.c(Reflection.getOrCreateKotlinClass(SingleChannelActivity.class), null, null);
         MessageContactAdapter singleAdapter = (MessageContactAdapter)singleScope.c(Reflection.getOrCreateKotlinClass(MessageContactAdapter.class), null, null);
         ChannelReadTracker singleReadTracker = (ChannelReadTracker)singleScope.c(Reflection.getOrCreateKotlinClass(ChannelReadTracker.class), null, null);
         v2.d.c.k.b singleChannelIdQualifier = n2.d.a0.a.D("ChannelId");
         String singleChannelId = (String)singleScope.c(Reflection.getOrCreateKotlinClass(String.class), singleChannelIdQualifier, null);
         UnreadHeaderDecoration singleHeaderDecoration = new UnreadHeaderDecoration(singleChannelView, singleAdapter, singleReadTracker, singleChannelId);
         Context singleActivityContext = (Context)singleScope.c(Reflection.getOrCreateKotlinClass(SingleChannelActivity.class), null, null);
         MessageContactAdapter singleItemAdapter = (MessageContactAdapter)singleScope.c(Reflection.getOrCreateKotlinClass(MessageContactAdapter.class), null, null);
         MessageStyle singleStyle = (MessageStyle)singleScope.c(Reflection.getOrCreateKotlinClass(MessageStyle.class), null, null);
         // Both branches use DecorationMode.DEFAULT.
         DecorationMode.Default singleMode = DecorationMode.DEFAULT;
         MessageItemDecoration singleItemDecoration = new MessageItemDecoration(singleActivityContext, singleItemAdapter, singleStyle, singleMode);
         return new ChannelItemDecorations(singleContext, singleHeaderDecoration, singleItemDecoration);
      default:
         throw null;
      }
   }
}
