package ui.frank.model.aiengine;

import java.awt.Rectangle;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

/**
 * Control site of an array tile, of a memory tile, or of the interface tile of a column (row -1).
 */
public class AieCtrlSite implements FrankSelectable, AieCoordInfo {
    private int m_row;
    private int m_col;
    private boolean m_isMemTile;

    public AieCtrlSite(int col, int row)
    {
        this(col,row,false);
    }
    public AieCtrlSite(int col, int row, boolean isMemTile){
        m_row = row;
        m_col = col;
        m_isMemTile = isMemTile;
    }
    /**
     * The control site of the interface tile of that column.
     */
    public AieCtrlSite(int col)
    {
        this(col,-1,false);
    }
    public int getRow(){return m_row;}
    public int getCol(){return m_col;}
    public boolean isMemTile() {return m_isMemTile;}
    public Rectangle getRectangle(AieArrayCoordModel model)
    {
        Rectangle tileRect = AieStreamSwitchSite.getTile(m_col, m_row, m_isMemTile).getRectangle(model);
        int width, height, y;
        if (m_row == -1)
        {
            // Right-aligned one inner inset from the edge, level with the switch top. Example:
            // width 240 and height 120 give 60 x 20 at x + 170, y + 30.
            width = model.getArrayTileWidth()/4;
            height = model.getShimTileHeight()/6;
            return new Rectangle(tileRect.x + tileRect.width - model.getTileInsideInset() - width, tileRect.y + (model.getShimTileHeight()>>2), width, height);
        }
        if (m_isMemTile)
        {
            // In the middle column under the DMA. Example: width 240 and inset 10 give 40 x 10 at
            // x + 100, y + 110.
            width = model.getArrayTileWidth()/6;
            height = model.getArrayTileHeight()/24;
            y = tileRect.y + (3 * model.getTileInsideInset()) + model.getArrayTileHeight()/3;
            return new Rectangle(tileRect.x + (model.getArrayTileWidth()>>1) - model.getArrayTileWidth()/12, y, width, height);
        }
        // Below the DMA, on the core side, one inner inset under it. Example: tile height 240 and
        // inset 10 give 10 high at y + 190.
        width = model.getArrayTileWidth()/4;
        height = model.getArrayTileHeight()/24;
        y = tileRect.y + (4 * model.getTileInsideInset()) + (model.getArrayTileHeight()>>1) + model.getArrayTileHeight()/8;
        return AieCoreSite.onCoreSide(model, tileRect, m_row, y, width, height);
    }

    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_CTRL_SITE;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    public String getInfo(boolean html) {
        if (m_row == -1)
        {
            return "Interface Tile Ctrl: " + m_col;
        }
        if (m_isMemTile)
        {
            return "Memory Tile Ctrl: " + m_col + "," + m_row;
        }
        return "Ctrl: " + m_col + "," + m_row;
    }

    public String getName() {
        if (m_row == -1)
        {
            return "Interface Tile Ctrl ("+m_col+")";
        }
        if (m_isMemTile)
        {
            return "Memory Tile Ctrl ("+m_col+", "+m_row+")";
        }
        return "Ctrl ("+m_col+", "+m_row+")";
    }

    public boolean equals(Object obj)
    {
        return obj instanceof AieCtrlSite && ((AieCtrlSite)obj).m_row ==m_row && ((AieCtrlSite)obj).m_col==m_col && ((AieCtrlSite)obj).m_isMemTile == m_isMemTile;
    }
    /**
     * The hash uses only the column, which is consistent with equals.
     */
    public int hashCode()
    {
        return m_col;
    }

}
