/*
 * Jackson binding for the constraints of one port, ignoring unknown keys. Each constraint list is
 * paired with a SrcInfoDef telling where in the source it was written, except notColocatedPorts,
 * which has none. The name lists are untyped because an entry may be a plain full name or a
 * structured soft-constraint entry.
 */
package ui.frank.model.aiengine.meirjson;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The constraints of one port. The name lists hold full names or soft-constraint entries and are
 * null when absent; the buffers default to empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PortConstraintsDef {
    /**
     * Starts as an empty list, so a port without a "buffers" key can be iterated with no null
     * check. Each entry is a DataBufferInfo whose null fields match any buffer.
     */
    @JsonProperty("buffers")
    private List<DataBufferInfo> m_buffers = new ArrayList<>();
    /**
     * Each source-info field is null when its key is missing, even when the matching list is
     * present.
     */
    @JsonProperty("buffersSrcInfo")
    private SrcInfoDef m_buffersSrcInfo;
    /**
     * Declared as List<Object> because entries differ in form: a JSON string binds to a String and
     * a JSON object binds to a Map.
     */
    @JsonProperty("colocatedNodes")
    private List<Object> m_colocatedNodes;
    @JsonProperty("colocatedNodesSrcInfo")
    private SrcInfoDef m_colocatedNodesSrcInfo;
    @JsonProperty("colocatedPorts")
    private List<Object> m_colocatedPorts;
    @JsonProperty("colocatedPortsSrcInfo")
    private SrcInfoDef m_colocatedPortsSrcInfo;
    @JsonProperty("exclusiveColocatedPorts")
    private List<Object> m_exclusiveColocatedPorts;
    @JsonProperty("exclusiveColocatedPortsSrcInfo")
    private SrcInfoDef m_exclusiveColocatedPortsSrcInfo;
    @JsonProperty("notColocatedNodes")
    private List<Object> m_notColocatedNodes;
    @JsonProperty("notColocatedNodesSrcInfo")
    private SrcInfoDef m_notColocatedNodesSrcInfo;
    /**
     * The only constraint list here with no source-info field beside it.
     */
    @JsonProperty("notColocatedPorts")
    private List<Object> m_notColocatedPorts;
    @JsonProperty("notColocatedReservedMemories")
    private List<Object> m_notColocatedReservedMemories;
    @JsonProperty("notColocatedReservedMemoriesSrcInfo")
    private SrcInfoDef m_notColocatedReservedMemoriesSrcInfo;
    /**
     * The only name list typed as strings, because it holds full DMA port names and no
     * soft-constraint entries.
     */
    @JsonProperty("colocatedDma")
    private List<String> m_colocatedDma;
    @JsonProperty("colocatedDmaSrcInfo")
    private SrcInfoDef m_colocatedDmaSrcInfo;

    /**
     * Each getter returns the stored list itself, so a caller's changes show in this object.
     */
    public List<DataBufferInfo> getBuffers(){return m_buffers;}
    public SrcInfoDef getBuffersSrcInfo(){return m_buffersSrcInfo;}
    public List<Object> getColocatedNodes(){return m_colocatedNodes;}
    public SrcInfoDef getColocatedNodesSrcInfo(){return m_colocatedNodesSrcInfo;}
    public List<Object> getColocatedPorts(){return m_colocatedPorts;}
    public SrcInfoDef getColocatedPortsSrcInfo(){return m_colocatedPortsSrcInfo;}
    public List<Object> getExclusiveColocatedPorts(){return m_exclusiveColocatedPorts;}
    public SrcInfoDef getExclusiveColocatedPortsSrcInfo(){return m_exclusiveColocatedPortsSrcInfo;}
    public List<Object> getNotColocatedNodes(){return m_notColocatedNodes;}
    public SrcInfoDef getNotColocatedNodesSrcInfo(){return m_notColocatedNodesSrcInfo;}
    public List<Object> getNotColocatedPorts(){return m_notColocatedPorts;}
    public List<Object> getNotColocatedReservedMemories(){return m_notColocatedReservedMemories;}
    public SrcInfoDef getNotColocatedReservedMemoriesSrcInfo(){return m_notColocatedReservedMemoriesSrcInfo;}
    /**
     * Full port names of DMA ports.
     */
    public List<String> getColocatedDma(){return m_colocatedDma;}
    public SrcInfoDef getColocatedDmaSrcInfo(){return m_colocatedDmaSrcInfo;}
}
