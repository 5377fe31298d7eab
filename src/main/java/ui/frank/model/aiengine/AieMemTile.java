/*
 * Represents one memory tile of the array by column and row, and turns that position into screen
 * rectangles and tooltip text for the array view. Geometry comes from AieArrayCoordModel:
 * getRectangle places the tile and getLabelRect derives a strip inside it. getSitesInsideTile
 * lists the sub-sites built at the same coordinates. Equality uses only the coordinates, so
 * separately built tiles at the same position compare equal.
 */
package ui.frank.model.aiengine;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

public class AieMemTile implements FrankSelectable, AieCoordInfo {

    private int m_row;
    private int m_col;
    private ArrayList<AieMemoryBankColSite> m_banks;
    private AieCoreSite m_coreTile;

    public AieMemTile(int col, int row){
        m_row = row;
        m_col = col;
    }

    public AieMemTile(AieCoordInfo site)
    {
        m_row = site.getRow();
        m_col = site.getCol();
    }

    @Override
    public int getRow() { return m_row;}

    @Override
    public int getCol() { return m_col;}

    @Override
    public boolean isMemTile()
    {
        return true;
    }

    /**
     * Orders by column, then by row within a column, e.g. (1,0) before (1,2) before (2,0).
     */
    public static Comparator<AieMemTile> getComparator() {
        return (o1, o2) -> {
            if (o1.getCol() != o2.getCol())
            {
                return o1.getCol() - o2.getCol();
            }
            else
            {
                return o1.getRow() - o2.getRow();
            }
        };
    }

    public Rectangle getRectangle(AieArrayCoordModel model)
    {
        int x,y;
        // Each column step adds one tile width plus one gap: column 2 starts at inset +
        // 2*(width+gap).
        x = model.getSideInset() + (m_col * model.getArrayTileWidth()) +(m_col*model.getInterTileGrap());
        // Rows count from the bottom, so y depends on how many rows sit above; with 8 total rows
        // and 1 mem-tile row, row 0 has 8 rows above and is drawn lowest.
        int totalRowsAbove = model.getTotalRow()+model.getMemTileRowCount() - m_row - 1;
        y = model.getSideInset() + (totalRowsAbove * model.getArrayTileHeight()) + (totalRowsAbove*model.getInterTileGrap());
        return new Rectangle(x,y,model.getArrayTileWidth(), model.getArrayTileHeight());
    }

    public Rectangle getLabelRect(AieArrayCoordModel model)
    {
        Rectangle rect = getRectangle(model);
        // The strip is two thirds of the inside inset tall and ends a quarter strip-height above
        // the tile bottom; an inside inset of 30 gives height 20, starting 25 pixels above the
        // bottom, shifted right by 1.
        int height = (2*model.getTileInsideInset()/3);
        return new Rectangle(rect.x + (model.getTileInsideInset()/20), rect.y + rect.height - height - height/4, rect.width, height);
    }

    public Collection<AieCoordInfo> getSitesInsideTile(AieArrayCoordModel model)
    {
        ArrayList<AieCoordInfo> arr = new ArrayList<>();
        // One core site, one bank site per getMemTileBankCount, then control, DMA, trace and
        // stream-switch sites; all but the core site carry the memory-tile flag.
        arr.add(new AieCoreSite(m_col,m_row));
        for (int i=0;i<model.getMemTileBankCount();i++)
        {
            arr.add(new AieMemoryBankColSite(m_col, m_row, i, true));
        }
        arr.add(new AieCtrlSite(m_col,m_row,true));
        arr.add(new AieDMASite(m_col,m_row,true));
        arr.add(new AieMemTrace(m_col,m_row,true));
        arr.add(new AieStreamSwitchSite(m_col,m_row,true));
        return arr;
    }

    public ArrayList<String> getTooltips(AieCompilerSolution sol)
    {
        ArrayList<String> arr = new ArrayList<>();
        arr.add("Memory Tile: "+getCol()+","+getRow());
        if (sol.getRuntimeStatus() != null) {
            for (AieRuntimeEvents.MemoryErrorCategory categ : sol.getRuntimeStatus().getEventStatus().getMemoryErrorFoundCategory())
            {
                String errorEvents = sol.getRuntimeStatus().getEventStatus().getMemoryEventsForCategory(this, categ);
                if (!errorEvents.isEmpty())
                {
                    if (categ.equals(AieRuntimeEvents.MemoryErrorCategory.OTHER))
                    {
                        arr.add("Error: "+ errorEvents);
                    }
                    else
                    {
                        arr.add(categ.getColumnTitle()+": "+errorEvents);
                    }
                }
            }
        }
        return arr;
    }


    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_MEM_TILE;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    public String getInfo(boolean html) {
        return "Memory Tile: <b>" + getCol() + "," + getRow();
    }

    public String getName() {
        return "Memory Tile ["+m_col + "," + m_row+"]";
    }
    /**
     * Column alone; consistent with equals, since equal tiles share a column.
     */
    public int hashCode()
    {
        return m_col;
    }

    public boolean equals(Object obj)
    {
        return obj instanceof AieMemTile && ((AieMemTile)obj).m_row == m_row && ((AieMemTile)obj).m_col==m_col;
    }
    public String toString()
    {
        return getName();
    }
}
