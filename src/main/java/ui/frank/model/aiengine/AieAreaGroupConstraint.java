/*
 * Holds one AREA_GROUP global constraint built from a GlobalConstraintDef. The constructor
 * resolves the node group to block instances of the given compiler solution and parses the tile
 * and shim groups into single tiles and inclusive ranges. getSelectables flattens all of these
 * into one list and expands every range into individual AieArrayTile or AieShimTile objects.
 * Identity is by constraint name alone.
 */
package ui.frank.model.aiengine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import ui.data.Selectable;
import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.model.aiengine.meirjson.GlobalConstraintDef;
import ui.frank.model.aiengine.meirjson.SrcInfoDef;
import ui.utils.StringTokenHelper;
import ui.utils.collection.couples.Pair;

/**
 * Class containing data of the AREA_GROUP global constraints. 
 *
 */
public class AieAreaGroupConstraint implements FrankSelectable {
   
   private String m_name;
   /**
    * Always created by init, so never null, but empty when the node group is absent or none of its
    * names resolve.
    */
   private ArrayList<AieBlockInstance> m_blkInsts;
   /**
    * Tile and shim lists are null when the definition has no matching group, and non-null, though
    * possibly empty, when it has one.
    */
   private ArrayList<Pair<AieArrayTile,AieArrayTile>> m_tileRanges;
   private ArrayList<AieArrayTile> m_tiles;
   private ArrayList<Pair<AieShimTile,AieShimTile>> m_shimTileRanges;
   private ArrayList<AieShimTile> m_shimTiles;
   private Boolean m_exclude;
   private Boolean m_isSoft;
   private SrcInfoDef m_srcInfo;
   
   public AieAreaGroupConstraint(AieCompilerSolution sol, GlobalConstraintDef def) {
      init(sol, def);
   }
   
   /**
    * True whenever the definition had a tile or shim group, even one whose entries all failed to
    * parse; block instances are not considered.
    */
   public boolean hasTileConstraint() {
      return m_tileRanges != null || m_tiles!=null || m_shimTileRanges!=null ||m_shimTiles!=null;
   }

   public SrcInfoDef getSrcInfo() {
      return m_srcInfo;
   }
   
   /**
    * Builds a fresh list on each call, in the order single tiles, expanded tile ranges, single
    * shim tiles, expanded shim ranges, block instances, and keeps duplicates. A tile range from
    * (col 0,row 1) to (col 1,row 2) adds (0,1), (0,2), (1,1) and (1,2); a range whose start
    * exceeds its end on either axis adds nothing.
    */
   public Collection<Selectable> getSelectables() {
      ArrayList<Selectable> arr = new ArrayList<>();
      
      if (m_tiles!=null && m_tiles.size()>0) {
         arr.addAll(this.m_tiles);
      }
      
      if (m_tileRanges!=null && m_tileRanges.size()>0) {
         for (Pair<AieArrayTile,AieArrayTile> range: this.m_tileRanges) {
            for (int col=range.getObj1().getCol(); col <=  range.getObj2().getCol(); col++) {
               for (int row=range.getObj1().getRow(); row <=  range.getObj2().getRow(); row++) {
                  arr.add(new AieArrayTile(col, row));
               }
            }
         }
      }
      
      if (m_shimTiles!=null && m_shimTiles.size()>0) {
         arr.addAll(this.m_shimTiles);
      }
      
      if (m_shimTileRanges!=null && m_shimTileRanges.size()>0) {
         for (Pair<AieShimTile,AieShimTile> range: this.m_shimTileRanges) {
            for (int col=range.getObj1().getCol(); col <=  range.getObj2().getCol(); col++) {
               arr.add(new AieShimTile(col));
            }
         }
      }
      
      if (m_blkInsts!=null && m_blkInsts.size()>0) {
         arr.addAll(m_blkInsts);
      }
      
      return arr;
   }
   
   /**
    * @return the block instances
    */
   public Collection<AieBlockInstance> getNodeGroup() {
      // Returns the internal list itself, so changes made by the caller alter this constraint.
      return m_blkInsts;
   }

   /**
    * @return the m_tileRanges
    */
   public Collection<Pair<AieArrayTile, AieArrayTile>> geTileRanges() {
      return m_tileRanges;
   }
   
   /**
    * @return the m_tiles
    */
   public Collection<AieArrayTile> getTiles() {
      return m_tiles;
   }

