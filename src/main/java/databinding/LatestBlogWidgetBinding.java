/*
 * Holds the latest blog widget's root and its two child views, found once when bound, so callers
 * need no further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.krongaard.engage.android.R;

/** The views of layout latest_blog_widget, as view binding writes them. */
public final class LatestBlogWidgetBinding {
  private final LinearLayout rootView;

  public final RecyclerView blogArticleListRecyclerView;

  public final TextView blogTitle;

  private LatestBlogWidgetBinding(LinearLayout rootView, RecyclerView blogArticleListRecyclerView, TextView blogTitle) {
    this.rootView = rootView;
    this.blogArticleListRecyclerView = blogArticleListRecyclerView;
    this.blogTitle = blogTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LatestBlogWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only when asked; either way, the
    // root gets its layout params from parent.
    View root = inflater.inflate(R.layout.latest_blog_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LatestBlogWidgetBinding bind(View rootView) {
    // The cast needs a LinearLayout root, and each lookup returns null if the layout lacks that
    // id.
    return new LatestBlogWidgetBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.blogArticleListRecyclerView),
        rootView.findViewById(R.id.blogTitle));
  }
}
