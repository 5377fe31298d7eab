package ui.frank.model.aiengine;

import java.util.ArrayList;
import java.util.Map;

/**
 * The compiler's solution of a graph, handed in by the caller: its block instances, the instances
 * placed on PL, and the runtime status attached to it.
 */
public interface AieCompilerSolution {
   /**
    * @return the instance with that full name ("g/k1"), or null when unknown
    */
   AieBlockInstance getBlockInstance(String fullName);

   /**
    * @return the instances placed on PL, by their block
    */
   Map<AieBlock, ArrayList<AieBlockInstance>> getPLAssignedInstances();

   /**
    * @return the runtime status, or null when none is attached
    */
   AieRuntimeStatus getRuntimeStatus();
}
