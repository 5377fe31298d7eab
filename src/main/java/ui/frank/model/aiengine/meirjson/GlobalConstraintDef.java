package ui.frank.model.aiengine.meirjson;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A global constraint of the graph JSON. The groups are null when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GlobalConstraintDef {
    @JsonProperty("name")
    private String m_name;
    @JsonProperty("srcInfo")
    private SrcInfoDef m_srcInfo;
    @JsonProperty("exclude")
    private Boolean m_exclude;
    @JsonProperty("issoft")
    private Boolean m_issoft;
    @JsonProperty("nodeGroup")
    private List<String> m_nodeGroup;
    @JsonProperty("tileGroup")
    private List<Object> m_tileGroup;
    @JsonProperty("shimGroup")
    private List<Object> m_shimGroup;

    public String getName(){return m_name;}
    public SrcInfoDef getSrcInfo(){return m_srcInfo;}
    public Boolean getExclude(){return m_exclude;}
    public Boolean getIssoft(){return m_issoft;}
    /**
     * Full names of block instances.
     */
    public List<String> getNodeGroup(){return m_nodeGroup;}
    /**
     * Tiles and tile ranges, such as "(1,2)" or "(1,2):(3,4)".
     */
    public List<Object> getTileGroup(){return m_tileGroup;}
    /**
     * Interface columns and column ranges, such as 5, "(5)" or "(4):(6)".
     */
    public List<Object> getShimGroup(){return m_shimGroup;}
}
