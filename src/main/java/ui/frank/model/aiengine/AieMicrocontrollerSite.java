package ui.frank.model.aiengine;

import java.awt.Rectangle;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;
import ui.frank.report.build.aie.aiearray.AieArrayCoordModel;

/**
 * Microcontroller drawn inside the interface tile of its column, below that column's control site.
 */
public class AieMicrocontrollerSite implements FrankSelectable, AieCoordInfo
{
	private int m_col;
	
	public AieMicrocontrollerSite(int col)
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
	
	private AieShimTile getTile(){
		return new AieShimTile(m_col);
	}
	
	@Override
	public Rectangle getRectangle(AieArrayCoordModel model)
	{
		Rectangle ctrlRect = (new AieCtrlSite(m_col)).getRectangle(model);
		Rectangle tileRect = getTile().getRectangle(model);
		// As wide as the control site and one inner inset under it, a quarter of the tile high.
		// For example, control y 230 and height 20 with inset 10 give y = 260.
		int y = ctrlRect.y + ctrlRect.height + model.getTileInsideInset();
		return new Rectangle(ctrlRect.x, y, ctrlRect.width, tileRect.height >> 2);
	}

	
	@Override
	public String getSelectableName(Object contextObj)
	{
		return getName();
	}

	@Override
	public SelectableType getObjectType()
	{
		return FrankSelectableType.FRANK_AIE_MICROCONTROLLER_SITE;
	}

	@Override
	public String getTypeName()
	{
		return getObjectType().getName();
	}

	@Override
	public String getInfo(boolean html)
	{
		return "Microcontroller: "+m_col;
	}

	@Override
	public String getName()
	{
		return "Microcontroller ("+m_col+")" ;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		return (obj instanceof AieMicrocontrollerSite) && ((AieMicrocontrollerSite)obj).m_col==m_col;
	}
	
	@Override
	public int hashCode()
	{
		return m_col;
	}

}
