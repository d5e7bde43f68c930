/*
 * Stateless mapping from an attribute list to a map by code.
 */
package remote;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import zalbetor.apk.model.AttributeOption;

/**
 * Turns Futures/GetAttributeOptions' list into a map by each attribute's code ("dcptip", "power",
 * "hdgg"), as the product form looks them up.
 */
public final class SerialFunction implements Function1<List<AttributeOption>, Map<String, AttributeOption>> {
    /**
     * Shared, since the function holds no state.
     */
    public static final SerialFunction INSTANCE = new SerialFunction();

    @Override
    public Map<String, AttributeOption> invoke(List<AttributeOption> options) {
        Map<String, AttributeOption> map = new LinkedHashMap<>();
        for (AttributeOption option : options) {
            // A repeated code keeps the later option, at the place the code first appeared.
            map.put(option.getCode(), option);
        }
        return map;
    }
}
