/*
 * Binds a coordinator layout that holds an ad view, an update container, a row of dots, a scroll
 * view, a toolbar, a view pager and a slider container. inflate builds the tree and passes it to
 * bind. bind looks up the seven children by id in field order and creates the binding only when
 * every lookup succeeds. Callers get non-null typed references to all seven views, or an exception
 * naming the first absent id.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import jalvevan.smart_balkhash.R;

public final class TwoMainActivityBloc2Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Like every child field, this comes from a generic lookup whose result is assigned to the
     * declared type. A view that has the right id but a different class throws ClassCastException
     * in bind.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final LinearLayout avialableUpdate;

    @NonNull
    public final LinearLayout layoutDots;

    @NonNull
    public final ScrollView scr;

    @NonNull
    public final Toolbar twoMaToolbar;

    @NonNull
    public final ViewPager twoMainViewPager;

    @NonNull
    public final RelativeLayout twoSliderRl;

    /**
     * The parameter order must match the argument order in bind. avialableUpdate and layoutDots
     * are both LinearLayout, so swapping them would compile but bind the wrong views.
     */
    private TwoMainActivityBloc2Binding(@NonNull CoordinatorLayout rootView,
            @NonNull AdView adView, @NonNull LinearLayout avialableUpdate,
            @NonNull LinearLayout layoutDots, @NonNull ScrollView scr,
            @NonNull Toolbar twoMaToolbar, @NonNull ViewPager twoMainViewPager,
            @NonNull RelativeLayout twoSliderRl) {
        this.rootView = rootView;
        this.adView = adView;
        this.avialableUpdate = avialableUpdate;
        this.layoutDots = layoutDots;
        this.scr = scr;
        this.twoMaToolbar = twoMaToolbar;
        this.twoMainViewPager = twoMainViewPager;
        this.twoSliderRl = twoSliderRl;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoMainActivityBloc2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoMainActivityBloc2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only for a true flag; a null parent
        // with a true flag throws at addView.
        View root = inflater.inflate(R.layout.two__main__activity_bloc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoMainActivityBloc2Binding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so the first miss leaves id naming that view. For
        // example, if adView through scr are found but two_ma_toolbar is not, the last three
        // lookups are skipped and the message names two_ma_toolbar.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.avialable_update;
            LinearLayout avialableUpdate = ViewBindings.findChildViewById(rootView, id);
            if (avialableUpdate == null) {
                break missingId;
            }

            id = R.id.layoutDots;
            LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
            if (layoutDots == null) {
                break missingId;
            }

            id = R.id.scr;
            ScrollView scr = ViewBindings.findChildViewById(rootView, id);
            if (scr == null) {
                break missingId;
            }

            id = R.id.two_ma_toolbar;
            Toolbar twoMaToolbar = ViewBindings.findChildViewById(rootView, id);
            if (twoMaToolbar == null) {
                break missingId;
            }

            id = R.id.two_main_view_pager;
            ViewPager twoMainViewPager = ViewBindings.findChildViewById(rootView, id);
            if (twoMainViewPager == null) {
                break missingId;
            }

            id = R.id.two_slider_rl;
            RelativeLayout twoSliderRl = ViewBindings.findChildViewById(rootView, id);
            if (twoSliderRl == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout; any other type throws ClassCastException here.
            return new TwoMainActivityBloc2Binding((CoordinatorLayout) rootView, adView,
                    avialableUpdate, layoutDots, scr, twoMaToolbar, twoMainViewPager, twoSliderRl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
