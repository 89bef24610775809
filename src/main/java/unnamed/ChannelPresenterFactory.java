/*
 * Registers nothing itself but serves as the Koin definition body that creates a ChannelPresenter
 * for either channel screen kind. Koin calls invoke with the scope as receiver and the definition
 * parameters, and the branch picked by id resolves an ImageLoader, a UserService, a ContactService
 * and the screen activity from that scope, then passes them to the presenter constructor. The
 * scope must already hold the matching activity, since Koin's get throws when no definition
 * matches the requested class.
 */
package unnamed;

import app.client.chat.android.feature.channel.ChannelHeaderView;
import app.client.chat.android.feature.channel.ChannelPresenter;
import app.client.chat.android.io.service.ContactService;
import app.client.chat.android.io.service.UserService;
import image.loader.ImageLoader;
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity;
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity;

import androidx.lifecycle.LifecycleOwner;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Builds the presenter of a channel screen: 0 for group channels, 1 for single channels.
public final class ChannelPresenterFactory extends Lambda implements Function2 {
   public static final ChannelPresenterFactory GROUP_CHANNEL_MODE = new ChannelPresenterFactory(0);
   public static final ChannelPresenterFactory SINGLE_CHANNEL_MODE = new ChannelPresenterFactory(1);
   /**
    * Selects the branch in invoke: 0 resolves against GroupChannelActivity, 1 against
    * SingleChannelActivity, and any other value reaches throw null, which throws a
    * NullPointerException.
    */
   public final int id;

   public ChannelPresenterFactory(int id) {
      // Passes arity 2 to Kotlin's Lambda base, matching the two arguments of invoke.
      super(2);
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      switch(this.id) {
      case 0:
         Scope groupScope = (Scope)receiver;
         DefinitionParameters groupParameters = (DefinitionParameters)parameters;
         // A null receiver or parameters object from the caller throws here, naming the argument,
         // before any lookup runs.
         Intrinsics.checkNotNullParameter(groupScope, "$receiver");
         Intrinsics.checkNotNullParameter(groupParameters, "it");
         // Java evaluates the arguments left to right, so the lookups run in parameter order. The
         // activity key is used twice, cast to ChannelHeaderView and to LifecycleOwner, so the activity
         // has to be both.
         return new ChannelPresenter((ImageLoader)groupScope.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null), (ChannelHeaderView)groupScope.get(Reflection.getOrCreateKotlinClass(GroupChannelActivity.class), null, null), (UserService)groupScope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (ContactService)groupScope.get(Reflection.getOrCreateKotlinClass(ContactService.class), null, null), (LifecycleOwner)groupScope.get(Reflection.getOrCreateKotlinClass(GroupChannelActivity.class), null, null));
      case 1:
         Scope singleScope = (Scope)receiver;
         DefinitionParameters singleParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(singleScope, "$receiver");
         Intrinsics.checkNotNullParameter(singleParameters, "it");
         // Same lookups as the group branch but keyed by SingleChannelActivity, so this definition
         // only resolves in a scope that provides that activity.
         return new ChannelPresenter((ImageLoader)singleScope.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null), (ChannelHeaderView)singleScope.get(Reflection.getOrCreateKotlinClass(SingleChannelActivity.class), null, null), (UserService)singleScope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (ContactService)singleScope.get(Reflection.getOrCreateKotlinClass(ContactService.class), null, null), (LifecycleOwner)singleScope.get(Reflection.getOrCreateKotlinClass(SingleChannelActivity.class), null, null));
      default:
         throw null;
      }
   }
}
