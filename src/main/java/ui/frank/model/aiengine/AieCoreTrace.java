package ui.frank.model.aiengine;

import java.awt.Rectangle;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

/**
 * Small square trace marker drawn beside the core site of the same array tile.
 */
public class AieCoreTrace implements FrankSelectable, AieCoordInfo {
    private int m_row;
    private int m_col;

    public AieCoreTrace(int col, int row)
    {
        m_row = row;
        m_col = col;
    }
    public int getRow(){return m_row;}
    public int getCol(){return m_col;}
    public boolean isMemTile() {return false;}
    public Rectangle getRectangle(AieArrayCoordModel model)
    {
        AieCoreSite core = new AieCoreSite(m_col,m_row);
        Rectangle coreRect = core.getRectangle(model);
        // The side is a quarter of the core height, centred vertically on it. Example: core height
        // 60 gives dim 15 and y = core.y + 30 - 7.
        int dim = coreRect.height>>2;
        int y = coreRect.y + (coreRect.height>>1) - (dim>>1);
        // The marker goes one inner inset away from the core, on the side facing the middle of
        // the tile.
        if (model.isCoreOnLeft(m_row))
        {
            return new Rectangle(coreRect.x + coreRect.width + model.getTileInsideInset(), y, dim, dim);
        }
        else
        {
            return new Rectangle(coreRect.x - model.getTileInsideInset() - dim, y, dim, dim);
        }
    }

    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_CORE_TRACE_SITE;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    public String getInfo(boolean html) {
        return "AI Engine Trace: " + m_col + "," + m_row;
    }

    public String getName() {
        return "AI Engine Trace ("+m_col+", "+m_row+")";
    }

    public boolean equals(Object obj)
    {
        return obj instanceof AieCoreTrace && ((AieCoreTrace)obj).m_row ==m_row && ((AieCoreTrace)obj).m_col==m_col;
    }
    /**
     * The hash uses only the column, which is consistent with equals.
     */
    public int hashCode()
    {
        return m_col;
    }

}
