package ui.frank.model.aiengine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the names out of constraint lists whose entries are either a name or a soft-constraint
 * entry (an object such as {"name": "g/k1", "issoft": true}).
 */
public class AieConstraintSoftConstrHelper {
    /**
     * The names in list order. Entries that are neither a string nor an object with a "name" are
     * skipped; a null list gives null.
     */
    public static List<String> getNames(List<Object> entries)
    {
        if (entries == null)
        {
            return null;
        }
        ArrayList<String> names = new ArrayList<>();
        for (Object entry : entries)
        {
            if (entry instanceof String)
            {
                names.add((String)entry);
            }
            else if (entry instanceof Map && ((Map<?,?>)entry).get("name") != null)
            {
                names.add(((Map<?,?>)entry).get("name").toString());
            }
        }
        return names;
    }
}
