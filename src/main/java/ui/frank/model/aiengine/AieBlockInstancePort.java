package ui.frank.model.aiengine;

import java.util.ArrayList;

import ui.data.SelectableType;
import ui.frank.model.FrankSelectable;
import ui.frank.model.FrankSelectableType;

/**
 * One port of a block instance, with the memory buffers placed for it.
 */
public class AieBlockInstancePort implements FrankSelectable {
    private AieBlockInstance m_instance;
    private AieBlockPort m_port;
    private ArrayList<AieMemoryBuffer> m_buffers = new ArrayList<>();

    public AieBlockInstancePort(AieBlockInstance instance, AieBlockPort port)
    {
        m_instance = instance;
        m_port = port;
    }
    public AieBlockInstance getInstance(){return m_instance;}
    /**
     * The live list: buffers are placed by adding them to it.
     */
    public ArrayList<AieMemoryBuffer> getBuffers(){return m_buffers;}

    public String getSelectableName(Object contextObj) {
        return getName();
    }

    public SelectableType getObjectType() {
        return FrankSelectableType.FRANK_AIE_BLOCK_INSTANCE_PORT;
    }

    public String getTypeName() {
        return getObjectType().getName();
    }

    public String getInfo(boolean html) {
        return getTypeName() + ": " + m_instance.getName() + "/" + getName();
    }

    /**
     * The block port's name, such as "in0".
     */
    public String getName() {
        return m_port.getName();
    }
}
