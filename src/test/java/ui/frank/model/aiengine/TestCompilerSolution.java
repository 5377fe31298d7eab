package ui.frank.model.aiengine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The compiler solution a caller hands in, as the tests build it.
 */
public class TestCompilerSolution implements AieCompilerSolution {
   private final HashMap<String, AieBlockInstance> m_instances = new HashMap<>();
   private final HashMap<AieBlock, ArrayList<AieBlockInstance>> m_plInstances = new HashMap<>();
   private AieRuntimeStatus m_runtimeStatus;

   /**
    * Adds an instance under its full name; one placed on PL is listed under its block too.
    */
   public AieBlockInstance add(String fullName, AieBlock block, AieBlock.Fabric fabric, String logicalName) {
      AieBlockInstance inst = new AieBlockInstance(fullName, block, fabric, logicalName);
      m_instances.put(fullName, inst);
      if (fabric == AieBlock.Fabric.PL) {
         m_plInstances.computeIfAbsent(block, b -> new ArrayList<>()).add(inst);
      }
      return inst;
   }

   public void setRuntimeStatus(AieRuntimeStatus runtimeStatus) {
      m_runtimeStatus = runtimeStatus;
   }

   @Override
   public AieBlockInstance getBlockInstance(String fullName) {
      return m_instances.get(fullName);
   }

   @Override
   public Map<AieBlock, ArrayList<AieBlockInstance>> getPLAssignedInstances() {
      return m_plInstances;
   }

   @Override
   public AieRuntimeStatus getRuntimeStatus() {
      return m_runtimeStatus;
   }
}
