/*
 * Binds a layout whose root is a drawer and which contains a navigation view. bind reuses the root
 * as drawerLayout and finds nav_view by id. A binding is returned only when that view exists;
 * otherwise a NullPointerException names the missing id.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import jalvevan.smart_balkhash.R;

public final class TwoMainActivityBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root once and passes it for
     * both.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    private TwoMainActivityBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent still supplies layout parameters, and it
        // is added explicitly only for a true flag. A null parent with a true flag fails at
        // addView.
        View root = inflater.inflate(R.layout.two__main__activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoMainActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes first, so a root that is not a DrawerLayout throws ClassCastException
            // before the nav_view lookup runs.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.nav_view;
            // The result is assigned to NavigationView, so a view with this id but another class
            // throws ClassCastException instead of returning null.
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            return new TwoMainActivityBinding((DrawerLayout) rootView, drawerLayout, navView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
