/*
 * Represents one AI Engine array tile by column and row and places it on screen through an
 * AieArrayCoordModel. getRectangle computes the tile's pixel box, getLabelRect derives the label
 * area from that box, and getSitesInsideTile lists the sites drawn inside the tile. getTooltips
 * reads runtime status and error events from an AieCompilerSolution. Equality is by column and
 * row.
 */
package ui.frank.model.aiengine;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

/**
 * Class to represent a tile in the array.
 *
 */
public class AieArrayTile implements FrankSelectable, AieCoordInfo {

   private int m_row;
   private int m_col;
   private ArrayList<AieMemoryBankColSite> m_banks;
   private AieCoreSite m_coreTile;
  
   public AieArrayTile(int col, int row) {
      m_row = row;
      m_col = col;      
   }

   /**
    * Copies the coordinates of any AieCoordInfo, so the result equals a tile built directly from
    * the same column and row.
    */
   public AieArrayTile(AieCoordInfo coreSite) {
      m_row = coreSite.getRow();
      m_col = coreSite.getCol();      
   }

   /**
    * @return the row
    */
   @Override
   public int getRow() {
      return m_row;
   }


   /**
    * @return the col
    */
   @Override
   public int getCol() {
      return m_col;
   }
   
   @Override
   public boolean isMemTile() {
      return false;
   }
   
   /**
    * @param model array coordinate model
    * @return tile rectangle
    */
   @Override
   public Rectangle getRectangle(AieArrayCoordModel model) {
      // Columns run left to right at a pitch of tile width plus gap, and rows are flipped so that
      // row 0 is drawn at the bottom. With side inset 10, gap 5, width 40, height 30 and 8 rows,
      // tile (col 2,row 0) gives x = 10+2*5+2*40 = 100, topRow 7 and y = 10+7*30+7*5 = 255.
      int x=model.getSideInset() + m_col * model.getInterTileGrap() +  m_col * model.getArrayTileWidth();
      int topRow = model.getTotalRow() -1 - m_row;
      int y=model.getSideInset() + topRow * model.getArrayTileHeight() + topRow * model.getInterTileGrap();
      return new Rectangle(x,y,model.getArrayTileWidth(),model.getArrayTileHeight());
   }
   
   public Rectangle getLabelRect(AieArrayCoordModel model) {
      Rectangle rect = getRectangle(model);
      // The label height is two thirds of the inside inset, using integer division. With an inset
      // of 30 the label is 20 high, starts 1 pixel right of the tile edge, and its top sits 25
      // pixels above the tile bottom.
      int height = 2*model.getTileInsideInset()/3;
      return new Rectangle(rect.x+ model.getTileInsideInset()/20, rect.y+ rect.height-height - height/4 , rect.width, height);
   }

   /**
    * Returns new site objects in drawing order: core, memory banks indexed from 0, control, DMA,
    * memory trace, core trace, FIFOs indexed from 0, then the stream switch, for 6 sites plus the
    * model's bank and FIFO counts.
    */
   public Collection<AieCoordInfo> getSitesInsideTile(AieArrayCoordModel model) {
      ArrayList<AieCoordInfo> arr = new ArrayList<>();
      arr.add(new AieCoreSite(m_col, m_row));
      
      for (int i = 0; i < model.getBankCount(); i++ ) {
         arr.add(new AieMemoryBankColSite(m_col,m_row,i));
      }
      
      arr.add(new AieCtrlSite(m_col,m_row));    
      arr.add(new AieDMASite(m_col,m_row));  
      arr.add(new AieMemTrace(m_col,m_row));      
      arr.add(new AieCoreTrace(m_col,m_row));

      for (int i = 0; i < model.getFifoCount(); i++ ) {
         arr.add(new AieFifoSite(m_col,m_row,i));
      }
      
      arr.add(new AieStreamSwitchSite(m_col,m_row));
      
      return arr;
   }
   
   /**
    * The first line is always the tile coordinates; status and error lines appear only when the
    * solution has runtime status. Each found error category with events on this tile adds one
    * line, labelled generically for the OTHER category and with the category's column title
    * otherwise.
    */
   public ArrayList<String> getTooltips(AieCompilerSolution sol){
      ArrayList<String> arr = new ArrayList<>();
      
      arr.add("Tile: " + getCol() + "," + getRow());
      
      if (sol.getRuntimeStatus()!=null) {
         arr.add("Status: " + sol.getRuntimeStatus().getStatus(this));
         
         for (AieRuntimeEvents.CoreErrorCategory categ: sol.getRuntimeStatus().getEventStatus().getCoreErrorFoundCategory()) {
            String errorEvents = sol.getRuntimeStatus().getEventStatus().getCoreEventsForCategory(this,categ);
            if (!errorEvents.isEmpty()) {
               
               if (categ.equals(AieRuntimeEvents.CoreErrorCategory.OTHER)) {
                  arr.add("AI Engine Error: " + errorEvents);
               } else {
                  arr.add(categ.getColumnTitle() + ": " + errorEvents);
               }
            }   
         }
         
         for (AieRuntimeEvents.MemoryErrorCategory categ: sol.getRuntimeStatus().getEventStatus().getMemoryErrorFoundCategory()) {
            String errorEvents = sol.getRuntimeStatus().getEventStatus().getMemoryEventsForCategory(this,categ);
            if (!errorEvents.isEmpty()) {
               
               if (categ.equals(AieRuntimeEvents.MemoryErrorCategory.OTHER)) {
                  arr.add("Memory Error: " + errorEvents);
               } else {
                  arr.add(categ.getColumnTitle() + ": " + errorEvents);
               }
            }   
         }
         
         
      } 

      return arr;
   }
   
   /* (non-Javadoc)
    * @see ui.frank.model.FrankSelectable#getSelectableName(java.lang.Object)
    */
   @Override
   public String getSelectableName(Object contextObj) {
      return getName();
   }

   /* (non-Javadoc)
    * @see ui.data.Selectable#getObjectType()
    */
   @Override
   public SelectableType getObjectType() {
     return FrankSelectableType.FRANK_AIE_ARRAY_TILE;
   }

   /* (non-Javadoc)
    * @see ui.data.Selectable#getTypeName()
    */
   @Override
   public String getTypeName() {
      return getObjectType().getName();
   }

   /* (non-Javadoc)
    * @see ui.data.Selectable#getInfo(boolean)
    */
   @Override
   public String getInfo(boolean html) {
      // The html flag is not consulted, so the same text with a bold tag is returned for both
      // forms.
      String info = "Tile: <b>" + getCol() + "," + getRow();
      return info;
   }

   /* (non-Javadoc)
    * @see ui.data.Selectable#getName()
    */
   @Override
   public String getName() {
      return "Tile [" +  m_col + "," + m_row + "]";
   }
   
   /* (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      // Hashes on the column only, which stays consistent with equals because equal tiles share a
      // column; tiles in the same column collide.
      return  m_col;
   }
   
   /* (non-Javadoc)
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals(Object obj) {
      return obj instanceof AieArrayTile && ((AieArrayTile)obj).m_row ==  m_row && ((AieArrayTile)obj).m_col ==  m_col;
   }
   
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      return getName();
   }  
}
