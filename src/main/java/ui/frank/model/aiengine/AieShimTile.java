/*
 * Models one interface tile of the AI Engine array, identified by its column alone, with row -1.
 * When drawn it sits below every array row and memory tile row. It lists the sites drawn inside it
 * and supplies the names used when it is selected. Equality and hash use only the column, so tiles
 * built separately for the same column match.
 */
package ui.frank.model.aiengine;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

public class AieShimTile implements FrankSelectable, AieCoordInfo
{
	private int m_col;
	
	public AieShimTile(int col)
	{
		m_col=col;
	}
	
	@Override
	public Rectangle getRectangle(AieArrayCoordModel model)
	{
		// Tiles step by width plus gap per column; with inset 10, width 50 and gap 5, column 2
		// starts at x = 10 + 100 + 10 = 120.
		int x = model.getSideInset() + (m_col * model.getArrayTileWidth()) + (m_col * model.getInterTileGrap());
		// y skips every array row and memory row, each taking tile height plus gap; with inset 10,
		// 8 rows plus 1 memory row, height 40 and gap 5, y = 10 + 360 + 45 = 415.
		int y= model.getSideInset() + ((model.getTotalRow() + model.getMemTileRowCount()) * model.getArrayTileHeight()) + (model.getTotalRow() + model.getMemTileRowCount()) * model.getInterTileGrap();
		return new Rectangle(x,y,model.getArrayTileWidth(),model.getShimTileHeight()); 
	}

	/**
	 * Lists FIFO sites numbered 0 to getFifoCount() - 1, then the stream switch, trace and control
	 * sites, then a microcontroller site only when the model has those sites.
	 */
	public Collection<AieCoordInfo> getSitesInsideTile(AieArrayCoordModel model){
		ArrayList<AieCoordInfo> arr = new ArrayList<AieCoordInfo>();
		int i = 0;
		while (i < model.getFifoCount())
		{
			arr.add(new AieFifoSite(m_col, -1, i));
			i++;
		}
		arr.add(new AieStreamSwitchSite(m_col,-1));
		arr.add(new AieShimTrace(m_col));
		arr.add(new AieCtrlSite(m_col));
		
		if(model.hasMicroCtrlSites()){
			arr.add(new AieMicrocontrollerSite(m_col));
		}
		return arr;
	}
	
	@Override
	public int getRow()
	{
		return -1;
	}

	@Override
	public int getCol()
	{
		return m_col;
	}
	
	@Override
	public boolean isMemTile()
	{
		return false;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		return (obj instanceof AieShimTile) && ((AieShimTile)obj).m_col==m_col;
	}
	
	@Override
	public int hashCode()
	{
		return m_col;
	}
	
	@Override
	public String getSelectableName(Object contextObj)
	{
		return getName();
	}

	@Override
	public SelectableType getObjectType()
	{
		return FrankSelectableType.FRANK_AIE_SHIM_TILE;
	}

	@Override
	public String getTypeName()
	{
		return getObjectType().getName();
	}

	@Override
	public String getInfo(boolean html)
	{
		return getName();
	}

	@Override
	public String getName()
	{
		return ("Interface Tile "+m_col);
	}
	
	@Override
	public String toString()
	{
		return getName();
	}

}
