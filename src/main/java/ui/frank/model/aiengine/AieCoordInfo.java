package ui.frank.model.aiengine;

import java.awt.Rectangle;

import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

/**
 * Place of a tile or of a site inside a tile in the AI Engine array, and its drawing rectangle.
 */
public interface AieCoordInfo {
   int getRow();

   int getCol();

   boolean isMemTile();

   Rectangle getRectangle(AieArrayCoordModel model);
}
