/*
 * Pairs a required caption with a required list of CostOption children.
 */
package zalbetor.apk.data.remote.model;

import java.util.List;


import zalbetor.apk.model.CostOption;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCostOption {
    private final String caption;
    private final List<CostOption> children;

    public RemoteCostOption(String caption, List<CostOption> children) {
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(children, "children");
        this.caption = caption;
        // The list is stored by reference, so later changes to the caller's list show through
        // getChildren.
        this.children = children;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final List<CostOption> getChildren() {
        return this.children;
    }
}
