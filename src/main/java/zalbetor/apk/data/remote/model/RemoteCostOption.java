package zalbetor.apk.data.remote.model;

import java.util.List;


import zalbetor.apk.model.CostOption;
import u9.i_2;

/**
 * One cost group: a caption with its options; both are required non-null at construction.
 */
public final class RemoteCostOption {
    private final String caption;
    private final List<CostOption> children;

    public RemoteCostOption(String caption, List<CostOption> children) {
        i_2.f(caption, "caption");
        i_2.f(children, "children");
        this.caption = caption;
        this.children = children;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final List<CostOption> getChildren() {
        return this.children;
    }
}
