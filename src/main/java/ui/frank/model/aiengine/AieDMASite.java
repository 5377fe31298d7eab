package ui.frank.model.aiengine;

import java.awt.Rectangle;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

/**
 * DMA of an array tile or of a memory tile. Its memory trace marker is drawn one inner inset
 * beside it, so the side the marker takes is left free.
 */
public class AieDMASite implements FrankSelectable, AieCoordInfo {
    private int m_row;
    private int m_col;
    private boolean m_isMemTile;

    public AieDMASite(int col, int row)
    {
        this(col,row,false);
    }
    public AieDMASite(int col, int row, boolean isMemTile){
        m_row = row;
        m_col = col;
        m_isMemTile = isMemTile;
    }
    public int getRow(){return m_row;}
    public int getCol(){return m_col;}
    public boolean isMemTile() {return m_isMemTile;}
    private AieCoordInfo getTile()
    {
        if (m_isMemTile)
        {
            return new AieMemTile(m_col,m_row);
        }
        return new AieArrayTile(m_col, m_row);
    }
    public Rectangle getRectangle(AieArrayCoordModel model)
    {
        Rectangle tileRect = getTile().getRectangle(model);
        int width, height, y;
        if (m_isMemTile)
        {
            // In the middle column under the switch, a quarter of the column wide, on the side
            // away from its trace marker. Example: width 240 gives 10 wide at x + 100, or at
            // x + 130 when the core is on the right.
            width = model.getArrayTileWidth()/24;
            height = model.getArrayTileHeight()/6;
            y = tileRect.y + (2 * model.getTileInsideInset()) + model.getArrayTileHeight()/6;
            if (model.isCoreOnLeft(m_row))
            {
                return new Rectangle(tileRect.x + (model.getArrayTileWidth()>>1) - model.getArrayTileWidth()/12, y, width, height);
            }
            else
            {
                return new Rectangle(tileRect.x + (model.getArrayTileWidth()>>1) + model.getArrayTileWidth()/12 - width, y, width, height);
            }
        }
        // Below the switch, on the core side, one inner inset under it. Example: tile height 240
        // and inset 10 give 30 high at y + 150.
        width = model.getArrayTileWidth()/4;
        height = model.getArrayTileHeight()/8;
        y = tileRect.y + (3 * model.getTileInsideInset()) + (model.getArrayTileHeight()>>1);
        return AieCoreSite.onCoreSide(model, tileRect, m_row, y, width, height);
    }

    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_DMA_SITE;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    public String getInfo(boolean html) {
        if (m_isMemTile)
        {
            return "Memory Tile DMA: " + m_col + "," + m_row;
        }
        return "DMA: " + m_col + "," + m_row;
    }

    public String getName() {
        if (m_isMemTile)
        {
            return "Memory Tile DMA ("+m_col+", "+m_row+")";
        }
        return "DMA ("+m_col+", "+m_row+")";
    }

    public boolean equals(Object obj)
    {
        return obj instanceof AieDMASite && ((AieDMASite)obj).m_row ==m_row && ((AieDMASite)obj).m_col==m_col && ((AieDMASite)obj).m_isMemTile == m_isMemTile;
    }
    /**
     * The hash uses only the column, which is consistent with equals.
     */
    public int hashCode()
    {
        return m_col;
    }

}
