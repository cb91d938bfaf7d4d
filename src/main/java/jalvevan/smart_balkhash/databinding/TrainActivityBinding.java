/*
 * Binds the train-list screen, which holds an ad view and a RecyclerView under a RelativeLayout
 * root. inflate builds the tree and delegates to bind. bind finds both children by id and returns
 * an instance only when both exist. It throws on the first one that is missing.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import jalvevan.smart_balkhash.R;

/**
 * A view binding class for the layout resource {@code train_activity.xml}.
 */
public final class TrainActivityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a different root type fails with a
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final AdView adView;

  public final RecyclerView nativeTemplateRecyclerView;

  private TrainActivityBinding(RelativeLayout rootView, AdView adView,
      RecyclerView nativeTemplateRecyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.nativeTemplateRecyclerView = nativeTemplateRecyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TrainActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflater call so that the returned view is always this
    // layout's root. A manual addView follows only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.train_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrainActivityBinding bind(View rootView) {
    int id;
    // adView is checked before the recycler view. If both are missing, id still holds R.id.adView
    // at the break, so only adView is named in the exception.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.native_template_recycler_view;
      RecyclerView nativeTemplateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateRecyclerView == null) {
        break missingId;
      }

      return new TrainActivityBinding((RelativeLayout) rootView, adView, nativeTemplateRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
