/*
 * Stateless mapping from a list of option groups to an ordered map, one entry per group.
 */
package remote;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import zalbetor.apk.data.remote.model.RemoteCostOption;
import zalbetor.apk.model.CostOption;

/**
 * Turns futures/ListCostOption's groups into the product form's map: each group's caption (the
 * part, such as "电池片") to its options, in the server's order.
 */
public final class CostOptionsFunction implements Function1<List<RemoteCostOption>, Map<String, List<CostOption>>> {
    /**
     * The function holds no state, so one shared instance serves every call.
     */
    public static final CostOptionsFunction INSTANCE = new CostOptionsFunction();

    @Override
    public Map<String, List<CostOption>> invoke(List<RemoteCostOption> groups) {
        // LinkedHashMap keeps the groups in the order they arrive.
        Map<String, List<CostOption>> map = new LinkedHashMap<>();
        for (RemoteCostOption group : groups) {
            // Two groups with the same caption leave the later group's children, at the key's
            // first position.
            map.put(group.getCaption(), group.getChildren());
        }
        return map;
    }
}
