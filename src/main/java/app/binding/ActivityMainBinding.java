/*
 * Binds the activity_main layout, keeping the root ConstraintLayout and five LinearLayout rows as
 * fields. Both inflate overloads funnel into bind. bind walks eight required children in order and
 * stops at the first missing one. The Flow, the fragment container and the view with id line are
 * required but not exposed as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import zalbetor.apk.R;
import androidx.activity.m_2;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the constructor, so an instance returned by bind never
 * changes which views it points at.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llMine;

    @NonNull
    public final LinearLayout llNews;

    @NonNull
    public final LinearLayout llOrder;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView,
                               @NonNull LinearLayout llHome,
                               @NonNull LinearLayout llMessage,
                               @NonNull LinearLayout llMine,
                               @NonNull LinearLayout llNews,
                               @NonNull LinearLayout llOrder) {
        this.rootView = rootView;
        this.llHome = llHome;
        this.llMessage = llMessage;
        this.llMine = llMine;
        this.llNews = llNews;
        this.llOrder = llOrder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a parent. The false flag
        // keeps this path from ever reaching addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root itself; bind
        // depends on receiving that root, not the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // attachToParent set to true with a null parent fails at addView, so that combination is
        // not valid input.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fl;
            // The first three lookups cover views this binding does not store. They must still
            // resolve, so removing any of them from the layout makes bind throw.
            Flow fl = (Flow) m_2.A(rootView, R.id.fl);
            if (fl != null) {
                id = R.id.flmain;
                FragmentContainerView flmain = (FragmentContainerView) m_2.A(rootView, R.id.flmain);
                if (flmain != null) {
                    id = R.id.line;
                    View line = m_2.A(rootView, R.id.line);
                    if (line != null) {
                        id = R.id.llHome;
                        LinearLayout llHome = (LinearLayout) m_2.A(rootView, R.id.llHome);
                        if (llHome != null) {
                            id = R.id.llMessage;
                            LinearLayout llMessage = (LinearLayout) m_2.A(rootView, R.id.llMessage);
                            if (llMessage != null) {
                                id = R.id.llMine;
                                LinearLayout llMine = (LinearLayout) m_2.A(rootView, R.id.llMine);
                                if (llMine != null) {
                                    id = R.id.llNews;
                                    LinearLayout llNews = (LinearLayout) m_2.A(rootView, R.id.llNews);
                                    if (llNews != null) {
                                        id = R.id.llOrder;
                                        LinearLayout llOrder = (LinearLayout) m_2.A(rootView, R.id.llOrder);
                                        if (llOrder != null) {
                                            // The five rows are all LinearLayout, so a swap in
                                            // this argument list would still compile and silently
                                            // bind the wrong row to a field.
                                            return new ActivityMainBinding((ConstraintLayout) rootView, llHome,
                                                    llMessage, llMine, llNews, llOrder);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the layout lacks llNews, the first seven checks pass and id is left at R.id.llNews.
        // getResourceName then turns it into the package:id/llNews string appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
