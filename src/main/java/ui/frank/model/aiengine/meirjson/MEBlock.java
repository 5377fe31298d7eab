/*
 * Jackson binding for one block of the graph JSON, ignoring unknown keys. It reads the block's
 * function, class, source file, type and ports, with each missing key left null.
 */
package ui.frank.model.aiengine.meirjson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One block of the compiler's graph JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MEBlock {

    /**
     * Block types as the JSON names them.
     */
    public static enum Type {
        FILE,
        GMIO,
        PLIO,
        GRAPHIO,
        DMA,
        PKTCONTROL,
        PKTSPLIT,
        PKTMERGE,
        FUNCTION,
        CORE,
        FORLOOP,
        COND,
        BYPASS,
        SUBGRAPH,
        SHAREDBUFFER,
        EXTERNALBUFFER,
        MICROCONTROLLER
    }

    @JsonProperty("function")
    private String m_function;
    /**
     * The Java field cannot be named after the "class" key. The getter is named getClass_ because
     * Object.getClass cannot be overridden, and its annotation keeps the JSON name "class" rather
     * than the "class_" Jackson would derive from the getter.
     */
    @JsonProperty("class")
    private String m_class;
    @JsonProperty("srcFile")
    private String m_srcFile;
    /**
     * The "type" string is bound to the Type constant with the same name.
     */
    @JsonProperty("type")
    private Type m_type;
    /**
     * Bound through the MEBlockPorts any-setter, which keeps the ports in the order they are read.
     */
    @JsonProperty("ports")
    private MEBlockPorts m_ports;

    public String getFunction(){return m_function;}
    @JsonProperty("class")
    public String getClass_(){return m_class;}
    public String getSrcFile(){return m_srcFile;}
    public Type getType(){return m_type;}
    /**
     * Null when the JSON has no "ports".
     */
    public MEBlockPorts getPorts(){return m_ports;}
}
