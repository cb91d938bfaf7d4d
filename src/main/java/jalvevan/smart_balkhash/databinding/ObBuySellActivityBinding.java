/*
 * Binds the ob__buy_sell_activity layout, whose root must be a DrawerLayout, exposing the progress
 * bar, AdView, app bar, toolbar, tab layout, view pager and floating action button as final
 * fields. bind looks each one up by id and throws naming the first missing id. The drawer needs no
 * lookup because it is the root, so it is reachable twice, through getRoot() and obDrawerLayout2.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import jalvevan.smart_balkhash.R;

public final class ObBuySellActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The field name differs from its id; bind fills it from R.id._prbar.
   */
  @NonNull
  public final ProgressBar Prbar;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout obActionbar;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final DrawerLayout obDrawerLayout2;

  @NonNull
  public final FloatingActionButton obFab;

  @NonNull
  public final TabLayout obTabLayout2;

  @NonNull
  public final Toolbar obToolbar2;

  @NonNull
  public final ViewPager obViewPager;

  private ObBuySellActivityBinding(@NonNull DrawerLayout rootView, @NonNull ProgressBar Prbar,
      @NonNull AdView adView, @NonNull AppBarLayout obActionbar,
      @NonNull DrawerLayout obDrawerLayout2, @NonNull FloatingActionButton obFab,
      @NonNull TabLayout obTabLayout2, @NonNull Toolbar obToolbar2,
      @NonNull ViewPager obViewPager) {
    this.rootView = rootView;
    this.Prbar = Prbar;
    this.adView = adView;
    this.obActionbar = obActionbar;
    this.obDrawerLayout2 = obDrawerLayout2;
    this.obFab = obFab;
    this.obTabLayout2 = obTabLayout2;
    this.obToolbar2 = obToolbar2;
    this.obViewPager = obViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObBuySellActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObBuySellActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated DrawerLayout rather than the parent, so bind
    // receives the layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ob__buy_sell_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObBuySellActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it at the view that was not found, and only
    // that first missing view is reported.
    missingId: {
      id = R.id._prbar;
      ProgressBar Prbar = ViewBindings.findChildViewById(rootView, id);
      if (Prbar == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ob_actionbar;
      AppBarLayout obActionbar = ViewBindings.findChildViewById(rootView, id);
      if (obActionbar == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the drawer is taken by cast; a root
      // that is not a DrawerLayout throws ClassCastException here, after adView and obActionbar
      // were already found.
      DrawerLayout obDrawerLayout2 = (DrawerLayout) rootView;

      id = R.id.ob_fab;
      FloatingActionButton obFab = ViewBindings.findChildViewById(rootView, id);
      if (obFab == null) {
        break missingId;
      }

      id = R.id.ob_tabLayout2;
      TabLayout obTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (obTabLayout2 == null) {
        break missingId;
      }

      id = R.id.ob_toolbar2;
      Toolbar obToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (obToolbar2 == null) {
        break missingId;
      }

      id = R.id.ob_viewPager;
      ViewPager obViewPager = ViewBindings.findChildViewById(rootView, id);
      if (obViewPager == null) {
        break missingId;
      }

      return new ObBuySellActivityBinding((DrawerLayout) rootView, Prbar, adView, obActionbar,
          obDrawerLayout2, obFab, obTabLayout2, obToolbar2, obViewPager);
    }
    // Maps the numeric id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
