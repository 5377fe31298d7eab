/*
 * Wraps one MEBlock record into a block with a display type, function, class, source file and
 * named ports. The constructor copies the scalar fields and creates an AieBlockPort for each entry
 * of the record's port map, with this block as owner. It then maps the record's type onto the
 * local Type enum. Callers look up ports by name and read the function name plain, with its
 * template stripped, or qualified by class.
 */
package ui.frank.model.aiengine;

import java.util.ArrayList;

import ui.frank.model.aiengine.meirjson.MEBlock;
import ui.frank.model.aiengine.meirjson.MEBlockPort;
import ui.utils.collection.couples.Pair;

public class AieBlock {

    /**
     * Block kinds; each constant carries the caption returned by getName, such as "Kernel" for
     * FUNCTION.
     */
    public static enum Type {
        FILE("File"),
        GMIO("GMIO"),
        PLIO("PLIO"),
        GRAPHIO("Graph I/O"),
        DMA("DMA"),
        PKTCONTROL("Packet Control"),
        PKTSPLIT("Packet Split"),
        PKTMERGE("Packet Merge"),
        FUNCTION("Kernel"),
        CORE("Core"),
        FORLOOP("For Loop"),
        COND("Conditional"),
        BYPASS("Bypass"),
        SUBGRAPH("Sub Graph"),
        SHAREDBUFFER("Shared Buffer"),
        EXTERNALBUFFER("External Buffer"),
        MICROCONTROLLER("Micro Controller");
        private String m_name;
        Type(String name){m_name = name;}
        public String getName(){return m_name;}
    }
    /**
     * Fabric kinds; toString returns the caption, so PS prints as "CIPS".
     */
    public static enum Fabric {
        AIE("AI Engine"),PS("CIPS"),PL("PL");
        private String m_caption;
        Fabric(String caption)
        {
            m_caption = caption;
        }
        public String toString()
        {
            return m_caption;
        }
    }
    private String m_name;
    private Type m_type;
    private String m_function;
    private String m_class;
    private String m_srcFile;
    private ArrayList<AieBlockPort> m_ports;
    public AieBlock(String name,MEBlock blk)
    {
        m_name = name;
        // A missing function becomes "", so m_function is never null after construction and the
        // name methods below can search or concatenate it directly.
        m_function = blk.getFunction()!=null?blk.getFunction():"";
        m_class = blk.getClass_();
        m_srcFile = blk.getSrcFile();
        m_ports = new ArrayList<>();
        // A record without a port map yields an empty port list rather than null; port order
        // follows the map's iteration order.
        if (blk.getPorts() != null)
        {
            for (Pair<String,MEBlockPort> port : blk.getPorts().getAdditionalProperties()){
                m_ports.add(new AieBlockPort(port.getObj1(), this, port.getObj2()));
            }
        }
        // Mirrors each record type into Type by name; a record type not listed here leaves m_type
        // null, and a null record type makes the switch throw NullPointerException.
        switch (blk.getType())
        {
            case FILE: m_type = Type.FILE; break;
            case GMIO: m_type = Type.GMIO; break;
            case PLIO: m_type = Type.PLIO; break;
            case GRAPHIO: m_type = Type.GRAPHIO; break;
            case DMA: m_type = Type.DMA; break;
            case PKTCONTROL: m_type = Type.PKTCONTROL; break;
            case MICROCONTROLLER: m_type = Type.MICROCONTROLLER; break;
            case PKTSPLIT: m_type = Type.PKTSPLIT; break;
            case PKTMERGE: m_type = Type.PKTMERGE; break;
            case FUNCTION: m_type = Type.FUNCTION; break;
            case CORE: m_type = Type.CORE; break;
            case FORLOOP: m_type = Type.FORLOOP; break;
            case COND: m_type = Type.COND; break;
            case BYPASS: m_type = Type.BYPASS; break;
            case SUBGRAPH: m_type = Type.SUBGRAPH; break;
            case SHAREDBUFFER: m_type = Type.SHAREDBUFFER; break;
            case EXTERNALBUFFER: m_type = Type.EXTERNALBUFFER; break;
        }

    }
    public Type getType(){return m_type;}
    public String getFunctionName(){return m_function;}
    /**
     * Cuts at the first '<' only when it lies past index 0: "mykernel<int32>" gives "mykernel",
     * while a name starting with '<' is returned whole.
     */
    public String getFunctionNameWithoutTemplate() {
        if (m_function != null && m_function.indexOf('<') > 0)
        {
            return m_function.substring(0, m_function.indexOf('<'));
        }
        else
        {
            return m_function;
        }
    }
    public String getClassName(){return m_class;}

    /**
     * An empty or null class gives the bare function; class "Foo" with function "bar" gives
     * "Foo::bar".
     */
    public String getFullFunctionName() {
        if (m_class == null || m_class.isEmpty())
        {
            return getFunctionName();
        }
        else
        {
            return m_class +"::"+m_function;
        }
    }
    public String getSource(){return m_srcFile;}
    /**
     * Linear search by exact name; returns the first match, or null when no port has that name.
     */
    public AieBlockPort getPort(String name)
    {
        for (AieBlockPort port : m_ports)
        {
            if (port.getName().equals(name))
            {
                return port;
            }
        }
        return null;
    }
    public ArrayList<AieBlockPort> getPorts(){return m_ports;}

    /**
     * Hashes on the block name only, so blocks built with the same name hash alike.
     */
    public int hashCode()
    {
        return m_name.hashCode();
    }
    
}
