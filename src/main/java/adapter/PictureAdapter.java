/*
 * A FlexibleAdapter for picture rows whose constructor takes the listener before the items and
 * passes both on to the superclass in its own order.
 */
package adapter;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * The adapter of the picture rows (FileItem, FileSpec): a FlexibleAdapter whose click listener is
 * given first.
 */
public class PictureAdapter<T extends IFlexible> extends FlexibleAdapter<T> {

    public PictureAdapter(Object listener, List<T> items) {
        super(items, listener);
    }
}
