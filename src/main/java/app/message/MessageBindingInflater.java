/*
 * Shared function, held in INSTANCE, that FragmentMessage hands to its base class to inflate
 * FragmentMessageBinding from a LayoutInflater, an optional parent and an attach flag.
 */
package app.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentMessageBinding;

public final class MessageBindingInflater extends Lambda<FragmentMessageBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentMessageBinding> {
    public static final MessageBindingInflater INSTANCE = new MessageBindingInflater();

    public MessageBindingInflater() {
        super(3);
    }

    @Override
    public final FragmentMessageBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bl) {
        // Unboxes the attach flag, so a null Boolean throws NullPointerException here.
        boolean booleanValue = bl;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentMessageBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
