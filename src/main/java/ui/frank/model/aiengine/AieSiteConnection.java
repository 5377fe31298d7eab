package ui.frank.model.aiengine;

import java.util.Objects;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;

/**
 * Stream connection between a master site and a slave site (AieStreamSwitchSite or AieDMASite),
 * each on its own channel. Either side may be absent; an absent side has channel -1.
 */
public class AieSiteConnection implements FrankSelectable {
	private AieCoordInfo m_master;
	private int m_masterCh;
	private AieCoordInfo m_slave;
	private int m_slaveCh;

	public AieSiteConnection(AieCoordInfo master, int masterCh, AieCoordInfo slave, int slaveCh) {
		m_master = master;
		m_masterCh = masterCh;
		m_slave = slave;
		m_slaveCh = slaveCh;
	}

	public AieCoordInfo getMaster() {
		return m_master;
	}

	public AieCoordInfo getSlave() {
		return m_slave;
	}

	public int getMasterCh() {
		return m_masterCh;
	}

	public int getSlaveCh() {
		return m_slaveCh;
	}

	@Override
	public String getSelectableName(Object contextObj) {
		return getName();
	}

	@Override
	public SelectableType getObjectType() {
		return FrankSelectableType.FRANK_AIE_SITE_CONNECTION;
	}

	@Override
	public String getTypeName() {
		return getObjectType().getName();
	}

	@Override
	public String getInfo(boolean html) {
		return "Site Connection: " + getName();
	}

	/**
	 * Named after the master side, or the slave side when there is no master. An interface tile
	 * channel (row -1) is named "col 2 ch 1 Output" for a master and "col 2 ch 1 Input" for a
	 * slave, the form ProfileAieHelper.getSelectableAieObject parses back. Any other channel, such
	 * as a memory tile's DMA, is named "DMA [2,1] master ch 0" or "DMA [2,1] slave ch 0".
	 */
	@Override
	public String getName() {
		boolean isMaster = m_master != null;
		AieCoordInfo site = isMaster ? m_master : m_slave;
		int ch = isMaster ? m_masterCh : m_slaveCh;
		if (site.getRow() < 0)
			return "col " + site.getCol() + " ch " + ch + (isMaster ? " Output" : " Input");
		return "DMA [" + site.getCol() + "," + site.getRow() + "] " + (isMaster ? "master" : "slave") + " ch " + ch;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AieSiteConnection))
			return false;
		AieSiteConnection other = (AieSiteConnection) obj;
		return Objects.equals(other.m_master, m_master) && other.m_masterCh == m_masterCh
				&& Objects.equals(other.m_slave, m_slave) && other.m_slaveCh == m_slaveCh;
	}

	@Override
	public int hashCode() {
		return Objects.hash(m_master, m_masterCh, m_slave, m_slaveCh);
	}

	@Override
	public String toString() {
		return getName();
	}
}
