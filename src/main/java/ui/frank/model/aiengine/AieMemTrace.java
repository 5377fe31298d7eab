/*
 * Marks the memory trace site of a regular tile or a memory tile and draws it as a small square
 * next to that tile's DMA site.
 */
package ui.frank.model.aiengine;

import java.awt.Rectangle;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

public class AieMemTrace implements FrankSelectable, AieCoordInfo {
    private int m_row;
    private int m_col;
    private boolean m_isMemTile;

    public AieMemTrace(int col, int row)
    {
        this(col,row,false);
    }
    public AieMemTrace(int col, int row, boolean isMemTile){
        m_row = row;
        m_col = col;
        m_isMemTile = isMemTile;
    }
    public int getRow(){return m_row;}
    public int getCol(){return m_col;}
    public boolean isMemTile() {return m_isMemTile;}
    private AieArrayTile getTile()
    {
        return new AieArrayTile(m_col, m_row);
    }
    public Rectangle getRectangle(AieArrayCoordModel model)
    {
        // Derived from the DMA site at the same coordinates and tile kind: a square one quarter of
        // the DMA height, centred vertically on it; a DMA rect 40 high gives side 10 at dma.y +
        // 15.
        AieDMASite dma = new AieDMASite(m_col,m_row,m_isMemTile);
        Rectangle dmaRect = dma.getRectangle(model);
        int dim = dmaRect.height>>2;
        int y = dmaRect.y + (dmaRect.height>>1) - (dim>>1);
        // When the core is on the left for this row the square sits right of the DMA, otherwise
        // left of it, separated by the inside inset.
        if (model.isCoreOnLeft(m_row))
        {
            return new Rectangle(dmaRect.x + dmaRect.width + model.getTileInsideInset(), y, dim, dim);
        }
        else
        {
            return new Rectangle(dmaRect.x - model.getTileInsideInset() - dim, y, dim, dim);
        }
    }

    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_MEM_TRACE_SITE;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    public String getInfo(boolean html) {
        return "Memory Trace: " + m_col + "," + m_row;
    }

    public String getName() {
        return "Memory Trace ("+m_col+", "+m_row+")";
    }

    /**
     * Memory-tile and regular trace sites at the same coordinates are distinct; hashCode uses only
     * the column, which equal sites share.
     */
    public boolean equals(Object obj)
    {
        return obj instanceof AieMemTrace && ((AieMemTrace)obj).m_row ==m_row && ((AieMemTrace)obj).m_col==m_col && ((AieMemTrace)obj).m_isMemTile == m_isMemTile;
    }
    public int hashCode()
    {
        return m_col;
    }

}
