/*
 * Re-types a HomeTopBinding as FragmentHomeTopBinding. Both factories let HomeTopBinding inflate,
 * find and check the views, then copy its twelve view references into a new object that can only
 * be built through these factories.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding of fragment_home_top.xml under the name the header page and its inflater use; the
 * page's callbacks read the same binding as HomeTopBinding, which holds the views.
 */
public final class FragmentHomeTopBinding extends HomeTopBinding {

    private FragmentHomeTopBinding(HomeTopBinding views) {
        super(views.root, views.chart, views.line, views.llChart, views.llTop, views.radioGroup,
                views.rbDay, views.rbHour, views.tvName, views.tvValue, views.tvValue2, views.tvValue3);
    }

    @NonNull
    public static FragmentHomeTopBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Errors come from HomeTopBinding, so they name its missing ids; the intermediate binding
        // is dropped afterwards.
        return new FragmentHomeTopBinding(HomeTopBinding.inflate(inflater, parent, attachToParent));
    }

    @NonNull
    public static FragmentHomeTopBinding bind(@NonNull View rootView) {
        return new FragmentHomeTopBinding(HomeTopBinding.bind(rootView));
    }
}
