/*
 * Checks the selectable type constants and the AI Engine model classes. Each constant carries a
 * display label and a resource that can be replaced at run time. Each model class must report the
 * matching constant and that constant's label as its own type name.
 */
package ui.frank.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;

import org.junit.jupiter.api.Test;

import ui.data.Selectable;
import ui.frank.frmwork.resource.FrankResource;
import ui.frank.model.aiengine.AieArrayTile;
import ui.frank.model.aiengine.AieCoreSite;
import ui.frank.model.aiengine.AieCoreTrace;
import ui.frank.model.aiengine.AieCtrlSite;
import ui.frank.model.aiengine.AieDMASite;
import ui.frank.model.aiengine.AieFifoSite;
import ui.frank.model.aiengine.AieMemTile;
import ui.frank.model.aiengine.AieMemTrace;
import ui.frank.model.aiengine.AieMemoryBankColSite;
import ui.frank.model.aiengine.AieMicrocontrollerSite;
import ui.frank.model.aiengine.AieShimTile;
import ui.frank.model.aiengine.AieShimTrace;
import ui.frank.model.aiengine.AieStreamSwitchSite;
import ui.frmwork.resource.HResource;

class FrankSelectableTypeTest {

   @Test
   void typeGivesItsLabelAndResource() {
      assertEquals("AI Engine Array Interface", FrankSelectableType.FRANK_AIE_SHIM_TILE.getName());
      assertSame(FrankResource.FrankSelectableType_SHIM_TILE, FrankSelectableType.FRANK_AIE_SHIM_TILE.getResource());
      // The memory tile type starts with no resource, so the set-and-restore below shows up in
      // getResource.
      assertNull(FrankSelectableType.FRANK_AIE_MEM_TILE.getResource());

      HResource resource = new HResource("memTile");
      FrankSelectableType.FRANK_AIE_MEM_TILE.setResource(resource);
      try {
         assertSame(resource, FrankSelectableType.FRANK_AIE_MEM_TILE.getResource());
      } finally {
         // The constant is shared by the whole JVM, so its resource is put back to null in
         // finally. Later tests then see the starting state even if the assertion above fails.
         FrankSelectableType.FRANK_AIE_MEM_TILE.setResource(null);
      }
   }

   @Test
   void modelClassesReportTheirTypeLabel() {
      // Each instance is its own key, so equals and hashCode must tell all thirteen apart.
      // Map.ofEntries throws on a duplicate key, so two instances that compared equal would fail
      // here before any assertion runs.
      Map<Selectable, FrankSelectableType> types = Map.ofEntries(
            Map.entry(new AieArrayTile(1, 2), FrankSelectableType.FRANK_AIE_ARRAY_TILE),
            Map.entry(new AieMemTile(1, 0), FrankSelectableType.FRANK_AIE_MEM_TILE),
            Map.entry(new AieShimTile(1), FrankSelectableType.FRANK_AIE_SHIM_TILE),
            Map.entry(new AieMemoryBankColSite(1, 2, 3), FrankSelectableType.FRANK_AIE_MEMORY_BANK_SITE),
            Map.entry(new AieMemTrace(1, 2), FrankSelectableType.FRANK_AIE_MEM_TRACE_SITE),
            Map.entry(new AieShimTrace(1), FrankSelectableType.FRANK_AIE_SHIM_TRACE_SITE),
            Map.entry(new AieCoreSite(1, 2), FrankSelectableType.FRANK_AIE_CORE_SITE),
            Map.entry(new AieCtrlSite(1, 2), FrankSelectableType.FRANK_AIE_CTRL_SITE),
            Map.entry(new AieDMASite(1, 2), FrankSelectableType.FRANK_AIE_DMA_SITE),
            Map.entry(new AieCoreTrace(1, 2), FrankSelectableType.FRANK_AIE_CORE_TRACE_SITE),
            Map.entry(new AieFifoSite(1, 2, 0), FrankSelectableType.FRANK_AIE_FIFO_SITE),
            Map.entry(new AieStreamSwitchSite(1, 2), FrankSelectableType.FRANK_AIE_STREAM_SWITCH_SITE),
            Map.entry(new AieMicrocontrollerSite(1), FrankSelectableType.FRANK_AIE_MICROCONTROLLER_SITE));
      types.forEach((obj, type) -> {
         // The object's own name is the failure message, so a wrong entry shows which class
         // reported the wrong type.
         assertSame(type, obj.getObjectType(), obj.getName());
         // Beyond being the same constant, the type name the object gives must equal that
         // constant's label.
         assertEquals(type.getName(), obj.getTypeName(), obj.getName());
      });
   }
}
