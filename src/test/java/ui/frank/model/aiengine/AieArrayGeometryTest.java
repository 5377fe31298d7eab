/*
 * Lays out every tile of three array shapes through AieArrayCoordModel and checks the rectangles
 * that tiles and sites report. checkSites lets a tile return sites whose coordinates name another
 * tile. Such a site only has to fit inside that other tile. Sites that name the tile itself must
 * stay clear of each other and of its label. Afterwards all tiles of a model are checked to be
 * disjoint, and the two side sets gathered by checkTraceSide must each hold both values.
 */
package ui.frank.model.aiengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import ui.data.Selectable;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

/**
 * Drawing of the array: the tiles, and their sites in the documented order, each inside the tile
 * its own coordinates name and clear of the other sites and of the label of that tile.
 */
class AieArrayGeometryTest {
   /**
    * Number of columns laid out for each model; with three, the middle column has neighbours on
    * both sides.
    */
   private static final int COLS = 3;

   /** The tile that a site's own coordinates name. */
   private static AieCoordInfo tileOf(AieCoordInfo site) {
      // Row -1 marks an interface tile, which is keyed by column only.
      if (site.getRow() == -1) {
         return new AieShimTile(site.getCol());
      }
      // Memory tile rows count from 0 on their own, so the memory-tile flag, not the row, tells
      // them apart from array tiles in the same row.
      if (site.isMemTile()) {
         return new AieMemTile(site.getCol(), site.getRow());
      }
      return new AieArrayTile(site.getCol(), site.getRow());
   }

   private static Rectangle rectOf(Collection<AieCoordInfo> sites, Class<?> cls, AieArrayCoordModel model) {
      // Takes the first site of the class; get() fails the test if the tile returned none.
      return sites.stream().filter(cls::isInstance).findFirst().get().getRectangle(model);
   }

   /**
    * The sites are the expected ones in order; each lies inside the tile it names; those naming
    * this tile overlap neither each other nor the label.
    */
   private static void checkSites(AieArrayCoordModel model, AieCoordInfo tile, Rectangle label,
         List<AieCoordInfo> expected, Collection<AieCoordInfo> sites) {
      // Compared as lists, so both the sites and their order must match; the tile's toString
      // labels the failure.
      assertEquals(expected, new ArrayList<>(sites), tile.toString());
      List<Rectangle> taken = new ArrayList<>();
      // Interface tiles pass a null label, so only their sites go into the overlap check.
      if (label != null) {
         assertTrue(tile.getRectangle(model).contains(label), "label of " + tile);
         taken.add(label);
      }
      for (AieCoordInfo site : sites) {
         String name = ((Selectable) site).getName();
         Rectangle rect = site.getRectangle(model);
         assertFalse(rect.isEmpty(), name);
         assertTrue(tileOf(site).getRectangle(model).contains(rect), name + " " + rect);
         // Only sites that name this tile join the overlap check; one naming a neighbour just has
         // to fit inside that neighbour.
         if (tileOf(site).equals(tile)) {
            for (Rectangle other : taken) {
               assertFalse(other.intersects(rect), name + " " + rect + " overlaps " + other);
            }
            taken.add(rect);
         }
      }
   }

   /** The memory trace is right of its DMA exactly when the core is on the left. */
   private static void checkTraceSide(AieArrayCoordModel model, int row, Collection<AieCoordInfo> sites,
         Set<Boolean> sides) {
      Rectangle dma = rectOf(sites, AieDMASite.class, model);
      Rectangle trace = rectOf(sites, AieMemTrace.class, model);
      // Both directions are asserted, so a trace that overlaps the DMA horizontally fails
      // whichever side the core is on.
      assertEquals(model.isCoreOnLeft(row), trace.x >= dma.x + dma.width);
      assertEquals(!model.isCoreOnLeft(row), trace.x + trace.width <= dma.x);
      // Records the side seen, so the test can require both sides to occur.
      sides.add(model.isCoreOnLeft(row));
   }

