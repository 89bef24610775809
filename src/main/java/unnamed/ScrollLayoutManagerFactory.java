/*
 * Creates a horizontal SmootherScrollingLinearLayoutManager from the Koin scope it is invoked on,
 * for a search screen (id 0) or its filters screen (id 1). Each branch looks up the fragment in
 * the scope, takes its Context with requireContext and builds the manager with identical
 * arguments, so the two differ only in which fragment supplies the context. The fragment must be
 * attached when this runs, since requireContext throws IllegalStateException otherwise.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.client.chat.android.feature.search.SearchFiltersFragment;
import app.client.chat.android.feature.search.SearchFragment;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Builds the horizontal layout manager of the search screen (0) or of the search filters (1).
public final class ScrollLayoutManagerFactory extends Lambda implements Function2 {
   public static final ScrollLayoutManagerFactory FRAGMENT_SEARCH = new ScrollLayoutManagerFactory(0);
   public static final ScrollLayoutManagerFactory FRAGMENT_SEARCH_FILTERS = new ScrollLayoutManagerFactory(1);
   /**
    * 0 uses SearchFragment, 1 SearchFiltersFragment; other values reach throw null and throw a
    * NullPointerException.
    */
   public final int id;

   public ScrollLayoutManagerFactory(int id) {
      // Arity 2 for Kotlin's Lambda base, matching invoke's two arguments.
      super(2);
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      switch(this.id) {
      case 0:
         Scope searchScope = (Scope)receiver;
         DefinitionParameters searchParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(searchScope, "$receiver");
         Intrinsics.checkNotNullParameter(searchParameters, "it");
         Context searchContext = ((SearchFragment)searchScope.get(Reflection.getOrCreateKotlinClass(SearchFragment.class), null, null)).requireContext();
         Intrinsics.checkNotNullExpressionValue(searchContext, "get<SearchFragment>().requireContext()");
         // Every argument after the context matches the filters branch exactly, so both lists get
         // the same orientation and settings.
         return new SmootherScrollingLinearLayoutManager(searchContext, LinearLayoutManager.HORIZONTAL, false, 0, false, 30);
      case 1:
         Scope filtersScope = (Scope)receiver;
         DefinitionParameters filtersParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(filtersScope, "$receiver");
         Intrinsics.checkNotNullParameter(filtersParameters, "it");
         Context filtersContext = ((SearchFiltersFragment)filtersScope.get(Reflection.getOrCreateKotlinClass(SearchFiltersFragment.class), null, null)).requireContext();
         Intrinsics.checkNotNullExpressionValue(filtersContext, "get<SearchFiltersFragment>().requireContext()");
         return new SmootherScrollingLinearLayoutManager(filtersContext, LinearLayoutManager.HORIZONTAL, false, 0, false, 30);
      default:
         throw null;
      }
   }
}
