/*
 * Stateless function, held in INSTANCE, that binds an already-inflated news row view to
 * MessageNewsItemBinding for use where a view-to-binding function is needed.
 */
package app.message;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.binding.MessageNewsItemBinding;

public final class NewsBinder extends Lambda<MessageNewsItemBinding> implements Function1<View, MessageNewsItemBinding> {
    public static final NewsBinder INSTANCE = new NewsBinder();

    public NewsBinder() {
        super(1);
    }

    @Override
    public final MessageNewsItemBinding invoke(View view) {
        // A null view throws before binding is tried.
        Intrinsics.checkNotNullParameter(view, "p0");
        return MessageNewsItemBinding.bind(view);
    }
}
