/*
 * Holds where a named buffer sits, given by bank, offset, row and column, and presents it as a
 * selectable object whose type, name and info text all come from those fields.
 */
package ui.frank.model.aiengine;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;

/**
 * A memory buffer placed in a bank of a tile. The fields are those a DataBufferInfo names.
 */
public class AieMemoryBuffer implements FrankSelectable {
    private String m_name;
    /**
     * The placement fields are boxed and stored as given, so any of them may be null, and getInfo
     * then prints "null" in its place.
     */
    private Integer m_bankId;
    private Integer m_offset;
    private Integer m_row;
    private Integer m_column;

    public AieMemoryBuffer(String name, Integer bankId, Integer offset, Integer row, Integer column)
    {
        m_name = name;
        m_bankId = bankId;
        m_offset = offset;
        m_row = row;
        m_column = column;
    }
    public Integer getBankId(){return m_bankId;}
    public Integer getOffset(){return m_offset;}
    public Integer getRow(){return m_row;}
    public Integer getColumn(){return m_column;}

    /**
     * The context object is ignored, and the buffer name is returned in every context.
     */
    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_BUFFER_INSTANCE;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    /**
     * The html flag is ignored, and the column comes before the row. Name "buf0", column 2, row 1,
     * bank 3 and offset 64 give "<type>: buf0 (2,1) bank 3 offset 64".
     */
    public String getInfo(boolean html) {
        return getTypeName() + ": " + m_name + " (" + m_column + "," + m_row + ") bank " + m_bankId + " offset " + m_offset;
    }

    public String getName() {
        return m_name;
    }
}
