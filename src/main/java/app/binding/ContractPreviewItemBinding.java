/*
 * Binds the item_contract_preview layout, whose root view is itself the ImageView, so no child
 * lookup is needed. inflate produces the view and hands it to bind, which only checks it for null
 * and casts it.
 */
package app.binding;

import zalbetor.apk.R;

public final class ContractPreviewItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView image;

    public ContractPreviewItemBinding(@androidx.annotation.NonNull android.widget.ImageView rootView,
            @androidx.annotation.NonNull android.widget.ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ContractPreviewItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ContractPreviewItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params here; the view is attached below only when
        // attachToParent is true, which then needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.item_contract_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ContractPreviewItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Casting null would succeed in Java, so without this check a binding with null fields
        // could be returned; the check makes a null root fail at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A layout whose top view is not an ImageView fails here with ClassCastException.
        android.widget.ImageView image = (android.widget.ImageView) rootView;

        // The same ImageView fills both fields, so rootView and image are one object.
        return new ContractPreviewItemBinding(image, image);
    }
}
