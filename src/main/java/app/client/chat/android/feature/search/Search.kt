/*
 * Builds the search screen from two list fragments, each with its own Koin scope. onAttach creates
 * the scope under the fragment's class and declares the fragment in it. onCreateView takes a
 * layout manager from that scope, and onDestroy closes it. SearchActivity adds both fragments only
 * on first creation.
 */
package app.client.chat.android.feature.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/** A search list whose layout manager comes from the fragment's own Koin scope. */
abstract class ScopedListFragment : Fragment() {
    lateinit var scope: Scope
    lateinit var list: RecyclerView

    /** Declares this fragment in the scope under its own class. */
    abstract fun declareIn(scope: Scope)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The scope id joins the class name with the instance's identity hash, so two live
        // instances of one fragment class get separate scopes. The TypeQualifier matches the named
        // scopes in appModule.
        scope = GlobalContext.get().createScope("${javaClass.simpleName}-${System.identityHashCode(this)}", TypeQualifier(this::class))
        // Declaring the fragment lets that scope's definitions resolve the fragment itself.
        declareIn(scope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(requireContext())
        // The layout manager is scoped, so each fragment's scope supplies its own instance rather
        // than sharing one.
        list.layoutManager = scope.get<SmootherScrollingLinearLayoutManager>()
        return list
    }

    override fun onDestroy() {
        // Closing here pairs with the scope created in onAttach. The scope's instances are
        // released, and scope must not be used afterwards.
        scope.close()
        super.onDestroy()
    }
}

class SearchFragment : ScopedListFragment() {
    override fun declareIn(scope: Scope) = scope.declare(this, override = true)
}

class SearchFiltersFragment : ScopedListFragment() {
    override fun declareIn(scope: Scope) = scope.declare(this, override = true)
}

/** The search screen: the filters above the results. */
class SearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // After recreation the fragment manager restores both fragments itself, so adding them
        // again would stack duplicates. commitNow runs the transaction before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.searchFiltersContainer, SearchFiltersFragment())
                .add(R.id.searchResultsContainer, SearchFragment())
                .commitNow()
        }
    }
}