   @Test
   void sitesLieInsideTheirTilesInOrderWithoutOverlap() {
      // Arguments: array rows, memory tile rows, banks per array tile, banks per memory tile,
      // FIFOs, microcontrollers, alternating core side.
      AieArrayCoordModel[] models = {
            // alternating core side, no memory tiles
            new AieArrayCoordModel(3, 0, 4, 8, 2, false, true),
            // one memory tile row of 8 banks, microcontrollers
            new AieArrayCoordModel(2, 1, 4, 8, 4, true, false),
            // two memory tile rows of 16 banks, alternating core side
            new AieArrayCoordModel(2, 2, 4, 16, 0, false, true) };
      Set<Boolean> arraySides = new HashSet<>();
      Set<Boolean> memSides = new HashSet<>();
      for (AieArrayCoordModel model : models) {
         List<Rectangle> tiles = new ArrayList<>();
         for (int c = 0; c < COLS; c++) {
            for (int r = 0; r < model.getTotalRow(); r++) {
               AieArrayTile tile = new AieArrayTile(c, r);
               List<AieCoordInfo> exp = new ArrayList<>();
               exp.add(new AieCoreSite(c, r));
               for (int b = 0; b < model.getBankCount(); b++) {
                  exp.add(new AieMemoryBankColSite(c, r, b));
               }
               exp.add(new AieCtrlSite(c, r));
               exp.add(new AieDMASite(c, r));
               exp.add(new AieMemTrace(c, r));
               exp.add(new AieCoreTrace(c, r));
               for (int f = 0; f < model.getFifoCount(); f++) {
                  exp.add(new AieFifoSite(c, r, f));
               }
               exp.add(new AieStreamSwitchSite(c, r));
               // The returned collection is checked against exp in order, so adding or reordering
               // sites in a tile means changing this list.
               Collection<AieCoordInfo> sites = tile.getSitesInsideTile(model);
               checkSites(model, tile, tile.getLabelRect(model), exp, sites);
               checkTraceSide(model, r, sites, arraySides);
               tiles.add(tile.getRectangle(model));
            }
            // Memory tiles reuse row numbers from 0; the true flag on their sites keeps them
            // distinct from array tile sites in the same row.
            for (int r = 0; r < model.getMemTileRowCount(); r++) {
               AieMemTile tile = new AieMemTile(c, r);
               List<AieCoordInfo> exp = new ArrayList<>();
               // Unlike an array tile, a memory tile is expected to have no core trace and no FIFO
               // sites.
               exp.add(new AieCoreSite(c, r));
               for (int b = 0; b < model.getMemTileBankCount(); b++) {
                  exp.add(new AieMemoryBankColSite(c, r, b, true));
               }
               exp.add(new AieCtrlSite(c, r, true));
               exp.add(new AieDMASite(c, r, true));
               exp.add(new AieMemTrace(c, r, true));
               exp.add(new AieStreamSwitchSite(c, r, true));
               Collection<AieCoordInfo> sites = tile.getSitesInsideTile(model);
               checkSites(model, tile, tile.getLabelRect(model), exp, sites);
               // The core side for a memory tile follows the parity of its own memory row.
               checkTraceSide(model, r, sites, memSides);
               tiles.add(tile.getRectangle(model));
            }
            AieShimTile shim = new AieShimTile(c);
            List<AieCoordInfo> exp = new ArrayList<>();
            // Interface FIFOs sit in row -1, and the microcontroller site is expected only when
            // the model has them.
            for (int f = 0; f < model.getFifoCount(); f++) {
               exp.add(new AieFifoSite(c, -1, f));
            }
            exp.add(new AieStreamSwitchSite(c, -1));
            exp.add(new AieShimTrace(c));
            exp.add(new AieCtrlSite(c));
            if (model.hasMicroCtrlSites()) {
               exp.add(new AieMicrocontrollerSite(c));
            }
            checkSites(model, shim, null, exp, shim.getSitesInsideTile(model));
            tiles.add(shim.getRectangle(model));
         }
         // tiles are apart, so sites of different tiles are too
         for (int i = 0; i < tiles.size(); i++) {
            // Each pair of tiles from this model, across all rows and columns, must be disjoint.
            for (int j = i + 1; j < tiles.size(); j++) {
               assertFalse(tiles.get(i).intersects(tiles.get(j)), tiles.get(i) + " " + tiles.get(j));
            }
         }
      }
      // The first model alternates over three rows and gives both sides for array tiles. Memory
      // tiles get both only from the third model's two alternating rows, since the second model
      // keeps the core on the left.
      assertEquals(Set.of(true, false), arraySides);
      assertEquals(Set.of(true, false), memSides);
   }
}
