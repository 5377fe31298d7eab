/*
 * Represents the trace site of one interface tile column as a selectable item, with row -1 and
 * equality by column. Its drawn square is derived from that column's tile rectangle and stream
 * switch rectangle, so it follows changes to either layout.
 */
package ui.frank.model.aiengine;

import java.awt.Rectangle;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

public class AieShimTrace implements FrankSelectable, AieCoordInfo
{
	private int m_col;
	
	public AieShimTrace(int col)
	{
		m_col=col;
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
	
	/**
	 * A new tile is built on each call rather than kept.
	 */
	private AieShimTile getTile(){
		return new AieShimTile(m_col);
	}
	
	@Override
	public Rectangle getRectangle(AieArrayCoordModel model)
	{
		Rectangle switchRect = (new AieStreamSwitchSite(m_col, -1)).getRectangle(model);
		Rectangle tileRect = getTile().getRectangle(model);
		// The side is a quarter of the gap from tile top to switch top; x centres on the switch's
		// first quarter and y on that gap's middle. Example: tile y 400, switch y 440, x 100,
		// width 40 give side 10, x 105, y 415.
		int dim = (switchRect.y - tileRect.y) >> 2;
		int x = switchRect.x + (switchRect.width >> 2) - (dim >> 1);
		int y = tileRect.y + ((switchRect.y - tileRect.y) >> 1) - (dim >> 1);
		return new Rectangle(x, y, dim, dim);
	}

	
	@Override
	public String getSelectableName(Object contextObj)
	{
		return getName();
	}

	@Override
	public SelectableType getObjectType()
	{
		return FrankSelectableType.FRANK_AIE_SHIM_TRACE_SITE;
	}

	@Override
	public String getTypeName()
	{
		return getObjectType().getName();
	}

	@Override
	public String getInfo(boolean html)
	{
		return "Interface Tile Trace: "+m_col;
	}

	@Override
	public String getName()
	{
		return "Interface Tile Trace ("+m_col+")" ;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		return (obj instanceof AieShimTrace) && ((AieShimTrace)obj).m_col==m_col;
	}
	
	@Override
	public int hashCode()
	{
		return m_col;
	}

}
