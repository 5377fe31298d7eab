package ui.frank.model.aiengine;

import java.util.ArrayList;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;

/**
 * An instance of a graph block under its full name ("g/k1"), with one instance port per port of
 * its block.
 */
public class AieBlockInstance implements FrankSelectable {
    private String m_fullName;
    private AieBlock m_block;
    private AieBlock.Fabric m_fabric;
    private String m_logicalName;
    private ArrayList<AieBlockInstancePort> m_ports;

    /**
     * The logical name is given for PLIO instances and may be null.
     */
    public AieBlockInstance(String fullName, AieBlock block, AieBlock.Fabric fabric, String logicalName)
    {
        m_fullName = fullName;
        m_block = block;
        m_fabric = fabric;
        m_logicalName = logicalName;
        m_ports = new ArrayList<>();
        for (AieBlockPort port : block.getPorts())
        {
            m_ports.add(new AieBlockInstancePort(this, port));
        }
    }

    /**
     * Linear search by exact name; null when nothing matches.
     */
    public AieBlockInstancePort getPort(String name)
    {
        for (AieBlockInstancePort port : m_ports)
        {
            if (port.getName().equals(name))
            {
                return port;
            }
        }
        return null;
    }
    /**
     * The ports in the order of the block's ports.
     */
    public ArrayList<AieBlockInstancePort> getPorts(){return m_ports;}
    public int getTotalPortsCount(){return m_ports.size();}

    /**
     * True when the block is a file, GMIO, PLIO or graph I/O block.
     */
    public boolean isIO()
    {
        AieBlock.Type type = m_block.getType();
        return type == AieBlock.Type.FILE || type == AieBlock.Type.GMIO ||
                type == AieBlock.Type.PLIO || type == AieBlock.Type.GRAPHIO;
    }
    public String getLogicalName(){return m_logicalName;}
    /**
     * The full name.
     */
    public String getInternalName(){return m_fullName;}

    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_BLOCK_INSTANCE;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    public String getInfo(boolean html) {
        return getTypeName() + ": " + m_fullName + " (" + m_fabric + ")";
    }

    public String getName() {
        return m_fullName;
    }
}
