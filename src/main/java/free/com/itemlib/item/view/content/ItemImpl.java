package free.com.itemlib.item.view.content;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the items: every item class is its own row type.
 */
public abstract class ItemImpl implements Item {
    private static final Map<Class<?>, Integer> sItemTypes = new HashMap<>();

    @Override
    public int getItemType() {
        synchronized (sItemTypes) {
            Integer type = sItemTypes.get(getClass());
            if (type == null) {
                type = sItemTypes.size() + 1;
                sItemTypes.put(getClass(), type);
            }
            return type;
        }
    }
}
