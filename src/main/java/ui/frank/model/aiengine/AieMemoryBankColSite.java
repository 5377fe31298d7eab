/*
 * Locates one memory bank column inside either a regular array tile or a memory tile and computes
 * its drawing rectangle from the owning tile's rectangle and the model's spacing. getTile picks
 * the owning tile kind from the memory-tile flag, getWidth and getHeight size the bank, and
 * getRectangle places it. Regular tiles lay out four banks in one row; memory tiles lay out eight
 * banks in one row, or sixteen as eight columns of two.
 */
package ui.frank.model.aiengine;

import java.awt.Rectangle;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

public class AieMemoryBankColSite implements FrankSelectable, AieCoordInfo {
    private int m_row;
    private int m_col;
    private int m_bank;
    private boolean m_isMemTile;
    public AieMemoryBankColSite(int col, int row, int bank, boolean isMemTile){
        m_col = col;
        m_row = row;
        m_bank = bank;
        m_isMemTile = isMemTile;
    }
    public AieMemoryBankColSite(int col, int row, int bank)
    {
        this(col, row,bank, false);
    }

    public int getRow() {
        return m_row;
    }

    public int getCol() {
        return m_col;
    }
    public int getBankId() {return m_bank;}

    public boolean isMemTile() { return m_isMemTile;}

    /**
     * Tile width split into 12 slots for memory tiles and 10 for regular tiles, leaving room for
     * insets and gaps; width 120 gives 10 or 12.
     */
    private int getWidth(AieArrayCoordModel model)
    {
        if (m_isMemTile)
        {
            return model.getArrayTileWidth()/(4+8);
        }
        return model.getArrayTileWidth()/ (4 + 6);
    }
    /**
     * Multiplies before dividing: height 100 gives 40 for a 16-bank memory tile (two rows of
     * banks), and 80 for other memory tiles and for regular tiles.
     */
    private int getHeight(AieArrayCoordModel model)
    {
        if (m_isMemTile) {
            if (model.getMemTileBankCount() == 16)
            {
                return model.getArrayTileHeight() * 8/ 20;
            }
            return model.getArrayTileHeight() * 16/ 20;
        }
        return model.getArrayTileHeight()*8/10;
    }
    public AieCoordInfo getTile()
    {
        if (m_isMemTile)
        {
            return new AieMemTile(m_col,m_row);
        }
        return new AieArrayTile(m_col,m_row);
    }

    public Rectangle getRectangle(AieArrayCoordModel model)
    {
        Rectangle tileRect = getTile().getRectangle(model);
        int x,y;

        if (m_isMemTile)
        {
            if (model.getMemTileBankCount() == 16)
            {
                // two banks per column: odd banks on top, even banks below
                int bankCol = (m_bank-m_bank%2)>>1;
                // Columns 0-3 pack from the left edge, 4-7 from the right edge inward; column 6
                // ends two bank widths and one gap short of the right inset.
                if (bankCol < 4)
                {
                    x = tileRect.x + model.getTileInsideInset() + (bankCol * getWidth(model)) + (bankCol * model.getBankGap());
                }
                else
                {
                    x = tileRect.x + (tileRect.width) - ((8-bankCol) * getWidth(model)) - model.getTileInsideInset() -  ((7 - bankCol) * model.getBankGap());
                }
                if (m_bank % 2 == 0){
                    y = tileRect.y + getHeight(model) + (2 * model.getTileInsideInset());
                }
                else
                {
                    y = tileRect.y + model.getTileInsideInset();
                }
            }
            else
            {
                // Eight-bank layout: banks 0-3 from the left, 4-7 anchored to the right edge, all
                // in one row at the top inset.
                if (m_bank < 4)
                {
                    x = tileRect.x + model.getTileInsideInset() + (m_bank * getWidth(model)) +(m_bank * model.getBankGap());

                }
                else
                {
                    x = tileRect.x + tileRect.width - model.getTileInsideInset() - ((8 - m_bank) * getWidth(model)) - ((7 - m_bank) * model.getBankGap());
                }
                y = tileRect.y + model.getTileInsideInset();
            }
            return new Rectangle(x, y, getWidth(model), getHeight(model));
        }
        else {
            // Four banks sit beside the core: right-aligned when the core is on the left (bank 0
            // starts 4 widths and 3 gaps from the right inset), left-aligned otherwise.
            if (model.isCoreOnLeft(m_row)) {
                x = tileRect.x + tileRect.width - ((4 - m_bank) * getWidth(model)) - model.getTileInsideInset() - (((3 - m_bank)) * model.getBankGap());
                return new Rectangle(x, tileRect.y + model.getTileInsideInset(), getWidth(model), getHeight(model));
            } else {
                x = tileRect.x + model.getTileInsideInset() + (m_bank * getWidth(model)) + (m_bank * model.getBankGap());
                return new Rectangle(x, tileRect.y + model.getTileInsideInset(), getWidth(model), getHeight(model));
            }
        }
    }
    public boolean equals(Object obj)
    {
        return obj instanceof AieMemoryBankColSite && ((AieMemoryBankColSite)obj).m_col==m_col&&((AieMemoryBankColSite)obj).m_row==m_row && ((AieMemoryBankColSite)obj).m_bank == m_bank && ((AieMemoryBankColSite)obj).m_isMemTile == m_isMemTile;
    }
    /**
     * Column-only hash, consistent with equals, which also compares row, bank and tile kind.
     */
    public int hashCode()
    {
        return m_col;
    }
    public String getSelectableName(Object contextObj) {return getName();}

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_MEMORY_BANK_SITE;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    public String getInfo(boolean html) {
        return getName();
    }

    public String getName() {
        return "Memory Bank"+m_bank+" :"+m_col+","+m_row;
    }
}
