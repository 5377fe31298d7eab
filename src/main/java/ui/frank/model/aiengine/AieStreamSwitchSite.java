package ui.frank.model.aiengine;

import java.awt.Rectangle;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

/**
 * Stream switch of an array tile, of a memory tile, or of the interface tile of a column (row -1).
 */
public class AieStreamSwitchSite implements FrankSelectable, AieCoordInfo {
    private int m_row;
    private int m_col;
    private boolean m_isMemTile;

    public AieStreamSwitchSite(int col, int row)
    {
        this(col,row,false);
    }
    public AieStreamSwitchSite(int col, int row, boolean isMemTile){
        m_row = row;
        m_col = col;
        m_isMemTile = isMemTile;
    }
    public int getRow(){return m_row;}
    public int getCol(){return m_col;}
    public boolean isMemTile() {return m_isMemTile;}
    /**
     * The tile a site of these coordinates lies in: the interface tile for row -1, else the memory
     * tile or the array tile.
     */
    static AieCoordInfo getTile(int col, int row, boolean isMemTile)
    {
        if (row == -1)
        {
            return new AieShimTile(col);
        }
        if (isMemTile)
        {
            return new AieMemTile(col,row);
        }
        return new AieArrayTile(col, row);
    }
    public Rectangle getRectangle(AieArrayCoordModel model)
    {
        Rectangle tileRect = getTile(m_col, m_row, m_isMemTile).getRectangle(model);
        int width, height;
        if (m_row == -1)
        {
            // Starts a quarter of the interface tile height below its top, leaving room for the
            // trace marker above. Example: width 240 and height 120 give 60 x 60 at y + 30.
            width = model.getArrayTileWidth()/4;
            height = model.getShimTileHeight()/2;
            return new Rectangle(tileRect.x + model.getTileInsideInset(), tileRect.y + (model.getShimTileHeight()>>2), width, height);
        }
        if (m_isMemTile)
        {
            // Top of the middle column, the sixth of the width centred between banks 3 and 4.
            // Example: width 240 gives 40 wide at x + 100.
            width = model.getArrayTileWidth()/6;
            height = model.getArrayTileHeight()/6;
            return new Rectangle(tileRect.x + (model.getArrayTileWidth()>>1) - model.getArrayTileWidth()/12, tileRect.y + model.getTileInsideInset(), width, height);
        }
        // Below the core, on the core side, one inner inset under it.
        width = model.getArrayTileWidth()/4;
        height = model.getArrayTileHeight()/4;
        int y = tileRect.y + (2 * model.getTileInsideInset()) + model.getArrayTileHeight()/4;
        return AieCoreSite.onCoreSide(model, tileRect, m_row, y, width, height);
    }

    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_STREAM_SWITCH_SITE;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    public String getInfo(boolean html) {
        if (m_row == -1)
        {
            return "Interface Tile Switch: " + m_col;
        }
        if (m_isMemTile)
        {
            return "Memory Tile Switch: " + m_col + "," + m_row;
        }
        return "AI Engine Switch: " + m_col + "," + m_row;
    }

    public String getName() {
        if (m_row == -1)
        {
            return "Interface Tile Switch ("+m_col+")";
        }
        if (m_isMemTile)
        {
            return "Memory Tile Switch ("+m_col+", "+m_row+")";
        }
        return "AI Engine Switch ("+m_col+", "+m_row+")";
    }

    public boolean equals(Object obj)
    {
        return obj instanceof AieStreamSwitchSite && ((AieStreamSwitchSite)obj).m_row ==m_row && ((AieStreamSwitchSite)obj).m_col==m_col && ((AieStreamSwitchSite)obj).m_isMemTile == m_isMemTile;
    }
    /**
     * The hash uses only the column, which is consistent with equals.
     */
    public int hashCode()
    {
        return m_col;
    }

}
