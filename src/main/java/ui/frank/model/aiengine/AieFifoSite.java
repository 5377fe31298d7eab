package ui.frank.model.aiengine;

import java.awt.Rectangle;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

/**
 * One FIFO of the stream switch of an array tile or of an interface tile (row -1). m_index is the
 * FIFO index within that tile.
 */
public class AieFifoSite implements FrankSelectable, AieCoordInfo {
    private int m_row;
    private int m_col;
    private int m_index;

    public AieFifoSite(int col, int row, int index)
    {
        m_row = row;
        m_col = col;
        m_index = index;
    }
    public int getRow(){return m_row;}
    public int getCol(){return m_col;}
    public boolean isMemTile() {return false;}
    public Rectangle getRectangle(AieArrayCoordModel model)
    {
        AieStreamSwitchSite streamSwitch = new AieStreamSwitchSite(m_col,m_row);
        Rectangle switchRect = streamSwitch.getRectangle(model);
        // Small squares stacked down from the switch top, one bank gap apart. Example: width 240
        // and bank gap 2 give dim 10, and FIFO 2 at y = switch.y + 24.
        int dim = model.getArrayTileWidth()/24;
        int y = switchRect.y + m_index * (dim + model.getBankGap());
        // The column is one inner inset away from the switch, towards the middle of the tile; in
        // the interface tile it is always right of the switch.
        if (m_row == -1 || model.isCoreOnLeft(m_row))
        {
            return new Rectangle(switchRect.x + switchRect.width + model.getTileInsideInset(), y, dim, dim);
        }
        else
        {
            return new Rectangle(switchRect.x - model.getTileInsideInset() - dim, y, dim, dim);
        }
    }

    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_FIFO_SITE;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    public String getInfo(boolean html) {
        if (m_row == -1)
        {
            return "Interface Tile FIFO " + m_index + ": " + m_col;
        }
        return "FIFO " + m_index + ": " + m_col + "," + m_row;
    }

    public String getName() {
        if (m_row == -1)
        {
            return "Interface Tile FIFO" + m_index + " ("+m_col+")";
        }
        return "FIFO" + m_index + " ("+m_col+", "+m_row+")";
    }

    public boolean equals(Object obj)
    {
        return obj instanceof AieFifoSite && ((AieFifoSite)obj).m_row ==m_row && ((AieFifoSite)obj).m_col==m_col && ((AieFifoSite)obj).m_index == m_index;
    }
    /**
     * The hash uses only the column, which is consistent with equals.
     */
    public int hashCode()
    {
        return m_col;
    }

}
