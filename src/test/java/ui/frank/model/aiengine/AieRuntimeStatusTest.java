/*
 * Checks the tooltip lines that array and memory tiles build from an AIE runtime status JSON file.
 * Each test writes the JSON into a JUnit temporary directory and loads it with AieRuntimeStatus.
 * The helper hands that status to a fresh TestCompilerSolution and asks the tile picked by the
 * flag for its tooltips, so passing null covers the case where no status was loaded.
 */
package ui.frank.model.aiengine;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AieRuntimeStatusTest {
   // Category names other than the constants' (HALT, X) count as OTHER. Array tile (1,0) and
   // memory tile (1,0) are different tiles.
   private static final String STATUS = """
         {"devices": [{"aie_metadata": {}, "tiles": [
            {"column": 1, "row": 2, "status": "core_done",
             "core_errors": {"HALT": ["h1"], "BUS": ["b1", "b2"], "X": ["x1"]}, "memory_errors": {"ECC": ["e1"]}},
            {"column": 3, "row": 2, "core_errors": {"STREAM": ["s1"]}, "memory_errors": {"PARITY": ["p1"]}}],
          "mem_tiles": [{"column": 1, "row": 0, "memory_errors": {"DMA": ["d1"], "X": ["x2"]}}]}]}
         """;

   @TempDir
   Path m_dir;

   /**
    * A new solution per call keeps each lookup independent; memTile true reads the entry listed
    * under "mem_tiles", false the one under "tiles".
    */
   private static List<String> tooltips(AieRuntimeStatus status, int col, int row, boolean memTile) {
      TestCompilerSolution sol = new TestCompilerSolution();
      sol.setRuntimeStatus(status);
      return memTile ? new AieMemTile(col, row).getTooltips(sol) : new AieArrayTile(col, row).getTooltips(sol);
   }

   @Test
   void tileTooltips() throws IOException {
      AieRuntimeStatus status = new AieRuntimeStatus(Files.writeString(m_dir.resolve("s.json"), STATUS).toFile());
      // Traced for tile (1,2): BUS joins b1 and b2, HALT's h1 and X's x1 share one AI Engine line,
      // and the ECC memory error comes last.
      assertEquals(List.of("Tile: 1,2", "Status: core_done", "Bus Errors: b1, b2", "AI Engine Error: h1, x1", "Memory ECC Errors: e1"),
            tooltips(status, 1, 2, false));
      assertEquals(List.of("Memory Tile: 1,0", "DMA Errors: d1", "Error: x2"), tooltips(status, 1, 0, true));
      // No "tiles" entry sits at (1,0), so only an empty status line follows the header; with a
      // null status even that line is dropped.
      assertEquals(List.of("Tile: 1,0", "Status: "), tooltips(status, 1, 0, false));
      assertEquals(List.of("Tile: 1,2"), tooltips(null, 1, 2, false));
      assertEquals(List.of("Memory Tile: 1,0"), tooltips(null, 1, 0, true));
   }

   @Test
   void statusFileWithoutDevicesHasNoTiles() throws IOException {
      // A file with no "devices" array still loads, and lookups then behave as for an unlisted
      // tile.
      AieRuntimeStatus status = new AieRuntimeStatus(Files.writeString(m_dir.resolve("s.json"), "{\"graphs\": [{}]}").toFile());
      assertEquals(List.of("Tile: 1,2", "Status: "), tooltips(status, 1, 2, false));
   }
}
