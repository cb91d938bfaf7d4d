/*
 * Binds the bus_shedule_layout screen, whose root is a DrawerLayout containing an AdView, a
 * Button, a LinearLayout, an AppBarLayout, a TabLayout, a Toolbar, a ViewPager and a ProgressBar.
 * inflate builds the tree and delegates to bind, which resolves each child by id in a fixed order
 * and throws naming the first id it cannot find. The drawer field is not looked up; it is the root
 * view, so getRoot and obDrawerLayout2 return the same object.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.google.android.material.tabs.TabLayout;

import jalvevan.smart_balkhash.R;

public final class BusSheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button busRouteBtn;

  @NonNull
  public final LinearLayout llRegard;

  @NonNull
  public final AppBarLayout obActionbar;

  /**
   * Holds the same DrawerLayout instance as rootView, set from the root in bind rather than found
   * by id.
   */
  @NonNull
  public final DrawerLayout obDrawerLayout2;

  @NonNull
  public final TabLayout obTabLayout2;

  @NonNull
  public final Toolbar obToolbar2;

  @NonNull
  public final ViewPager obViewPager;

  @NonNull
  public final ProgressBar routeLoading;

  private BusSheduleLayoutBinding(@NonNull DrawerLayout rootView, @NonNull AdView adView,
      @NonNull Button busRouteBtn, @NonNull LinearLayout llRegard,
      @NonNull AppBarLayout obActionbar, @NonNull DrawerLayout obDrawerLayout2,
      @NonNull TabLayout obTabLayout2, @NonNull Toolbar obToolbar2, @NonNull ViewPager obViewPager,
      @NonNull ProgressBar routeLoading) {
    this.rootView = rootView;
    this.adView = adView;
    this.busRouteBtn = busRouteBtn;
    this.llRegard = llRegard;
    this.obActionbar = obActionbar;
    this.obDrawerLayout2 = obDrawerLayout2;
    this.obTabLayout2 = obTabLayout2;
    this.obToolbar2 = obToolbar2;
    this.obViewPager = obViewPager;
    this.routeLoading = routeLoading;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusSheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusSheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView below needs a non-null parent; otherwise parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.bus_shedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusSheduleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is adView, busRouteBtn, ll_regard, ob_actionbar, then ob_tabLayout2 through
    // routeLoading; if ob_toolbar2 is missing, for example, id holds that value when the block is
    // left, the message names it, and routeLoading is never searched.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.busRouteBtn;
      Button busRouteBtn = ViewBindings.findChildViewById(rootView, id);
      if (busRouteBtn == null) {
        break missingId;
      }

      id = R.id.ll_regard;
      LinearLayout llRegard = ViewBindings.findChildViewById(rootView, id);
      if (llRegard == null) {
        break missingId;
      }

      id = R.id.ob_actionbar;
      AppBarLayout obActionbar = ViewBindings.findChildViewById(rootView, id);
      if (obActionbar == null) {
        break missingId;
      }

      // The drawer is the root view itself
      DrawerLayout obDrawerLayout2 = (DrawerLayout) rootView;

      // No id is assigned for the drawer step, since the root cast there either succeeds or throws
      // ClassCastException rather than breaking out of the block.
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

      id = R.id.routeLoading;
      ProgressBar routeLoading = ViewBindings.findChildViewById(rootView, id);
      if (routeLoading == null) {
        break missingId;
      }

      // rootView is cast to DrawerLayout twice, once for the drawer field and once here, so both
      // fields refer to one object.
      return new BusSheduleLayoutBinding((DrawerLayout) rootView, adView, busRouteBtn, llRegard,
          obActionbar, obDrawerLayout2, obTabLayout2, obToolbar2, obViewPager, routeLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