   /**
    * @return the m_shimTileRanges
    */
   public Collection<Pair<AieShimTile, AieShimTile>> getShimTileRanges() {
      return m_shimTileRanges;
   }

   /**
    * @return the m_shimTiles
    */
   public Collection<AieShimTile> getShimTiles() {
      return m_shimTiles;
   }
   


   /**
    * @return the m_isSoft
    */
   public Boolean isSoft() {
      return m_isSoft;
   }

   /**
    * @return the m_exclude
    */
   public Boolean isExclude() {
      return m_exclude;
   }
   
   /**
    * Scalar fields are taken as is from the definition; block names that the solution cannot
    * resolve are skipped without notice.
    */
   private void init(AieCompilerSolution sol, GlobalConstraintDef def) {
      this.m_name = def.getName();
      this.m_srcInfo = def.getSrcInfo();
      this.m_exclude  = def.getExclude();
      this.m_isSoft = def.getIssoft();
      
      this.m_blkInsts = new ArrayList<>();
      if (def.getNodeGroup()!=null) {
         for (String str: def.getNodeGroup()) {
            AieBlockInstance inst = sol.getBlockInstance(str);
            if (inst!=null) {
               this.m_blkInsts.add(inst);
            }
         }
      }
      
      if (def.getTileGroup()!=null) {
         // tiles
         // the tiles definition could be a range
         this.m_tileRanges = new ArrayList<>();
         this.m_tiles = new ArrayList<>();
         for (Object obj: def.getTileGroup()) {
            String str = obj.toString();
            // Each entry is turned to text and tokenized with the delimiters "():, ". Four
            // integers give a range from a (col,row) start to a (col,row) end, two give a single
            // tile, and any other count drops the entry. Tokens 2,1,4,3 make the range from column
            // 2 row 1 to column 4 row 3.
            int[] tileRange = this.convertToInt(StringTokenHelper.tokenizeString(str, "():, "));
            if (tileRange.length==4 ) {
               AieArrayTile start = new AieArrayTile(tileRange[0], tileRange[1]);
               AieArrayTile end =  new AieArrayTile(tileRange[2], tileRange[3]);
               this.m_tileRanges.add(new Pair<AieArrayTile,AieArrayTile>(start, end));
            } else if (tileRange.length==2) {
               m_tiles.add(new AieArrayTile(tileRange[0], tileRange[1]));
            }
         }

      }

      if (def.getShimGroup()!=null) {
         // shim
         // the shimtiles definition could be a range
         this.m_shimTileRanges = new ArrayList<>();
         this.m_shimTiles = new ArrayList<>();
         for (Object obj: def.getShimGroup()) {
            String str = obj.toString();
            // Shim tiles carry only a column, so two integers give a column range and one gives a
            // single shim tile.
            int[] tileRange = this.convertToInt(StringTokenHelper.tokenizeString(str, "():, "));
            if (tileRange.length==2 ) {
               AieShimTile start = new AieShimTile(tileRange[0]);
               AieShimTile end =  new AieShimTile(tileRange[1]);
               this.m_shimTileRanges.add(new Pair<AieShimTile,AieShimTile>(start, end));
            } else if (tileRange.length==1) {
               this.m_shimTiles.add(new AieShimTile(tileRange[0]));
            }
         }
      }
   
   }
   
   /**
    * Parses the tokens in iteration order; a single non-integer token discards the whole entry by
    * returning an empty array, which matches no length test in init.
    */
   private int[] convertToInt(Collection<String> arr) {
      int[] val = new int[arr.size()];
      int index=0;
      for (String str:  arr) {
         try {
            val[index++] = Integer.parseInt(str);
         } catch (NumberFormatException e) {
            // invalid
            return new int[0];
         }
      }
      return val;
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
     return FrankSelectableType.FRANK_AIE_AREA_CONSTRAINT;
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
      // Returns an empty string for both the HTML and the plain form.
      String info = "";
      return info;
   }

   /* (non-Javadoc)
    * @see ui.data.Selectable#getName()
    */
   @Override
   public String getName() {
      return m_name;
   }
   
   
   /* (non-Javadoc)
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals(Object obj) {
      // Equality and hash use only the name, so two constraints with the same name but different
      // groups are equal, and Objects.equals makes two null names equal.
      if (obj instanceof AieAreaGroupConstraint) {
         return Objects.equals(this.m_name, ((AieAreaGroupConstraint)obj).m_name);
      }
      return false;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      return Objects.hashCode(m_name);
   }

}
