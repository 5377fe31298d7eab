/*
 * Builds area group constraints from JSON definitions against a small test solution. Checks how
 * node, tile and interface tile groups are parsed, which entries are dropped, and in what order
 * the selectables come out.
 */
package ui.frank.model.aiengine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import ui.data.Selectable;
import ui.frank.model.aiengine.meirjson.GlobalConstraintDef;

class AieAreaGroupConstraintTest {
   /**
    * Parses the single-quoted JSON into a definition and wraps it with the solution that resolves
    * node names.
    */
   static AieAreaGroupConstraint area(TestCompilerSolution sol, String json) throws Exception {
      return new AieAreaGroupConstraint(sol, AieBlockTest.read(json, GlobalConstraintDef.class));
   }

   @Test
   void areaGroupFromJson() throws Exception {
      TestCompilerSolution sol = new TestCompilerSolution();
      AieBlockInstance k1 = sol.add("g/k1", AieBlockTest.block("{'type':'FUNCTION'}"), AieBlock.Fabric.AIE, null);
      // In the tile group, "(1,2):(2,3)" should give a range and "(4,5)" a single tile, while
      // "(x,1)" and "(1,2,3)" give nothing. The shim group likewise mixes a range, a bare number,
      // a single and a bad entry. "g/nope" names no instance, and 'x' is an unknown field that
      // must not stop parsing.
      AieAreaGroupConstraint c = area(sol, "{'name':'ag','exclude':true,'issoft':false,'srcInfo':{'file':'g.h','line':7},'x':0,"
            + "'nodeGroup':['g/k1','g/nope'],'tileGroup':['(1,2):(2,3)','(4,5)','(x,1)','(1,2,3)'],"
            + "'shimGroup':['(4):(6)',5,'(7)','(a)']}");
      assertEquals("ag", c.getName());
      assertTrue(c.isExclude());
      assertFalse(c.isSoft());
      assertEquals(7, c.getSrcInfo().getLine());
      assertEquals(List.of(k1), new ArrayList<>(c.getNodeGroup()));
      assertEquals(List.of(new AieArrayTile(4, 5)), c.getTiles());
      assertEquals(1, c.geTileRanges().size());
      assertEquals(List.of(new AieShimTile(5), new AieShimTile(7)), c.getShimTiles());
      assertEquals(1, c.getShimTileRanges().size());
      assertTrue(c.hasTileConstraint());
      // A constraint that shares only the name still counts as the same in a set, so equality is
      // expected to go by name.
      assertEquals(1, new HashSet<>(List.of(c, area(sol, "{'name':'ag'}"))).size());
      // The expected order is single tiles, then the range expanded column by column, then single
      // interface tiles, then interface ranges, then nodes. Interface tile 5 appears twice, so
      // duplicates are not merged.
      assertEquals(List.of("Tile [4,5]", "Tile [1,2]", "Tile [1,3]", "Tile [2,2]", "Tile [2,3]",
            "Interface Tile 5", "Interface Tile 7", "Interface Tile 4", "Interface Tile 5", "Interface Tile 6", "g/k1"),
            c.getSelectables().stream().map(Selectable::getName).toList());
   }

   @Test
   void absentEmptyAndReversedGroups() throws Exception {
      AieAreaGroupConstraint none = area(new TestCompilerSolution(), "{'name':'a'}");
      assertFalse(none.hasTileConstraint());
      assertNull(none.getTiles());
      assertNull(none.getShimTileRanges());
      assertTrue(none.getNodeGroup().isEmpty());
      // An unset issoft reads back as null rather than false.
      assertNull(none.isSoft());
      // Both tile ranges have their start past their end, and "?" is dropped. Yet the two ranges
      // still count and still make hasTileConstraint true, while expanding to no selectables.
      AieAreaGroupConstraint rev = area(new TestCompilerSolution(), "{'name':'b','tileGroup':['(3,3):(1,1)','(2,2):(2,1)','?'],'shimGroup':['(6):(4)']}");
      assertTrue(rev.hasTileConstraint());
      assertEquals(2, rev.geTileRanges().size());
      assertTrue(rev.getSelectables().isEmpty());
   }
}
