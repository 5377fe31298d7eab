package ui.frank.model.aiengine;

import java.awt.Rectangle;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

/**
 * The AI Engine core of the array tile at the same column and row, drawn in the tile's top corner
 * on the core side.
 */
public class AieCoreSite implements FrankSelectable, AieCoordInfo {
    private int m_row;
    private int m_col;

    public AieCoreSite(int col, int row)
    {
        m_row = row;
        m_col = col;
    }
    public int getRow(){return m_row;}
    public int getCol(){return m_col;}
    public boolean isMemTile() {return false;}
    private AieArrayTile getTile()
    {
        return new AieArrayTile(m_col, m_row);
    }
    public Rectangle getRectangle(AieArrayCoordModel model)
    {
        Rectangle tileRect = getTile().getRectangle(model);
        // A quarter of the tile each way, one inner inset from the top and from the core side.
        // Example: tile width 240 and inset 10 give 60 wide at x + 10, or at x + 170 with the
        // core on the right.
        int width = model.getArrayTileWidth()/4;
        int height = model.getArrayTileHeight()/4;
        int y = tileRect.y + model.getTileInsideInset();
        return onCoreSide(model, tileRect, m_row, y, width, height);
    }

    /**
     * A site of an array tile drawn on the core side of that row, one inner inset from the tile's
     * edge.
     */
    static Rectangle onCoreSide(AieArrayCoordModel model, Rectangle tileRect, int row, int y, int width, int height)
    {
        if (model.isCoreOnLeft(row))
        {
            return new Rectangle(tileRect.x + model.getTileInsideInset(), y, width, height);
        }
        else
        {
            return new Rectangle(tileRect.x + tileRect.width - model.getTileInsideInset() - width, y, width, height);
        }
    }

    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_CORE_SITE;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    public String getInfo(boolean html) {
        return "AI Engine: " + m_col + "," + m_row;
    }

    public String getName() {
        return "AI Engine ("+m_col+", "+m_row+")";
    }

    public boolean equals(Object obj)
    {
        return obj instanceof AieCoreSite && ((AieCoreSite)obj).m_row ==m_row && ((AieCoreSite)obj).m_col==m_col;
    }
    /**
     * The hash uses only the column, which is consistent with equals.
     */
    public int hashCode()
    {
        return m_col;
    }

}
