/*
 * Builds port constraints from JSON against a test solution that holds three kernels with in0 and
 * out0 ports and one shared buffer. Every constraint is attached to k1's in0 port. Checks how each
 * list resolves names to instances or ports, drops entries that resolve to nothing, and matches
 * buffer entries to the port's buffers.
 */
package ui.frank.model.aiengine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import ui.frank.model.FrankSelectableType;
import ui.frank.model.aiengine.meirjson.DataBufferInfo;
import ui.frank.model.aiengine.meirjson.PortConstraintsDef;

class AiePortConstraintTest {
   /**
    * JUnit makes a new test instance per test method, so each test starts with a fresh solution
    * and kernels.
    */
   TestCompilerSolution sol = new TestCompilerSolution();
   AieBlockInstance k1, k2, k3, rm;

   AiePortConstraintTest() throws Exception {
      AieBlock blk = AieBlockTest.block("{'type':'FUNCTION','ports':{'in0':{},'out0':{}}}");
      k1 = sol.add("g/k1", blk, AieBlock.Fabric.AIE, null);
      k2 = sol.add("g/k2", blk, AieBlock.Fabric.AIE, null);
      k3 = sol.add("g/k3", blk, AieBlock.Fabric.AIE, null);
      rm = sol.add("g/rm", AieBlockTest.block("{'type':'SHAREDBUFFER'}"), AieBlock.Fabric.AIE, null);
   }

   AiePortConstraint constraint(String json) throws Exception {
      return new AiePortConstraint(k1.getPort("in0"), AieBlockTest.read(json, PortConstraintsDef.class));
   }

   @Test
   void portConstraintFromJson() throws Exception {
      AieBlockInstancePort in0 = k1.getPort("in0");
      AieMemoryBuffer b0 = new AieMemoryBuffer("b0", 1, 0, 0, 2);
      AieMemoryBuffer b1 = new AieMemoryBuffer("b1", 2, 16, 0, 2);
      in0.getBuffers().add(b0);
      in0.getBuffers().add(b1);
      // The lists mix plain names, objects with a name and issoft, and names that resolve to
      // nothing ("g/none", "g/k2/zz"). The getters below leave those out, and "future" is an
      // unknown field that parsing must tolerate.
      AiePortConstraint c = constraint("{'buffers':[{'bankId':2},{'row':0,'column':2},{'bankId':5,'x':1}],"
            + "'colocatedNodes':['g/k2',{'name':'g/k3','issoft':true},'g/none'],"
            + "'colocatedPorts':['g/k2/in0',{'name':'g/k3/out0','issoft':true},'g/k2/zz','g/none/in0'],"
            + "'notColocatedPorts':['g/k3/in0'],'notColocatedNodes':[{'name':'g/k3'}],'exclusiveColocatedPorts':['g/k2/out0'],"
            + "'notColocatedReservedMemories':['g/rm'],'colocatedDma':['g/k3/out0'],"
            + "'notColocatedNodesSrcInfo':{'line':1},'notColocatedReservedMemoriesSrcInfo':{'file':'g.h','line':2},'future':0}");
      assertEquals("in0", c.getName());
      assertEquals(List.of(k2, k3), c.getColocatedNodes(sol));
      assertEquals(List.of(k2.getPort("in0"), k3.getPort("out0")), c.getColocatedPorts(sol));
      assertEquals(List.of(k3.getPort("in0")), c.getNotColocatedPorts(sol));
      assertEquals(List.of(k3), c.getNotColocatedNodes(sol));
      assertEquals(List.of(k2.getPort("out0")), c.getExclusiveColocatedPorts(sol));
      assertEquals(List.of(rm), c.getNotColocatedReservedMem(sol));
      assertEquals(List.of(k3.getPort("out0")), c.getColocatedDma(sol));
      // The same buffer may appear more than once in the list.
      assertEquals(List.of(b1, b0, b1), c.getBuffers());
      HashMap<DataBufferInfo, AieMemoryBuffer> info = c.getBufferInfo();
      assertEquals(3, info.size());
      for (DataBufferInfo def : info.keySet()) {
         // The bank 5 entry keeps its key with a null value, while both other entries map to b1.
         assertSame(Integer.valueOf(5).equals(def.getBankId()) ? null : b1, info.get(def));
      }
      assertTrue(c.hasColocationNodes());
      assertEquals(2, c.getNotColocatedReservedMemSrcInfo().getLine());
      assertEquals(FrankSelectableType.FRANK_AIE_PORT_CONSTRAINT, c.getObjectType());
      assertEquals("AI Engine Port Constraint", c.getTypeName());
      // Selectables follow colocated nodes and ports, not-colocated ports and nodes, exclusive
      // ports, colocated DMA and buffers, then end with the constrained port. The reserved memory
      // rm is not among them.
      assertEquals(List.of(k2, k3, k2.getPort("in0"), k3.getPort("out0"), k3.getPort("in0"), k3, k2.getPort("out0"),
            k3.getPort("out0"), b1, b0, b1, in0), c.getSelectables(sol));
   }

   @Test
   void emptyListsAndUnnamedEntries() throws Exception {
      // An empty colocatedPorts array is not a colocation.
      AiePortConstraint empty = constraint("{'colocatedPorts':[]}");
      assertFalse(empty.hasColocationNodes());
      assertTrue(empty.getColocatedNodes(sol).isEmpty());
      assertTrue(empty.getColocatedDma(sol).isEmpty());
      assertTrue(empty.getBuffers().isEmpty());
      assertTrue(empty.getBufferInfo().isEmpty());
      // With nothing resolved, the only selectable left is the constrained port.
      assertEquals(List.of(k1.getPort("in0")), empty.getSelectables(sol));
      // Entries without a name, an object lacking one or a bare number, resolve to nothing.
      assertTrue(constraint("{'notColocatedNodes':[{'issoft':true},3]}").getNotColocatedNodes(sol).isEmpty());
      // Names that resolve to nothing still make hasColocationNodes true, so it goes by the lists
      // and not by what they resolve to.
      assertTrue(constraint("{'notColocatedReservedMemories':['x']}").hasColocationNodes());
      assertTrue(constraint("{'colocatedDma':['x']}").hasColocationNodes());
      // For the colocated DMA entry "k2", which has no port part, the lookup is expected to throw
      // StringIndexOutOfBoundsException.
      assertThrows(StringIndexOutOfBoundsException.class, () -> constraint("{'colocatedDma':['k2']}").getColocatedDma(sol));
   }
}
