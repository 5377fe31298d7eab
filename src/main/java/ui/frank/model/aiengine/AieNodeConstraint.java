package ui.frank.model.aiengine;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves node constraint names against a compiler solution.
 */
public class AieNodeConstraint {
    /**
     * The instances the solution knows under those full names, in list order. Unknown names are
     * skipped, and a null list gives an empty result.
     */
    public static ArrayList<AieBlockInstance> getBlkInstancesFromFullName(List<String> names, AieCompilerSolution sol)
    {
        ArrayList<AieBlockInstance> arr = new ArrayList<>();
        if (names != null)
        {
            for (String name : names)
            {
                AieBlockInstance inst = sol.getBlockInstance(name);
                if (inst != null)
                {
                    arr.add(inst);
                }
            }
        }
        return arr;
    }
}
